/*
 * Fetches one product's details through a GraphQL query inside a coroutine, then applies the
 * outcome to the featured product section on the UI thread. On success the section is told it
 * succeeded and stores the returned product node, then builds its product view and image slider.
 * If the node is missing, the section's view is removed instead. A failed response or any thrown
 * error calls the section's error handler.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections

import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.data.models.hulkMobile.AppSectionData
import com.bratelor.shopifymobileapp.data.repository.buildGraphQlBody
import com.bratelor.shopifymobileapp.repository.service.GraphQLQuery
import kotlinx.coroutines.CoroutineScope

internal class FeaturedProductSectionShowFeaturedProductClosure3x1(
    private val id: String,
    private val section: FeaturedProductSection,
    private val sectionData: AppSectionData
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val jsonString = GraphQLQuery.productDetailsQueryFeaturedProduct(id.encodeProductID())
            .buildGraphQlBody("toString(...)")


        try {
            val response = section.repository.getProductDetailsAsResponseBody(jsonString)

            if (response.isSuccessful) {
                // The request runs in the coroutine, but all view work is posted to the activity's
                // UI thread.
                section.context.runOnUiThread {
                    section.onSuccess()
                    section.productData =
                        response.body()?.data?.node
                    if (section.productData != null) {
                        section.setupProductData(sectionData)
                        section.initImagesSlider(sectionData)
                    } else
                        section.mainView.removeView(section.binding.root)
                }

            } else {
                //something went wrong
                section.context.runOnUiThread {
                    section.onError()
                }
            }
        } catch (e: Throwable) {
            section.context.runOnUiThread {
                section.onError()
                val msg = e.message ?: e.toString()
                // Only a non-empty message is printed to standard output.
                if (msg != "")
                    print(msg)

            }
        }
    }
}
