/*
 * Gson target for an order-validation reply, holding the validation errors and the cart.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kz.dravevo.instashop.data.datasource.network.instashop.models.OrderValidateCart;
import kz.dravevo.instashop.data.datasource.network.instashop.models.OrderValidateError;

public class OrderValidateResponse
{

	/**
	 * Read from the singular "error" key as a list; it stays null when the reply has no such key,
	 * since Gson leaves absent fields unset and there is no initializer.
	 */
	@SerializedName("error")
	private List<OrderValidateError> errors;

	@SerializedName("cart")
	private OrderValidateCart cart;

	public List<OrderValidateError> getErrors()
	{
		return errors;
	}

	public void setErrors( List<OrderValidateError> errors )
	{
		this.errors = errors;
	}

	public OrderValidateCart getCart()
	{
		return cart;
	}

	public void setCart( OrderValidateCart cart )
	{
		this.cart = cart;
	}
}
