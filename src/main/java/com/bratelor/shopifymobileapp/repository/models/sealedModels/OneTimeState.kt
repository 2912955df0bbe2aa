/*
 * RechargeState variant carrying a single mutable message string.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels

class OneTimeState(
    var message: String,
) : RechargeState
