/*
 * Declares an empty public final class that has no declared members.
 */
package com.bratelor.shopifymobileapp.ui.filter.collectionSort;

public final class CollectionSortingDialogKt {
}
