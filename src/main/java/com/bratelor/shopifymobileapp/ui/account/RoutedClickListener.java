/*
 * Click listener that forwards a tap and its view to one of four handlers chosen by the target
 * code given at construction. Selector is cast to whatever the chosen handler expects, so the pair
 * must match or the click throws ClassCastException.
 */
package com.bratelor.shopifymobileapp.ui.account;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.filter.boost.BoostFilterValueAdapter;
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity;
import com.bratelor.shopifymobileapp.ui.reviews.ViewAllReviewActivity;

public final class RoutedClickListener implements View.OnClickListener {
   public final Object selector;
   public final int target;

   public RoutedClickListener(Object selector, int target) {
      this.target = target;
      this.selector = selector;
   }

   @Override
   public final void onClick(View view) {
      int target = this.target;
      Object selector = this.selector;
      switch (target) {
         case 0:
            AccountFragment.handleAccountClick((AccountFragment)selector, view);
            return;
         case 1:
            BoostFilterValueAdapter.performCheckClick((BoostFilterValueAdapter.GiftCartViewHolder)selector, view);
            return;
         case 2:
            ProductDetailActivity.handleDetailClick((ProductDetailActivity)selector, view);
            return;
         // Any target besides 0, 1 and 2 reaches this case, so selector must then be a
         // ViewAllReviewActivity.
         default:
            ViewAllReviewActivity.handleQuestionsTabClick((ViewAllReviewActivity)selector, view);
      }
   }
}
