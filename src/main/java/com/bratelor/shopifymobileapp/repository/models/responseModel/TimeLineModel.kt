package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.io.Serializable

class TimeLineModel(
    var title: String? = null,
    var matchStatus: String? = null,
    var date: String? = null,
    var status: String? = null,
    var startLineColor: String? = null,
    var endLineColor: String? = null,
    var dotColor: String? = null
) : Serializable

// The order tracking steps, in order; a fresh list each time so that every screen colours its own copy.
val timeLineModel: List<TimeLineModel>
    get() = listOf(
        TimeLineModel(title = "Ordered", matchStatus = "ordered"),
        TimeLineModel(title = "Confirmed", matchStatus = "confirmed"),
        TimeLineModel(title = "In transit", matchStatus = "in_transit"),
        TimeLineModel(title = "Out for delivery", matchStatus = "out_for_delivery"),
        TimeLineModel(title = "Delivered", matchStatus = "delivered")
    )
