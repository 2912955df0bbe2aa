/*
 * Collects nine child views of the restock dialog into one typed holder: a country code picker, a
 * tab layout, a power spinner, email and number fields, a checkbox, a close icon, a title and a
 * notify button. Inflate turns dialog_restock_rocket into a view tree and passes its root to bind.
 * Bind resolves the nine IDs in declaration order and constructs the holder only if all of them
 * exist. A missing ID ends binding at once with a NullPointerException naming it, so a layout edit
 * that drops or renames one of these views fails here rather than at first use.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.hbb20.CountryCodePicker;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.skydoves.powerspinner.PowerSpinnerView;

public final class DialogRestockRocketBinding implements ViewBinding {
  /**
   * Root ConstraintLayout of the dialog; the cast in bind fails if the layout's top element
   * changes type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HulkButton btnNotify;

  @NonNull
  public final CheckBox cbNewsLatter;

  @NonNull
  public final CountryCodePicker etCode;

  @NonNull
  public final HulkEditText etEmail;

  @NonNull
  public final HulkEditText etNumber;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final HulkTextView tvProductTitle;

  @NonNull
  public final PowerSpinnerView txtVariants;

  private DialogRestockRocketBinding(@NonNull ConstraintLayout rootView,
      @NonNull HulkButton btnNotify, @NonNull CheckBox cbNewsLatter,
      @NonNull CountryCodePicker etCode, @NonNull HulkEditText etEmail,
      @NonNull HulkEditText etNumber, @NonNull ImageView ivClose, @NonNull TabLayout tabLayout,
      @NonNull HulkTextView tvProductTitle, @NonNull PowerSpinnerView txtVariants) {
    this.rootView = rootView;
    this.btnNotify = btnNotify;
    this.cbNewsLatter = cbNewsLatter;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etNumber = etNumber;
    this.ivClose = ivClose;
    this.tabLayout = tabLayout;
    this.tvProductTitle = tvProductTitle;
    this.txtVariants = txtVariants;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRestockRocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRestockRocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the explicit addView below is what attaches,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_restock_rocket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRestockRocketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Nine lookups run in sequence, and each one reuses id so that on failure id names the lookup
    // that broke out.
    missingId: {
      id = R.id.btn_notify;
      HulkButton btnNotify = ViewBindings.findChildViewById(rootView, id);
      if (btnNotify == null) {
        break missingId;
      }

      id = R.id.cb_news_latter;
      CheckBox cbNewsLatter = ViewBindings.findChildViewById(rootView, id);
      if (cbNewsLatter == null) {
        break missingId;
      }

      id = R.id.et_code;
      CountryCodePicker etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_email;
      HulkEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_number;
      HulkEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      // The search for iv_close covers only this layout's own root, so the same ID used in other
      // layouts does not clash.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      HulkTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.txt_variants;
      PowerSpinnerView txtVariants = ViewBindings.findChildViewById(rootView, id);
      if (txtVariants == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order;
      // swapping two views of the same type, such as etEmail and etNumber, would still compile but
      // bind the wrong widgets.
      return new DialogRestockRocketBinding((ConstraintLayout) rootView, btnNotify, cbNewsLatter,
          etCode, etEmail, etNumber, ivClose, tabLayout, tvProductTitle, txtVariants);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
