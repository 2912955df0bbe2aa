/*
 * Gathers in one flat object every setting that a section may carry, and Gson fills only the
 * fields whose keys appear in a given JSON object. Absent keys leave object, String and boxed
 * fields null and primitive booleans false. Nested objects such as typography, images, links and
 * the customSections list are read in the same pass, so one parse yields the whole section tree.
 * The class does no validation or defaulting of its own. Every field is read through a getter, and
 * size is the one field that also has a setter.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class AppSectionData {

    /**
     * This color and every other color field below are raw strings; nothing in this class checks
     * or parses their format.
     */
    @SerializedName("active_pager_color")
    private String activePagerColor;

    @SerializedName("animation_type")
    private String animationType;

    /**
     * Primitive, so a missing auto_hide key gives false, and callers cannot tell absence from an
     * explicit false.
     */
    @SerializedName("auto_hide")
    private boolean autoHide;

    @SerializedName("bg_color")
    private String bgColor;

    @SerializedName("bg_type")
    private String bgType;

    @SerializedName("blog")
    private AppBlog blog;

    @SerializedName("body")
    private String body;

    /**
     * One of four AppTypographyContent fields, for body, button, heading and sub heading. Each is
     * null when its key is missing, so guard it before reading its size or color.
     */
    @SerializedName("body_typography")
    private AppTypographyContent bodyTypography;

    @SerializedName("border_color")
    private String borderColor;

    /**
     * The field name's casing differs from the key button_bg_color. Only the annotation decides
     * the mapping, so renaming the field changes no JSON.
     */
    @SerializedName("button_bg_color")
    private String buttonBGColor;

    @SerializedName("button_text")
    private String buttonText;

    @SerializedName("button_text_color")
    private String buttonTextColor;

    @SerializedName("button_typography")
    private AppTypographyContent buttonTypography;

    @SerializedName("catalog_options")
    private String catalogOptions;

    @SerializedName("change_image_on_variant_change")
    private boolean changeImageOnVariantChange;

    /**
     * java.util.Collection is not imported, so this name resolves to a type in this package.
     * Adding a single-type import of java.util.Collection would change the field's type.
     */
    @SerializedName("collection")
    private Collection collection;

    @SerializedName("color")
    private String color;

    /**
     * Holds child AppSection objects, each with its own AppSectionData, so sections nest as deep
     * as the JSON goes. getCustomSections returns this same list, not a copy.
     */
    @SerializedName("custom_sections")
    private ArrayList<AppSection> customSections;

    /**
     * Boxed Integer that is null when absent. A fractional JSON number such as 2.5 makes Gson's
     * integer read throw instead of truncating the value.
     */
    @SerializedName("delay")
    private Integer delay;

    @SerializedName("digit_color")
    private String digitColor;

    /**
     * Boxed Boolean, like is_display_all and pager, so it can be true, false or null; a missing
     * key gives null rather than false.
     */
    @SerializedName("display_wishlist_option")
    private Boolean displayWishlistOption;

    @SerializedName("email")
    private String email;

    /**
     * Kept as the raw string from end_date; no date parsing or time zone handling happens in this
     * class.
     */
    @SerializedName("end_date")
    private String endDate;

    @SerializedName("file_name")
    private String fileName;

    @SerializedName("flash_text")
    private String flashText;

    @SerializedName("font_name")
    private String fontName;

    @SerializedName("font_weight")
    private String fontWeight;

    @SerializedName("form_id")
    private String formId;

    @SerializedName("heading")
    private String heading;

    @SerializedName("heading_typography")
    private AppTypographyContent headingTypography;

    /**
     * Values such as height, opacity, overlay_opacity, size, text_size and font_weight are
     * Strings. Gson stores a JSON number here as its text, so 0.5 becomes the string "0.5".
     */
    @SerializedName("height")
    private String height;

    @SerializedName("image_type")
    private String imageType;

    @SerializedName("image_view_type")
    private String imageViewType;

    /**
     * Both img and video use AppSectionSliderImage, so either key is read into the same nested
     * shape.
     */
    @SerializedName("img")
    private AppSectionSliderImage img;

    /**
     * Boxed Integer like delay and items_per_row, so check it for null before unboxing.
     */
    @SerializedName("insta_media_limit")
    private Integer instaMediaLimit;

    /**
     * Primitive like every other is_ flag except is_display_all, so a missing key gives false.
     */
    @SerializedName("is_auto_play")
    private boolean isAutoPlay;

    @SerializedName("is_border")
    private boolean isBorder;

    @SerializedName("is_button")
    private boolean isButton;

    @SerializedName("is_display_all")
    private Boolean isDisplayAll;

    @SerializedName("is_quick_view")
    private boolean isQuickView;

    /**
     * getItems returns this list directly, so changes a caller makes to it are seen by every
     * holder of this object. It is null, not empty, when the key is absent.
     */
    @SerializedName("items")
    private ArrayList<AppSectionDataItem> items;

    @SerializedName("items_per_row")
    private Integer itemsPerRow;

    @SerializedName("key")
    private String key;

    @SerializedName("label_color")
    private String labelColor;

    @SerializedName("layout")
    private String layout;

    @SerializedName("link")
    private AppSectionNavigationLink link;

    @SerializedName("list_pattern")
    private String listPattern;

    @SerializedName("namespace")
    private String namespace;

    @SerializedName("opacity")
    private String opacity;

    @SerializedName("overlay_color")
    private String overlayColor;

    @SerializedName("overlay_opacity")
    private String overlayOpacity;

    @SerializedName("pager")
    private Boolean pager;

    @SerializedName("pager_color")
    private String pagerColor;

    @SerializedName("pagination_view")
    private String paginationView;

    /**
     * Like Collection, Product has no import and so is a type from this package.
     */
    @SerializedName("product")
    private Product product;

    @SerializedName("product_image_type")
    private String productImageType;

    @SerializedName("sale_color")
    private String saleColor;

    @SerializedName("sale_label")
    private String saleLabel;

    @SerializedName("shape")
    private String shape;

    /**
     * show_button, show_compare_price and show_vendor are primitive, so each defaults to false
     * when its key is missing.
     */
    @SerializedName("show_button")
    private boolean showButton;

    @SerializedName("show_compare_price")
    private boolean showComparePrice;

    @SerializedName("show_vendor")
    private boolean showVendor;

    @SerializedName("size")
    private String size;

    @SerializedName("slider_image_type")
    private String sliderImageType;

    @SerializedName("sold_out_color")
    private String soldOutColor;

    @SerializedName("sold_out_label")
    private String soldOutLabel;

    @SerializedName("sub_heading")
    private String subHeading;

    @SerializedName("sub_title")
    private String subTitle;

    /**
     * The field is spelled subheadingTypography while the key is sub_heading_typography, so keep
     * the annotation when renaming or the mapping breaks.
     */
    @SerializedName("sub_heading_typography")
    private AppTypographyContent subheadingTypography;

    @SerializedName("term_condition_text")
    private String termConditionText;

    @SerializedName("term_condition_url")
    private String termConditionUrl;

    @SerializedName("text_color")
    private String textColor;

    @SerializedName("text_position")
    private String textPosition;

    @SerializedName("text_size")
    private String textSize;

    /**
     * The type key inside data is a separate key from the type held by the enclosing AppSection,
     * one JSON level up.
     */
    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    @SerializedName("username")
    private String username;

    @SerializedName("variant_style")
    private String variantStyle;

    @SerializedName("video")
    private AppSectionSliderImage video;

    @SerializedName("view_type")
    private String viewType;

    public final String getActivePagerColor() {
        return this.activePagerColor;
    }

    public final String getAnimationType() {
        return this.animationType;
    }

    public final boolean getAutoHide() {
        return this.autoHide;
    }

    public final String getBgColor() {
        return this.bgColor;
    }

    public final String getBgType() {
        return this.bgType;
    }

    public final AppBlog getBlog() {
        return this.blog;
    }

    public final String getBody() {
        return this.body;
    }

    public final AppTypographyContent getBodyTypography() {
        return this.bodyTypography;
    }

    public final String getBorderColor() {
        return this.borderColor;
    }

    public final String getButtonBGColor() {
        return this.buttonBGColor;
    }

    public final String getButtonText() {
        return this.buttonText;
    }

    public final String getButtonTextColor() {
        return this.buttonTextColor;
    }

    public final AppTypographyContent getButtonTypography() {
        return this.buttonTypography;
    }

    public final String getCatalogOptions() {
        return this.catalogOptions;
    }

    public final boolean getChangeImageOnVariantChange() {
        return this.changeImageOnVariantChange;
    }

    public final Collection getCollection() {
        return this.collection;
    }

    public final String getColor() {
        return this.color;
    }

    public final ArrayList<AppSection> getCustomSections() {
        return this.customSections;
    }

    public final Integer getDelay() {
        return this.delay;
    }

    public final String getDigitColor() {
        return this.digitColor;
    }

    public final Boolean getDisplayWishlistOption() {
        return this.displayWishlistOption;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getFlashText() {
        return this.flashText;
    }

    public final String getFontName() {
        return this.fontName;
    }

    public final String getFontWeight() {
        return this.fontWeight;
    }

    public final String getFormId() {
        return this.formId;
    }

    public final String getHeading() {
        return this.heading;
    }

    public final AppTypographyContent getHeadingTypography() {
        return this.headingTypography;
    }

    public final String getHeight() {
        return this.height;
    }

    public final String getImageType() {
        return this.imageType;
    }

    public final String getImageViewType() {
        return this.imageViewType;
    }

    public final AppSectionSliderImage getImg() {
        return this.img;
    }

    public final Integer getInstaMediaLimit() {
        return this.instaMediaLimit;
    }

    public final boolean isAutoPlay() {
        return this.isAutoPlay;
    }

    public final boolean isBorder() {
        return this.isBorder;
    }

    public final boolean isButton() {
        return this.isButton;
    }

    /**
     * Unlike the other is-getters, this one returns Boolean. Unboxing a null result, for example
     * in an if condition, throws NullPointerException.
     */
    public final Boolean isDisplayAll() {
        return this.isDisplayAll;
    }

    public final boolean isQuickView() {
        return this.isQuickView;
    }

    public final ArrayList<AppSectionDataItem> getItems() {
        return this.items;
    }

    public final Integer getItemsPerRow() {
        return this.itemsPerRow;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getLabelColor() {
        return this.labelColor;
    }

    public final String getLayout() {
        return this.layout;
    }

    public final AppSectionNavigationLink getLink() {
        return this.link;
    }

    public final String getListPattern() {
        return this.listPattern;
    }

    public final String getNamespace() {
        return this.namespace;
    }

    public final String getOpacity() {
        return this.opacity;
    }

    public final String getOverlayColor() {
        return this.overlayColor;
    }

    public final String getOverlayOpacity() {
        return this.overlayOpacity;
    }

    public final Boolean getPager() {
        return this.pager;
    }

    public final String getPagerColor() {
        return this.pagerColor;
    }

    public final String getPaginationView() {
        return this.paginationView;
    }

    public final Product getProduct() {
        return this.product;
    }

    public final String getProductImageType() {
        return this.productImageType;
    }

    public final String getSaleColor() {
        return this.saleColor;
    }

    public final String getSaleLabel() {
        return this.saleLabel;
    }

    public final String getShape() {
        return this.shape;
    }

    public final boolean getShowButton() {
        return this.showButton;
    }

    public final boolean getShowComparePrice() {
        return this.showComparePrice;
    }

    public final boolean getShowVendor() {
        return this.showVendor;
    }

    public final String getSize() {
        return this.size;
    }

    /**
     * This is the only setter in the class, so size is the one field that can be replaced after
     * parsing. The new value is stored without any check.
     */
    public final void setSize(String size) {
        this.size = size;
    }

    public final String getSliderImageType() {
        return this.sliderImageType;
    }

    public final String getSoldOutColor() {
        return this.soldOutColor;
    }

    public final String getSoldOutLabel() {
        return this.soldOutLabel;
    }

    public final String getSubHeading() {
        return this.subHeading;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final AppTypographyContent getSubheadingTypography() {
        return this.subheadingTypography;
    }

    public final String getTermConditionText() {
        return this.termConditionText;
    }

    public final String getTermConditionUrl() {
        return this.termConditionUrl;
    }

    public final String getTextColor() {
        return this.textColor;
    }

    public final String getTextPosition() {
        return this.textPosition;
    }

    public final String getTextSize() {
        return this.textSize;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUsername() {
        return this.username;
    }

    public final String getVariantStyle() {
        return this.variantStyle;
    }

    public final AppSectionSliderImage getVideo() {
        return this.video;
    }

    public final String getViewType() {
        return this.viewType;
    }
}
