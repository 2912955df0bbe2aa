package com.bratelor.shopifymobileapp.ui.account

import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderDetail
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AccountFragmentListenToViewModelClosure3(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, AccountFragment::class.java, "handleOrderDetailsResponse", "handleOrderDetailsResponse(Lcom/bratelor/shopifymobileapp/repository/models/responseModel/OrderDetail;)V", 0
),
    (OrderDetail?) -> Unit {
    override fun invoke(p0: OrderDetail?) {
        (this.receiver as AccountFragment).handleOrderDetailsResponse(p0)
    }
}
