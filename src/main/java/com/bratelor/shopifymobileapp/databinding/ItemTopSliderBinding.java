package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratelor.shopifymobileapp.R;

/**
 * A view binding class for the item_top_slider layout file,
 * providing direct access to the views defined within that layout.
 *
 * <p>This class eliminates the need for {@code findViewById()} calls by generating
 * final fields for views that have an ID in the layout.</p>
 */
public final class ItemTopSliderBinding implements ViewBinding {

    /**
     * Root of the layout, set once in the constructor and returned by getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * An image view used to display a top slider image.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * Inflates the layout for a new item in the view.
     *
     * <p>This is a convenience method that calls
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)} with {@code parent} set to {@code null}
     * and {@code attachToParent} set to {@code false}.</p>
     *
     * @param inflater The layout inflater.
     * @return A new instance of ItemTopSliderBinding for the inflated view.
     */
    @NonNull
    public static ItemTopSliderBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent, so the root's layout_ attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for a new item in the view into a provided parent layout,
     * optionally attaching the new view to the parent.
     *
     * @param inflater   The layout inflater.
     * @param parent     The parent view group to which the new view will be attached.
     * @param attachToParent If {@code true}, the new view is added to its parent naturally.
     * @return A new instance of ItemTopSliderBinding for the newly inflated view.
     */
    @NonNull
    public static ItemTopSliderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent only resolves layout_ attributes. A true attachToParent needs a non-null parent,
        // and the add precedes bind().
        View root = inflater.inflate(R.layout.item_top_slider, parent, false);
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
     */
    private ItemTopSliderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    /**
     * Binds the view hierarchy to the fields of this binding object.
     *
     * <p>This method finds each view by its ID and assigns it to the corresponding field.
     * A {@link NullPointerException} is thrown if any of the required views are missing from
     * the provided root view.</p>
     *
     * @param rootView The view to be bound.
     * @return A new {@link ItemTopSliderBinding} instance with all fields populated.
     * @throws NullPointerException if a required view is not found.
     */
    @NonNull
    public static ItemTopSliderBinding bind(@NonNull View rootView) {
        // With one required view there is no labeled block; the ID is checked and reported inline.
        int id = R.id.imageView;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The LinearLayout cast runs only after imageView was found, so a layout missing imageView
        // reports the missing ID rather than a ClassCastException.
        return new ItemTopSliderBinding((LinearLayout) rootView, imageView);
    }
}
