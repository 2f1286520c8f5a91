/*
 * Reply body whose only field, the JSON error text, is filled in by Gson.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models.response;

import com.google.gson.annotations.SerializedName;

public class InviteUsersResponse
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
	 * Null and empty both mean no error; any other text, even blank spaces, counts as one.
	 */
	public boolean hasError()
	{
		return error != null && !error.isEmpty();
	}
}
