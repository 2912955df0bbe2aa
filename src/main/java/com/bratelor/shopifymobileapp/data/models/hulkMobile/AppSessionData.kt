/*
 * Holds a type string preset to "android", which serialization sends unless a caller changes it.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile

import com.google.gson.annotations.SerializedName

class AppSessionData {

    @SerializedName("type")
    var type: String = "android"
}
