package com.bratelor.shopifymobileapp.ui.account

import com.bratelor.shopifymobileapp.repository.models.sealedModels.MyAccount
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AccountFragmentSetupAdapterClosure(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, AccountFragment::class.java, "onAccountItemSelect", "onAccountItemSelect(Lcom/bratelor/shopifymobileapp/repository/models/sealedModels/MyAccount;)V", 0
),
    (MyAccount) -> Unit {
    override fun invoke(p0: MyAccount) {
        (this.receiver as AccountFragment).onAccountItemSelect(p0)
    }
}
