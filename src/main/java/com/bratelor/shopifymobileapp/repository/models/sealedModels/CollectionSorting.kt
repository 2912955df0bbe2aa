package com.bratelor.shopifymobileapp.repository.models.sealedModels

import com.bratelor.shopifymobileapp.controller.BaseApplication

sealed class CollectionSorting {
    object Featured : CollectionSorting()

    object BestSelling : CollectionSorting()

    object AtoZ : CollectionSorting()

    object ZtoA : CollectionSorting()

    object PriceLowToHigh : CollectionSorting()

    object PriceHighToLow : CollectionSorting()

    object DateNewToOld : CollectionSorting()

    object DateOldToNew : CollectionSorting()

    val title: String
        get() = when (this) {
            is Featured -> BaseApplication.language?.sortFeatured ?: "Featured"
            is BestSelling -> BaseApplication.language?.sortBestSelling ?: "Best selling"
            is AtoZ -> BaseApplication.language?.sortAToZ ?: "Alphabetically, A-Z"
            is ZtoA -> BaseApplication.language?.sortZToA ?: "Alphabetically, Z-A"
            is PriceLowToHigh -> BaseApplication.language?.sortPriceLowToHigh ?: "Price, low to high"
            is PriceHighToLow -> BaseApplication.language?.sortPriceHighToLow ?: "My Price, high to low"
            is DateNewToOld -> BaseApplication.language?.sortDateNewToOld ?: "Date, new to old"
            is DateOldToNew -> BaseApplication.language?.sortDateOldToNew ?: "Date, old to new"
        }
}
