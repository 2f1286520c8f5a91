/*
 * Gson target for a transactions reply: the balance list from "user_balans" and a Transactions
 * object from "transaction". Each field stays null when its key is missing from the reply.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kz.dravevo.instashop.data.datasource.network.instashop.models.Transactions;
import kz.dravevo.instashop.data.datasource.network.instashop.models.UserBalance;

public class UserTransactionsResponse 
{
	@SerializedName("user_balans")
	private List<UserBalance> userBalance;

	@SerializedName("transaction")
	private Transactions transactions;

	public List<UserBalance> getUserBalance()
	{
		return userBalance;
	}

	public void setUserBalance( List<UserBalance> userBalance )
	{
		this.userBalance = userBalance;
	}

	public Transactions getTransactions()
	{
		return transactions;
	}

	public void setTransactions( Transactions transactions )
	{
		this.transactions = transactions;
	}
}
