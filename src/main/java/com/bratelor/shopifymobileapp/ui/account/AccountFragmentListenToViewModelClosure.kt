/*
 * Forwards each error the fragment is told about, null included, to AccountFragment.handleAPIError
 * on the stored receiver.
 */
package com.bratelor.shopifymobileapp.ui.account


internal class AccountFragmentListenToViewModelClosure(private val receiver: Any?) : (Throwable?) -> Unit {
    override fun invoke(p0: Throwable?) {
        (this.receiver as AccountFragment).handleAPIError(p0)
    }
}
