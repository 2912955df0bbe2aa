/*
 * Binds the country_province_view layout to an object whose final fields point at its required
 * child views. Either inflate overload builds the tree and hands it to bind. bind searches the
 * root for each id in a fixed order and throws on the first one it cannot find. Only after every
 * search succeeds does it build the binding through the private constructor. The root must be a
 * ConstraintLayout; it backs getRoot and is also exposed as mainLayout.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class CountryProvinceViewBinding implements ViewBinding {
  /**
   * The bound root, returned by getRoot. It is the same object as mainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HulkEditText autoSearch;

  @NonNull
  public final ConstraintLayout constraintSearch;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final RecyclerView listCountries;

  /**
   * Filled from the root view itself rather than by id lookup, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final HulkTextView textViewNoData;

  @NonNull
  public final HulkTextView tvTitle;

  private CountryProvinceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HulkEditText autoSearch, @NonNull ConstraintLayout constraintSearch,
      @NonNull View divider, @NonNull ImageView ivClearSearch, @NonNull ImageView ivCloseDialog,
      @NonNull RecyclerView listCountries, @NonNull ConstraintLayout mainLayout,
      @NonNull HulkTextView textViewNoData, @NonNull HulkTextView tvTitle) {
    this.rootView = rootView;
    this.autoSearch = autoSearch;
    this.constraintSearch = constraintSearch;
    this.divider = divider;
    this.ivClearSearch = ivClearSearch;
    this.ivCloseDialog = ivCloseDialog;
    this.listCountries = listCountries;
    this.mainLayout = mainLayout;
    this.textViewNoData = textViewNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryProvinceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params; the caller decides where to attach it.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static CountryProvinceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false for attachment still sizes the root's LayoutParams
    // for that parent. Attachment is done below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.country_province_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryProvinceViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Each failed lookup breaks out of this block with id set to the id it was searching for;
    // success returns from inside.
    missingId: {
      // The first missing id in this sequence is the one reported. If auto_search and tv_title are
      // both absent, the error names auto_search.
      id = R.id.auto_search;
      HulkEditText autoSearch = ViewBindings.findChildViewById(rootView, id);
      if (autoSearch == null) {
        break missingId;
      }

      id = R.id.constraint_search;
      ConstraintLayout constraintSearch = ViewBindings.findChildViewById(rootView, id);
      if (constraintSearch == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_clear_search;
      ImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.listCountries;
      RecyclerView listCountries = ViewBindings.findChildViewById(rootView, id);
      if (listCountries == null) {
        break missingId;
      }

      // The root needs no lookup. The cast sits after six successful searches, so a wrong root
      // type surfaces only once those ids are found.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.textViewNoData;
      HulkTextView textViewNoData = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HulkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight child lookups succeeded.
      return new CountryProvinceViewBinding((ConstraintLayout) rootView, autoSearch,
          constraintSearch, divider, ivClearSearch, ivCloseDialog, listCountries, mainLayout,
          textViewNoData, tvTitle);
    }
    // Converts the failing int id into its "package:type/entry" resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
