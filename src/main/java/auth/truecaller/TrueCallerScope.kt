/*
 * Bundles a built SDK scope with the locale and theme option applied after initialisation.
 */
package auth.truecaller

import com.truecaller.android.sdk.legacy.TruecallerSdkScope

data class TrueCallerScope(
    val trueCallerSdkScope: TruecallerSdkScope,
    val locale: String = "en",
    val themeOptions: Int = 1
) {

}
