package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

/**
 * A view binding class for the item_subscription_reason layout file,
 * providing direct access to the views defined within that layout.
 *
 * <p>This class eliminates the need for {@code findViewById()} calls by generating
 * final fields for views that have an ID in the layout.</p>
 */
public final class ItemSubscriptionReasonBinding implements ViewBinding {

    /**
     * Root and the only view of the layout; text1 refers to this same object.
     */
    @NonNull
    private final HulkTextView rootView;

    /**
     * A text view for displaying a subscription reason.
     */
    @NonNull
    public final HulkTextView text1;

    /**
     * Inflates the layout for a new item in the view.
     *
     * <p>This is a convenience method that calls
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code parent} set to {@code null}
     * and {@code attachToParent} set to {@code false}.</p>
     *
     * @param inflater The layout inflater.
     * @return A new instance of ItemSubscriptionReasonBinding for the inflated view.
     */
    @NonNull
    public static ItemSubscriptionReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for a new item in the view into a provided parent layout,
     * optionally attaching the new view to the parent.
     *
     * @param inflater   The layout inflater.
     * @param parent     The parent view group to which the new view will be attached.
     * @param attachToParent If {@code true}, the new view is added to its parent naturally.
     * @return A new instance of ItemSubscriptionReasonBinding for the newly inflated view.
     */
    @NonNull
    public static ItemSubscriptionReasonBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, with parent used only to resolve layout_ attributes. A true
        // attachToParent needs a non-null parent, and the view is added before bind() runs.
        View root = inflater.inflate(R.layout.item_subscription_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Provides the root view of this layout.
     *
     * @return The root view, which in this case is a {@link HulkTextView}.
     */
    @Override
    @NonNull
    public HulkTextView getRoot() {
        return rootView;
    }

    /**
     * Constructor for the binding object.
     *
     * @param rootView The root view of the layout.
     * @param text1    The text view for the subscription reason.
     */
    private ItemSubscriptionReasonBinding(@NonNull HulkTextView rootView,
        @NonNull HulkTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
}

    /**
     * Binds the view hierarchy to the fields of this binding object.
     *
     * <p>This method assigns the provided root view directly to the {@code rootView} field.
     * No child view binding is required for this specific layout, as the root view is a {@link HulkTextView}
     * which contains the {@code text1} ID.</p>
     *
     * @param rootView The view to be bound.
     * @return A new {@link ItemSubscriptionReasonBinding} instance with the bound views.
     * @throws NullPointerException if the root view is null.
     */
    @NonNull
    public static ItemSubscriptionReasonBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null root is rejected here with a named
        // exception instead of failing later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No ID lookup takes place: the root itself becomes text1, so any HulkTextView binds
        // whatever its ID. A root of another type throws ClassCastException.
        HulkTextView text1 = (HulkTextView) rootView;

        return new ItemSubscriptionReasonBinding((HulkTextView) rootView, text1);
    }
}
