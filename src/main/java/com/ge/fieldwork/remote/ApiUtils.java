package com.ge.fieldwork.remote;

import android.os.Handler;
import android.os.Looper;

import com.ge.fieldwork.utils.Urls;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit interfaces of the two servers: the API (Urls.BASE_URL) and the token
 * endpoint (Urls.PING_FEDERATE). The system properties fieldwork.api.url and fieldwork.sso.url,
 * when set, replace those base URLs (read on every call, so runs and tests can point the app at a
 * local server).
 */
public class ApiUtils {

    public static final String API_URL_PROPERTY = "fieldwork.api.url";
    public static final String SSO_URL_PROPERTY = "fieldwork.sso.url";

    /**
     * Enqueued calls deliver their callbacks on the main thread, as Retrofit does on a device;
     * the callbacks set LiveData values.
     */
    private static final Executor MAIN_THREAD_EXECUTOR = command -> new Handler(Looper.getMainLooper()).post(command);

    private ApiUtils() {
    }

    /**
     * Interface for the API calls; the access token goes out as "Authorization: Bearer token"
     * when it is not empty.
     */
    public static ApiCallInterface getBaseApiInterface(String accessToken) {
        // getProperty falls back to Urls.BASE_URL when the property is unset. An override, like
        // the default, must end in "/" or Retrofit's baseUrl throws IllegalArgumentException.
        return create(System.getProperty(API_URL_PROPERTY, Urls.BASE_URL), accessToken);
    }

    /**
     * Interface for the token endpoint; the client credentials travel in the form body.
     */
    public static ApiCallInterface getAuthInterface() {
        return create(System.getProperty(SSO_URL_PROPERTY, Urls.PING_FEDERATE), null);
    }

    private static ApiCallInterface create(String baseUrl, String accessToken) {
        // Each call builds a fresh client, so interfaces share no connection pool. The 30-minute
        // limit applies to connecting, to each read and to each write.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.MINUTES).writeTimeout(30, TimeUnit.MINUTES).readTimeout(30, TimeUnit.MINUTES);
        // A null or empty token adds no interceptor, which is how getAuthInterface sends no
        // Authorization header.
        if (accessToken != null && !accessToken.isEmpty()) {
            httpClient.addInterceptor(chain -> {
                // header() replaces any Authorization value already on the request instead of
                // adding a second one.
                Request request = chain.request().newBuilder()
                        .header("Authorization", "Bearer " + accessToken).build();
                return chain.proceed(request);
            });
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient.build())
                .callbackExecutor(MAIN_THREAD_EXECUTOR)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiCallInterface.class);
    }
}
