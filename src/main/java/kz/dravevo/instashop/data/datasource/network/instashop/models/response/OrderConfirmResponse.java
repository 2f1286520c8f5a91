package kz.dravevo.instashop.data.datasource.network.instashop.models.response;

import com.google.gson.annotations.SerializedName;

import kz.dravevo.instashop.data.datasource.network.instashop.models.Order;

/**
 * Reply to an order confirmation: the order (with last_order_id), or an error text.
 */
public class OrderConfirmResponse extends Order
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
}
