package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

/**
 * A view binding class for the item_up_sell_cross_sell_square layout file,
 * providing direct access to the views defined within that layout.
 *
 * <p>This class eliminates the need for {@code findViewById()} calls by generating
 * final fields for views that have an ID in the layout.</p>
 */
public final class ItemUpSellCrossSellSquareBinding implements ViewBinding {

    /**
     * The root view of the layout, which is a {@link MaterialCardView}.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * A {@link HulkButton} for adding the product to the cart.
     */
    @NonNull
    public final HulkButton btnAddToCart;

    /**
     * The image container {@link MaterialCardView} for the product image.
     */
    @NonNull
    public final MaterialCardView imageContainer;

    /**
     * An {@link ImageView} for displaying the product image.
     */
    @NonNull
    public final ImageView ivProductImage;

    /**
     * A {@link HulkTextView} to display a "On Sale" label.
     */
    @NonNull
    public final HulkTextView labelOnSale;

    /**
     * A {@link HulkTextView} to display a "Sold Out" label.
     */
    @NonNull
    public final HulkTextView labelSoldOut;

    /**
     * A {@link Space} view used for spacing.
     */
    @NonNull
    public final Space space;

    /**
     * A {@link HulkTextView} to display the current price of the product.
     */
    @NonNull
    public final HulkTextView tvCurrentPrice;

    /**
     * A {@link HulkTextView} to display the product's title.
     */
    @NonNull
    public final HulkTextView tvProductTitle;

    /**
     * A {@link HulkTextView} to display the product's vendor.
     */
    @NonNull
    public final HulkTextView tvProductVendor;

    /**
     * Inflates a new instance of the layout and returns its corresponding binding object.
     * This is a convenience method that calls {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     * with the {@code parent} set to {@code null} and {@code attachToParent} set to {@code false}.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the layout.
     * @return A new {@link ItemUpSellCrossSellSquareBinding} instance.
     */
    @NonNull
    public static ItemUpSellCrossSellSquareBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not applied; whichever container
        // holds the card supplies LayoutParams.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the layout and returns its corresponding binding object.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the layout.
     * @param parent The {@link ViewGroup} that the new view will be attached to.
     * @param attachToParent A boolean value indicating whether the inflated view should be attached to the parent.
     * @return A new {@link ItemUpSellCrossSellSquareBinding} instance.
     */
    @NonNull
    public static ItemUpSellCrossSellSquareBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated detached. Parent only serves to resolve the root's layout_ attributes.
        View root = inflater.inflate(R.layout.item_up_sell_cross_sell_square, parent, false);
        // attachToParent set to true requires a non-null parent. The add happens before bind(), so
        // the card remains in parent even if bind() throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root view of the binding object.
     * This is the top-most view of the layout.
     *
     * @return The root view, which is a {@link MaterialCardView}.
     */
    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Private constructor for the binding class.
     * This is called from the {@link #bind(View)} method to create a new instance.
     *
     * @param rootView The root view of the layout.
     * @param btnAddToCart The add to cart button.
     * @param imageContainer The container for the product image.
     * @param ivProductImage The product image view.
     * @param labelOnSale The "On Sale" label.
     * @param labelSoldOut The "Sold Out" label.
     * @param space The space view.
     * @param tvCurrentPrice The current price text view.
     * @param tvProductTitle The product title text view.
     * @param tvProductVendor The product vendor text view.
     */
    private ItemUpSellCrossSellSquareBinding(
            @NonNull MaterialCardView rootView,
            @NonNull HulkButton btnAddToCart,
            @NonNull MaterialCardView imageContainer,
            @NonNull ImageView ivProductImage,
            @NonNull HulkTextView labelOnSale,
            @NonNull HulkTextView labelSoldOut,
            @NonNull Space space,
            @NonNull HulkTextView tvCurrentPrice,
            @NonNull HulkTextView tvProductTitle,
            @NonNull HulkTextView tvProductVendor) {
        this.rootView = rootView;
        this.btnAddToCart = btnAddToCart;
        this.imageContainer = imageContainer;
        this.ivProductImage = ivProductImage;
        this.labelOnSale = labelOnSale;
        this.labelSoldOut = labelSoldOut;
        this.space = space;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvProductTitle = tvProductTitle;
        this.tvProductVendor = tvProductVendor;
    }

    /**
     * Binds the views of the inflated layout to the binding object.
     *
     * @param rootView The inflated view hierarchy.
     * @return A new {@link ItemUpSellCrossSellSquareBinding} instance.
     * @throws NullPointerException if any of the views are missing from the layout.
     */
    @NonNull
    public static ItemUpSellCrossSellSquareBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id before its null check, so a break reports the first missing view in
        // field order. With several absent, only the earliest is named.
        missingId:
        {
            id = R.id.btn_add_to_cart;
            HulkButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
            if (btnAddToCart == null) {
                break missingId;
            }

            // imageContainer is looked up under the root, so it is a separate MaterialCardView
            // from the root card.
            id = R.id.image_container;
            MaterialCardView imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            id = R.id.iv_product_image;
            ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
            if (ivProductImage == null) {
                break missingId;
            }

            id = R.id.label_on_sale;
            HulkTextView labelOnSale = ViewBindings.findChildViewById(rootView, id);
            if (labelOnSale == null) {
                break missingId;
            }

            id = R.id.label_sold_out;
            HulkTextView labelSoldOut = ViewBindings.findChildViewById(rootView, id);
            if (labelSoldOut == null) {
                break missingId;
            }

            id = R.id.space;
            // The Space is required like every other view here; a layout without it makes bind()
            // throw.
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tv_current_price;
            HulkTextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPrice == null) {
                break missingId;
            }

            id = R.id.tv_product_title;
            HulkTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProductTitle == null) {
                break missingId;
            }

            id = R.id.tv_product_vendor;
            HulkTextView tvProductVendor = ViewBindings.findChildViewById(rootView, id);
            if (tvProductVendor == null) {
                break missingId;
            }

            // The root cast runs only after all nine lookups succeed, so a missing view is
            // reported by ID before any ClassCastException could occur.
            return new ItemUpSellCrossSellSquareBinding((MaterialCardView) rootView, btnAddToCart,
                    imageContainer, ivProductImage, labelOnSale, labelSoldOut, space,
                    tvCurrentPrice, tvProductTitle, tvProductVendor);
        }
        // getResourceName converts the failing numeric ID into its package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
