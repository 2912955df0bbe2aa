package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.bratelor.shopifymobileapp.R;

/**
 * Binding class generated per XML view for view binding purposes.
 */
public final class AdapterImageViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PhotoView ivImage;

    private AdapterImageViewBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull PhotoView ivImage) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    /**
     * Inflates the layout for the view.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The bound ViewBinding.
     */
    @NonNull
    public static AdapterImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for the view with optional parent and attachment.
     *
     * @param inflater    The LayoutInflater used to inflate the layout.
     * @param parent      The parent ViewGroup to attach the inflated view (can be null).
     * @param attachToRoot Whether to attach the inflated view to the parent ViewGroup.
     * @return The bound ViewBinding.
     */
    @NonNull
    public static AdapterImageViewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToRoot) {
        // attachToRoot false makes inflate return the layout root itself, which bind casts. True
        // would return the parent instead.
        View view = inflater.inflate(R.layout.adapter_image_view, parent, false);
        // Attaching manually keeps the binding wrapped around the inflated root rather than the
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
    public static AdapterImageViewBinding bind(@NonNull View rootView) {
        // Only one child is required, so no missingId tracking is needed. A null result fails at
        // once with the ID's resource name.
        PhotoView ivImage = ViewBindings.findChildViewById(rootView, R.id.ivImage);
        if (ivImage == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.ivImage);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new AdapterImageViewBinding((ConstraintLayout) rootView, ivImage);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
