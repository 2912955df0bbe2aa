/*
 * Holds the views of the media_dailog_common layout, rooted at a ConstraintLayout: one CardView
 * and four HulkTextView children for cancel, ok, message and title. Callers get an instance
 * through inflate, which builds the tree and then delegates to bind, or through bind directly on
 * an existing tree. The constructor is private, so every instance has passed bind's checks and its
 * five child fields are set.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class MediaDailogCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HulkTextView cancel;

  @NonNull
  public final CardView imgDialogBg;

  @NonNull
  public final HulkTextView ok;

  @NonNull
  public final HulkTextView txtMsg;

  @NonNull
  public final HulkTextView txtTitle;

  private MediaDailogCommonBinding(@NonNull ConstraintLayout rootView, @NonNull HulkTextView cancel,
      @NonNull CardView imgDialogBg, @NonNull HulkTextView ok, @NonNull HulkTextView txtMsg,
      @NonNull HulkTextView txtTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.imgDialogBg = imgDialogBg;
    this.ok = ok;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaDailogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaDailogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater take layout parameters from it
    // without adding the root. The addView below does the attaching, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.media_dailog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaDailogCommonBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID left in id.
    int id;
    missingId: {
      // Lookups run cancel, imgDialogBg, ok, txtMsg, txtTitle, and the first null ends the block.
      // A layout missing both ok and txtTitle is therefore reported as missing ok.
      id = R.id.cancel;
      HulkTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.imgDialogBg;
      CardView imgDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogBg == null) {
        break missingId;
      }

      id = R.id.ok;
      HulkTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      HulkTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      HulkTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new MediaDailogCommonBinding((ConstraintLayout) rootView, cancel, imgDialogBg, ok,
          txtMsg, txtTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
