/*
 * Small Context and Activity helpers used across screens: keyboard hiding, color and version
 * lookup, layout inflation, color darkness checks, and intents for the login and product-list
 * screens. Some extensions also have a plain function or property form. Those forms are renamed
 * with JvmName because their Java signatures would otherwise collide with the extension's static
 * method.
 */
package com.bratelor.shopifymobileapp.commons.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.bratelor.shopifymobileapp.repository.models.sealedModels.LoginRoutes
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import com.bratelor.shopifymobileapp.ui.login.LoginActivity
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity
import com.bratelor.shopifymobileapp.ui.productList.boostProductList.BoostProductListActivity

fun Activity.hideKeyboard() {
    // With no focused view, a new detached View stands in, so the call always has a view to take a
    // token from.
    val view = currentFocus ?: View(this)
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.getColorRes(@ColorRes id: Int) = ContextCompat.getColor(this, id)

/**
 * Returns an empty string when the package declares no version name.
 */
fun Context.getCurrentAppVersion(): String =
    packageManager.getPackageInfo(packageName, 0).versionName ?: ""

fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)

/**
 * Property form of getLayoutInflater. The JvmName stops its Java getter colliding with the
 * function above, which compiles to the same static signature.
 */
val Context.layoutInflater: LayoutInflater
    @JvmName("layoutInflaterOf") get() = getLayoutInflater()

/**
 * Luminance runs from 0 for black to 1 for white. For example, opaque black gives 0 and counts as
 * dark, while opaque white gives 1 and does not.
 */
fun Int.isDark() = ColorUtils.calculateLuminance(this) < 0.5

fun Boolean.toNotificationInt() = if (this) 1 else 0

/**
 * The route travels as the extra "loginRoute", so LoginRoutes has to be a Serializable or
 * Parcelable type for this putExtra to compile.
 */
fun Context.loginScreenIntent(route: LoginRoutes): Intent =
    Intent(this, LoginActivity::class.java).putExtra("loginRoute", route)

/**
 * Opens the boost-based list screen when AppFeatures.isBoostEnabled is true, otherwise the plain
 * one. Both get the same four extras, and a null handle, title or image is put as a null extra.
 */
fun Context.startProductListScreen(collectionId: String, handle: String?, title: String?, image: String? = null) {
    startActivity(
        Intent(
            this, if (!AppFeatures.isBoostEnabled) ProductListActivity::class.java else BoostProductListActivity::class.java
        ).putExtra("collectionHandle", handle)
            .putExtra("collectionId", collectionId)
            .putExtra("title", title)
            .putExtra("collectionImage", image)
    )
}

/**
 * Java callers must pass image explicitly, because there is no JvmOverloads to expand the default.
 */
@JvmName("startProductListScreenFor")
fun startProductListScreen(context: Context, collectionId: String, handle: String?, title: String?, image: String? = null) =
    context.startProductListScreen(collectionId, handle, title, image)
