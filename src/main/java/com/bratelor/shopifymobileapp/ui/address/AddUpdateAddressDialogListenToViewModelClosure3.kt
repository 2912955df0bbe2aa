/*
 * Forwards any value, including null, to the dialog's handleDefaultAddressResponse.
 */
package com.bratelor.shopifymobileapp.ui.address

internal class AddUpdateAddressDialogListenToViewModelClosure3(arg: AddUpdateAddressDialog) :
    Function1<Any?, Unit> by arg::handleDefaultAddressResponse
