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
 * This class holds direct references to the views
 * defined in the layout file R.layout.item_subscription_frequency.
 */
public final class ItemSubscriptionFrequencyBinding implements ViewBinding {

    /**
     * The root view of the layout, which is a {@link MaterialCardView}.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * A visual divider used to separate subscription items.
     */
    @NonNull
    public final View divider;

    /**
     * An image view displaying a checkmark icon.
     */
    @NonNull
    public final ImageView ivCheck;

    /**
     * The main card view for the subscription frequency item.
     */
    @NonNull
    public final MaterialCardView mainLayout;

    /**
     * The text view for displaying the subscription frequency.
     */
    @NonNull
    public final HulkTextView textViewSort;

    /**
     * Inflates the layout for a new item in the view.
     *
     * This is a convenience method that calls
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code parent} set to {@code null}
     * and {@code attachToRoot} set to {@code false}.
     *
     * @param inflater   The layout inflater used to instantiate the new view.
     * @return           A new instance of ItemSubscriptionFrequencyBinding.
     */
    @NonNull
    public static ItemSubscriptionFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no LayoutParams are built from the root's layout_ attributes; the
        // container that later holds the view provides them.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for a new item in the view into a provided parent layout,
     * optionally attaching the new view to the parent.
     *
     * @param inflater     The layout inflater used to instantiate the new view.
     * @param parent       The ViewGroup that the new view should be attached to.
     * @param attachToRoot Whether the new view should be attached to the parent layout.
     * @return             A new instance of ItemSubscriptionFrequencyBinding.
     */
    @NonNull
    public static ItemSubscriptionFrequencyBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // Inflation never attaches here. Parent, when given, only lets the root's layout_
        // attributes be resolved.
        View root = inflater.inflate(R.layout.item_subscription_frequency, parent, false);
        // attachToRoot set to true requires a non-null parent. The add happens before bind(), so a
        // bind failure still leaves the view inside parent.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root view of the layout, which is a {@link MaterialCardView}.
     *
     * @return The root view.
     */
    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Private constructor to create a new instance of the binding object.
     *
     * @param rootView   The root view of the layout.
     * @param divider    The divider view.
     * @param ivCheck    The image view for the checkmark.
     * @param mainLayout The main card layout.
     * @param textViewSort The text view for the frequency label.
     */
    private ItemSubscriptionFrequencyBinding(
            @NonNull MaterialCardView rootView,
            @NonNull View divider,
            @NonNull ImageView ivCheck,
            @NonNull MaterialCardView mainLayout,
            @NonNull HulkTextView textViewSort) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivCheck = ivCheck;
        this.mainLayout = mainLayout;
        this.textViewSort = textViewSort;
    }

    /**
     * Binds the view hierarchy to the fields of this binding object.
     *
     * This method finds each view by its ID and assigns it to the corresponding field.
     * A {@link NullPointerException} is thrown if any of the required views are missing from
     * the provided root view.
     *
     * @param rootView The view to be bound.
     * @return         A new {@link ItemSubscriptionFrequencyBinding} instance with all fields populated.
     * @throws NullPointerException if a required view is not found.
     */
    @NonNull
    public static ItemSubscriptionFrequencyBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being checked, so a break names the first missing view in lookup
        // order: divider, iv_check, then textViewSort.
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

            // mainLayout is the root itself, cast rather than searched for. A root of another type
            // throws ClassCastException here, after divider and iv_check were found.
            MaterialCardView viewRoot = (MaterialCardView) rootView;

            id = R.id.textViewSort;
            HulkTextView textViewSort = ViewBindings.findChildViewById(rootView, id);
            if (textViewSort == null) {
                break missingId;
            }

            return new ItemSubscriptionFrequencyBinding((MaterialCardView) rootView, divider, ivCheck,
                    viewRoot, textViewSort);
        }
        // The resource name of the last ID tried is the one that failed, since every lookup sets
        // id before its null check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
