package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;

/**
 * Binding class generated per XML view for view binding purposes.
 */
public final class AdapterReviewMediaViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatImageView ivRemove;

    private AdapterReviewMediaViewBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull AppCompatImageView ivImage,
                                          @NonNull AppCompatImageView ivRemove) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivRemove = ivRemove;
    }

    /**
     * Static method to inflate the layout for the view.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The bound ViewBinding.
     */
    @NonNull
    public static AdapterReviewMediaViewBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static AdapterReviewMediaViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // attachToRoot false makes inflate return the layout root itself, which bind casts to
        // ConstraintLayout. True would return the parent.
        View view = inflater.inflate(R.layout.adapter_review_media_view, parent, false);
        // Attaching by hand keeps the binding wrapped around the inflated root rather than the
        // parent.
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
    public static AdapterReviewMediaViewBinding bind(@NonNull View rootView) {
        // missingId holds the ID being looked up, so the exception names ivImage if it is absent.
        // Otherwise it names ivRemove. ivRemove is not searched when ivImage is missing.
        int missingId = R.id.ivImage;
        AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.ivImage);
        if (ivImage != null) {
            missingId = R.id.ivRemove;
            AppCompatImageView ivRemove = ViewBindings.findChildViewById(rootView, R.id.ivRemove);
            if (ivRemove != null) {
                // Throws ClassCastException if the root is not a ConstraintLayout.
                return new AdapterReviewMediaViewBinding((ConstraintLayout) rootView, ivImage, ivRemove);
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
