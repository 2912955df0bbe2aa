/*
 * Binds the views of the fragment_account layout to typed fields so callers can reach them without
 * doing their own lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up seventeen child views by id and stops at the first one that is absent; if all are
 * present, it builds the binding through the private constructor. Each field is set once there and
 * never changes, so a binding stays tied to the one view tree it was made from. A missing view
 * ends in a NullPointerException that names its id, so no field is ever left null.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Holds the layout's root, cast to ConstraintLayout in bind; it is kept private and reached only
   * through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HulkButton buttonLogin;

  @NonNull
  public final MaterialCardView cardLoginExperience;

  @NonNull
  public final MaterialCardView cardMultiCurrency;

  @NonNull
  public final FrameLayout customSectionsContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final HulkTextView labelLoginExperience;

  @NonNull
  public final HulkTextView labelRecentProducts;

  @NonNull
  public final RecyclerView listAccount;

  @NonNull
  public final RecyclerView listRecentlyViewedProducts;

  @NonNull
  public final LinearLayout profileDetailsLayout;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final ConstraintLayout subLayout;

  @NonNull
  public final HulkTextView tvCountry;

  @NonNull
  public final HulkTextView tvUserEmail;

  @NonNull
  public final HulkTextView tvUserName;

  private FragmentAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull HulkButton buttonLogin, @NonNull MaterialCardView cardLoginExperience,
      @NonNull MaterialCardView cardMultiCurrency, @NonNull FrameLayout customSectionsContainer,
      @NonNull View divider, @NonNull LinearLayout headerLayout, @NonNull ImageView ivFlag,
      @NonNull HulkTextView labelLoginExperience, @NonNull HulkTextView labelRecentProducts,
      @NonNull RecyclerView listAccount, @NonNull RecyclerView listRecentlyViewedProducts,
      @NonNull LinearLayout profileDetailsLayout, @NonNull NestedScrollView scrollLayout,
      @NonNull ConstraintLayout subLayout, @NonNull HulkTextView tvCountry,
      @NonNull HulkTextView tvUserEmail, @NonNull HulkTextView tvUserName) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.cardLoginExperience = cardLoginExperience;
    this.cardMultiCurrency = cardMultiCurrency;
    this.customSectionsContainer = customSectionsContainer;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.ivFlag = ivFlag;
    this.labelLoginExperience = labelLoginExperience;
    this.labelRecentProducts = labelRecentProducts;
    this.listAccount = listAccount;
    this.listRecentlyViewedProducts = listRecentlyViewedProducts;
    this.profileDetailsLayout = profileDetailsLayout;
    this.scrollLayout = scrollLayout;
    this.subLayout = subLayout;
    this.tvCountry = tvCountry;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent; the caller attaches getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the layout's own root instead of the parent, and bind
    // needs that root; the parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // If attachToParent is true, parent must not be null, because addView on a null parent throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, root is already in parent when the
    // exception leaves this method.
    return bind(root);
  }

  /**
   * rootView must be the root of fragment_account; a root that is not a ConstraintLayout fails the
   * cast in the final constructor call with a ClassCastException, even after every lookup
   * succeeds.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in alphabetical order of id, so the first missing id in that order is the
      // one reported. For example, if both iv_flag and tv_country are absent, the message names
      // iv_flag.
      id = R.id.button_login;
      // ViewBindings.findChildViewById searches only the views below rootView and returns null
      // when no match exists; that null is what sends control out through break.
      HulkButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.card_login_experience;
      MaterialCardView cardLoginExperience = ViewBindings.findChildViewById(rootView, id);
      if (cardLoginExperience == null) {
        break missingId;
      }

      id = R.id.card_multi_currency;
      MaterialCardView cardMultiCurrency = ViewBindings.findChildViewById(rootView, id);
      if (cardMultiCurrency == null) {
        break missingId;
      }

      id = R.id.custom_sections_container;
      FrameLayout customSectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (customSectionsContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.label_login_experience;
      HulkTextView labelLoginExperience = ViewBindings.findChildViewById(rootView, id);
      if (labelLoginExperience == null) {
        break missingId;
      }

      id = R.id.label_recent_products;
      HulkTextView labelRecentProducts = ViewBindings.findChildViewById(rootView, id);
      if (labelRecentProducts == null) {
        break missingId;
      }

      id = R.id.list_account;
      RecyclerView listAccount = ViewBindings.findChildViewById(rootView, id);
      if (listAccount == null) {
        break missingId;
      }

      id = R.id.list_recently_viewed_products;
      RecyclerView listRecentlyViewedProducts = ViewBindings.findChildViewById(rootView, id);
      if (listRecentlyViewedProducts == null) {
        break missingId;
      }

      id = R.id.profile_details_layout;
      LinearLayout profileDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileDetailsLayout == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.sub_layout;
      ConstraintLayout subLayout = ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      id = R.id.tv_country;
      HulkTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_user_email;
      HulkTextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      HulkTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reaching this line means all seventeen lookups returned a view, so every argument is
      // non-null.
      return new FragmentAccountBinding((ConstraintLayout) rootView, buttonLogin,
          cardLoginExperience, cardMultiCurrency, customSectionsContainer, divider, headerLayout,
          ivFlag, labelLoginExperience, labelRecentProducts, listAccount, listRecentlyViewedProducts,
          profileDetailsLayout, scrollLayout, subLayout, tvCountry, tvUserEmail, tvUserName);
    }
    // This is reached only through a break, so id still holds the failing lookup. getResourceName
    // turns it into the package:type/entry form, giving a message such as "Missing required view
    // with ID: <package>:id/tv_user_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
