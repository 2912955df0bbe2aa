@file:JvmName("GraphQlBodies")

package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.commons.extensions.toGraphQLBody
import ib.f0_2
import p3.t_2

// expression only names the built string in null-check messages
fun buildGraphQlBody(builder: StringBuilder, expression: String): f0_2 =
    builder.toString().toGraphQLBody()

fun appendAndSend(prefix: String, suffix: String, target: String) {
    t_2.f(target, prefix + suffix)
}
