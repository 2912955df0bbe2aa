// Stands in for com.truecaller.android.sdk.common.models.TrueProfile (Truecaller SDK 3.x, not served by any registry
// here): the profile fields the app reads.
package com.truecaller.android.sdk.common.models;

public class TrueProfile {
    public String firstName;
    public String lastName;
    public String email;
    public String street;
    public String city;
    public String zipcode;
    public String phoneNumber;
    public String countryCode;
}
