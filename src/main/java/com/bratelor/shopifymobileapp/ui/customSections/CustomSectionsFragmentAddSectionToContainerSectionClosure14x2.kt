/*
 * Turns a fragment reference into a callback that forwards an email and newsletter binding to
 * addSubscriberToNewsletter.
 */
package com.bratelor.shopifymobileapp.ui.customSections

import com.bratelor.shopifymobileapp.databinding.SectionNewsLetterBinding

internal class CustomSectionsFragmentAddSectionToContainerSectionClosure14x2(private val receiver: Any?) : (String, SectionNewsLetterBinding) -> Unit {
    /**
     * Throws if receiver is not a CustomSectionsFragment.
     */
    override fun invoke(email: String, binding: SectionNewsLetterBinding) = (receiver as CustomSectionsFragment).addSubscriberToNewsletter(email, binding)
}
