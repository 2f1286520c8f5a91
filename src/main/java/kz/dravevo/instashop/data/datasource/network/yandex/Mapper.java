/*
 * Converts between the domain Address and Location models and the Yandex geocoder's text and
 * response formats. The first two static methods build query strings from an Address or a
 * Location. The third reads the first geocoder hit back into a YandexAddress. That result carries
 * coordinates, street, house, city and country code.
 */
package kz.dravevo.instashop.data.datasource.network.yandex;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import kz.dravevo.instashop.data.datasource.network.yandex.models.AddressByLocationResponse;
import kz.dravevo.instashop.data.datasource.network.yandex.models.Component;
import kz.dravevo.instashop.domain.models.Address;
import kz.dravevo.instashop.domain.models.Location;
import kz.dravevo.instashop.domain.models.YandexAddress;

public class Mapper
{
	/**
	 * Joins the non-empty parts in the order city, street, house, block with "+". For example,
	 * city "Almaty", street "Abay", house "10" and an empty block give "Almaty+Abay+10"; all parts
	 * empty give "".
	 */
	public static String mapAddress( Address address )
	{
		List<String> components = new ArrayList<>();
		if( !TextUtils.isEmpty( address.getCity() ) )
		{
			components.add( address.getCity() );
		}
		if( !TextUtils.isEmpty( address.getStreet() ) )
		{
			components.add( address.getStreet() );
		}
		if( !TextUtils.isEmpty( address.getHouse() ) )
		{
			components.add( address.getHouse() );
		}
		if( !TextUtils.isEmpty( address.getBlock() ) )
		{
			components.add( address.getBlock() );
		}
		return TextUtils.join( "+", components );
	}

	public static String mapLocation( Location location )
	{
		// Longitude comes first, so lat 43.2 and lon 76.9 become "76.9,43.2".
		return location.getLon() + "," + location.getLat();
	}

	public static YandexAddress mapAddress( AddressByLocationResponse addressByLocationResponse )
	{
		Address address = new Address();
		// Only the first feature member is read, and its position string is split on a single
		// space into two tokens.
		String[] coords = addressByLocationResponse.getResponse()
		                                           .getGeoObjectCollection()
		                                           .getFeatureMembers()
		                                           .get( 0 )
		                                           .getGeoObject()
		                                           .getPoint()
		                                           .getPos()
		                                           .split( " " );
		// The tokens are reversed for both fields: a position "76.9 43.2" gives the geocode "43.2,
		// 76.9" and a Location built from 43.2 and then 76.9.
		address.setGeocode( coords[1] + ", " + coords[0] );
		address.setLocation( new Location( Double.parseDouble( coords[1] ), Double.parseDouble( coords[0] ) ) );

		kz.dravevo.instashop.data.datasource.network.yandex.models.Address addr = addressByLocationResponse.getResponse()
		                                                                                                  .getGeoObjectCollection()
		                                                                                                  .getFeatureMembers()
		                                                                                                  .get( 0 )
		                                                                                                  .getGeoObject()
		                                                                                                  .getMetaDataProperty()
		                                                                                                  .getGeocoderMetaData()
		                                                                                                  .getAddress();

		// Components are applied in order, so a later "district" overwrites an earlier "street"
		// and a later "locality" overwrites an earlier "area". Kinds not listed leave the address
		// unchanged.
		for( Component component : addr.getComponents() )
		{
			switch( component.getKind() )
			{
				case "street":
					address.setStreet( component.getName() );
					break;
				case "district":
					address.setStreet( component.getName() );
					break;
				case "house":
					address.setHouse( component.getName() );
					break;
				case "area":
					address.setCity( component.getName() );
					break;
				case "locality":
					address.setCity( component.getName() );
					break;
			}
		}

		YandexAddress yandexAddress = new YandexAddress();
		yandexAddress.setAddress( address );
		yandexAddress.setCountryCode( addr.getCountryCode() );

		return yandexAddress;
	}
}
