package com.bratelor.shopifymobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bratelor.shopifymobileapp.R;

/**
 * Binding class generated per XML view for view binding purposes.
 */
public final class AdapterVideoViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PlayerView videoView;

    private AdapterVideoViewBinding(@NonNull RelativeLayout rootView,
                                    @NonNull PlayerView videoView) {
        this.rootView = rootView;
        this.videoView = videoView;
    }

    /**
     * Static method to inflate the layout for the view.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The bound ViewBinding.
     */
    @NonNull
    public static AdapterVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static AdapterVideoViewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToRoot) {
        // attachToRoot false makes inflate return the layout root itself, which bind casts to
        // RelativeLayout. True would return the parent instead.
        View view = inflater.inflate(R.layout.adapter_video_view, parent, false);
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
    public static AdapterVideoViewBinding bind(@NonNull View rootView) {
        // Only one child is required, so the error can name videoView directly without tracking a
        // missing ID.
        PlayerView videoView = ViewBindings.findChildViewById(rootView, R.id.videoView);

        if (videoView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.videoView));
        }

        // Throws ClassCastException if the root is not a RelativeLayout.
        return new AdapterVideoViewBinding((RelativeLayout) rootView, videoView);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
