/*
 * Supplies a ProgressUtil on demand by asking Koin for it in the scope of the stored
 * ComponentCallbacks. The qualifier and parameters are kept as given and passed on each call, so
 * the lookup happens when invoke runs, not at construction.
 */
package com.bratelor.shopifymobileapp.ui.address

import org.koin.core.annotation.KoinInternalApi

import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class AddUpdateAddressDialogSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ProgressUtil {
    override fun invoke(): ProgressUtil = callbacks.getKoinScope().get(ProgressUtil::class, qualifier, parameters)
}
