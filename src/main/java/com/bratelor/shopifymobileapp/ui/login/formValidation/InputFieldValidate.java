/*
 * Declares four checks, one per form field, each taking the field's string and returning a
 * ValidationResult.
 */
package com.bratelor.shopifymobileapp.ui.login.formValidation;

public interface InputFieldValidate {
    ValidationResult emailValidate(String email);

    ValidationResult passwordValidate(String password);

    ValidationResult firstNameValidate(String fName);

    ValidationResult lastNameValidate(String lName);
}
