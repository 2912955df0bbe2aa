package com.bratelor.shopifymobileapp.ui.account

import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderEmailSearchResponse
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AccountFragmentListenToViewModelClosure4(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, AccountFragment::class.java, "handleEmailOrderSearchResponse", "handleEmailOrderSearchResponse(Lcom/bratelor/shopifymobileapp/repository/models/responseModel/OrderEmailSearchResponse;)V", 0
),
    (OrderEmailSearchResponse?) -> Unit {
    override fun invoke(p0: OrderEmailSearchResponse?) {
        (this.receiver as AccountFragment).handleEmailOrderSearchResponse(p0)
    }
}
