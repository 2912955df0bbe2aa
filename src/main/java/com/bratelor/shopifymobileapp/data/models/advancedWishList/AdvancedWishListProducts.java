/*
 * Gson-mapped page of wishlist products with paging numbers and a message.
 */
package com.bratelor.shopifymobileapp.data.models.advancedWishList;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class AdvancedWishListProducts {

    /**
     * currentPage, lastPage and perPage are boxed, so a comparison like currentPage < lastPage
     * needs null checks first. Values of 2 and 5 compare fine, but a missing lastPage throws on
     * unboxing.
     */
    @SerializedName("current_page")
    private Integer currentPage;

    /**
     * Null when "data" is absent; an empty JSON array gives an empty list instead.
     */
    @SerializedName("data")
    private ArrayList<AdvancedWishListProduct> data;

    @SerializedName("last_page")
    private Integer lastPage;

    /**
     * Independent of data; either one may be null.
     */
    @SerializedName("message")
    private String message;

    @SerializedName("per_page")
    private Integer perPage;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public ArrayList<AdvancedWishListProduct> getData() {
        return data;
    }

    public void setData(ArrayList<AdvancedWishListProduct> data) {
        this.data = data;
    }

    public Integer getLastPage() {
        return lastPage;
    }

    public void setLastPage(Integer lastPage) {
        this.lastPage = lastPage;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getPerPage() {
        return perPage;
    }

    public void setPerPage(Integer perPage) {
        this.perPage = perPage;
    }
}
