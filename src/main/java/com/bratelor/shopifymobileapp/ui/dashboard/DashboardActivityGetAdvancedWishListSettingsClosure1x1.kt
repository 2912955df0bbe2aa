/*
 * Handles the result of loading the advanced wishlist settings: unless it is a confirmed success,
 * the wishlist is removed from the side menu and bottom navigation; on success, the guest and
 * multiple-list flags are copied onto the activity.
 */
package com.bratelor.shopifymobileapp.ui.dashboard

import com.bratelor.shopifymobileapp.commons.extensions.toArrayList
import com.bratelor.shopifymobileapp.controller.BaseApplication
import kotlin.jvm.internal.Lambda

internal class DashboardActivityGetAdvancedWishListSettingsClosure1x1(private val activity: DashboardActivity) :
    Lambda<Unit>(1),
    Function1<Boolean?, Unit> {
    override fun invoke(
        isSuccess: Boolean?,
    ) {
        activity.runOnUiThread {
            // A null result counts as failure, the same as false.
            if (isSuccess != true) {
                // Wishlist is unavailable: hide it from the side menu and the bottom navigation
                activity.sideMenus = activity.sideMenus
                    .filter { menuItem -> menuItem.type != "wishlist" && menuItem.isEnable }
                    .toArrayList()
                // The filter also drops disabled items, so setupSidebar rebuilds from enabled
                // non-wishlist entries only.
                activity.setupSidebar()
                activity.bottomNavigation?.removeWishListMenu()
            } else {
                // If the stored settings or their general section are null, both flags keep their
                // current values.
                BaseApplication.getAdvancedWishListStoreSettings()?.general?.let {
                    activity.isGuestEnabled = it.isGuestEnabled
                    activity.hasMultipleWishList = it.hasMultipleWishList
                }
            }
        }
    }
}
