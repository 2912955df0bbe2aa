/*
 * Passes the list of MultiCurrencyPojo entries, or null, straight to
 * AccountFragment.handleAppCurrenciesResponse without copying or filtering it first.
 */
package com.bratelor.shopifymobileapp.ui.account

import com.bratelor.shopifymobileapp.data.models.hulkMobile.MultiCurrencyPojo
import java.util.ArrayList

internal class AccountFragmentListenToViewModelClosure5(private val receiver: Any?) : (ArrayList<MultiCurrencyPojo>?) -> Unit {
    override fun invoke(p0: ArrayList<MultiCurrencyPojo>?) {
        (this.receiver as AccountFragment).handleAppCurrenciesResponse(p0)
    }

}
