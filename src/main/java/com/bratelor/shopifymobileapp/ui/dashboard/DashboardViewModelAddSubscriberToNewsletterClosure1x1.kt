/*
 * Reports a resource's outcome through onResult: Success passes true with no error, Error passes
 * false with an Exception built from the response message, and other or null statuses report
 * nothing.
 */
package com.bratelor.shopifymobileapp.ui.dashboard

import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status

internal class DashboardViewModelAddSubscriberToNewsletterClosure1x1(
    private val onResult: (Boolean, Throwable?) -> Unit
) : (Resource<Any?>) -> Unit {
    override operator fun invoke(response: Resource<Any?>) {
        val status: Status? = response.status
        if (status == Status.Success) {
            onResult(true, null)
            return
        }
        if (status == Status.Error) {
            onResult(false, Exception(response.message))
        }
    }
}
