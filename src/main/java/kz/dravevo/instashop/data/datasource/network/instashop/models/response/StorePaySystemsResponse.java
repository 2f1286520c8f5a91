/*
 * Holds the list of store payment systems.
 */
package kz.dravevo.instashop.data.datasource.network.instashop.models.response;

import java.util.ArrayList;
import java.util.List;

import kz.dravevo.instashop.data.datasource.network.instashop.models.StorePaySystems;

public class StorePaySystemsResponse
{
	/**
	 * Starts as an empty list, so the getter returns a non-null list until the setter replaces it,
	 * possibly with null.
	 */
	private List<StorePaySystems> storePaySystems = new ArrayList<>();

	public List<StorePaySystems> getStorePaySystems()
	{
		return storePaySystems;
	}

	public void setStorePaySystems( List<StorePaySystems> storePaySystems )
	{
		this.storePaySystems = storePaySystems;
	}
}
