package com.bratelor.shopifymobileapp.ui.productVariant;

/**
 * Declares no fields or methods; nothing here runs or holds state.
 */
public final class ProductVariantLayoutKt {
}
