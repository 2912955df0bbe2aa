/*
 * Routes a product selection from the search list to the fragment's onProductSelected and passes
 * the non-null product through unchanged.
 */
package com.bratelor.shopifymobileapp.ui.search.cloudSearch

import com.bratelor.shopifymobileapp.data.models.search.cloudSearch.CloudSearchProduct

class CloudSearchFragmentSetupProductListAdapterClosure2(private val fragment: CloudSearchFragment) : Function1<CloudSearchProduct, kotlin.Unit> {
    override fun invoke(it: CloudSearchProduct) {
    fragment.onProductSelected(it)
}
}
