/*
 * Retrofit interface for the Yandex geocoder: a single GET on the "1.x/" path under the manager's
 * base URL, returning one AddressByLocationResponse.
 */
package kz.dravevo.instashop.data.datasource.network.yandex;

import io.reactivex.Single;

import kz.dravevo.instashop.data.datasource.network.yandex.models.AddressByLocationResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface YandexRetrofitApi
{
	/**
	 * Query-parameter names used by the annotations below; each argument is sent as name=value.
	 */
	String GEOCODE = "geocode";
	String FORMAT = "format";
	String LANGUAGE = "lang";
	String API_KEY = "apikey";

	@GET( "1.x/" )
	Single<AddressByLocationResponse> getAddressByLocation(@Query( API_KEY ) String apiKey,
	                                                       @Query( GEOCODE ) String location,
	                                                       @Query( FORMAT ) String format,
	                                                       @Query( LANGUAGE ) String language);

}
