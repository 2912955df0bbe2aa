/*
 * Declares an empty final class with no members or behaviour.
 */
package com.bratelor.shopifymobileapp.ui.recharge.options;

public final class EditSubscriptionDialogKt {
}
