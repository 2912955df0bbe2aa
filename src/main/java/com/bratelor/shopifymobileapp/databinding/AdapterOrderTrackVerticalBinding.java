package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hulk.timeline.TimelineView;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;

/**
 * Binding class generated per XML view for view binding purposes.
 */
public final class AdapterOrderTrackVerticalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HulkTextView texTitle;

    @NonNull
    public final TimelineView timeline;

    @NonNull
    public final HulkTextView tvDate;

    private AdapterOrderTrackVerticalBinding(@NonNull LinearLayout rootView,
                                             @NonNull HulkTextView texTitle,
                                             @NonNull TimelineView timeline,
                                             @NonNull HulkTextView tvDate) {
        this.rootView = rootView;
        this.texTitle = texTitle;
        this.timeline = timeline;
        this.tvDate = tvDate;
    }

    /**
     * Static method to inflate the layout for the view.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The bound ViewBinding.
     */
    @NonNull
    public static AdapterOrderTrackVerticalBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static AdapterOrderTrackVerticalBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToRoot) {
        // attachToRoot false makes inflate return the layout root itself, which bind casts to
        // LinearLayout. True would return the parent instead.
        View view = inflater.inflate(R.layout.adapter_order_track_vertical, parent, false);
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
    public static AdapterOrderTrackVerticalBinding bind(@NonNull View rootView) {
        // missingId always holds the ID under lookup. A failure therefore reports the first absent
        // view in the order texTitle, timeline, tvDate, and nothing after it is searched.
        int missingId = R.id.texTitle;
        HulkTextView texTitle = ViewBindings.findChildViewById(rootView, R.id.texTitle);
        if (texTitle != null) {
            missingId = R.id.timeline;
            TimelineView timeline = ViewBindings.findChildViewById(rootView, R.id.timeline);
            if (timeline != null) {
                missingId = R.id.tvDate;
                HulkTextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tvDate);
                if (tvDate != null) {
                    // Unlike the horizontal layout, this root must be a LinearLayout, otherwise
                    // ClassCastException.
                    return new AdapterOrderTrackVerticalBinding((LinearLayout) rootView, texTitle, timeline, tvDate);
                }
            }
        }
        // getResourceName gives the package:type/entry form of the ID for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
