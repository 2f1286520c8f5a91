package kz.dravevo.instashop.data.datasource.network.instashop.models.request;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that applies a coupon code to the user's balance.
 */
public class ActivatePromocodeRequest
{
	@SerializedName("token")
	private String token;

	@SerializedName("coupon")
	private String coupon;

	public String getToken()
	{
		return token;
	}

	public void setToken( String token )
	{
		this.token = token;
	}

	public String getCoupon()
	{
		return coupon;
	}

	public void setCoupon( String coupon )
	{
		this.coupon = coupon;
	}
}
