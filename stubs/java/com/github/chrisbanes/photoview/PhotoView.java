// Stands in for com.github.chrisbanes.photoview.PhotoView (PhotoView 2.x, served only by JitPack, not here): a plain
// image view whose zoom is the view's own scale, between the minimum and maximum scale.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private final float minimumScale = 1f;
    private final float maximumScale = 3f;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getMinimumScale() {
        return minimumScale;
    }

    public float getScale() {
        return getScaleX();
    }

    public void setScale(float scale, boolean animate) {
        float bounded = Math.max(minimumScale, Math.min(maximumScale, scale));
        if (animate) {
            animate().scaleX(bounded).scaleY(bounded).start();
        } else {
            setScaleX(bounded);
            setScaleY(bounded);
        }
    }
}
