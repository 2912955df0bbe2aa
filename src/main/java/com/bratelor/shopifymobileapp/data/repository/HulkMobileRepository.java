/*
 * Contract for currency, app-detail, token, install, session, notification, cart, product-view and
 * sale calls. Twelve of the fifteen calls are Kotlin suspend functions whose result is itself a
 * Flow of Resource values, so the caller first awaits the call and then collects the Flow.
 * sendAppSessionData and callMobileUserApi return only Unit. getCurrencyRate resumes with a
 * MultiCurrencyPojo directly, with no Flow or Resource around it.
 */
package com.bratelor.shopifymobileapp.data.repository;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import com.bratelor.shopifymobileapp.data.models.hulkMobile.AbandonedCartConversionBody;
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AbandonedCartTagsRequestBody;
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppDetails;
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppInstallRequestBody;
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppInstallResponse;
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSessionRequestBody;
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppToken;
import com.bratelor.shopifymobileapp.data.models.hulkMobile.MobileUserRequestBody;
import com.bratelor.shopifymobileapp.data.models.hulkMobile.MultiCurrencyPojo;
import com.bratelor.shopifymobileapp.data.models.hulkMobile.NotificationHistoryResponse;
import com.bratelor.shopifymobileapp.data.models.hulkMobile.SaleRequestBody;
import com.bratelor.shopifymobileapp.data.models.hulkMobile.SendCustomerTokenRequestBody;
import com.bratelor.shopifymobileapp.repository.models.requestBody.CartPerformRequestBody;
import com.bratelor.shopifymobileapp.repository.models.requestBody.ProductSeenRequestBody;
import com.bratelor.shopifymobileapp.repository.service.Resource;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.HashMap;

public interface HulkMobileRepository {

    /**
     * currencyCode is passed alongside a string map body; the flow emits a list of
     * MultiCurrencyPojo.
     */
    Object collectMultiCurrencies(
            String currencyCode,
            HashMap<String, String> requestBody,
            Continuation<? super Flow<Resource<ArrayList<MultiCurrencyPojo>>>> continuation
    );

    /**
     * Each emission pairs an Integer with the Resource-wrapped AppDetails, so callers read both
     * parts of the Pair.
     */
    Object collectAppDetails(
            String appId,
            String timeZone,
            Continuation<? super Flow<Pair<Integer, Resource<AppDetails>>>> continuation
    );

    Object collectAppToken(
            HashMap<String, String> requestBody,
            Continuation<? super Flow<Resource<AppToken>>> continuation
    );

    Object sendAppInstalledData(
            AppInstallRequestBody requestBody,
            Continuation<? super Flow<Resource<AppInstallResponse>>> continuation
    );

    Object getNotificationHistory(
            HashMap<String, Object> requestBody,
            Continuation<? super Flow<Resource<NotificationHistoryResponse>>> continuation
    );

    /**
     * status is a plain int sent with the token; the reply reuses the AppInstallResponse type.
     */
    Object onOffNotifications(
            String token,
            int status,
            Continuation<? super Flow<Resource<AppInstallResponse>>> continuation
    );

    /**
     * Returns only Unit, so no response body reaches the caller.
     */
    Object sendAppSessionData(
            AppSessionRequestBody response,
            Continuation<? super Unit> continuation
    );

    /**
     * Like the cart, product-seen and sale calls below, this call's reply uses the
     * AppInstallResponse type.
     */
    Object callAbandonedCartConversionApi(
            AbandonedCartConversionBody abandonedCartConversionBody,
            Continuation<? super Flow<Resource<AppInstallResponse>>> continuation
    );

    /**
     * type is a plain String, not an enum; as with sendAppSessionData, nothing is returned.
     */
    Object callMobileUserApi(
            String type,
            MobileUserRequestBody mobileUserRequestBody,
            Continuation<? super Unit> continuation
    );

    Object callSendCustomerTokenApi(
            SendCustomerTokenRequestBody sendCustomerTokenRequestBody,
            Continuation<? super Flow<Resource<ResponseBody>>> continuation
    );

    Object callCartPerformApi(
            CartPerformRequestBody cartPerformRequestBody,
            Continuation<? super Flow<Resource<AppInstallResponse>>> continuation
    );

    Object callProductSeenApi(
            ProductSeenRequestBody productSeenRequestBody,
            Continuation<? super Flow<Resource<AppInstallResponse>>> continuation
    );

    Object callSaleProductApi(
            SaleRequestBody saleRequestBody,
            Continuation<? super Flow<Resource<AppInstallResponse>>> continuation
    );

    /**
     * checkoutId is passed alongside the tags body; the reply is the raw ResponseBody.
     */
    Object saveAbandonedCartApi(
            String checkoutId,
            AbandonedCartTagsRequestBody abandonedCartTagsRequestBody,
            Continuation<? super Flow<Resource<ResponseBody>>> continuation
    );

    /**
     * Unlike collectMultiCurrencies, takes no currency code and yields one MultiCurrencyPojo
     * rather than a list.
     */
    Object getCurrencyRate(
            HashMap<String, String> requestBody,
            Continuation<? super MultiCurrencyPojo> continuation
    );
}
