/*
 * Holds profile values for ten social networks, each a string that Gson binds to a key matching
 * the network name in lowercase. Every field can be changed through a setter and none is
 * validated, so a value may be a full link, a handle or an empty string.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class SocialMedia {
    /**
     * A network absent from the payload leaves its field null, and getFacebook and the other
     * getters return that null as is.
     */
    @SerializedName("facebook")
    private String facebook;

    /**
     * The only key whose form differs from its field name: googlePlus reads google_plus.
     */
    @SerializedName("google_plus")
    private String googlePlus;

    @SerializedName("instagram")
    private String instagram;

    @SerializedName("linkedin")
    private String linkedin;

    @SerializedName("pinterest")
    private String pinterest;

    @SerializedName("snapchat")
    private String snapchat;

    @SerializedName("tumblr")
    private String tumblr;

    /**
     * The key twitter is matched literally, so a payload that names the network differently leaves
     * this field null.
     */
    @SerializedName("twitter")
    private String twitter;

    @SerializedName("vimeo")
    private String vimeo;

    @SerializedName("youtube")
    private String youtube;

    public final String getFacebook() {
        return this.facebook;
    }

    public final String getGooglePlus() {
        return this.googlePlus;
    }

    public final String getInstagram() {
        return this.instagram;
    }

    public final String getLinkedin() {
        return this.linkedin;
    }

    public final String getPinterest() {
        return this.pinterest;
    }

    public final String getSnapchat() {
        return this.snapchat;
    }

    public final String getTumblr() {
        return this.tumblr;
    }

    public final String getTwitter() {
        return this.twitter;
    }

    public final String getVimeo() {
        return this.vimeo;
    }

    public final String getYoutube() {
        return this.youtube;
    }

    /**
     * Setters store the argument unchanged, null included, with no trimming or checks.
     */
    public final void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public final void setGooglePlus(String googlePlus) {
        this.googlePlus = googlePlus;
    }

    public final void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public final void setLinkedin(String linkedin) {
        this.linkedin = linkedin;
    }

    public final void setPinterest(String pinterest) {
        this.pinterest = pinterest;
    }

    public final void setSnapchat(String snapchat) {
        this.snapchat = snapchat;
    }

    public final void setTumblr(String tumblr) {
        this.tumblr = tumblr;
    }

    public final void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public final void setVimeo(String vimeo) {
        this.vimeo = vimeo;
    }

    public final void setYoutube(String youtube) {
        this.youtube = youtube;
    }
}
