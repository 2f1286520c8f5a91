package kz.dravevo.instashop.data.datasource.network.instashop.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to an email check; result tells whether the address is already registered.
 */
public class CheckEmailResponse
{
	@SerializedName("result")
	private Integer result;

	public Integer getResult()
	{
		return result;
	}

	public void setResult( Integer result )
	{
		this.result = result;
	}
}
