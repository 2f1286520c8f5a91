/*
 * Builds the Retrofit proxy for InstashopRetrofitApi once and hands it out through a lazily
 * created singleton. The constructor assembles an OkHttp client with 30-second timeouts and a
 * header and content-type interceptor, a Gson converter carrying the custom pay-systems
 * deserializer, and the RxJava 2 call adapter, so each API method returns a Single or Completable
 * bound to this client. Callers obtain the proxy through init() followed by getApi(), since the
 * instance is only created in init().
 */
package kz.dravevo.instashop.data.datasource.network.instashop;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import kz.dravevo.instashop.data.datasource.network.instashop.gson.converter.LenientGsonConverterFactory;
import kz.dravevo.instashop.data.datasource.network.instashop.gson.deserializer.StorePaySystemsDeserializer;
import kz.dravevo.instashop.data.datasource.network.instashop.models.response.StorePaySystemsResponse;
import kz.dravevo.instashop.domain.exceptions.NoInternetConnectionException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class InstashopRetrofitManager {
    private static InstashopRetrofitManager instashopRetrofitManager;
    /**
     * This is read once at class load. A value set through the instashop.api.url system property
     * must end in "/" for Retrofit to accept it, and relative paths such as clients/ping are
     * appended after that slash.
     */
    private static final String BASE_URL = System.getProperty("instashop.api.url", "https://grocery-api.example/api/v2.22/");
    private static final String HEADER_KEY_ACCEPT = "Accept";
    private static final String HEADER_KEY_CONTENT_TYPE = "Content-Type";
    private static final String HEADER_VALUE_APPLICATION_JSON = "application/json";
    private InstashopRetrofitApi instashopRetrofitApi;

    public static InstashopRetrofitManager init() {
        if (instashopRetrofitManager == null) {
            instashopRetrofitManager = new InstashopRetrofitManager();
        }
        return instashopRetrofitManager;
    }

    public InstashopRetrofitApi getApi() {
        return instashopRetrofitApi;
    }

    private InstashopRetrofitManager() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        // Interceptors run in the order added, so this one wraps the logging interceptor below,
        // which at level NONE records nothing.
        builder.interceptors().add(buildInterceptor());
        builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE));

        OkHttpClient client = builder.build();
        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(LenientGsonConverterFactory.create(gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

        instashopRetrofitApi = retrofit.create(InstashopRetrofitApi.class);
    }

    private Gson gson() {
        return new GsonBuilder()
                .registerTypeAdapter(StorePaySystemsResponse.class, new StorePaySystemsDeserializer())
                .create();
    }


    private Interceptor buildInterceptor() {
        return chain -> {
            Request.Builder builder = chain.request().newBuilder()
                    .addHeader(HEADER_KEY_ACCEPT, HEADER_VALUE_APPLICATION_JSON)
                    .addHeader(HEADER_KEY_CONTENT_TYPE, HEADER_VALUE_APPLICATION_JSON);

            try {
                final Response response = chain.proceed(builder.build());
                final String contentType = response.headers().get(HEADER_KEY_CONTENT_TYPE);

                // Only the media type before any parameters is compared, so "application/json;
                // charset=utf-8" passes. "text/html" or a missing header closes the response and
                // fails the call with an IOException.
                if (contentType == null || !HEADER_VALUE_APPLICATION_JSON.equalsIgnoreCase(contentType.split(";")[0].trim())) {
                    response.close();
                    throw new IOException("invalid content type: " + contentType);
                }
                return response;

            } catch (IOException ex) {
                // Connection-level failures become NoInternetConnectionException. Every other
                // IOException, including the content-type one thrown above, propagates unchanged.
                if (ex instanceof UnknownHostException || ex instanceof SocketTimeoutException || ex instanceof ConnectException) {
                    throw new NoInternetConnectionException();
                }
                throw ex;
            }
        };
    }
}
