/*
 * Serializable login destinations. WishListRoute also carries a ScreenType, either Activity or
 * Fragment.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels

import java.io.Serializable

sealed class LoginRoutes : Serializable {
    object OnResultRoute : LoginRoutes()
    data class WishListRoute(val type: ScreenType) : LoginRoutes()
}
