/*
 * Holds typed references to the views of the product detail screen layout, so callers can use them
 * without looking each one up. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which finds every
 * required view under the root, wraps the included sub-layouts in their own binding objects and
 * hands everything to the private constructor. If a required view is absent, bind stops at the
 * first one in its lookup order and throws with that view's resource name, so a binding object
 * exists only when every reference is filled.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.ratingbar.ScaleRatingBar;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.bratelor.shopifymobileapp.commons.hulkviews.SaleLabelView;
import com.bratelor.shopifymobileapp.ui.productVariant.ProductVariantLayout;

/**
 * Implements ViewBinding, so getRoot has to return the top view of the inflated tree. Every public
 * field below is either a view from that tree or a nested binding of an included layout, typed to
 * the class that the lookup in bind expects.
 */
public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * Backs getRoot. bind fills it by casting the view it receives, so the layout's top element must
   * be a CoordinatorLayout, or bind fails with a ClassCastException when it reaches that cast.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  /**
   * Holds the binding of an included toolbar layout rather than a View. Its own bind runs inside
   * this class's bind, so any check that nested binding makes on its own views happens during this
   * class's bind.
   */
  @NonNull
  public final LayoutPdpToolbarBinding appbar;

  /**
   * A second toolbar binding, of a different binding class than appbar. bind requires both and
   * binds both every time.
   */
  @NonNull
  public final LayoutToolbarBinding appbarMain;

  @NonNull
  public final HulkButton btnAddToCart;

  @NonNull
  public final HulkButton btnRestock;

  @NonNull
  public final MaterialCardView cardVolumeDiscount;

  /**
   * Another nested binding, built from the view with id constrainLayoutCountryFlag. Callers reach
   * its inner views through this object, not through fields of this class.
   */
  @NonNull
  public final CountryProvinceViewBinding constrainLayoutCountryFlag;

  /**
   * Bound from the id constraint_layout. The next field, constraintLayout1, comes from the id
   * constraintLayout. The two ids differ only in naming style, so check the lookup in bind before
   * changing either one.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final LinearLayout constraintRating;

  @NonNull
  public final LinearLayout customSectionsContainer;

  @NonNull
  public final Barrier descBarrier;

  @NonNull
  public final MaterialCardView descriptionBlock;

  @NonNull
  public final LinearLayout descriptionHeader;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final AppCompatImageView ivSizeLink;

  @NonNull
  public final ImageView ivWishList;

  @NonNull
  public final HulkTextView labelDescription;

  @NonNull
  public final SaleLabelView labelOnSale;

  @NonNull
  public final HulkTextView labelQuantity;

  @NonNull
  public final HulkTextView labelReviews;

  @NonNull
  public final LinearLayout layoutMoreProductsHeader;

  /**
   * Nested binding for the included no-internet layout. Like the other included layouts, only the
   * binding is kept, not the container view it was built from.
   */
  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  @NonNull
  public final ConstraintLayout layoutNoReviews;

  /**
   * Nested binding of the LayoutNoData class, taken from the view with id layout_place_holder. The
   * field name follows the id, not the binding class.
   */
  @NonNull
  public final LayoutNoDataBinding layoutPlaceHolder;

  /**
   * Typed to the app's own ProductVariantLayout, so the view with id layout_product_variant in the
   * layout must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final ProductVariantLayout layoutProductVariant;

  @NonNull
  public final ConstraintLayout layoutReviews;

  @NonNull
  public final LinearLayout layoutReviewsHeader;

  @NonNull
  public final LinearLayout linearDot;

  /**
   * Nested binding for the number stepper layout, found by id linear_number_stepper. The separate
   * field viewNumberStepper is a ConstraintLayout found by a different id.
   */
  @NonNull
  public final LayoutNumberStepperBinding linearNumberStepper;

  /**
   * One of two required WebViews. The other is webviewDescription, and bind looks both up
   * independently by their own ids.
   */
  @NonNull
  public final WebView poWebView;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final ViewPager productSliderPager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final ScaleRatingBar rbNoReview;

  /**
   * Public counterpart of rootView_. bind passes the same cast root for both parameters, so this
   * field and getRoot() refer to one object. The root itself takes this name; it is not searched
   * for among its children.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvExtraBlocks;

  @NonNull
  public final RecyclerView rvProductFilmImage;

  @NonNull
  public final RecyclerView rvProductSlider;

  @NonNull
  public final RecyclerView rvRelatedProducts;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final RecyclerView rvVolumeDiscount;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SkeletonLayout skeletonLayout;

  @NonNull
  public final ConstraintLayout sliderLayout;

  @NonNull
  public final LinearLayout stickyView;

  @NonNull
  public final HulkTextView tvAlsoLike;

  @NonNull
  public final HulkTextView tvCurrentPrice;

  @NonNull
  public final HulkTextView tvLabelLeft;

  @NonNull
  public final HulkTextView tvNoReviewAvailable;

  @NonNull
  public final HulkTextView tvOldPrice;

  @NonNull
  public final HulkTextView tvProductTitle;

  @NonNull
  public final HulkTextView tvSku;

  @NonNull
  public final HulkTextView tvTotalRating;

  @NonNull
  public final HulkTextView tvVendorName;

  @NonNull
  public final HulkTextView tvViewAllProducts;

  @NonNull
  public final HulkTextView tvViewAllReviews;

  @NonNull
  public final HulkTextView tvWriteReview;

  /**
   * This field and the viewLine fields below are typed as plain View. Any widget class carrying
   * these ids satisfies the lookup, and no ClassCastException can come from them.
   */
  @NonNull
  public final View viewDesc;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final ConstraintLayout viewNumberStepper;

  @NonNull
  public final WebView webviewDescription;

  /**
   * Only stores its arguments. The single caller is bind, which passes this point only after every
   * lookup returned non-null. Many parameters share a type, for example more than a dozen
   * HulkTextViews. Swapping two of them in the call would still compile but would point fields at
   * the wrong views, so the call in bind must match this order exactly.
   */
  private ActivityProductDetailBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull LayoutPdpToolbarBinding appbar, @NonNull LayoutToolbarBinding appbarMain,
      @NonNull HulkButton btnAddToCart, @NonNull HulkButton btnRestock,
      @NonNull MaterialCardView cardVolumeDiscount,
      @NonNull CountryProvinceViewBinding constrainLayoutCountryFlag,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout1,
      @NonNull LinearLayout constraintRating, @NonNull LinearLayout customSectionsContainer,
      @NonNull Barrier descBarrier, @NonNull MaterialCardView descriptionBlock,
      @NonNull LinearLayout descriptionHeader, @NonNull ImageView ivArrow, @NonNull ImageView ivShare,
      @NonNull AppCompatImageView ivSizeLink, @NonNull ImageView ivWishList,
      @NonNull HulkTextView labelDescription, @NonNull SaleLabelView labelOnSale,
      @NonNull HulkTextView labelQuantity, @NonNull HulkTextView labelReviews,
      @NonNull LinearLayout layoutMoreProductsHeader, @NonNull LayoutNoInternetBinding layoutNoInternet,
      @NonNull ConstraintLayout layoutNoReviews, @NonNull LayoutNoDataBinding layoutPlaceHolder,
      @NonNull ProductVariantLayout layoutProductVariant, @NonNull ConstraintLayout layoutReviews,
      @NonNull LinearLayout layoutReviewsHeader, @NonNull LinearLayout linearDot,
      @NonNull LayoutNumberStepperBinding linearNumberStepper, @NonNull WebView poWebView,
      @NonNull LinearLayout priceLayout, @NonNull ViewPager productSliderPager,
      @NonNull ProgressBar progressBar, @NonNull ScaleRatingBar ratingBar,
      @NonNull ScaleRatingBar rbNoReview, @NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvExtraBlocks, @NonNull RecyclerView rvProductFilmImage,
      @NonNull RecyclerView rvProductSlider, @NonNull RecyclerView rvRelatedProducts,
      @NonNull RecyclerView rvReviews, @NonNull RecyclerView rvVolumeDiscount,
      @NonNull NestedScrollView scrollView, @NonNull SkeletonLayout skeletonLayout,
      @NonNull ConstraintLayout sliderLayout, @NonNull LinearLayout stickyView,
      @NonNull HulkTextView tvAlsoLike, @NonNull HulkTextView tvCurrentPrice,
      @NonNull HulkTextView tvLabelLeft, @NonNull HulkTextView tvNoReviewAvailable,
      @NonNull HulkTextView tvOldPrice, @NonNull HulkTextView tvProductTitle,
      @NonNull HulkTextView tvSku, @NonNull HulkTextView tvTotalRating,
      @NonNull HulkTextView tvVendorName, @NonNull HulkTextView tvViewAllProducts,
      @NonNull HulkTextView tvViewAllReviews, @NonNull HulkTextView tvWriteReview,
      @NonNull View viewDesc, @NonNull View viewLine1, @NonNull View viewLine3,
      @NonNull View viewLine4, @NonNull ConstraintLayout viewNumberStepper,
      @NonNull WebView webviewDescription) {
    this.rootView_ = rootView_;
    this.appbar = appbar;
    this.appbarMain = appbarMain;
    this.btnAddToCart = btnAddToCart;
    this.btnRestock = btnRestock;
    this.cardVolumeDiscount = cardVolumeDiscount;
    this.constrainLayoutCountryFlag = constrainLayoutCountryFlag;
    this.constraintLayout = constraintLayout;
    this.constraintLayout1 = constraintLayout1;
    this.constraintRating = constraintRating;
    this.customSectionsContainer = customSectionsContainer;
    this.descBarrier = descBarrier;
    this.descriptionBlock = descriptionBlock;
    this.descriptionHeader = descriptionHeader;
    this.ivArrow = ivArrow;
    this.ivShare = ivShare;
    this.ivSizeLink = ivSizeLink;
    this.ivWishList = ivWishList;
    this.labelDescription = labelDescription;
    this.labelOnSale = labelOnSale;
    this.labelQuantity = labelQuantity;
    this.labelReviews = labelReviews;
    this.layoutMoreProductsHeader = layoutMoreProductsHeader;
    this.layoutNoInternet = layoutNoInternet;
    this.layoutNoReviews = layoutNoReviews;
    this.layoutPlaceHolder = layoutPlaceHolder;
    this.layoutProductVariant = layoutProductVariant;
    this.layoutReviews = layoutReviews;
    this.layoutReviewsHeader = layoutReviewsHeader;
    this.linearDot = linearDot;
    this.linearNumberStepper = linearNumberStepper;
    this.poWebView = poWebView;
    this.priceLayout = priceLayout;
    this.productSliderPager = productSliderPager;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.rbNoReview = rbNoReview;
    this.rootView = rootView;
    this.rvExtraBlocks = rvExtraBlocks;
    this.rvProductFilmImage = rvProductFilmImage;
    this.rvProductSlider = rvProductSlider;
    this.rvRelatedProducts = rvRelatedProducts;
    this.rvReviews = rvReviews;
    this.rvVolumeDiscount = rvVolumeDiscount;
    this.scrollView = scrollView;
    this.skeletonLayout = skeletonLayout;
    this.sliderLayout = sliderLayout;
    this.stickyView = stickyView;
    this.tvAlsoLike = tvAlsoLike;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvLabelLeft = tvLabelLeft;
    this.tvNoReviewAvailable = tvNoReviewAvailable;
    this.tvOldPrice = tvOldPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvSku = tvSku;
    this.tvTotalRating = tvTotalRating;
    this.tvVendorName = tvVendorName;
    this.tvViewAllProducts = tvViewAllProducts;
    this.tvViewAllReviews = tvViewAllReviews;
    this.tvWriteReview = tvWriteReview;
    this.viewDesc = viewDesc;
    this.viewLine1 = viewLine1;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewNumberStepper = viewNumberStepper;
    this.webviewDescription = webviewDescription;
  }

  /**
   * Returns the top of the inflated tree, the view a caller puts on screen. It is the same object
   * as the public rootView field.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates without a parent by passing null and false. No parent is available to resolve the
   * root's layout parameters, and nothing is attached, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   * When attachToParent is false, parent may be null and only guides inflation.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when the caller asked to attach. That way inflate
    // returns the layout's own root rather than the parent. If true were passed here, root would
    // become the parent and bind would search and cast the wrong tree.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view. With
    // attachToParent true and a null parent, this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Sends inflated trees through the same checks as a view supplied from elsewhere, so both
    // entry points share one failure behaviour.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated anywhere, as long as it is the root of this layout. It checks
   * each required id in a fixed order, wraps included sub-views in their bindings, and builds the
   * binding only when every view is present.
   */
  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched. It is set before each search, so when a lookup fails
    // and control leaves the labelled block, the code after the block knows exactly which view was
    // missing.
    int id;
    // This labelled block is the single failure exit. Each null check breaks out of it, which
    // skips the constructor call and lands on the exception code below; only a full pass reaches
    // the return. For example, if btn_restock is absent, appbar, appbarMain and btn_add_to_cart
    // are found first, id is then set to R.id.btn_restock, that lookup returns null, and the
    // thrown message names btn_restock.
    missingId: {
      id = R.id.appbar;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has the id. The null check right after it turns that result into the one failure
      // path.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Built right after its container is found and before the next lookup. The container View
      // itself is not kept; only this nested binding reaches the constructor.
      LayoutPdpToolbarBinding binding_appbar = LayoutPdpToolbarBinding.bind(appbar);

      id = R.id.appbarMain;
      View appbarMain = ViewBindings.findChildViewById(rootView, id);
      if (appbarMain == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_appbarMain = LayoutToolbarBinding.bind(appbarMain);

      id = R.id.btn_add_to_cart;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. If a view with this id exists but is of another class, a ClassCastException is
      // thrown here instead of the missing-id exception.
      HulkButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btn_restock;
      HulkButton btnRestock = ViewBindings.findChildViewById(rootView, id);
      if (btnRestock == null) {
        break missingId;
      }

      id = R.id.card_volume_discount;
      MaterialCardView cardVolumeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (cardVolumeDiscount == null) {
        break missingId;
      }

      id = R.id.constrainLayoutCountryFlag;
      View constrainLayoutCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutCountryFlag == null) {
        break missingId;
      }
      // Wraps the country flag container in its own binding as soon as the null check passes,
      // following the same pattern as the toolbar bindings above.
      CountryProvinceViewBinding binding_constrainLayoutCountryFlag = CountryProvinceViewBinding.bind(constrainLayoutCountryFlag);

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The id constraintLayout goes into the local constraintLayout1, because the name
      // constraintLayout is already taken by the view found through constraint_layout.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.constraintRating;
      LinearLayout constraintRating = ViewBindings.findChildViewById(rootView, id);
      if (constraintRating == null) {
        break missingId;
      }

      id = R.id.custom_sections_container;
      LinearLayout customSectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (customSectionsContainer == null) {
        break missingId;
      }

      id = R.id.descBarrier;
      Barrier descBarrier = ViewBindings.findChildViewById(rootView, id);
      if (descBarrier == null) {
        break missingId;
      }

      id = R.id.description_block;
      MaterialCardView descriptionBlock = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBlock == null) {
        break missingId;
      }

      id = R.id.description_header;
      LinearLayout descriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHeader == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivSizeLink;
      AppCompatImageView ivSizeLink = ViewBindings.findChildViewById(rootView, id);
      if (ivSizeLink == null) {
        break missingId;
      }

      id = R.id.iv_wish_list;
      ImageView ivWishList = ViewBindings.findChildViewById(rootView, id);
      if (ivWishList == null) {
        break missingId;
      }

      id = R.id.label_description;
      HulkTextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.label_on_sale;
      SaleLabelView labelOnSale = ViewBindings.findChildViewById(rootView, id);
      if (labelOnSale == null) {
        break missingId;
      }

      id = R.id.label_quantity;
      HulkTextView labelQuantity = ViewBindings.findChildViewById(rootView, id);
      if (labelQuantity == null) {
        break missingId;
      }

      id = R.id.label_reviews;
      HulkTextView labelReviews = ViewBindings.findChildViewById(rootView, id);
      if (labelReviews == null) {
        break missingId;
      }

      id = R.id.layout_more_products_header;
      LinearLayout layoutMoreProductsHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreProductsHeader == null) {
        break missingId;
      }

      id = R.id.layout_no_internet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // Same nested-binding step for the no-internet layout. A failure inside this call comes from
      // LayoutNoInternetBinding, not from this method's missing-id exception.
      LayoutNoInternetBinding binding_layoutNoInternet = LayoutNoInternetBinding.bind(layoutNoInternet);

      id = R.id.layout_no_reviews;
      ConstraintLayout layoutNoReviews = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoReviews == null) {
        break missingId;
      }

      id = R.id.layout_place_holder;
      View layoutPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceHolder == null) {
        break missingId;
      }
      // The placeholder view is wrapped in a LayoutNoDataBinding. The binding class and the id
      // have different names, so this line is where the two are tied together.
      LayoutNoDataBinding binding_layoutPlaceHolder = LayoutNoDataBinding.bind(layoutPlaceHolder);

      id = R.id.layout_product_variant;
      ProductVariantLayout layoutProductVariant = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductVariant == null) {
        break missingId;
      }

      id = R.id.layout_reviews;
      ConstraintLayout layoutReviews = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviews == null) {
        break missingId;
      }

      id = R.id.layout_reviews_header;
      LinearLayout layoutReviewsHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewsHeader == null) {
        break missingId;
      }

      id = R.id.linearDot;
      LinearLayout linearDot = ViewBindings.findChildViewById(rootView, id);
      if (linearDot == null) {
        break missingId;
      }

      id = R.id.linear_number_stepper;
      View linearNumberStepper = ViewBindings.findChildViewById(rootView, id);
      if (linearNumberStepper == null) {
        break missingId;
      }
      // Builds the stepper's nested binding from the view with id linear_number_stepper. It is
      // kept apart from view_number_stepper, which is looked up later as a plain ConstraintLayout.
      LayoutNumberStepperBinding binding_linearNumberStepper = LayoutNumberStepperBinding.bind(linearNumberStepper);

      id = R.id.poWebView;
      WebView poWebView = ViewBindings.findChildViewById(rootView, id);
      if (poWebView == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.product_slider_pager;
      ViewPager productSliderPager = ViewBindings.findChildViewById(rootView, id);
      if (productSliderPager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rb_no_review;
      ScaleRatingBar rbNoReview = ViewBindings.findChildViewById(rootView, id);
      if (rbNoReview == null) {
        break missingId;
      }

      // The root is not looked up; the view itself is used and cast. This sits in the middle of
      // the sequence, after rb_no_review, so a root of the wrong class is only reported as a
      // ClassCastException if every earlier lookup succeeded.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.rv_extra_blocks;
      RecyclerView rvExtraBlocks = ViewBindings.findChildViewById(rootView, id);
      if (rvExtraBlocks == null) {
        break missingId;
      }

      id = R.id.rvProductFilmImage;
      RecyclerView rvProductFilmImage = ViewBindings.findChildViewById(rootView, id);
      if (rvProductFilmImage == null) {
        break missingId;
      }

      id = R.id.rv_product_slider;
      RecyclerView rvProductSlider = ViewBindings.findChildViewById(rootView, id);
      if (rvProductSlider == null) {
        break missingId;
      }

      id = R.id.rv_related_products;
      RecyclerView rvRelatedProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedProducts == null) {
        break missingId;
      }

      id = R.id.rv_reviews;
      RecyclerView rvReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvReviews == null) {
        break missingId;
      }

      id = R.id.rv_volume_discount;
      RecyclerView rvVolumeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rvVolumeDiscount == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.skeletonLayout;
      SkeletonLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.slider_layout;
      ConstraintLayout sliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderLayout == null) {
        break missingId;
      }

      id = R.id.stickyView;
      LinearLayout stickyView = ViewBindings.findChildViewById(rootView, id);
      if (stickyView == null) {
        break missingId;
      }

      id = R.id.tv_also_like;
      HulkTextView tvAlsoLike = ViewBindings.findChildViewById(rootView, id);
      if (tvAlsoLike == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      HulkTextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_label_left;
      HulkTextView tvLabelLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLeft == null) {
        break missingId;
      }

      id = R.id.tv_no_review_available;
      HulkTextView tvNoReviewAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReviewAvailable == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      HulkTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      HulkTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      HulkTextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_total_rating;
      HulkTextView tvTotalRating = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRating == null) {
        break missingId;
      }

      id = R.id.tv_vendor_name;
      HulkTextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      id = R.id.tv_view_all_products;
      HulkTextView tvViewAllProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllProducts == null) {
        break missingId;
      }

      id = R.id.tv_view_all_reviews;
      HulkTextView tvViewAllReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllReviews == null) {
        break missingId;
      }

      id = R.id.tv_write_review;
      HulkTextView tvWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteReview == null) {
        break missingId;
      }

      id = R.id.viewDesc;
      View viewDesc = ViewBindings.findChildViewById(rootView, id);
      if (viewDesc == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.viewLine4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      id = R.id.view_number_stepper;
      ConstraintLayout viewNumberStepper = ViewBindings.findChildViewById(rootView, id);
      if (viewNumberStepper == null) {
        break missingId;
      }

      id = R.id.webview_description;
      // Last required lookup. Once it passes, every field the constructor needs has a non-null
      // value.
      WebView webviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (webviewDescription == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so the constructor's non-null
      // annotations hold. The root is cast again here and also passed as rootView_, which gives
      // both root fields the same object. The argument order mirrors the constructor's parameter
      // list.
      return new ActivityProductDetailBinding((CoordinatorLayout) rootView, binding_appbar,
          binding_appbarMain, btnAddToCart, btnRestock, cardVolumeDiscount,
          binding_constrainLayoutCountryFlag, constraintLayout, constraintLayout1,
          constraintRating, customSectionsContainer, descBarrier, descriptionBlock,
          descriptionHeader, ivArrow, ivShare, ivSizeLink, ivWishList, labelDescription,
          labelOnSale, labelQuantity, labelReviews, layoutMoreProductsHeader,
          binding_layoutNoInternet, layoutNoReviews, binding_layoutPlaceHolder,
          layoutProductVariant, layoutReviews, layoutReviewsHeader, linearDot,
          binding_linearNumberStepper, poWebView, priceLayout, productSliderPager, progressBar,
          ratingBar, rbNoReview, rootView_, rvExtraBlocks, rvProductFilmImage, rvProductSlider,
          rvRelatedProducts, rvReviews, rvVolumeDiscount, scrollView, skeletonLayout, sliderLayout,
          stickyView, tvAlsoLike, tvCurrentPrice, tvLabelLeft, tvNoReviewAvailable, tvOldPrice,
          tvProductTitle, tvSku, tvTotalRating, tvVendorName, tvViewAllProducts, tvViewAllReviews,
          tvWriteReview, viewDesc, viewLine1, viewLine3, viewLine4, viewNumberStepper,
          webviewDescription);
    }
    // Reached only through a break. id still holds the failed lookup's id, and getResourceName
    // turns it into its full package:type/entry name so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException at bind time. Binding a different or partly
    // built layout therefore fails at once, not later on the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
