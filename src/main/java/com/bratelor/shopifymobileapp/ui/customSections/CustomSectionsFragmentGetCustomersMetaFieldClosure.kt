/*
 * Applies loaded login data to a metafield section, showing the customer's metafield or removing
 * the section when it is absent.
 */
package com.bratelor.shopifymobileapp.ui.customSections

import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.LoginData
import com.bratelor.shopifymobileapp.ui.customSections.sections.MetaFieldSection

internal class CustomSectionsFragmentGetCustomersMetaFieldClosure(private val s: MetaFieldSection) : (LoginData?) -> Unit {
    override fun invoke(data: LoginData?) {
        // Null data, a null user or a null metafield all lead to removal.
        val metaField = data?.user?.metafield
        if (metaField != null) {
            s.setupMetafieldData(metaField)
        } else {
            s.removeView()
        }
    }
}
