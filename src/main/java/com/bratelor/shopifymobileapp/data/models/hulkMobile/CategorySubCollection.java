/*
 * Serializable, recursive node for a category tree. Each node carries a title, layout, image, a
 * single link, a list of links and a type, and may nest another node of the same class under
 * sub_collection. Gson builds the whole chain from nested JSON objects and stops where a
 * sub_collection key is absent or null. Every field has a getter and a setter, so callers can also
 * build or edit nodes by hand.
 */
package com.bratelor.shopifymobileapp.data.models.hulkMobile;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class CategorySubCollection implements Serializable {

  @SerializedName("img")
  private SubCollectionImg img;

  @SerializedName("layout")
  private String layout;

  /**
   * Both link and links exist, and nothing here sets one from the other, so each reflects only its
   * own JSON key.
   */
  @SerializedName("link")
  private SubCollectionLink link;

  @SerializedName("links")
  private ArrayList<SubCollectionLink> links;

  /**
   * Self-typed field: the nesting goes as deep as the JSON does, and code walking the chain must
   * stop at null.
   */
  @SerializedName("sub_collection")
  private CategorySubCollection subCollection;

  @SerializedName("title")
  private String title;

  /**
   * Decoded through the enum's annotations from the string "sub_collections" or "link"; Gson
   * leaves this null for any other string.
   */
  @SerializedName("type")
  private CategoryType type;

  public final SubCollectionImg getImg() {
    return this.img;
  }

  public final String getLayout() {
    return this.layout;
  }

  public final SubCollectionLink getLink() {
    return this.link;
  }

  public final ArrayList<SubCollectionLink> getLinks() {
    return this.links;
  }

  public final CategorySubCollection getSubCollection() {
    return this.subCollection;
  }

  public final String getTitle() {
    return this.title;
  }

  public final CategoryType getType() {
    return this.type;
  }

  public final void setImg(SubCollectionImg img) {
    this.img = img;
  }

  public final void setLayout(String layout) {
    this.layout = layout;
  }

  public final void setLink(SubCollectionLink link) {
    this.link = link;
  }

  public final void setLinks(ArrayList<SubCollectionLink> links) {
    this.links = links;
  }

  public final void setSubCollection(CategorySubCollection subCollection) {
    this.subCollection = subCollection;
  }

  public final void setTitle(String title) {
    this.title = title;
  }

  public final void setType(CategoryType type) {
    this.type = type;
  }
}
