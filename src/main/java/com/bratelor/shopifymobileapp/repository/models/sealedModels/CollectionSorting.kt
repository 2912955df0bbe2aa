/*
 * Defines the eight collection sort choices with localized titles, and maps a sort code string to
 * a Storefront sort key, a position in sortingList, a reverse flag and an admin-style sort string.
 * The four mapping functions read the same code strings, so one code can be traced through all of
 * them: "price_high_to_low" gives PRICE, index 5, reverse true and "price-descending".
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels

import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.shopify.buy3.Storefront.ProductCollectionSortKeys

sealed class CollectionSorting {
    object Featured : CollectionSorting()

    object BestSelling : CollectionSorting()

    object AtoZ : CollectionSorting()

    object ZtoA : CollectionSorting()

    object PriceLowToHigh : CollectionSorting()

    object PriceHighToLow : CollectionSorting()

    object DateNewToOld : CollectionSorting()

    object DateOldToNew : CollectionSorting()

    /**
     * Reads BaseApplication.language on every access, so the title follows the current language.
     * When language or the field is null, the English fallback is used.
     */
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

/**
 * Order matters here because getDefaultSortingIndex returns positions in this list. Featured must
 * stay at 0 and DateOldToNew at 7.
 */
val sortingList: ArrayList<CollectionSorting> = arrayListOf(
    CollectionSorting.Featured,
    CollectionSorting.BestSelling,
    CollectionSorting.AtoZ,
    CollectionSorting.ZtoA,
    CollectionSorting.PriceLowToHigh,
    CollectionSorting.PriceHighToLow,
    CollectionSorting.DateNewToOld,
    CollectionSorting.DateOldToNew
)

/**
 * Ascending and descending codes share one key, and getDefaultSortingBool supplies the direction.
 * Null or any unlisted code, including "best_selling", falls to BEST_SELLING.
 */
fun getDefaultSortingValue(value: String?): ProductCollectionSortKeys = when (value) {
    "date_old_to_new", "date_new_to_old" -> ProductCollectionSortKeys.CREATED
    "alpha_a_to_z", "alpha_z_to_a" -> ProductCollectionSortKeys.TITLE
    "price_low_to_high", "price_high_to_low" -> ProductCollectionSortKeys.PRICE
    "featured" -> ProductCollectionSortKeys.MANUAL
    else -> ProductCollectionSortKeys.BEST_SELLING
}

/**
 * Returns the position of the matching entry in sortingList. Null or unknown codes give 1, which
 * is BestSelling.
 */
fun getDefaultSortingIndex(value: String?): Int = when (value) {
    "date_old_to_new" -> 7
    "best_selling" -> 1
    "alpha_z_to_a" -> 3
    "price_low_to_high" -> 4
    "price_high_to_low" -> 5
    "featured" -> 0
    "date_new_to_old" -> 6
    "alpha_a_to_z" -> 2
    else -> 1
}

// Whether the sort key is applied in reverse (descending) order.
fun getDefaultSortingBool(value: String?): Boolean = when (value) {
    "alpha_z_to_a", "price_high_to_low", "date_new_to_old" -> true
    else -> false
}

/**
 * Null or unknown codes map to "best-selling", in line with the BEST_SELLING fallback above.
 */
fun getDefaultSortingValueAdmin(value: String?): String = when (value) {
    "date_old_to_new" -> "created-ascending"
    "alpha_z_to_a" -> "title-descending"
    "price_low_to_high" -> "price-ascending"
    "price_high_to_low" -> "price-descending"
    "featured" -> "manual"
    "date_new_to_old" -> "created-descending"
    "alpha_a_to_z" -> "title-ascending"
    else -> "best-selling"
}
