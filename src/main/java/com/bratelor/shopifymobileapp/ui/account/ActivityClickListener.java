/*
 * Click listener that forwards a tap, with its view, to one of three handlers chosen by target.
 * Selector is cast to the chosen handler's type, so a mismatched pair throws ClassCastException
 * only on click.
 */
package com.bratelor.shopifymobileapp.ui.account;

import android.app.Activity;
import android.view.View;

import com.bratelor.shopifymobileapp.ui.reviews.ViewAllReviewActivity;

import util.ViewGroupWeakRefHolder;

public final class ActivityClickListener implements View.OnClickListener {
   public final Object selector;
   public final int target;

   public ActivityClickListener(Object selector, int target) {
      this.target = target;
      this.selector = selector;
   }

   @Override
   public final void onClick(View view) {
      switch (this.target) {
         case 0:
            AccountFragment.handleAccountAction((AccountFragment)this.selector, view);
            break;
         case 1:
            ViewAllReviewActivity.handleBackClick((ViewAllReviewActivity)this.selector, view);
            break;
         // Every other target value, not just 2, ends here.
         default:
            ViewGroupWeakRefHolder.release((Activity)this.selector);
      }

   }
}
