/*
 * Holds typed references to the views of the item_load_more layout, which are a LinearLayout root
 * and its loader progress bar. Both inflate overloads end in bind. bind looks up the loader under
 * the root and either wraps the pair in a new instance or throws, so every instance holds non-null
 * views.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;

public final class ItemLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar loader;

  private ItemLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLoadingProgressBar loader) {
    this.rootView = rootView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. The view is added just below only when asked, so a caller
    // passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.item_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadMoreBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ContentLoadingProgressBar loader = ViewBindings.findChildViewById(rootView, R.id.loader);
      // A null here means no view beneath rootView has the loader id. The cast below also requires
      // rootView itself to be a LinearLayout.
      if (loader == null) {
        missingId = rootView.getResources().getResourceName(R.id.loader);
        break missingId;
      }
      return new ItemLoadMoreBinding((LinearLayout) rootView, loader);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
