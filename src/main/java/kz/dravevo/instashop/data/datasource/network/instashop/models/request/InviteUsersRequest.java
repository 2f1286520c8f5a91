/*
 * Gson body holding the user's token and a list of email strings, written out as a JSON object
 * with token and emails keys.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body that sends invitations to the given addresses.
 */
public class InviteUsersRequest
{
	@SerializedName("token")
	private String token;

	/**
	 * The setter stores the caller's list itself, so changes the caller makes to that list before
	 * the body is sent show up in it.
	 */
	@SerializedName("emails")
	private List<String> emails;

	public String getToken()
	{
		return token;
	}

	public void setToken( String token )
	{
		this.token = token;
	}

	public List<String> getEmails()
	{
		return emails;
	}

	public void setEmails( List<String> emails )
	{
		this.emails = emails;
	}
}
