/*
 * A single shared, stateless callback that takes a product, a flag and an integer, ignores all
 * three and does nothing.
 */
package com.bratelor.shopifymobileapp.ui.search.cloudSearch

import com.bratelor.shopifymobileapp.data.models.search.cloudSearch.CloudSearchProduct

object CloudSearchFragmentSetupProductListAdapterClosure3 : Function3<CloudSearchProduct, Boolean, Int, kotlin.Unit> {
    override fun invoke(p1: CloudSearchProduct, p2: Boolean, p3: Int) {
    }
}
