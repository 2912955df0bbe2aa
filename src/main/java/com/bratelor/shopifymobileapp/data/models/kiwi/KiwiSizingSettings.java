/*
 * Declares a class with no members, so its instances hold no state.
 */
package com.bratelor.shopifymobileapp.data.models.kiwi;


public final class KiwiSizingSettings {
}
