/*
 * Binds a FrameLayout root holding a single RecyclerView to a typed holder. Both inflate overloads
 * inflate unattached, optionally add the view to a parent, and pass the result to bind. bind finds
 * the RecyclerView by ID and throws a NullPointerException naming that ID if it is absent.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;

public final class LayoutRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvAnyList;

  private LayoutRecyclerViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvAnyList) {
    this.rootView = rootView;
    this.rvAnyList = rvAnyList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.layout_recycler_view, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break always leaves id as rv_any_list.
    missingId: {
      id = R.id.rv_any_list;
      RecyclerView rvAnyList = ViewBindings.findChildViewById(rootView, id);
      if (rvAnyList == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new LayoutRecyclerViewBinding((FrameLayout) rootView, rvAnyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
