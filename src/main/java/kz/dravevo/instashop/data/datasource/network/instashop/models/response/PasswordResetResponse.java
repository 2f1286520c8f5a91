/*
 * Gson binding for a reply with an error string and a message string. Unlike several other
 * response types, it has no hasError(), so callers test error themselves.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models.response;

import com.google.gson.annotations.SerializedName;

public class PasswordResetResponse
{
	@SerializedName("error")
	private String error;

	@SerializedName("message")
	private String message;

	public String getError()
	{
		return error;
	}

	public void setError( String error )
	{
		this.error = error;
	}

	public String getMessage()
	{
		return message;
	}

	public void setMessage( String message )
	{
		this.message = message;
	}
}
