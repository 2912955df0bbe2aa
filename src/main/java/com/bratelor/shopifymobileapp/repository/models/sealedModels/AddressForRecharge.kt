/*
 * Wraps a RechargeAddress, held in a mutable property, as one AddressState variant.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels

import com.bratelor.shopifymobileapp.repository.models.responseModel.RechargeAddress

class AddressForRecharge(
    var address: RechargeAddress
) : AddressState
