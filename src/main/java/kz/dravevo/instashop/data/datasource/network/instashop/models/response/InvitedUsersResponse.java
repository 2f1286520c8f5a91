/*
 * Gson wrapper that reads the invited_users array into a list of InvitedUser. The list stays null
 * when the key is missing from the reply.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kz.dravevo.instashop.data.datasource.network.instashop.models.InvitedUser;

public class InvitedUsersResponse
{
	@SerializedName("invited_users")
	private List<InvitedUser> invitedUsers;

	public List<InvitedUser> getInvitedUsers()
	{
		return invitedUsers;
	}

	public void setInvitedUsers( List<InvitedUser> invitedUsers )
	{
		this.invitedUsers = invitedUsers;
	}
}
