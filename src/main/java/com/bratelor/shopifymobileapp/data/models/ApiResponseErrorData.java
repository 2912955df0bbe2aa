/*
 * Gson-mapped holder for an error body: a description, a message and a list of strings under
 * "amount". Each field stays null when its key is absent.
 */
package com.bratelor.shopifymobileapp.data.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class ApiResponseErrorData {

    @SerializedName("error_description")
    private String errorDescription;
    /**
     * Filled from either "message" or "error". If both appear, Gson keeps whichever one it reads
     * last.
     */
    @SerializedName(value = "message", alternate = {"error"})
    private String errorMessage;
    @SerializedName("amount")
    private ArrayList<String> amount;

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public ArrayList<String> getAmount() {
        return amount;
    }

    public void setAmount(ArrayList<String> amount) {
        this.amount = amount;
    }
}
