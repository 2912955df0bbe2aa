/*
 * Forwards each string it receives to the dialog's updateProvinceSelection method.
 */
package com.bratelor.shopifymobileapp.ui.address

internal class AddUpdateAddressDialogOpenProvinceFormClosure(arg: AddUpdateAddressDialog) :
    Function1<String, Unit> by arg::updateProvinceSelection
