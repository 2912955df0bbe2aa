/*
 * Supplies the recharge subscriptions screen's view binding by inflating it from the given
 * activity's layoutInflater with no parent. Each call to invoke inflates a fresh binding, so the
 * caller must keep the one it uses.
 */
package com.bratelor.shopifymobileapp.ui.recharge

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.bratelor.shopifymobileapp.databinding.ActivityRechargeSubscriptionsBinding

class RechargeSubscriptionsActivitySpecialInlinedViewBindingClosure(
    private val activity: AppCompatActivity
) : Function0<ActivityRechargeSubscriptionsBinding> {

    override fun invoke(): ActivityRechargeSubscriptionsBinding {
        return ActivityRechargeSubscriptionsBinding.inflate(activity.layoutInflater)
    }
}
