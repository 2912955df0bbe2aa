/*
 * Text style settings read by Gson: background color, color, font file and name, size, text color
 * and weight, all kept as raw strings.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import com.google.gson.annotations.SerializedName;

public final class AppTypographyContent {

    @SerializedName("bg_color")
    private String bgColor;

    /**
     * color and text_color are read from separate keys. This class neither merges them nor prefers
     * one over the other.
     */
    @SerializedName("color")
    private String color;

    @SerializedName("file_name")
    private String fileName;

    @SerializedName("font_name")
    private String fontName;

    /**
     * size and weight are Strings, so a JSON number arrives as its text, for example 14 becomes
     * "14"; converting it is left to the caller.
     */
    @SerializedName("size")
    private String size;

    @SerializedName("text_color")
    private String textColor;

    @SerializedName("weight")
    private String weight;

    public final String getBgColor() {
        return this.bgColor;
    }

    public final String getColor() {
        return this.color;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getFontName() {
        return this.fontName;
    }

    public final String getSize() {
        return this.size;
    }

    public final String getTextColor() {
        return this.textColor;
    }

    public final String getWeight() {
        return this.weight;
    }
}
