/*
 * Turns the login layout into typed view references. inflate builds the view tree from the login
 * layout resource and hands its root to bind. bind looks up each required child by resource id and
 * gives them all to the private constructor. The resulting object keeps the root plus twenty-eight
 * public view fields and returns the root from getRoot. Binding is all-or-nothing: the first
 * absent id ends the lookup with a NullPointerException naming that id, so no partly filled
 * instance is ever returned.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

import io.github.florent37.shapeofview.shapes.CircleView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout, returned by getRoot; bind fills it by casting its
   * argument, so it is the same object as mainLayout1.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final HulkButton btnLogin;

  @NonNull
  public final HulkButton btnOtpLogin;

  @NonNull
  public final HulkButton btnRegister;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final HulkEditText etEmail;

  @NonNull
  public final HulkEditText etPassword;

  @NonNull
  public final HulkEditText etRegisterFirstName;

  @NonNull
  public final HulkEditText etRegisterLastName;

  @NonNull
  public final HulkButton facebookLoginButton;

  @NonNull
  public final HulkButton googleLoginButton;

  @NonNull
  public final Guideline guidelineRegister;

  @NonNull
  public final Guideline guidelineVertical;

  /**
   * Typed as plain View, so callers get only base View methods here without a cast.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final ImageView imageLeftMenu;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final TextInputLayout labelLoginPassword;

  @NonNull
  public final CircleView logoLayout;

  @NonNull
  public final NestedScrollView mainLayout;

  /**
   * Not a looked-up child but the root itself, so it and rootView always point to the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainLayout1;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final LinearLayout socialMediaContainer;

  @NonNull
  public final WebView socialWebView2;

  @NonNull
  public final HulkTextView tvForgotPassword;

  @NonNull
  public final HulkTextView tvGuest;

  @NonNull
  public final HulkTextView tvLogin;

  @NonNull
  public final HulkTextView tvRegister;

  /**
   * Private, and within this class only bind calls it, so every instance comes from a successful
   * bind and every field is non-null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier bottomBarrier,
      @NonNull HulkButton btnLogin, @NonNull HulkButton btnOtpLogin, @NonNull HulkButton btnRegister,
      @NonNull LinearLayout container, @NonNull HulkEditText etEmail, @NonNull HulkEditText etPassword,
      @NonNull HulkEditText etRegisterFirstName, @NonNull HulkEditText etRegisterLastName,
      @NonNull HulkButton facebookLoginButton, @NonNull HulkButton googleLoginButton,
      @NonNull Guideline guidelineRegister, @NonNull Guideline guidelineVertical,
      @NonNull View headerView, @NonNull ImageView imageLeftMenu, @NonNull ImageView ivLogo,
      @NonNull ImageView ivSelector, @NonNull TextInputLayout labelLoginPassword,
      @NonNull CircleView logoLayout, @NonNull NestedScrollView mainLayout,
      @NonNull ConstraintLayout mainLayout1, @NonNull MotionLayout motionLayout,
      @NonNull LinearLayout socialMediaContainer, @NonNull WebView socialWebView2,
      @NonNull HulkTextView tvForgotPassword, @NonNull HulkTextView tvGuest,
      @NonNull HulkTextView tvLogin, @NonNull HulkTextView tvRegister) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.btnLogin = btnLogin;
    this.btnOtpLogin = btnOtpLogin;
    this.btnRegister = btnRegister;
    this.container = container;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etRegisterFirstName = etRegisterFirstName;
    this.etRegisterLastName = etRegisterLastName;
    this.facebookLoginButton = facebookLoginButton;
    this.googleLoginButton = googleLoginButton;
    this.guidelineRegister = guidelineRegister;
    this.guidelineVertical = guidelineVertical;
    this.headerView = headerView;
    this.imageLeftMenu = imageLeftMenu;
    this.ivLogo = ivLogo;
    this.ivSelector = ivSelector;
    this.labelLoginPassword = labelLoginPassword;
    this.logoLayout = logoLayout;
    this.mainLayout = mainLayout;
    this.mainLayout1 = mainLayout1;
    this.motionLayout = motionLayout;
    this.socialMediaContainer = socialMediaContainer;
    this.socialWebView2 = socialWebView2;
    this.tvForgotPassword = tvForgotPassword;
    this.tvGuest = tvGuest;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }

  /**
   * Satisfies ViewBinding with the root's concrete type, so callers can pass it straight to
   * setContentView or use it as a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root's layout parameters from the XML are not resolved
   * against any container and nothing is attached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when attaching is requested: the parent, if
    // given, only supplies layout parameters, and inflate then returns the new root rather than
    // the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching is done by hand after inflation; if attachToParent is true while parent is null,
    // the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookup path as binding an existing view, so inflate and bind fail in the same way
    // on a layout that lacks a required id.
    return bind(root);
  }

  /**
   * Searches the tree under rootView for each required id in a fixed order and builds the binding
   * only if every one is found. The argument must be the layout's ConstraintLayout root, since it
   * is cast for both rootView and mainLayout1.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that was not found.
    int id;
    // Each lookup first stores its id in the shared variable, so a break always leaves behind the
    // id that failed, and later ids are never searched.
    missingId: {
      // Example: if bottomBarrier and the three buttons are found but container is not, id holds
      // R.id.container at the break and the error names that resource.
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.btn_login;
      HulkButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_otp_login;
      HulkButton btnOtpLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnOtpLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      HulkButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_email;
      HulkEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      HulkEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_register_first_name;
      HulkEditText etRegisterFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterFirstName == null) {
        break missingId;
      }

      id = R.id.et_register_last_name;
      HulkEditText etRegisterLastName = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterLastName == null) {
        break missingId;
      }

      id = R.id.facebook_login_button;
      HulkButton facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginButton == null) {
        break missingId;
      }

      id = R.id.google_login_button;
      HulkButton googleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      id = R.id.guidelineRegister;
      Guideline guidelineRegister = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRegister == null) {
        break missingId;
      }

      id = R.id.guidelineVertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.image_left_menu;
      ImageView imageLeftMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftMenu == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_selector;
      ImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.label_login_password;
      TextInputLayout labelLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (labelLoginPassword == null) {
        break missingId;
      }

      id = R.id.logo_layout;
      CircleView logoLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.main_layout;
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so it has no null check; a root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than the missing-view error.
      ConstraintLayout mainLayout1 = (ConstraintLayout) rootView;

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.social_media_container;
      LinearLayout socialMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaContainer == null) {
        break missingId;
      }

      id = R.id.social_web_view2;
      WebView socialWebView2 = ViewBindings.findChildViewById(rootView, id);
      if (socialWebView2 == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      HulkTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_guest;
      HulkTextView tvGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvGuest == null) {
        break missingId;
      }

      id = R.id.tv_login;
      HulkTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      HulkTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null, which is what lets the constructor's
      // parameters be non-null.
      return new ActivityLoginBinding((ConstraintLayout) rootView, bottomBarrier, btnLogin,
          btnOtpLogin, btnRegister, container, etEmail, etPassword, etRegisterFirstName,
          etRegisterLastName, facebookLoginButton, googleLoginButton, guidelineRegister,
          guidelineVertical, headerView, imageLeftMenu, ivLogo, ivSelector, labelLoginPassword,
          logoLayout, mainLayout, mainLayout1, motionLayout, socialMediaContainer, socialWebView2,
          tvForgotPassword, tvGuest, tvLogin, tvRegister);
    }
    // Only reached through a break; getResourceName turns the failing int id into its full
    // resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never have to null-check the binding itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
