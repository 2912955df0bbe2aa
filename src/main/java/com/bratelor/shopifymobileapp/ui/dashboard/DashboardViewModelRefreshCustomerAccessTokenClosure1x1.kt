/*
 * Collects the results of a customer access token renewal and mirrors them into SharedPreferences.
 * On a Success status it reads the renewal payload. A rejected or empty renewal clears the stored
 * session: the logged-in flag goes false and the token and user id are blanked. A returned token
 * and expiry overwrite the stored ones. Other statuses only log the message.
 */
package com.bratelor.shopifymobileapp.ui.dashboard

import android.content.SharedPreferences
import com.bratelor.shopifymobileapp.commons.extensions.setAccessToken
import com.bratelor.shopifymobileapp.commons.extensions.setExpireAt
import com.bratelor.shopifymobileapp.commons.extensions.setLoggedIn
import com.bratelor.shopifymobileapp.commons.extensions.setUserId
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.CustomerAccessTokenData
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.GraphQLResponseBody
import com.bratelor.shopifymobileapp.repository.service.Resource
import com.bratelor.shopifymobileapp.repository.service.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class DashboardViewModelRefreshCustomerAccessTokenClosure1x1(
    private val preference: SharedPreferences,
    private val launchScope: CoroutineScope
) : FlowCollector<Resource<GraphQLResponseBody<CustomerAccessTokenData>>> {

    override suspend fun emit(value: Resource<GraphQLResponseBody<CustomerAccessTokenData>>) {
        if (value.status == Status.Success) {
            // The takeIf needs a non-null userErrors list, so a null body, null data or null error
            // list goes to the run block at the end and logs the user out, even if a token was
            // returned.
            value.data?.takeIf { it.data?.customerAccessTokenRenew?.userErrors != null }?.let {
                // A non-empty error list means the renewal was refused.
                if (it.data?.customerAccessTokenRenew?.userErrors?.isNotEmpty() == true) {
                    preference.setLoggedIn(false)
                    preference.setAccessToken("")
                    preference.setUserId("")
                } else {
                    val tokenData = it.data?.customerAccessTokenRenew?.customerAccessToken

                    // Each field is written only when non-null, and the logged-in flag and user id
                    // are left as they were.
                    tokenData?.let { customerAccessTokenData ->
                        customerAccessTokenData.accessToken?.let { token ->
                            preference.setAccessToken(token)
                        }

                        customerAccessTokenData.expiresAt?.let { expireAt ->
                            preference.setExpireAt(expireAt)
                        }
                    } ?: run {
                        preference.setLoggedIn(false)
                        preference.setAccessToken("")
                        preference.setUserId("")
                    }
                }
            } ?: run {
                preference.setLoggedIn(false)
                preference.setAccessToken("")
                preference.setUserId("")
            }
        } else {
            // The session is left untouched.
            Timber.d(value.message)
        }
    }
}
