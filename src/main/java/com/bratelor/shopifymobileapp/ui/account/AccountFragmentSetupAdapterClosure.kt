/*
 * Turns the selection of an account list item into a call to AccountFragment.onAccountItemSelect
 * with the chosen, non-null MyAccount.
 */
package com.bratelor.shopifymobileapp.ui.account

import com.bratelor.shopifymobileapp.repository.models.sealedModels.MyAccount

internal class AccountFragmentSetupAdapterClosure(private val receiver: Any?) : (MyAccount) -> Unit {
    override fun invoke(p0: MyAccount) {
        (this.receiver as AccountFragment).onAccountItemSelect(p0)
    }
}
