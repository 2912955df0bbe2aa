/*
 * Gson-mapped payload of an OTP login reply: the user's identity fields, the OTP's id and expected
 * length, and a redirect URL. Each is exposed through a plain getter and setter pair with no
 * checks.
 */
package com.bratelor.shopifymobileapp.data.models.simplyOtpLogin;

import com.google.gson.annotations.SerializedName;

public final class OtpLoginData {

    /**
     * Gson assigns only keys present in the JSON, so any of these fields can be null and callers
     * must check.
     */
    @SerializedName("username")
    private String username;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    @SerializedName("otpId")
    private String otpId;
    /**
     * Boxed Integer, so a missing "otpLength" stays null rather than reading as 0.
     */
    @SerializedName("otpLength")
    private Integer otpLength;
    /**
     * The only snake_case key here: JSON "redirect_url" maps to the camelCase field.
     */
    @SerializedName("redirect_url")
    private String redirectUrl;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOtpId() {
        return otpId;
    }

    public void setOtpId(String otpId) {
        this.otpId = otpId;
    }

    public Integer getOtpLength() {
        return otpLength;
    }

    public void setOtpLength(Integer otpLength) {
        this.otpLength = otpLength;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
