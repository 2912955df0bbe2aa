/*
 * Retrofit calls that check authentication and fetch an order, each a Kotlin suspend function as
 * seen from Java.
 */
package com.bratelor.shopifymobileapp.data.remote;

import com.bratelor.shopifymobileapp.repository.models.responseModel.ApiStatus;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import java.util.HashMap;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * RESTful service interface for all the API requests to Return Prime service
 */
public interface ReturnPrimeRestInterface {

    /**
     * Token and store travel as request headers; ApiStatus is parsed from the body.
     */
    @GET("channel/authenticate")
    Object returnPrimeAuthentication(
            @Header("X-RPC-Token") String returnToken,
            @Header("X-RPC-Store") String returnStore,
            Continuation<? super Response<ApiStatus>> continuation
    );

    @GET("external/fetch-order")
    Object returnPrimeFetchOrder(
            @QueryMap HashMap<String, Object> queryMap,
            Continuation<? super Response<ResponseBody>> continuation
    );

    /**
     * Overload told apart by its String parameter: the caller passes a URL instead of a query map
     * and gets the raw body back.
     */
    @GET
    Object returnPrimeFetchOrder(
            @Url String url,
            Continuation<? super Response<ResponseBody>> continuation
    );

}
