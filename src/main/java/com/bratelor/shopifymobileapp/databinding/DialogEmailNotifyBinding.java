/*
 * Binds the views of the dialog_email_notify layout to typed, final fields, so callers can reach
 * each widget without doing their own lookups. The static inflate methods inflate the layout and
 * pass the root to bind. bind looks up 23 child views by id in a fixed order and hands them, with
 * the root, to the private constructor. If any lookup returns null, bind stops at that view and
 * throws rather than returning a partly filled binding, so every public field of a returned
 * instance is set. The root must be a NestedScrollView, because bind casts it to that type.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.skydoves.powerspinner.PowerSpinnerView;

public final class DialogEmailNotifyBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, reachable only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final HulkButton btnNotify;

  @NonNull
  public final CheckBox cbNewsLatter;

  /**
   * Found by id below the root, so it is a layout nested inside the scroll view, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  /**
   * A CountryCodePicker rather than a text field; the number's own digits are bound separately as
   * etNumber.
   */
  @NonNull
  public final CountryCodePicker etCode;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final HulkTextView labelSelectVariants;

  @NonNull
  public final View marginEnd;

  @NonNull
  public final View marginStart;

  @NonNull
  public final LinearLayout productInit;

  @NonNull
  public final HulkTextView tvDescription;

  @NonNull
  public final HulkTextView tvEmail;

  @NonNull
  public final HulkTextView tvPhone;

  @NonNull
  public final HulkTextView tvProductPrice;

  @NonNull
  public final HulkTextView tvProductTitle;

  /**
   * Typed as HulkEditText, so it is editable, unlike the HulkTextView fields around it that share
   * the tv prefix.
   */
  @NonNull
  public final HulkEditText tvQty;

  @NonNull
  public final HulkTextView tvReqQty;

  @NonNull
  public final HulkTextView tvTitle;

  /**
   * A PowerSpinnerView, not a text view, although the name starts with tv.
   */
  @NonNull
  public final PowerSpinnerView tvVariants;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private DialogEmailNotifyBinding(@NonNull NestedScrollView rootView, @NonNull HulkButton btnNotify,
      @NonNull CheckBox cbNewsLatter, @NonNull ConstraintLayout constraintLayout,
      @NonNull View div1, @NonNull View div2, @NonNull CountryCodePicker etCode,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etNumber,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivProductImage,
      @NonNull HulkTextView labelSelectVariants, @NonNull View marginEnd,
      @NonNull View marginStart, @NonNull LinearLayout productInit,
      @NonNull HulkTextView tvDescription, @NonNull HulkTextView tvEmail,
      @NonNull HulkTextView tvPhone, @NonNull HulkTextView tvProductPrice,
      @NonNull HulkTextView tvProductTitle, @NonNull HulkEditText tvQty,
      @NonNull HulkTextView tvReqQty, @NonNull HulkTextView tvTitle,
      @NonNull PowerSpinnerView tvVariants) {
    this.rootView = rootView;
    this.btnNotify = btnNotify;
    this.cbNewsLatter = cbNewsLatter;
    this.constraintLayout = constraintLayout;
    this.div1 = div1;
    this.div2 = div2;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etNumber = etNumber;
    this.ivClose = ivClose;
    this.ivProductImage = ivProductImage;
    this.labelSelectVariants = labelSelectVariants;
    this.marginEnd = marginEnd;
    this.marginStart = marginStart;
    this.productInit = productInit;
    this.tvDescription = tvDescription;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvQty = tvQty;
    this.tvReqQty = tvReqQty;
    this.tvTitle = tvTitle;
    this.tvVariants = tvVariants;
  }

  /**
   * Returns the root with its narrow NestedScrollView type, so callers can use scroll-view methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes have no parent to
   * build layout parameters from.
   */
  @NonNull
  public static DialogEmailNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build layout parameters that suit its type, and inflation always passes
   * attachToRoot false. The view is attached afterwards with addView only when attachToParent is
   * true, so passing true with a null parent fails at parent.addView.
   */
  @NonNull
  public static DialogEmailNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_email_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups in bind search only below root, so whether root was just attached does not
    // change what they find.
    return bind(root);
  }

  /**
   * Checks ids in a fixed order, from btn_notify to tv_variants; the first missing one decides
   * which id the exception reports, and later ids are never checked.
   */
  @NonNull
  public static DialogEmailNotifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break jumps past the return to the error code below, so the success path returns from
    // inside the block and no flag is needed.
    missingId: {
      id = R.id.btn_notify;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      // Its generic result is cast at this assignment, so a view with this id but of another class
      // throws ClassCastException instead of counting as missing.
      HulkButton btnNotify = ViewBindings.findChildViewById(rootView, id);
      if (btnNotify == null) {
        break missingId;
      }

      id = R.id.cb_news_latter;
      CheckBox cbNewsLatter = ViewBindings.findChildViewById(rootView, id);
      if (cbNewsLatter == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.et_code;
      CountryCodePicker etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_number;
      AppCompatEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.label_select_variants;
      HulkTextView labelSelectVariants = ViewBindings.findChildViewById(rootView, id);
      if (labelSelectVariants == null) {
        break missingId;
      }

      id = R.id.marginEnd;
      View marginEnd = ViewBindings.findChildViewById(rootView, id);
      if (marginEnd == null) {
        break missingId;
      }

      id = R.id.marginStart;
      View marginStart = ViewBindings.findChildViewById(rootView, id);
      if (marginStart == null) {
        break missingId;
      }

      id = R.id.product_init;
      LinearLayout productInit = ViewBindings.findChildViewById(rootView, id);
      if (productInit == null) {
        break missingId;
      }

      id = R.id.tv_description;
      HulkTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_email;
      HulkTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      HulkTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      HulkTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      HulkTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      HulkEditText tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_req_qty;
      HulkTextView tvReqQty = ViewBindings.findChildViewById(rootView, id);
      if (tvReqQty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HulkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_variants;
      PowerSpinnerView tvVariants = ViewBindings.findChildViewById(rootView, id);
      if (tvVariants == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a NestedScrollView throws ClassCastException
      // only after all 23 children were found.
      return new DialogEmailNotifyBinding((NestedScrollView) rootView, btnNotify, cbNewsLatter,
          constraintLayout, div1, div2, etCode, etEmail, etNumber, ivClose, ivProductImage,
          labelSelectVariants, marginEnd, marginStart, productInit, tvDescription, tvEmail, tvPhone,
          tvProductPrice, tvProductTitle, tvQty, tvReqQty, tvTitle, tvVariants);
    }
    // Reached only through a break, with id still holding the last id tried; if et_email is
    // absent, for example, id is R.id.et_email and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return of bind and of both
    // inflate methods true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
