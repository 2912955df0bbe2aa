package com.bratelor.shopifymobileapp.data.models.search.searchanise

import java.io.Serializable

/**
 * Declares an empty Serializable type with no fields.
 */
class SearchPage : Serializable
