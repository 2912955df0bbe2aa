package com.bratelor.shopifymobileapp.data.remote;

import com.bratelor.shopifymobileapp.data.models.search.boost.BoostSearchData;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * RESTful service interface for all the API requests to Boost service
 */
public interface BoostRestInterface {

    @GET
    Object callBoostSearch(
            @Url String url,
            Continuation<? super Response<BoostSearchData>> continuation
    );

}
