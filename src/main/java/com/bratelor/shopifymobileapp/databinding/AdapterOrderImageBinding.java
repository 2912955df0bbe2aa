/*
 * Binds the adapter_order_image layout's image view and two text views to final fields. inflate
 * creates the view tree, optionally adds it to a parent, then calls bind. bind finds the three
 * children by id in order and either constructs the binding or throws, naming the first missing
 * id.
 */
package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

/**
 * Binding class generated per XML view for view binding purposes.
 */
public final class AdapterOrderImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView roundedView;

    @NonNull
    public final HulkTextView txtName;

    @NonNull
    public final HulkTextView txtQty;

    private AdapterOrderImageBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ShapeableImageView roundedView,
                                     @NonNull HulkTextView txtName,
                                     @NonNull HulkTextView txtQty) {
        this.rootView = rootView;
        this.roundedView = roundedView;
        this.txtName = txtName;
        this.txtQty = txtQty;
    }

    @NonNull
    public static AdapterOrderImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterOrderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view;
        // Inflating with attach set to false keeps the returned view as the layout root for bind;
        // the parent only supplies layout params.
        view = inflater.inflate(R.layout.adapter_order_image, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AdapterOrderImageBinding bind(@NonNull View view) {
        // missingId is advanced before each lookup, so on failure it holds the id of the first
        // child not found; if roundedView and txtName exist but txtQty does not, the message names
        // R.id.txtQty.
        int missingId = R.id.roundedView;
        ShapeableImageView roundedView = ViewBindings.findChildViewById(view, R.id.roundedView);
        if (roundedView != null) {
            missingId = R.id.txtName;
            HulkTextView txtName = ViewBindings.findChildViewById(view, R.id.txtName);
            if (txtName != null) {
                missingId = R.id.txtQty;
                HulkTextView txtQty = ViewBindings.findChildViewById(view, R.id.txtQty);
                if (txtQty != null) {
                    // Only reached with all three views present; the passed view must be a
                    // ConstraintLayout for this cast.
                    return new AdapterOrderImageBinding((ConstraintLayout) view, roundedView, txtName, txtQty);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
