/*
 * Gives a fresh all-null array with one slot per flow. For example, three flows give a
 * three-element array of nulls.
 */
package com.bratelor.shopifymobileapp.ui.rewards

import com.bratelor.shopifymobileapp.data.models.rewards.growave.GrowaveResponse

import kotlinx.coroutines.flow.Flow

class RedeemInfoCombineArrays(private val flows: Array<out Flow<GrowaveResponse<*>>>) :
    () -> Array<GrowaveResponse<*>?> {
    override fun invoke(): Array<GrowaveResponse<*>?> = arrayOfNulls<GrowaveResponse<*>?>(flows.size)
}
