/*
 * Gson entry point for the geocoder reply. The outer object, Response and GeoObjectCollection each
 * mirror one level of the JSON nesting and end in a list of FeatureMember. A caller walks
 * getResponse().getGeoObjectCollection().getFeatureMembers(), and any level absent from the JSON
 * is null, so each step needs a null check.
 */
package kz.dravevo.instashop.data.datasource.network.yandex.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The geocoder's reply: {"response": {"GeoObjectCollection": {"featureMember": [...]}}}.
 */
public class AddressByLocationResponse
{
	@SerializedName( "response" )
	private Response response;

	public Response getResponse()
	{
		return response;
	}

	public void setResponse( Response response )
	{
		this.response = response;
	}

	public static class Response
	{
		@SerializedName( "GeoObjectCollection" )
		private GeoObjectCollection geoObjectCollection;

		public GeoObjectCollection getGeoObjectCollection()
		{
			return geoObjectCollection;
		}

		public void setGeoObjectCollection( GeoObjectCollection geoObjectCollection )
		{
			this.geoObjectCollection = geoObjectCollection;
		}
	}

	public static class GeoObjectCollection
	{
		/**
		 * The JSON key is the singular featureMember even though it holds an array; the field name
		 * is plural only on the Java side.
		 */
		@SerializedName( "featureMember" )
		private List<FeatureMember> featureMembers;

		public List<FeatureMember> getFeatureMembers()
		{
			return featureMembers;
		}

		public void setFeatureMembers( List<FeatureMember> featureMembers )
		{
			this.featureMembers = featureMembers;
		}
	}
}
