/*
 * Declares an empty final class with no fields or methods, so it holds no state and can't be
 * subclassed.
 */
package com.bratelor.shopifymobileapp.ui.customSections.sections;

public final class FormBuilderSection {
}
