/*
 * Gson binding for the geocoder's Address object, reached through FeatureMember.GeocoderMetaData.
 * It holds the country code and the list of address parts.
 */
package kz.dravevo.instashop.data.datasource.network.yandex.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Address
{
	@SerializedName( "country_code" )
	private String countryCode;

	/**
	 * The key is the capitalized Components, unlike country_code, and it must match the JSON key
	 * exactly for the list to bind.
	 */
	@SerializedName( "Components" )
	private List<Component> components;

	public String getCountryCode()
	{
		return countryCode;
	}

	public void setCountryCode( String countryCode )
	{
		this.countryCode = countryCode;
	}

	public List<Component> getComponents()
	{
		return components;
	}

	public void setComponents( List<Component> components )
	{
		this.components = components;
	}
}
