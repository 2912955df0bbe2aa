/*
 * Declares an empty final class with no fields or methods.
 */
package com.bratelor.shopifymobileapp.ui.commons;

public final class AddToCartControllerKt {
}
