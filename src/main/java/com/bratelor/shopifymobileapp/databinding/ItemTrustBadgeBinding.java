package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bratelor.shopifymobileapp.R;

/**
 * A view binding class for the item_trust_badge layout file,
 * providing direct access to the views defined within that layout.
 *
 * <p>This class eliminates the need for {@code findViewById()} calls by generating
 * final fields for views that have an ID in the layout.</p>
 */
public final class ItemTrustBadgeBinding implements ViewBinding {
    /**
     * Root of the layout; bind() passes this same object in as cardTrustBadge.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * The material card view for the trust badge.
     */
    @NonNull
    public final MaterialCardView cardTrustBadge;

    /**
     * The main layout for the cart.
     */
    @NonNull
    public final ConstraintLayout coordinatorLayoutCartRoot;

    /**
     * An image view used to display the trust badge icon.
     */
    @NonNull
    public final ImageView ivTrustBadge;

    /**
     * Inflates the layout for a new item in the view.
     *
     * <p>This is a convenience method that calls
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code parent} set to {@code null}
     * and {@code attachToParent} set to {@code false}.</p>
     *
     * @param inflater The layout inflater.
     * @return A new instance of ItemTrustBadgeBinding for the inflated view.
     */
    @NonNull
    public static ItemTrustBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent, so the root's layout_ attributes are not turned into LayoutParams; the
        // holding container assigns them.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for a new item in the view into a provided parent layout,
     * optionally attaching the new view to the parent.
     *
     * @param inflater   The layout inflater.
     * @param parent     The parent view group to which the new view will be attached.
     * @param attachToParent If {@code true}, the new view is added to its parent naturally.
     * @return A new instance of ItemTrustBadgeBinding for the newly inflated view.
     */
    @NonNull
    public static ItemTrustBadgeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated detached, with parent used for layout_ attributes only.
        View root = inflater.inflate(R.layout.item_trust_badge, parent, false);
        // A true attachToParent needs a non-null parent. The view is added before bind(), so it
        // stays in parent if bind() throws.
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
     * Constructor for the binding object.
     *
     * @param rootView The root view of the layout.
     * @param cardTrustBadge The card for the trust badge.
     * @param coordinatorLayoutCartRoot The main layout.
     * @param ivTrustBadge The image view for the trust badge.
     */
    private ItemTrustBadgeBinding(
            @NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cardTrustBadge,
            @NonNull ConstraintLayout coordinatorLayoutCartRoot,
            @NonNull ImageView ivTrustBadge) {
        this.rootView = rootView;
        this.cardTrustBadge = cardTrustBadge;
        this.coordinatorLayoutCartRoot = coordinatorLayoutCartRoot;
        this.ivTrustBadge = ivTrustBadge;
    }

    /**
     * Binds the view hierarchy to the fields of this binding object.
     *
     * <p>This method finds each view by its ID and assigns it to the corresponding field.
     * A {@link NullPointerException} is thrown if any of the required views are missing from
     * the provided root view.</p>
     *
     * @param rootView The view to be bound.
     * @return A new {@link ItemTrustBadgeBinding} instance with all fields populated.
     * @throws NullPointerException if a required view is not found.
     */
    @NonNull
    public static ItemTrustBadgeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast comes before any lookup, so a root that is not a MaterialCardView throws
            // ClassCastException even when IDs are also missing. The root becomes cardTrustBadge
            // instead of being found by ID.
            MaterialCardView viewRoot = (MaterialCardView) rootView;

            // id is set before each lookup so the message names the first missing view, checked in
            // order coordinatorLayoutCartRoot then iv_trust_badge.
            id = R.id.coordinatorLayoutCartRoot;
            ConstraintLayout coordinatorLayoutCartRoot = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayoutCartRoot == null) {
                break missingId;
            }

            id = R.id.iv_trust_badge;
            ImageView ivTrustBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivTrustBadge == null) {
                break missingId;
            }

            return new ItemTrustBadgeBinding((MaterialCardView) rootView, viewRoot, coordinatorLayoutCartRoot,
                    ivTrustBadge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
