package com.bratelor.shopifymobileapp.ui.reviews

import a4.j_2
import android.content.ComponentCallbacks
import com.bratelor.shopifymobileapp.ui.commons.UtilLiveData
import org.koin.core.parameter.ParametersHolder
import sc.a_2

class ViewAllReviewActivitySpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: a_2?,
    private val parameters: (()-> ParametersHolder)?
): Function0<UtilLiveData> {
    override fun invoke(): UtilLiveData =
        j_2.d(callbacks).a(parameters, UtilLiveData::class, qualifier)
}
