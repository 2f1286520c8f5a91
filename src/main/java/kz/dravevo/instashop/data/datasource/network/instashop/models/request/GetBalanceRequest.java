/*
 * Request body for a balance lookup: Gson writes the token, the view-transaction flag and the
 * store id under the snake_case keys in the annotations, after the caller fills them through the
 * setters.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models.request;

import com.google.gson.annotations.SerializedName;

public class GetBalanceRequest
{
	@SerializedName("token")
	private String token;

	@SerializedName("view_transaction")
	private boolean viewTransaction;

	@SerializedName("store_id")
	private long storeId;

	public String getToken()
	{
		return token;
	}

	public void setToken( String token )
	{
		this.token = token;
	}

	public boolean isViewTransaction()
	{
		return viewTransaction;
	}

	public void setViewTransaction( boolean viewTransaction )
	{
		this.viewTransaction = viewTransaction;
	}

	public long getStoreId()
	{
		return storeId;
	}

	public void setStoreId( long storeId )
	{
		this.storeId = storeId;
	}
}
