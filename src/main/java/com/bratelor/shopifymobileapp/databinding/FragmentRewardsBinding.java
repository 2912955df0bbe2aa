/*
 * Binds the views of the fragment_rewards layout: a FrameLayout root holding a progress bar, a
 * list and two included sub-layouts. inflate builds the tree and hands its root to bind, which
 * finds each view by id in a fixed order. bind wraps the two includes in LayoutNoInternetBinding
 * and LayoutNoDataBinding. The first absent view raises a NullPointerException naming its id;
 * otherwise the private constructor stores each reference once.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;

public final class FragmentRewardsBinding implements ViewBinding {
  /**
   * Holds the layout root, which bind casts to FrameLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This and layoutPlaceHolder are nested bindings rather than views; they give typed access to
   * the included layouts' own children.
   */
  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  @NonNull
  public final LayoutNoDataBinding layoutPlaceHolder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvRewards;

  private FragmentRewardsBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutNoInternetBinding layoutNoInternet,
      @NonNull LayoutNoDataBinding layoutPlaceHolder, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvRewards) {
    this.rootView = rootView;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutPlaceHolder = layoutPlaceHolder;
    this.progressBar = progressBar;
    this.rvRewards = rvRewards;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false yields the FrameLayout root itself, which is what bind searches and
    // casts; a true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.layout_no_internet;
      // The include's root is looked up as a plain View, because its type is set by the included
      // layout, and it is only passed to the nested bind once it is known to be non-null.
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      LayoutNoInternetBinding binding_layoutNoInternet = LayoutNoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_place_holder;
      View layoutPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceHolder == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_layoutPlaceHolder = LayoutNoDataBinding.bind(layoutPlaceHolder);

      // The order is layout_no_internet, layout_place_holder, progress_bar, rv_rewards, so, for
      // example, a missing progress_bar is reported before a missing rv_rewards.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_rewards;
      RecyclerView rvRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvRewards == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; a root that is not a FrameLayout still fails the
      // cast with a ClassCastException.
      return new FragmentRewardsBinding((FrameLayout) rootView, binding_layoutNoInternet,
          binding_layoutPlaceHolder, progressBar, rvRewards);
    }
    // Reached only through a break, with id set to the failing lookup, giving a message such as
    // "Missing required view with ID: <package>:id/rv_rewards".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
