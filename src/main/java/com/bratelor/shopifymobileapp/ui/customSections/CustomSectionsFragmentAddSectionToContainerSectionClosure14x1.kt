/*
 * Adapts a fragment reference into a String callback that shows each message through
 * showErrorSnack.
 */
package com.bratelor.shopifymobileapp.ui.customSections

internal class CustomSectionsFragmentAddSectionToContainerSectionClosure14x1(private val receiver: Any?) : (String) -> Unit {
    override fun invoke(message: String) = (receiver as CustomSectionsFragment).showErrorSnack(message)
}
