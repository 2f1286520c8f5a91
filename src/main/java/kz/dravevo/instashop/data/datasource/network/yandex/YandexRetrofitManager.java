/*
 * Builds and holds one Retrofit client for the geocoder. The client uses 30-second timeouts. An
 * interceptor turns connection failures into NoInternetConnectionException. Callers get the
 * instance from init() and then call getApi().
 */
package kz.dravevo.instashop.data.datasource.network.yandex;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import kz.dravevo.instashop.domain.exceptions.NoInternetConnectionException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class YandexRetrofitManager
{
	/**
	 * The base URL can be overridden with the "geocoder.api.url" system property when the class
	 * loads; otherwise the public geocoder host is used.
	 */
	private static final String BASE_URL = System.getProperty("geocoder.api.url", "https://geocode-maps.yandex.ru/");

	private static YandexRetrofitManager yandexRetrofitManager;

	private YandexRetrofitApi yandexRetrofitApi;

	/**
	 * Creates the instance on the first call and returns the same one on later calls.
	 */
	public static YandexRetrofitManager init()
	{
		if( yandexRetrofitManager == null )
		{
			yandexRetrofitManager = new YandexRetrofitManager();
		}
		return yandexRetrofitManager;
	}

	public YandexRetrofitApi getApi()
	{
		return yandexRetrofitApi;
	}

	private YandexRetrofitManager()
	{
		// Connect, read and write each time out after 30 seconds, and the read and write limits
		// apply to the whole exchange.
		OkHttpClient.Builder httpClientBuilder = new OkHttpClient
				.Builder()
				.connectTimeout( 30, TimeUnit.SECONDS )
				.readTimeout( 30, TimeUnit.SECONDS )
				.writeTimeout( 30, TimeUnit.SECONDS );

		// This interceptor is added before the logging one, so it wraps the rest of the chain and
		// sees its IO errors.
		httpClientBuilder
				.interceptors()
				.add( buildInterceptor() );

		final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor()
				.setLevel( HttpLoggingInterceptor.Level.NONE );
		httpClientBuilder.addInterceptor( loggingInterceptor );

		OkHttpClient okHttpClient = httpClientBuilder.build();

		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl( BASE_URL )
				.addConverterFactory( GsonConverterFactory.create() )
				.addCallAdapterFactory( RxJava2CallAdapterFactory.create() )
				.client( okHttpClient )
				.build();

		yandexRetrofitApi = retrofit.create( YandexRetrofitApi.class );
	}

	private Interceptor buildInterceptor()
	{
		return chain -> {
			Response response = null;

			try
			{
				response = chain.proceed( chain.request() );
			}
			catch( IOException e )
			{
				// Unknown host, socket timeout and refused connection are all reported as no
				// internet. Any other IOException is rethrown unchanged.
				if( e instanceof UnknownHostException
				    || e instanceof SocketTimeoutException
				    || e instanceof ConnectException )
				{
					throw new NoInternetConnectionException();
				}

				throw e;
			}

			return response;
		};
	}
}
