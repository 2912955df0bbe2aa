/*
 * Contract for wish-list operations, split into customer calls and guest counterparts that take
 * guest-specific bodies or a guest id. Most calls return a Flow of Action-wrapped results that the
 * caller collects. The two Inline removals are instead suspend functions that finish without
 * returning a value. Settings, list and product queries take a public id alongside the customer or
 * guest id.
 */
package com.bratelor.shopifymobileapp.data.repository;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import com.bratelor.shopifymobileapp.data.models.advancedWishList.AddProductToWishList;
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AddProductToWishListGuest;
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProductStatus;
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProducts;
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListResponse;
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListStoreSettings;
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListSyncProducts;
import com.bratelor.shopifymobileapp.data.models.advancedWishList.CreateAWishList;
import com.bratelor.shopifymobileapp.data.models.advancedWishList.DeleteAWishList;
import com.bratelor.shopifymobileapp.data.models.advancedWishList.SubscribeToWishList;
import com.bratelor.shopifymobileapp.repository.service.Action;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

public interface AdvancedWishListRepository {

    Flow<Action<AdvancedWishListStoreSettings>> getAdvancedWishListSettings(
            String publicId
    );

    Flow<Action<AdvancedWishListResponse>> addProductToWishList(
            AddProductToWishList addProductToWishList
    );

    /**
     * Removal reuses the add request type, so one AddProductToWishList body serves both
     * directions.
     */
    Flow<Action<AdvancedWishListResponse>> removeProductFromWishList(
            AddProductToWishList removeProductToWishList
    );

    /**
     * Suspend variant of removal: the caller waits for it to finish and gets only Unit, with no
     * Action to inspect.
     */
    Object removeProductFromWishListInline(
            AddProductToWishList removeProductToWishList,
            Continuation<? super Unit> continuation
    );

    Flow<Action<AdvancedWishListResponse>> addProductToWishListGuest(
            AddProductToWishListGuest addProductToWishList
    );

    Flow<Action<AdvancedWishListResponse>> removeProductFromWishListGuest(
            AddProductToWishListGuest removeProductToWishList
    );

    Object removeProductFromWishListGuestInline(
            AddProductToWishListGuest removeProductToWishList,
            Continuation<? super Unit> continuation
    );

    Flow<Action<AdvancedWishListResponse>> createAWishList(
            CreateAWishList createAWishList
    );

    Flow<Action<AdvancedWishListResponse>> deleteAWishList(
            DeleteAWishList deleteAWishList
    );

    Flow<Action<AdvancedWishListResponse>> syncWishListProducts(
            AdvancedWishListSyncProducts advancedWishListSyncProducts
    );

    Flow<Action<AdvancedWishListResponse>> subscribeToWishList(
            SubscribeToWishList subscribeToWishList
    );

    /**
     * Shares the SubscribeToWishList body with subscribeToWishList; the direction comes from which
     * method is called, not from the body type.
     */
    Flow<Action<AdvancedWishListResponse>> unsubscribeFromWishList(
            SubscribeToWishList unsubscribeFromWishList
    );

    /**
     * Emits the raw ResponseBody, leaving parsing of the status to the caller.
     */
    Flow<Action<ResponseBody>> getProductStatus(
            AdvancedWishListProductStatus advancedWishListProductStatus
    );

    Flow<Action<ResponseBody>> getProductStatusGuest(
            AdvancedWishListProductStatus advancedWishListProductStatus
    );

    /**
     * Returns the lists as an unparsed ResponseBody, unlike the typed product queries below.
     */
    Flow<Action<ResponseBody>> getListOfWishLists(
            String customerId,
            String publicId
    );

    /**
     * page selects one page of the given list's products; the guest counterpart below takes no
     * list id.
     */
    Flow<Action<AdvancedWishListProducts>> getProductsOfWishList(
            String customerId,
            String publicId,
            String listId,
            int page
    );

    Flow<Action<AdvancedWishListProducts>> getProductsOfGuestWishList(
            String guestId,
            String publicId,
            int page
    );

    /**
     * Unlike getProductsOfGuestWishList, takes no page number.
     */
    Flow<Action<AdvancedWishListProducts>> getAllWishListProductsGuest(
            String guestId,
            String publicId
    );
}
