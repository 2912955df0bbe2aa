/*
 * Ties a HulkEditText to an id and a hint, all of them reassignable.
 */
package com.bratelor.shopifymobileapp.repository.models.local

import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText

data class HulkAppCustomFields(
    var editText:HulkEditText,
    var id: String,
    var hint: String) {

}
