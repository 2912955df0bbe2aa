// Stands in for SimpleRatingBar's star-filling runnable (served only by JitPack, not here): the star's fill is set
// when the runnable is made, so the bar's rating is right at once, and the star is drawn filled, with a short
// pop, when the runnable runs.
package com.willy.ratingbar;

public class StarRunnable implements Runnable {
    private final BaseRatingBar.Star star;
    private final float fill;

    public StarRunnable(int order, double fullStarCount, BaseRatingBar.Star star, float rating, BaseRatingBar ratingBar) {
        this.star = star;
        this.fill = order == fullStarCount && rating % 1 != 0 ? rating % 1 : 1f;
        star.fill = fill;
    }

    @Override
    public void run() {
        star.setFill(fill);
        star.animate().scaleX(1.2f).scaleY(1.2f).setDuration(100)
                .withEndAction(() -> star.animate().scaleX(1f).scaleY(1f).setDuration(100).start())
                .start();
    }
}
