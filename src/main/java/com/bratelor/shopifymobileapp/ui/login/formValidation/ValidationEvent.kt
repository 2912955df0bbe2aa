package com.bratelor.shopifymobileapp.ui.login.formValidation

/**
 * class providing result which represents success
 */
sealed class ValidationEvent {
    /**
     * A singleton object, so every success event is the same instance and carries no data.
     */
    object Success : ValidationEvent()
}
