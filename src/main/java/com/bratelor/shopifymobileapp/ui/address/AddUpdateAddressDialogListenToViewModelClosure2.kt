/*
 * Wraps the dialog's handleUpdateAddressResponse as a function value, passing each nullable
 * UpdateAddressData straight to it.
 */
package com.bratelor.shopifymobileapp.ui.address

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.UpdateAddressData

internal class AddUpdateAddressDialogListenToViewModelClosure2(arg: AddUpdateAddressDialog) :
    Function1<UpdateAddressData?, Unit> by arg::handleUpdateAddressResponse
