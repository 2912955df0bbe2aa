/*
 * Binds the views of the adapter_gifts_variants layout to typed final fields. inflate builds the
 * view tree from the layout resource, optionally adds it to a parent, then hands the root to bind.
 * bind looks up seven required children by id in a fixed order and either builds the binding or
 * throws, so a constructed instance holds non-null references for all of them. getRoot returns the
 * top ConstraintLayout that callers attach or display.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

/**
 * Binding class generated per XML view for view binding purposes.
 */
public final class AdapterGiftsVariantsBinding implements ViewBinding {
    /**
     * The layout's top view; bind casts the passed root to ConstraintLayout, so it must be of that
     * type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier bottomBarrier;

    @NonNull
    public final AppCompatCheckBox cbSelect;

    @NonNull
    public final View divider;

    @NonNull
    public final ShapeableImageView ivProductImage;

    @NonNull
    public final HulkTextView tvProductPrice;

    @NonNull
    public final HulkTextView tvProductTitle;

    @NonNull
    public final HulkTextView tvProductVariant;

    private AdapterGiftsVariantsBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull Barrier bottomBarrier,
                                        @NonNull AppCompatCheckBox cbSelect,
                                        @NonNull View divider,
                                        @NonNull ShapeableImageView ivProductImage,
                                        @NonNull HulkTextView tvProductPrice,
                                        @NonNull HulkTextView tvProductTitle,
                                        @NonNull HulkTextView tvProductVariant) {
        this.rootView = rootView;
        this.bottomBarrier = bottomBarrier;
        this.cbSelect = cbSelect;
        this.divider = divider;
        this.ivProductImage = ivProductImage;
        this.tvProductPrice = tvProductPrice;
        this.tvProductTitle = tvProductTitle;
        this.tvProductVariant = tvProductVariant;
    }

    /**
     * Static method to inflate the layout for the view.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The bound ViewBinding.
     */
    @NonNull
    public static AdapterGiftsVariantsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the caller must add the returned root view
        // wherever it is needed.
        return inflate(inflater, null, false);
    }

    /**
     * Static method to inflate the layout for the view with optional parent and attachment.
     *
     * @param inflater   The LayoutInflater used to inflate the layout.
     * @param parent     The parent ViewGroup to attach the inflated view (can be null).
     * @param attachToRoot Whether to attach the inflated view to the parent ViewGroup.
     * @return The bound ViewBinding.
     */
    @NonNull
    public static AdapterGiftsVariantsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToRoot) {
        // Always inflates with attach set to false so the returned view is the layout's own root,
        // which bind needs, rather than the parent; the parent is still passed so it can supply
        // layout params for that root.
        View view = inflater.inflate(R.layout.adapter_gifts_variants, parent, false);
        // Attachment is done by hand here; when attachToRoot is true, parent must be non-null
        // because addView is called on it.
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Bind method to bind the inflated view with the corresponding ViewBinding.
     *
     * @param rootView The inflated view.
     * @return The bound ViewBinding.
     */
    @NonNull
    public static AdapterGiftsVariantsBinding bind(@NonNull View rootView) {
        // missingId is set before each lookup to the id about to be searched, so when a lookup
        // returns null and the nested checks fall through, it names the first view not found; for
        // example, if the barrier and checkbox are found but the divider is not, the exception
        // reports R.id.divider.
        int missingId = R.id.bottomBarrier;
        // findChildViewById returns null when no descendant of rootView carries the id, which each
        // nested check tests.
        Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, R.id.bottomBarrier);
        if (bottomBarrier != null) {
            missingId = R.id.cbSelect;
            AppCompatCheckBox cbSelect = ViewBindings.findChildViewById(rootView, R.id.cbSelect);
            if (cbSelect != null) {
                missingId = R.id.divider;
                View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
                if (divider != null) {
                    missingId = R.id.ivProductImage;
                    ShapeableImageView ivProductImage = ViewBindings.findChildViewById(rootView, R.id.ivProductImage);
                    if (ivProductImage != null) {
                        missingId = R.id.tvProductPrice;
                        HulkTextView tvProductPrice = ViewBindings.findChildViewById(rootView, R.id.tvProductPrice);
                        if (tvProductPrice != null) {
                            missingId = R.id.tvProductTitle;
                            HulkTextView tvProductTitle = ViewBindings.findChildViewById(rootView, R.id.tvProductTitle);
                            if (tvProductTitle != null) {
                                missingId = R.id.tvProductVariant;
                                HulkTextView tvProductVariant = ViewBindings.findChildViewById(rootView, R.id.tvProductVariant);
                                if (tvProductVariant != null) {
                                    // Reached only when all seven lookups succeed; the cast
                                    // requires the root to be a ConstraintLayout, otherwise a
                                    // ClassCastException is thrown.
                                    return new AdapterGiftsVariantsBinding((ConstraintLayout) rootView, bottomBarrier,
                                            cbSelect, divider, ivProductImage, tvProductPrice, tvProductTitle,
                                            tvProductVariant);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The numeric id is turned into its resource name so the error message names the view
        // rather than a bare integer.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root view that was passed to bind.
        return rootView;
    }
}
