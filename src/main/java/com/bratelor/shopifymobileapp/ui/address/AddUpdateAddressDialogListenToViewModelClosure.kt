/*
 * Exposes the dialog's handleAPIError as a function, forwarding each nullable Throwable.
 */
package com.bratelor.shopifymobileapp.ui.address

internal class AddUpdateAddressDialogListenToViewModelClosure(arg: AddUpdateAddressDialog) :
    Function1<Throwable?, Unit> by arg::handleAPIError
