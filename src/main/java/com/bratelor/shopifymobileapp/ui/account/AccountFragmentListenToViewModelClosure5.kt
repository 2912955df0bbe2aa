package com.bratelor.shopifymobileapp.ui.account

import com.bratelor.shopifymobileapp.data.models.hulkMobile.MultiCurrencyPojo
import java.util.ArrayList
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AccountFragmentListenToViewModelClosure5(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, AccountFragment::class.java, "handleAppCurrenciesResponse", "handleAppCurrenciesResponse(Ljava/util/ArrayList;)V", 0
),
    (ArrayList<MultiCurrencyPojo>?) -> Unit {
    override fun invoke(p0: ArrayList<MultiCurrencyPojo>?) {
        (this.receiver as AccountFragment).handleAppCurrenciesResponse(p0)
    }

}
