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
public final class AdapterSuggestionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final HulkTextView txtTitle;

    private AdapterSuggestionsBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout mainLayout,
                                      @NonNull HulkTextView txtTitle) {
        this.rootView = rootView;
        this.mainLayout = mainLayout;
        this.txtTitle = txtTitle;
    }

    /**
     * Inflater method for inflating the view.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The bound ViewBinding.
     */
    @NonNull
    public static AdapterSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root receives no layout params from a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflater method for inflating the view with additional parameters.
     *
     * @param inflater    The LayoutInflater used to inflate the view.
     * @param parent      The parent ViewGroup that the inflated view will be attached to.
     * @param attachToRoot Whether the inflated view should be attached to the parent ViewGroup or not.
     * @return The bound ViewBinding.
     */
    @NonNull
    public static AdapterSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToRoot) {
        // attachToRoot false makes inflate return the layout root itself, which bind casts. True
        // would return the parent instead.
        View view = inflater.inflate(R.layout.adapter_suggestions, parent, false);
        // Attaching by hand keeps the binding around the inflated root rather than the parent.
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Bind method for binding the view to its corresponding ViewBinding instance.
     *
     * @param rootView The root view of the binding.
     * @return The ViewBinding instance.
     */
    @NonNull
    public static AdapterSuggestionsBinding bind(@NonNull View rootView) {
        // The root itself serves as mainLayout. The cast runs before any lookup, so a root that is
        // not a ConstraintLayout fails with ClassCastException before txtTitle is checked.
        ConstraintLayout mainLayout = (ConstraintLayout) rootView;
        HulkTextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txtTitle);

        if (txtTitle == null) {
            String missingId = rootView.getResources().getResourceName(R.id.txtTitle);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The same instance is passed twice, so mainLayout and getRoot always return one object.
        return new AdapterSuggestionsBinding(mainLayout, mainLayout, txtTitle);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
