/*
 * Lists the page kinds used by custom sections and also exposes them as a cached Kotlin
 * EnumEntries list.
 */
package com.bratelor.shopifymobileapp.ui.customSections;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PageType {
    HomeTab,
    CustomPage,
    ProductPage,
    CollectionPage,
    CategoriesPage,
    CartPage,
    AccountPage;

    /**
     * Built once at class initialization from values(), so every getEntries call returns this same
     * instance in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PageType> getEntries() {
        return $ENTRIES;
    }
}
