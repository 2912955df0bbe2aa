package com.bratelor.shopifymobileapp.data.models.search.boost

import java.io.Serializable

/**
 * Declares an empty Serializable type with no fields.
 */
class BoostOptionValue : Serializable
