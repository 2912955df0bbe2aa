package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

/**
 * A view binding class for the item_subscription layout file,
 * providing direct access to the views defined within that layout.
 *
 * <p>This class eliminates the need for {@code findViewById()} calls by generating
 * final fields for views that have an ID in the layout.</p>
 */
public final class ItemSubscriptionBinding implements ViewBinding {
    /**
     * Top of the inflated hierarchy, returned by getRoot(). bind() passes this same object in as
     * mainLayout.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * A view representing a visual divider.
     */
    @NonNull
    public final View divider;

    /**
     * An image view used to display a checkmark icon.
     */
    @NonNull
    public final ImageView ivCheck;

    /**
     * The main card layout for the subscription item.
     */
    @NonNull
    public final MaterialCardView mainLayout;

    /**
     * A text view for displaying a label or header.
     */
    @NonNull
    public final HulkTextView textViewSort;

    /**
     * A text view for displaying the current price.
     */
    @NonNull
    public final HulkTextView tvCurrentPrice;

    /**
     * A text view for displaying the old price.
     */
    @NonNull
    public final HulkTextView tvOldPrice;

    /**
     * Inflates the layout for a new item in the view.
     *
     * <p>This is a convenience method that calls
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code parent} set to {@code null}
     * and {@code attachToParent} set to {@code false}.</p>
     *
     * @param inflater The layout inflater.
     * @return A new instance of ItemSubscriptionBinding for the inflated view.
     */
    @NonNull
    public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build LayoutParams from, so the root's
        // layout_ attributes are dropped and whichever container later holds the view supplies its
        // own.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for a new item in the view into a provided parent layout,
     * optionally attaching the new view to the parent.
     *
     * @param inflater   The layout inflater.
     * @param parent     The parent view group to which the new view will be attached.
     * @param attachToParent If {@code true}, the new view is added to its parent naturally.
     * @return A new instance of ItemSubscriptionBinding for the newly inflated view.
     */
    @NonNull
    public static ItemSubscriptionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is passed only so the root's layout_ attributes resolve against it. Inflation
        // always stays detached, and attaching is left to the check below.
        View root = inflater.inflate(R.layout.item_subscription, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly. The view
        // is added before bind() runs, so it stays in parent even if bind() throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Provides the root view of this layout.
     *
     * @return The root view, which in this case is a {@link MaterialCardView}.
     */
    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Private constructor to initialize the binding object with its root view and child views.
     *
     * @param rootView      The root view of the layout.
     * @param divider       The divider view.
     * @param ivCheck       The checkmark image view.
     * @param mainLayout    The main layout card.
     * @param textViewSort  The label text view.
     * @param tvCurrentPrice The current price text view.
     * @param tvOldPrice    The old price text view.
     */
    private ItemSubscriptionBinding(
            @NonNull MaterialCardView rootView,
            @NonNull View divider,
            @NonNull ImageView ivCheck,
            @NonNull MaterialCardView mainLayout,
            @NonNull HulkTextView textViewSort,
            @NonNull HulkTextView tvCurrentPrice,
            @NonNull HulkTextView tvOldPrice) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivCheck = ivCheck;
        this.mainLayout = mainLayout;
        this.textViewSort = textViewSort;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvOldPrice = tvOldPrice;
    }

    /**
     * Binds the view hierarchy to the fields of this binding object.
     *
     * <p>This method finds each view by its ID and assigns it to the corresponding field.
     * A {@link NullPointerException} is thrown if any of the required views are missing from
     * the provided root view.</p>
     *
     * @param rootView The view to be bound.
     * @return A new {@link ItemSubscriptionBinding} instance with all fields populated.
     * @throws NullPointerException if a required view is not found.
     */
    @NonNull
    public static ItemSubscriptionBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before testing it, so breaking out of this block reports
        // the first missing view. When several are missing, the order of these lookups decides
        // which name appears.
        missingId:
        {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so mainLayout is the same object as
            // rootView. A root that is not a MaterialCardView throws ClassCastException here, but
            // only after divider and iv_check were found.
            MaterialCardView viewRoot = (MaterialCardView) rootView;

            id = R.id.textViewSort;
            HulkTextView textViewSort = ViewBindings.findChildViewById(rootView, id);
            if (textViewSort == null) {
                break missingId;
            }

            id = R.id.tv_current_price;
            HulkTextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPrice == null) {
                break missingId;
            }

            id = R.id.tv_old_price;
            HulkTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOldPrice == null) {
                break missingId;
            }

            return new ItemSubscriptionBinding((MaterialCardView) rootView, divider, ivCheck,
                    viewRoot, textViewSort, tvCurrentPrice, tvOldPrice);
        }
        // getResourceName turns the numeric ID into its package:type/name form so the message
        // names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
