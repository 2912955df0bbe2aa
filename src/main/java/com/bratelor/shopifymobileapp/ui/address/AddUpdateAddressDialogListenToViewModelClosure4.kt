/*
 * Wraps the dialog's handleCreateAddressResponse as a function value, passing each nullable
 * CreateAddressData straight to it.
 */
package com.bratelor.shopifymobileapp.ui.address

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CreateAddressData

internal class AddUpdateAddressDialogListenToViewModelClosure4(arg: AddUpdateAddressDialog) :
    Function1<CreateAddressData?, Unit> by arg::handleCreateAddressResponse
