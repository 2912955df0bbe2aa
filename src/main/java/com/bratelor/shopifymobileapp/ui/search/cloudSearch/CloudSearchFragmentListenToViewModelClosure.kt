/*
 * Forwards each loading flag, true or false, to the fragment's handleLoader unchanged.
 */
package com.bratelor.shopifymobileapp.ui.search.cloudSearch


class CloudSearchFragmentListenToViewModelClosure(private val fragment: CloudSearchFragment) : Function1<Boolean, kotlin.Unit> {
    override fun invoke(show: Boolean) {
        fragment.handleLoader(show)
    }
}
