package com.bratelor.shopifymobileapp.ui.productDetail.dialogs

import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import jc.KoinComponent
import jc.KoinScopeComponent
import sc.Qualifier

class RestockMasterSubscriptionDialogSpecialInlinedInjectDefaultClosure(
    private val owner: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?
) : () -> CurrencyUtils {

    override fun invoke(): CurrencyUtils {
        return if (owner is KoinScopeComponent) {
            owner.a().a<CurrencyUtils>(parameters, CurrencyUtils::class, qualifier)
        } else {
            owner.getKoin().a.d.a<CurrencyUtils>(parameters, CurrencyUtils::class, qualifier)
        }
    }

}
