/*
 * Binds item_blog: a MaterialCardView root holding a blog image and three text views for date,
 * description and title. The inflate overloads inflate the layout and then call bind, which looks
 * up the four children in order and throws on the first one missing. As a result, a returned
 * instance has every field non-null.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class ItemBlogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView ivBlogImage;

  @NonNull
  public final HulkTextView tvBlogDate;

  @NonNull
  public final HulkTextView tvBlogDescription;

  @NonNull
  public final HulkTextView tvBlogTitle;

  private ItemBlogBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView ivBlogImage, @NonNull HulkTextView tvBlogDate,
      @NonNull HulkTextView tvBlogDescription, @NonNull HulkTextView tvBlogTitle) {
    this.rootView = rootView;
    this.ivBlogImage = ivBlogImage;
    this.tvBlogDate = tvBlogDate;
    this.tvBlogDescription = tvBlogDescription;
    this.tvBlogTitle = tvBlogTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted; addView below does the attaching, and
    // that needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // The image is looked up first, then date, description and title, and that order decides which
    // id is reported when several are missing.
    missingId: {
      id = R.id.iv_blog_image;
      ShapeableImageView ivBlogImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBlogImage == null) {
        break missingId;
      }

      id = R.id.tv_blog_date;
      HulkTextView tvBlogDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogDate == null) {
        break missingId;
      }

      id = R.id.tv_blog_description;
      HulkTextView tvBlogDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogDescription == null) {
        break missingId;
      }

      id = R.id.tv_blog_title;
      HulkTextView tvBlogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogTitle == null) {
        break missingId;
      }

      // The root must itself be a MaterialCardView; any other type fails this cast.
      return new ItemBlogBinding((MaterialCardView) rootView, ivBlogImage, tvBlogDate,
          tvBlogDescription, tvBlogTitle);
    }
    // If only tv_blog_description were absent, id would hold R.id.tv_blog_description here and the
    // message would carry its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
