/*
 * Binds a layout made of a single HulkTextView, exposing it through getRoot and through the
 * tvTitle field. inflate creates the view and passes it to bind. bind null-checks the root and
 * casts it, with no child lookups, since the text view is the whole tree.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class LayoutMetafieldSingleTextViewBinding implements ViewBinding {
  @NonNull
  private final HulkTextView rootView;

  /**
   * The same instance as the root; setting text here changes the view that getRoot returns.
   */
  @NonNull
  public final HulkTextView tvTitle;

  private LayoutMetafieldSingleTextViewBinding(@NonNull HulkTextView rootView,
      @NonNull HulkTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public HulkTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMetafieldSingleTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMetafieldSingleTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_metafield_single_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMetafieldSingleTextViewBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than producing a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than HulkTextView throws ClassCastException.
    HulkTextView tvTitle = (HulkTextView) rootView;

    return new LayoutMetafieldSingleTextViewBinding((HulkTextView) rootView, tvTitle);
  }
}
