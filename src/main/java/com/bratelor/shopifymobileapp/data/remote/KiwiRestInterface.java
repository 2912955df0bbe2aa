/*
 * Retrofit declaration of one sizing-chart GET, seen from Java as a Kotlin suspend function.
 */
package com.bratelor.shopifymobileapp.data.remote;

import com.bratelor.shopifymobileapp.data.models.kiwi.KiwiSizingResponse;

import kotlin.coroutines.Continuation;

import java.util.HashMap;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * RESTful service interface for Kiwi service
 */
public interface KiwiRestInterface {

    /**
     * Each queryMap entry is appended as a query parameter on "getSizingChart".
     */
    @GET("getSizingChart")
    Object getSizingChart(
            @QueryMap HashMap<String, Object> queryMap,
            Continuation<? super Response<KiwiSizingResponse>> continuation
    );
}
