/*
 * Reads the page type stored under the key ARGS_PAGE_TYPE in a Bundle.
 */
package com.bratelor.shopifymobileapp.ui.customSections;

import android.os.Bundle;

import java.io.Serializable;

public final class PageTypeArguments {
    /**
     * Uses the typed getSerializable overload, which is available from API 33; it returns null if
     * the key is absent or holds another type.
     */
    public static Serializable getPageType(Bundle bundle) {
        return bundle.getSerializable("ARGS_PAGE_TYPE", PageType.class);
    }
}
