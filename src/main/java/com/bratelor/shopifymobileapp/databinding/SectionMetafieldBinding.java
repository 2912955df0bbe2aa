/*
 * Wraps the section_metafield layout, whose root is itself a LinearLayout. inflate creates the
 * tree and bind wraps the root without searching for any child, so rootView and layoutMetafield
 * always refer to the same view.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratelor.shopifymobileapp.R;

public final class SectionMetafieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMetafield;

  private SectionMetafieldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMetafield) {
    this.rootView = rootView;
    this.layoutMetafield = layoutMetafield;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionMetafieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionMetafieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_metafield, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionMetafieldBinding bind(@NonNull View rootView) {
    // There is no child lookup here that would fail first, so a null root is rejected directly,
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout; any other view class makes this cast throw
    // ClassCastException.
    LinearLayout layoutMetafield = (LinearLayout) rootView;

    return new SectionMetafieldBinding((LinearLayout) rootView, layoutMetafield);
  }
}
