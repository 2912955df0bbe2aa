/*
 * AddressState variant holding a GraphQL AddressNode plus an isDefault flag, both mutable.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.AddressNode

class UpdateAddressGraphQL(
    var address: AddressNode,
    var isDefault: Boolean,
) : AddressState
