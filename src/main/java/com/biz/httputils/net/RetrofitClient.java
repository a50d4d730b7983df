/*
 * Caches one Retrofit with Gson conversion and RxJava 2 call adapters. Its calls go through
 * HttpRequestUtil's client, so they carry the same headers and token.
 */
package com.biz.httputils.net;

import com.biz.httputils.HttpRequestUtil;
import com.dorronor.waimaibiz.model.Api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on Api.BASE_URL with HttpRequestUtil's client (same headers); built again when
 * Api.BASE_URL changes.
 */
public class RetrofitClient {
    private static Retrofit retrofit;
    private static String baseUrl;

    public static synchronized Retrofit getRetrofit() {
        String url = Api.BASE_URL + "/";
        // Comparing with the stored URL rebuilds the instance after a base URL switch. The
        // trailing "/" matters because Retrofit rejects a base URL that does not end in "/".
        if (retrofit == null || !url.equals(baseUrl)) {
            baseUrl = url;
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(HttpRequestUtil.getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
