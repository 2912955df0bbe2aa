/*
 * Sealed Serializable base, so its subclasses form a closed set of filter cases.
 */
package com.bratelor.shopifymobileapp.ui.filter

import java.io.Serializable

sealed class FilterType : Serializable
