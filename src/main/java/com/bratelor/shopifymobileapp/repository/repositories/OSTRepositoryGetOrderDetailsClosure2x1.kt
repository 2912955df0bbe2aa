package com.bratelor.shopifymobileapp.repository.repositories

import com.bratelor.shopifymobileapp.repository.models.responseModel.OrderDetail
import com.bratelor.shopifymobileapp.repository.service.AppFeatures
import retrofit2.Response

// Loads an order from the order tracker service together with its line items and fulfillments.
internal class OSTRepositoryGetOrderDetailsClosure2x1(
    private val repository: OSTRepository,
    private val orderId: String
) : suspend () -> Response<OrderDetail> {
    /**
     * The key is read from AppFeatures on each call. The include list asks for line items and
     * fulfillments to come back in the same response.
     */
    override suspend fun invoke(): Response<OrderDetail> = repository.rest.ostService.getOrderDetails(
        AppFeatures.orderTrackerKey,
        orderId = orderId,
        includeValues = "lineitems,fulfillments"
    )
}
