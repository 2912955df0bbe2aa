// Stands in for the base classes of SimpleRatingBar (com.github.ome450901:SimpleRatingBar, served only by JitPack, not
// here) that the app's com.example.ratingbar.ScaleRatingBar extends: a row of stars whose rating is the sum of the
// stars' fill; a subclass fills the stars in setRating (ScaleRatingBar posts a StarRunnable per star). A touch or drag
// sets the rating unless the bar is made non-clickable or non-scrollable.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class BaseRatingBar extends LinearLayout {
    protected Runnable mRunnable;
    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    protected final Object mRunnableToken = new Object();

    private final List<Star> stars = new ArrayList<>();
    private int numStars = 5;
    private int starWidth = LayoutParams.WRAP_CONTENT;
    private int starHeight = LayoutParams.WRAP_CONTENT;
    private int starPadding = 0;
    private boolean scrollable = true;

    /**
     * XML attributes such as the star count and sizes are not read from attrs here, while
     * SimpleRatingBar reads its styled attributes; this bar always has five stars.
     */
    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        for (int order = 1; order <= numStars; order++) {
            Star star = new Star(context);
            star.setTag(order);
            stars.add(star);
            addView(star);
        }
        layoutStars();
    }

    public List<Star> getStars() {
        return stars;
    }

    public float getRating() {
        float rating = 0f;
        for (Star star : stars) rating += star.fill;
        return rating;
    }

    public void setRating(float rating) {
        for (Star star : stars) {
            int order = (int) star.getTag();
            star.setFill(Math.max(0f, Math.min(1f, rating - (order - 1))));
        }
    }

    public void setStarWidth(int starWidth) {
        this.starWidth = starWidth;
        layoutStars();
    }

    public void setStarHeight(int starHeight) {
        this.starHeight = starHeight;
        layoutStars();
    }

    public void setStarPadding(int starPadding) {
        this.starPadding = starPadding;
        layoutStars();
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    private void layoutStars() {
        for (Star star : stars) {
            LayoutParams params = new LayoutParams(starWidth, starHeight);
            star.setLayoutParams(params);
            star.setPadding(starPadding, starPadding, starPadding, starPadding);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable() || !isEnabled()) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && !scrollable) return true;
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            for (Star star : stars) {
                if (event.getX() >= star.getLeft() && event.getX() <= star.getRight()) {
                    // A touch fills whole stars up to the touched one and notifies no listener;
                    // SimpleRatingBar rounds to its step size, which may be fractional, and calls
                    // its rating-change listener.
                    setRating((int) star.getTag());
                    break;
                }
            }
        }
        return true;
    }

    public static class Star extends ImageView {
        float fill = 0f;

        public Star(Context context) {
            super(context);
            setBackground(ContextCompat.getDrawable(context, android.R.drawable.btn_star_big_off));
            setImageDrawable(new ClipDrawable(ContextCompat.getDrawable(context, android.R.drawable.btn_star_big_on),
                    Gravity.START, ClipDrawable.HORIZONTAL));
            setFill(0f);
        }

        public void setFill(float fill) {
            this.fill = fill;
            getDrawable().setLevel((int) (fill * 10000));
        }

        public void reset() {
            setFill(0f);
        }
    }
}
