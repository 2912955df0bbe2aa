/*
 * Declares an empty final class with no fields or methods, so it carries no state.
 */
package com.bratelor.shopifymobileapp.controller;

public final class TypeAliasesKt {
}
