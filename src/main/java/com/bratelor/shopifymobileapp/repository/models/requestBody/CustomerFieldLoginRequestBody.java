/*
 * Wraps one CustomerFieldUser under the key customer, so the body serializes as
 * {"customer":{...}}. Under default Gson settings, a null customer yields {}.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody;

import com.google.gson.annotations.SerializedName;

public final class CustomerFieldLoginRequestBody {
    @SerializedName("customer")
    private CustomerFieldUser customer;

    public final CustomerFieldUser getCustomer() {
        return customer;
    }

    public final void setCustomer(CustomerFieldUser customer) {
        this.customer = customer;
    }
}
