/*
 * Translates one stored sort-preference string such as "price_high_to_low" into the forms the app
 * needs. Those forms are a Storefront sort key, a reverse flag, a position in the sorting list,
 * and a hyphenated admin sort value. Each lookup is independent, and null or unrecognised input
 * falls back to best selling. Pairing getDefaultSortingValue with getDefaultSortingBool gives the
 * full order, e.g. PRICE with reverse true.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels;

import common.OwnerResolver;

import storefront.ProductCollectionSortKeys;

import java.util.ArrayList;

public final class CollectionSortingKt {
   /**
    * Order matters: getDefaultSortingIndex returns positions in this list, so Featured must stay
    * at 0, BestSelling at 1, and so on through DateOldToNew at 7.
    */
   private static final ArrayList<CollectionSorting> sortingList = OwnerResolver.toArrayList(new CollectionSorting[]{CollectionSorting.Featured.INSTANCE, CollectionSorting.BestSelling.INSTANCE, CollectionSorting.AtoZ.INSTANCE, CollectionSorting.ZtoA.INSTANCE, CollectionSorting.PriceLowToHigh.INSTANCE, CollectionSorting.PriceHighToLow.INSTANCE, CollectionSorting.DateNewToOld.INSTANCE, CollectionSorting.DateOldToNew.INSTANCE});

   /**
    * Each key covers both directions of a pair, so direction comes only from
    * getDefaultSortingBool. "best_selling" has no case and reaches BEST_SELLING through the
    * initial value, like null.
    */
   public static final ProductCollectionSortKeys getDefaultSortingValue(String value) {
      ProductCollectionSortKeys sortKey = ProductCollectionSortKeys.BEST_SELLING;
      if (value != null) {
         switch (value) {
            case "date_old_to_new":
            case "date_new_to_old":
               sortKey = ProductCollectionSortKeys.CREATED;
               break;
            case "alpha_a_to_z":
            case "alpha_z_to_a":
               sortKey = ProductCollectionSortKeys.TITLE;
               break;
            case "price_low_to_high":
            case "price_high_to_low":
               sortKey = ProductCollectionSortKeys.PRICE;
               break;
            case "featured":
               sortKey = ProductCollectionSortKeys.MANUAL;
               break;
            default:
               break;
         }
      }

      return sortKey;
   }

   /**
    * Each returned number matches that option's slot in sortingList, e.g. "price_high_to_low"
    * gives 5, PriceHighToLow. The "best_selling" case repeats the fallback of 1.
    */
   public static final int getDefaultSortingIndex(String value) {
      int index = 1;
      if (value != null) {
         switch (value) {
            case "date_old_to_new":
               index = 7;
               break;
            case "best_selling":
               index = 1;
               break;
            case "alpha_z_to_a":
               index = 3;
               break;
            case "price_low_to_high":
               index = 4;
               break;
            case "price_high_to_low":
               index = 5;
               break;
            case "featured":
               index = 0;
               break;
            case "date_new_to_old":
               index = 6;
               break;
            case "alpha_a_to_z":
               index = 2;
               break;
            default:
               break;
         }
      }

      return index;
   }

   // Whether the sort key is applied in reverse (descending) order.
   public static final boolean getDefaultSortingBool(String value) {
      // Ascending variants, "featured", "best_selling" and null all keep false.
      boolean reverse = false;
      if (value != null) {
         switch (value) {
            case "alpha_z_to_a":
            case "price_high_to_low":
            case "date_new_to_old":
               reverse = true;
               break;
            default:
               break;
         }
      }

      return reverse;
   }

   /**
    * Here the direction is folded into the string itself, e.g. "alpha_z_to_a" becomes
    * "title-descending", so no reverse flag is needed.
    */
   public static final String getDefaultSortingValueAdmin(String value) {
      String sortValue = "best-selling";
      if (value != null) {
         switch (value) {
            case "date_old_to_new":
               sortValue = "created-ascending";
               break;
            case "alpha_z_to_a":
               sortValue = "title-descending";
               break;
            case "price_low_to_high":
               sortValue = "price-ascending";
               break;
            case "price_high_to_low":
               sortValue = "price-descending";
               break;
            case "featured":
               sortValue = "manual";
               break;
            case "date_new_to_old":
               sortValue = "created-descending";
               break;
            case "alpha_a_to_z":
               sortValue = "title-ascending";
               break;
            default:
               break;
         }
      }

      return sortValue;
   }

   /**
    * Returns the single static list itself, so any change a caller makes is seen by every later
    * caller.
    */
   public static final ArrayList<CollectionSorting> getSortingList() {
      return sortingList;
   }
}
