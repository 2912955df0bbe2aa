/*
 * Retrofit declaration of one search GET, seen from Java as a Kotlin suspend function.
 */
package com.bratelor.shopifymobileapp.data.remote;

import com.bratelor.shopifymobileapp.data.models.search.searchanise.SearchanizeItemResponse;

import kotlin.coroutines.Continuation;

import java.util.HashMap;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * RESTful service interface for Searchanise service
 */
public interface SearchaniseRestInterface {

    /**
     * Each map entry becomes a query parameter on "getresults"; a non-2xx reply leaves the
     * Response body null.
     */
    @GET("getresults")
    Object getSearchaniseSearch(
            @QueryMap HashMap<String, Object> queryMap,
            Continuation<? super Response<SearchanizeItemResponse>> continuation
    );

}
