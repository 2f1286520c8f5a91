package kz.dravevo.instashop.data.datasource.network.instashop.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a phone check; type tells whether the number signs in or signs up.
 */
public class CheckPhoneResponse
{
	@SerializedName("error")
	private String error;

	@SerializedName("type")
	private String type;

	public String getError()
	{
		return error;
	}

	public void setError( String error )
	{
		this.error = error;
	}

	public String getType()
	{
		return type;
	}

	public void setType( String type )
	{
		this.type = type;
	}

	/**
	 * A null or empty error string both count as no error.
	 */
	public boolean hasError()
	{
		return error != null && !error.isEmpty();
	}
}
