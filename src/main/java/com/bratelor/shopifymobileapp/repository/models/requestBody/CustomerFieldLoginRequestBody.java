package com.bratelor.shopifymobileapp.repository.models.requestBody;

import m7.b_2;

public final class CustomerFieldLoginRequestBody {
    @b_2("customer")
    private CustomerFieldUser customer;

    public final CustomerFieldUser getCustomer() {
        return customer;
    }

    public final void setCustomer(CustomerFieldUser customer) {
        this.customer = customer;
    }
}
