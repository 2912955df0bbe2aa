package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkEditText;

/**
 * A view binding class for the item_variant layout file,
 * providing direct access to the views defined within that layout.
 *
 * <p>This class eliminates the need for {@code findViewById()} calls by generating
 * final fields for views that have an ID in the layout.</p>
 */
public final class ItemVariantBinding implements ViewBinding {

    /**
     * Root of the layout, set once in the constructor and returned by getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A hulk edit text used for inputting or displaying product variant information.
     */
    @NonNull
    public final HulkEditText etVariant;

    /**
     * Inflates the layout for a new item in the view.
     *
     * <p>This is a convenience method that calls
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code parent} set to {@code null}
     * and {@code attachToParent} set to {@code false}.</p>
     *
     * @param inflater The layout inflater.
     * @return A new instance of ItemVariantBinding for the inflated view.
     */
    @NonNull
    public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not turned into LayoutParams; the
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
     * @return A new instance of ItemVariantBinding for the newly inflated view.
     */
    @NonNull
    public static ItemVariantBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation stays detached, with parent used only to resolve layout_ attributes.
        View root = inflater.inflate(R.layout.item_variant, parent, false);
        // A true attachToParent needs a non-null parent. The add precedes bind(), so the view
        // stays in parent if bind() throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Provides the root view of this layout.
     *
     * @return The root view, which in this case is a {@link LinearLayout}.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Constructor for the binding object.
     *
     * @param rootView The root view of the layout.
     * @param etVariant The hulk edit text view.
     */
    private ItemVariantBinding(@NonNull LinearLayout rootView, @NonNull HulkEditText etVariant) {
        this.rootView = rootView;
        this.etVariant = etVariant;
    }

    /**
     * Binds the view hierarchy to the fields of this binding object.
     *
     * <p>This method finds each view by its ID and assigns it to the corresponding field.
     * A {@link NullPointerException} is thrown if any of the required views are missing from
     * the provided root view.</p>
     *
     * @param rootView The view to be bound.
     * @return A new {@link ItemVariantBinding} instance with all fields populated.
     * @throws NullPointerException if a required view is not found.
     */
    @NonNull
    public static ItemVariantBinding bind(@NonNull View rootView) {
        // With a single required view the ID is checked and reported inline, without a labeled
        // block.
        int id = R.id.et_variant;
        HulkEditText etVariant = ViewBindings.findChildViewById(rootView, id);
        if (etVariant == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The LinearLayout cast happens only after et_variant was found, so a missing view is
        // reported by ID before the root's type is checked.
        return new ItemVariantBinding((LinearLayout) rootView, etVariant);
    }
}
