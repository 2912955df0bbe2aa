package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.commons.extensions.toGraphQLBody
import com.google.android.exoplayer2.util.Log
import okhttp3.RequestBody

// expression only names the built string in null-check messages
fun buildGraphQlBody(builder: StringBuilder, expression: String): RequestBody =
    builder.toString().toGraphQLBody()

// The GraphQL request body of a query text: query.buildGraphQlBody()
fun String.buildGraphQlBody(expression: String = ""): RequestBody = toGraphQLBody()

// Called as GraphQlBodies.buildGraphQlBody(query) from the screens.
object GraphQlBodies {
    // Yields the same body as query.buildGraphQlBody(), reachable through the GraphQlBodies object
    // name.
    fun buildGraphQlBody(query: String, expression: String = ""): RequestBody = query.toGraphQLBody()
}

/**
 * Logs prefix followed by suffix at info level, with target as the log tag.
 */
fun appendAndSend(prefix: String, suffix: String, target: String) {
    Log.i(target, prefix + suffix)
}
