/*
 * Handles a click by index. Index 0 calls the write-a-review dialog's upload handler. Any other
 * value treats the target as an Activity and opens the URL held in the sdk_disclaimer_url string
 * resource.
 */
package com.bratelor.shopifymobileapp.ui.reviews;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.shopifymobileapp.R;

import java.lang.ref.WeakReference;

import views.ViewGroupWeakRefHolder;

public final class ReviewsClickListener implements View.OnClickListener {
    public final int actionIndex;
    /**
     * Holds either a WriteAReviewDialog or an Activity, depending on the index.
     */
    public final Object target;

    public ReviewsClickListener(Object object, int n) {
        this.actionIndex = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        int n = this.actionIndex;
        Object object = this.target;
        switch (n) {
            default: {
                Activity activity = (Activity)object;
                WeakReference<ViewGroup> viewGroupRef = ViewGroupWeakRefHolder.viewGroupRef;
                // Builds an ACTION_VIEW intent for the parsed URL so the system picks an app that
                // can open it; startActivity throws ActivityNotFoundException if no app can.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.sdk_disclaimer_url))));
                return;
            }
            // Case 0 leaves the switch and reaches the upload call below, so the target must then
            // be a WriteAReviewDialog.
            case 0: 
        }
        WriteAReviewDialog.onUploadClick((WriteAReviewDialog)object, view);
    }
}
