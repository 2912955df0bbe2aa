/*
 * Declares an empty final class with no members or behaviour.
 */
package com.bratelor.shopifymobileapp.ui.orderTracker;

public final class DialogTrackOrderKt {
}
