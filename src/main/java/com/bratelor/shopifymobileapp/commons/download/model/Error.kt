/*
 * Carries a download failure as one message string.
 */
package com.bratelor.shopifymobileapp.commons.download.model

data class Error(val message: String)
