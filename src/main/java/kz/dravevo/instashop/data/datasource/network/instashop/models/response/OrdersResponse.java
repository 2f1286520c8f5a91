/*
 * Gson reads the orders array into Order objects and count_page into an int. The two fields are
 * independent, and nothing checks that the list agrees with the page count.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kz.dravevo.instashop.data.datasource.network.instashop.models.Order;

/**
 * One page of the user's orders and the number of pages.
 */
public class OrdersResponse
{
	@SerializedName("orders")
	private List<Order> orders;

	/**
	 * countPage is a primitive int, so a reply without count_page reads as 0 pages.
	 */
	@SerializedName("count_page")
	private int countPage;

	public List<Order> getOrders()
	{
		return orders;
	}

	public void setOrders( List<Order> orders )
	{
		this.orders = orders;
	}

	public int getCountPage()
	{
		return countPage;
	}

	public void setCountPage( int countPage )
	{
		this.countPage = countPage;
	}
}
