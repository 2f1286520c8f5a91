/*
 * Gson target for a balance reply carrying an error text, the balance list and a message.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kz.dravevo.instashop.data.datasource.network.instashop.models.UserBalance;

public class UserBalanceResponse
{
	@SerializedName("error")
	private String error;

	@SerializedName("user_balans")
	private List<UserBalance> userBalance;

	@SerializedName("message")
	private String message;
	
	public UserBalanceResponse()
	{
		
	}
	public String getError()
	{
		return error;
	}

	public void setError( String error )
	{
		this.error = error;
	}

	public List<UserBalance> getUserBalance()
	{
		return userBalance;
	}

	public void setUserBalance( List<UserBalance> userBalance )
	{
		this.userBalance = userBalance;
	}

	public String getMessage()
	{
		return message;
	}

	public void setMessage( String message )
	{
		this.message = message;
	}

	/**
	 * Both a missing (null) and an empty error string count as no error; any other text, even a
	 * single space, counts as an error.
	 */
	public boolean hasError()
	{
		return error != null && !error.isEmpty();
	}
	
}
