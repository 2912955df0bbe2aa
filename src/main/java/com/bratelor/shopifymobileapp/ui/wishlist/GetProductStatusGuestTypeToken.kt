package com.bratelor.shopifymobileapp.ui.wishlist

import com.google.gson.reflect.TypeToken
import com.bratelor.shopifymobileapp.data.models.advancedWishList.AdvancedWishListProductModel

// Captures the generic list type for Gson deserialization of the product status response.
class GetProductStatusGuestTypeToken : TypeToken<ArrayList<AdvancedWishListProductModel?>?>()
