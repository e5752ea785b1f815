/*
 * Builds Retrofit proxies for RetrofitInterface. Each call creates a new Retrofit and a new
 * OkHttpClient, so nothing is shared or cached between them. baseUrl() supplies the server root:
 * most builders append "iSeekUser/", while getRetrofitImage uses the root alone. Every builder
 * runs calls on RxJava's io scheduler and registers converters so that String and primitive
 * results are read raw and other types go through Gson; the two authenticated builders add an
 * interceptor that puts one header on every request.
 */
package com.britevex.iseek.network;

import android.util.Base64;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.schedulers.Schedulers;

public class NetworkUtil {

    /** The server's address, from the setting "iseek.backend" where it is given. */
    public static String baseUrl() {
        return System.getProperty("iseek.backend", "https://www.backend.example/api/");
    }


    public static RetrofitInterface getRetrofit(){

        // createWithScheduler makes each returned Observable subscribe on Schedulers.io(), so the
        // request runs off the calling thread, and results arrive on that io thread unless the
        // caller adds observeOn.
        RxJavaCallAdapterFactory rxAdapter = RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io());
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
         // Connecting may take up to one minute, each read up to 30 seconds and each write up to
         // 15 seconds; a timeout reaches the subscriber through onError.
         OkHttpClient httpclient = new OkHttpClient.Builder()
           .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
                .build();

        // Retrofit tries converter factories in registration order and uses the first that accepts
        // the type, so NullOnEmptyConverterFactory is asked first, Scalars takes String and
        // primitives, and Gson, which accepts any type, has to stay last.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl() + "iSeekUser/")
                .addCallAdapterFactory(rxAdapter)
                .client(httpclient)
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return retrofit.create(RetrofitInterface.class);
    }
    /**
     * Uses the same base URL, timeouts and converter order as getRetrofit().
     */
    public static RetrofitInterface getRetrofitNew(){

        RxJavaCallAdapterFactory rxAdapter = RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io());
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient httpclient = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl() + "iSeekUser/")
                .addCallAdapterFactory(rxAdapter)
                .client(httpclient)
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return retrofit.create(RetrofitInterface.class);
    }
    /**
     * Same as getRetrofit() except that an empty body is not turned into null.
     */
    public static RetrofitInterface getRetrofitFifa(){

        RxJavaCallAdapterFactory rxAdapter = RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io());
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient httpclient = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();

        // Here the converter lookup starts at Scalars, so every type other than String or a
        // primitive goes straight to Gson.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl() + "iSeekUser/")
                .addCallAdapterFactory(rxAdapter)
                .client(httpclient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return retrofit.create(RetrofitInterface.class);
    }


    /**
     * Uses the bare root with no "iSeekUser/" suffix and passes no client, so Retrofit builds a
     * default OkHttpClient with OkHttp's default timeouts.
     */
    public static RetrofitInterface getRetrofitImage(){

        RxJavaCallAdapterFactory rxAdapter = RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io());

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .addCallAdapterFactory(rxAdapter)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return retrofit.create(RetrofitInterface.class);
    }
    public static RetrofitInterface getRetrofit(final String username,final String password){

        // The value is computed once and captured by the interceptor. NO_WRAP stops Base64 from
        // adding a line break, which a header value cannot contain. Example: "a" and "b" give
        // "a:b", which encodes to "YTpi", so the header is "Basic YTpi".
        String base64EncodedCredentials = "Basic " + Base64.encodeToString(
                (username + ":" + password).getBytes(),Base64.NO_WRAP);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(chain -> {
            Request original = chain.request();
            // addHeader appends a value rather than replacing any existing Authorization header;
            // the method and body are copied, so the rebuilt request otherwise matches the
            // original.
            Request.Builder requestBuilder = original.newBuilder()
                    .addHeader("Authorization",base64EncodedCredentials)
                    .method(original.method(),original.body());
            Request request = requestBuilder.build();
            // The interceptor is registered with addInterceptor, so it runs once per call, not
            // once per redirect or retry.
            return chain.proceed(request);
        });
        RxJavaCallAdapterFactory rxAdapter = RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io());

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl() + "iSeekUser/")
                .client(builder.build())
                .addCallAdapterFactory(rxAdapter)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return retrofit.create(RetrofitInterface.class);
    }

    /**
     * The token is sent as "x-access-token" and stays fixed for the life of the returned proxy, so
     * a new token needs a new call here. Like the credentials variant, this client keeps OkHttp's
     * default timeouts.
     */
    public static RetrofitInterface getRetrofit(String token) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(chain -> {
            Request original = chain.request();
            Request.Builder requestBuilder = original.newBuilder()
                    .addHeader("x-access-token",token)
                    .method(original.method(),original.body());
            Request request = requestBuilder.build();
            return chain.proceed(request);
        });
        RxJavaCallAdapterFactory rxAdapter = RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io());

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl() + "iSeekUser/")
                .client(builder.build())
                .addCallAdapterFactory(rxAdapter)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(RetrofitInterface.class);
    }
}
