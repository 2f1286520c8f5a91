package kz.dravevo.instashop.data.datasource.network.instashop.models.response;

import com.google.gson.annotations.SerializedName;

import kz.dravevo.instashop.data.datasource.network.instashop.models.User;

/**
 * Reply to a phone sign-in or sign-up: the user, or an error text.
 */
public class AuthWithPhoneResponse extends User
{
	@SerializedName("error")
	private String error;

	public String getError()
	{
		return error;
	}

	public void setError( String error )
	{
		this.error = error;
	}

	/**
	 * A null or empty error string both count as no error.
	 */
	public boolean hasError()
	{
		return error != null && !error.isEmpty();
	}
}
