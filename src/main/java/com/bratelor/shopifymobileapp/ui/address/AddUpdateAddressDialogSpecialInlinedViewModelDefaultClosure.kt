/*
 * A zero-argument function that always returns the fragment it was built with.
 */
package com.bratelor.shopifymobileapp.ui.address

import androidx.fragment.app.Fragment

public class AddUpdateAddressDialogSpecialInlinedViewModelDefaultClosure(arg: Fragment) :
    Function0<Fragment> by { arg }
