/*
 * One menu entry parsed by Gson: a title, a name, a type string, two images, several link targets
 * and a nested list of child entries of the same type. The child list turns a menu into a tree.
 * AppBottomMenu and AppSideMenu both hold lists of this class. The flags and text fields have
 * setters, but link, collectionLink, productLink, image and wishListedImage can only be read after
 * parsing.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class AppBottomMenuItem {
    @SerializedName("blog_link")
    private AppSectionNavigationLink blogLink;
    @SerializedName("collection_link")
    private AppSectionNavigationLink collectionLink;
    @SerializedName("fbKey")
    private String fbKey;
    @SerializedName("img")
    private AppSectionSliderImage image;
    @SerializedName("is_custom_page")
    private boolean isCustomPage;
    @SerializedName("is_enable")
    private boolean isEnable;
    private boolean isExpand;
    @SerializedName("link")
    private AppSectionNavigationLink link;
    @SerializedName("name")
    private String name;
    /**
     * Child entries of the same type. They nest to any depth and are null when the key is absent,
     * so code that walks the tree must check for null as well as for an empty list.
     */
    @SerializedName("navigations")
    private ArrayList<AppBottomMenuItem> navigation;
    @SerializedName("product_link")
    private AppSectionNavigationLink productLink;
    @SerializedName("slug")
    private String slug;
    @SerializedName("status")
    private boolean status;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;
    /**
     * A plain URL string, unlike the other link fields, which are AppSectionNavigationLink
     * objects.
     */
    @SerializedName("webpage_link")
    private String webPageLink;
    @SerializedName("wishlisted_img")
    private AppSectionSliderImage wishListedImage;

    public final AppSectionNavigationLink getBlogLink() {
        return this.blogLink;
    }

    public final AppSectionNavigationLink getCollectionLink() {
        return this.collectionLink;
    }

    public final String getFbKey() {
        return this.fbKey;
    }

    public final AppSectionSliderImage getImage() {
        return this.image;
    }

    public final AppSectionNavigationLink getLink() {
        return this.link;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Returns the stored child list itself, so edits through it change this entry's tree.
     */
    public final ArrayList<AppBottomMenuItem> getNavigation() {
        return this.navigation;
    }

    public final AppSectionNavigationLink getProductLink() {
        return this.productLink;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final String getWebPageLink() {
        return this.webPageLink;
    }

    public final AppSectionSliderImage getWishListedImage() {
        return this.wishListedImage;
    }

    public final boolean isCustomPage() {
        return this.isCustomPage;
    }

    public final boolean isEnable() {
        return this.isEnable;
    }

    public final boolean isExpand() {
        return this.isExpand;
    }

    public final void setBlogLink(AppSectionNavigationLink blogLink) {
        this.blogLink = blogLink;
    }

    public final void setCustomPage(boolean isCustomPage) {
        this.isCustomPage = isCustomPage;
    }

    public final void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public final void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public final void setFbKey(String fbKey) {
        this.fbKey = fbKey;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the given list reference without copying it, so later changes to that list show up
     * here.
     */
    public final void setNavigation(ArrayList<AppBottomMenuItem> navigation) {
        this.navigation = navigation;
    }

    public final void setSlug(String slug) {
        this.slug = slug;
    }

    public final void setStatus(boolean status) {
        this.status = status;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setWebPageLink(String webPageLink) {
        this.webPageLink = webPageLink;
    }
}
