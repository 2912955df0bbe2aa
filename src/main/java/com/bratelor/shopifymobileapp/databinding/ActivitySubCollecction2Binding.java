/*
 * Keeps references to the views of the activity_sub_collecction2 layout: the included toolbar, a
 * banner image and a list. inflate builds the layout and hands the root to bind, which finds each
 * view by id in order and throws naming the first one absent.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;

public final class ActivitySubCollecction2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding of an included layout; its children are reached through its own fields.
   */
  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final ImageView ivSubCollection2Banner;

  @NonNull
  public final RecyclerView rvSubCollection2;

  private ActivitySubCollecction2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull ImageView ivSubCollection2Banner,
      @NonNull RecyclerView rvSubCollection2) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivSubCollection2Banner = ivSubCollection2Banner;
    this.rvSubCollection2 = rvSubCollection2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubCollecction2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubCollecction2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, comes back; attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sub_collecction2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubCollecction2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run as appbar, banner, list; id keeps the last id tried, so if the banner is missing
    // the exception names iv_sub_collection2_banner.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The included layout is bound before the later lookups, so a gap inside it is reported
      // first.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.iv_sub_collection2_banner;
      ImageView ivSubCollection2Banner = ViewBindings.findChildViewById(rootView, id);
      if (ivSubCollection2Banner == null) {
        break missingId;
      }

      id = R.id.rv_sub_collection2;
      // Only the reference is fetched; no adapter or layout manager is attached here.
      RecyclerView rvSubCollection2 = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCollection2 == null) {
        break missingId;
      }

      // Expects a CoordinatorLayout root; another root type throws ClassCastException after all
      // lookups succeed.
      return new ActivitySubCollecction2Binding((CoordinatorLayout) rootView, binding_appbar,
          ivSubCollection2Banner, rvSubCollection2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
