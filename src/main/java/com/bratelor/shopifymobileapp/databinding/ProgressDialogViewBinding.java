/*
 * Binds the progress_dialog_view layout, a LinearLayout root with one ProgressBar. The root is
 * also exposed as linearLayoutProgressBar, so that field and getRoot return the same view. inflate
 * builds the tree and hands it to bind, which checks the single child and constructs the holder.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;

public final class ProgressDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  private ProgressDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutProgressBar, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.linearLayoutProgressBar = linearLayoutProgressBar;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The separate addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.progress_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID left in id.
    int id;
    missingId: {
      // The root serves as linearLayoutProgressBar without a lookup. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout linearLayoutProgressBar = (LinearLayout) rootView;

      // progressBar is the only child looked up, so it is the only ID the missing-view error can
      // name.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ProgressDialogViewBinding((LinearLayout) rootView, linearLayoutProgressBar,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
