/*
 * Serializable Activity or Fragment choice, carried by LoginRoutes.WishListRoute.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels

import java.io.Serializable

sealed class ScreenType : Serializable {
    object Activity: ScreenType()

    object Fragment : ScreenType()
}
