/*
 * Serves as the callback for an edit-menu choice on a subscription. It dismisses the dialog held
 * in the AtomicReference, if any, then forwards the chosen menu and the nullable position to the
 * activity.
 */
package com.bratelor.shopifymobileapp.ui.recharge

import com.bratelor.shopifymobileapp.repository.models.sealedModels.RechargeEditMenu
import com.bratelor.shopifymobileapp.ui.recharge.options.EditSubscriptionDialog
import java.util.concurrent.atomic.AtomicReference

internal class RechargeSubscriptionsActivityCallEditAndViewClosure(
    private val rechargeMenu: AtomicReference<EditSubscriptionDialog?>, private val activity: RechargeSubscriptionsActivity,
    private val pos: Int?
) : Function1<RechargeEditMenu,Unit> {

    override fun invoke(menu: RechargeEditMenu) {
        // A null reference skips the dismissal, and the activity is still called.
        rechargeMenu.get()?.dismiss()
        activity.onSelectRechargeEditOption(menu, pos)
    }

}
