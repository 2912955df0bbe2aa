/*
 * Forwards each string it receives to the dialog's updateCountrySelection method.
 */
package com.bratelor.shopifymobileapp.ui.address

internal class AddUpdateAddressDialogOpenCountryFormClosure(arg: AddUpdateAddressDialog) :
    Function1<String, Unit> by arg::updateCountrySelection
