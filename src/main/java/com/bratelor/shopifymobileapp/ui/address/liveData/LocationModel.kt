package com.bratelor.shopifymobileapp.ui.address.liveData

// A position reported by LocationLiveData
data class LocationModel(
    val longitude: Double,
    val latitude: Double
)
