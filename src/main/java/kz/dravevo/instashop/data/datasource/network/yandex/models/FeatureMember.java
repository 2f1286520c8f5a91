/*
 * Gson binding for one entry of the GeoObjectCollection list. Each nested static class mirrors one
 * JSON level, so the address is reached by
 * getGeoObject().getMetaDataProperty().getGeocoderMetaData().getAddress(). The position is reached
 * by getGeoObject().getPoint().getPos(). Any level may be null when its key is absent.
 */
package kz.dravevo.instashop.data.datasource.network.yandex.models;

import com.google.gson.annotations.SerializedName;

/**
 * One found object: {"GeoObject": {"metaDataProperty": {"GeocoderMetaData": {"Address": {...}}},
 * "Point": {"pos": "lon lat"}}}.
 */
public class FeatureMember
{
	@SerializedName( "GeoObject" )
	private GeoObject geoObject;

	public GeoObject getGeoObject()
	{
		return geoObject;
	}

	public void setGeoObject( GeoObject geoObject )
	{
		this.geoObject = geoObject;
	}

	public static class GeoObject
	{
		@SerializedName( "metaDataProperty" )
		private MetaDataProperty metaDataProperty;

		@SerializedName( "Point" )
		private Point point;

		public MetaDataProperty getMetaDataProperty()
		{
			return metaDataProperty;
		}

		public void setMetaDataProperty( MetaDataProperty metaDataProperty )
		{
			this.metaDataProperty = metaDataProperty;
		}

		public Point getPoint()
		{
			return point;
		}

		public void setPoint( Point point )
		{
			this.point = point;
		}
	}

	public static class MetaDataProperty
	{
		@SerializedName( "GeocoderMetaData" )
		private GeocoderMetaData geocoderMetaData;

		public GeocoderMetaData getGeocoderMetaData()
		{
			return geocoderMetaData;
		}

		public void setGeocoderMetaData( GeocoderMetaData geocoderMetaData )
		{
			this.geocoderMetaData = geocoderMetaData;
		}
	}

	public static class GeocoderMetaData
	{
		/**
		 * This Address is the geocoder type in this package, not the shop's Address model used by
		 * User.
		 */
		@SerializedName( "Address" )
		private Address address;

		public Address getAddress()
		{
			return address;
		}

		public void setAddress( Address address )
		{
			this.address = address;
		}
	}

	public static class Point
	{
		/**
		 * Longitude first, then latitude, separated by one space.
		 */
		@SerializedName( "pos" )
		private String pos;

		/**
		 * The raw string is returned unsplit, and the caller must split it on the space and parse
		 * both halves. For example, "10.5 20.25" gives longitude 10.5 and latitude 20.25.
		 */
		public String getPos()
		{
			return pos;
		}

		public void setPos( String pos )
		{
			this.pos = pos;
		}
	}
}
