package com.bratelor.shopifymobileapp.ui.address

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.bratelor.shopifymobileapp.ui.address.liveData.AddressViewModel

public class AddUpdateAddressDialogSpecialInlinedViewModelDefaultClosure2(
    arg0: Fragment,
    arg1: sc.a_2?,
    arg2: Function0<ViewModelStoreOwner>,
    arg3: Function0<CreationExtras?>?,
    arg4: Function0<Any?>?
) : Function0<AddressViewModel> by {
    fc.a_2.a(
        AddressViewModel::class,
        arg2.invoke().viewModelStore,
        arg3?.invoke() ?: arg0.getDefaultViewModelCreationExtras(),
        arg1,
        a4.j_2.d(arg0),
        arg4
    )
}
