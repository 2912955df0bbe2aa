package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

/**
 * Binding class generated per XML view for view binding purposes.
 */
public final class AdapterShippingInformationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HulkTextView txtDate;

    @NonNull
    public final HulkTextView txtShipInfo;

    @NonNull
    public final View viewDot;

    private AdapterShippingInformationBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull HulkTextView txtDate,
                                              @NonNull HulkTextView txtShipInfo,
                                              @NonNull View viewDot) {
        this.rootView = rootView;
        this.txtDate = txtDate;
        this.txtShipInfo = txtShipInfo;
        this.viewDot = viewDot;
    }

    /**
     * Static method to inflate the layout for the view.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The bound ViewBinding.
     */
    @NonNull
    public static AdapterShippingInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root receives no layout params from a container.
        return inflate(inflater, null, false);
    }

    /**
     * Static method to inflate the layout for the view with optional parent and attachment.
     *
     * @param inflater    The LayoutInflater used to inflate the layout.
     * @param parent      The parent ViewGroup to attach the inflated view (can be null).
     * @param attachToRoot Whether to attach the inflated view to the parent ViewGroup.
     * @return The bound ViewBinding.
     */
    @NonNull
    public static AdapterShippingInformationBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToRoot) {
        // attachToRoot false makes inflate return the layout root itself, which bind casts to
        // ConstraintLayout. True would return the parent instead.
        View view = inflater.inflate(R.layout.adapter_shipping_information, parent, false);
        // Attaching manually keeps the binding around the inflated root, not the parent.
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
    public static AdapterShippingInformationBinding bind(@NonNull View rootView) {
        // missingId always holds the ID under lookup, so a failure reports the first absent view
        // in the order txtDate, txtShipInfo, viewDot. Later lookups are skipped.
        int missingId = R.id.txtDate;
        HulkTextView txtDate = ViewBindings.findChildViewById(rootView, R.id.txtDate);
        if (txtDate != null) {
            missingId = R.id.txtShipInfo;
            HulkTextView txtShipInfo = ViewBindings.findChildViewById(rootView, R.id.txtShipInfo);
            if (txtShipInfo != null) {
                missingId = R.id.viewDot;
                // viewDot is typed as plain View, so any view class carrying this ID satisfies the
                // lookup.
                View viewDot = ViewBindings.findChildViewById(rootView, R.id.viewDot);
                if (viewDot != null) {
                    // Requires a ConstraintLayout root, otherwise ClassCastException.
                    return new AdapterShippingInformationBinding((ConstraintLayout) rootView, txtDate, txtShipInfo, viewDot);
                }
            }
        }
        // getResourceName gives the package:type/entry form of the ID for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
