/*
 * Request body that Gson serializes with a token, an address id and a delivery-time object.
 * deliverAt is a raw JsonObject, so its inner keys are whatever the caller puts in and are not
 * fixed by this class.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models.request;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class PaySystemRequest
{
	@SerializedName("token")
	private String token;

	@SerializedName("address_id")
	private long addressId;

	@SerializedName("deliver_at")
	private JsonObject deliverAt;

	public String getToken()
	{
		return token;
	}

	public void setToken( String token )
	{
		this.token = token;
	}

	public long getAddressId()
	{
		return addressId;
	}

	public void setAddressId( long addressId )
	{
		this.addressId = addressId;
	}

	public JsonObject getDeliverAt()
	{
		return deliverAt;
	}

	public void setDeliverAt( JsonObject deliverAt )
	{
		this.deliverAt = deliverAt;
	}
}
