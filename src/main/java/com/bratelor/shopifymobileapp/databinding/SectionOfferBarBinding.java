/*
 * Wraps the section_offer_bar layout, whose ConstraintLayout root holds a LinearLayout and a
 * FlashTextView. inflate creates the tree and calls bind. bind finds both views by id and builds
 * the binding through the private constructor, or throws when either view is missing.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.FlashTextView;

public final class SectionOfferBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlashTextView tvOfferBar;

  @NonNull
  public final LinearLayout viewOfferBar;

  private SectionOfferBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlashTextView tvOfferBar, @NonNull LinearLayout viewOfferBar) {
    this.rootView = rootView;
    this.tvOfferBar = tvOfferBar;
    this.viewOfferBar = viewOfferBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionOfferBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionOfferBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params; attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.section_offer_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionOfferBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The block is left only through a break, with id holding the first failed lookup; on success
    // the return inside it ends bind.
    missingId: {
      // tv_offer_bar is checked before view_offer_bar, so if both are absent the message names
      // tv_offer_bar. Each lookup searches below the root, not the root itself.
      id = R.id.tv_offer_bar;
      FlashTextView tvOfferBar = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferBar == null) {
        break missingId;
      }

      id = R.id.view_offer_bar;
      LinearLayout viewOfferBar = ViewBindings.findChildViewById(rootView, id);
      if (viewOfferBar == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root of another class throws
      // ClassCastException here.
      return new SectionOfferBarBinding((ConstraintLayout) rootView, tvOfferBar, viewOfferBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
