/*
 * Declares the Room queries behind the cart table shopify_cart: totals of quantity for badges,
 * reads of the lines, and inserts, updates and deletes. Most per-line lookups key a line by
 * variant id together with properties, propertiesPrice and sellingPlanId, so any change touches
 * only the one line that matches all of them. There are two exceptions: isDataExists checks the
 * variant alone, and countQty leaves out the selling plan. The two quantity totals hand the same
 * sum to coroutine collectors and to LiveData observers, and Room emits again on each change to
 * the table.
 */
package com.bratelor.shopifymobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.bratelor.shopifymobileapp.db.pojo.CartModel;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/*
 A cart line is one variant with its chosen properties (and their price) and selling plan; lines of the same variant
 with other properties or another plan are kept apart. Nullable columns are compared with IS so that a null matches a
 null.
 */
@Dao
public interface CartDao {

    /**
     * SUM over no rows is NULL, so IFNULL makes an empty cart give 0 rather than null.
     */
    @Query("SELECT IFNULL(SUM(pro_quantity), 0) FROM shopify_cart")
    Flow<Integer> getQuantityCountAsFlow();

    @Query("SELECT IFNULL(SUM(pro_quantity), 0) FROM shopify_cart")
    LiveData<Integer> getQuantityCount();

    /**
     * The selling plan is not in the filter, so lines of the same variant and properties add up
     * across plans; with quantities 5 and 3 on the plain line and a plan line, this returns 8.
     */
    @Query("SELECT IFNULL(SUM(pro_quantity), 0) FROM shopify_cart WHERE pro_variant_id = :variantId"
            + " AND properties IS :properties AND propertiesPrice IS :propertiesPrice")
    int countQty(String variantId, String properties, String propertiesPrice);

    @Query("DELETE FROM shopify_cart")
    void deleteAll();

    /**
     * Room finds the row to delete by the model's primary key, not by the variant columns.
     */
    @Delete
    void deleteProduct(CartModel cartModel);

    /**
     * Both list reads sort by mainId, so the observed list and the one-shot list come in the same
     * order.
     */
    @Query("SELECT * FROM shopify_cart ORDER BY mainId")
    LiveData<List<CartModel>> getAllCartData();

    @Query("SELECT * FROM shopify_cart ORDER BY mainId")
    List<CartModel> getAllProductsFromCart();

    /**
     * Gives the row with the highest mainId, or null when the cart is empty.
     */
    @Query("SELECT * FROM shopify_cart ORDER BY mainId DESC LIMIT 1")
    CartModel getLatestProduct();

    @Query("SELECT IFNULL(SUM(pro_quantity), 0) FROM shopify_cart WHERE pro_variant_id = :variantId"
            + " AND properties IS :properties AND propertiesPrice IS :propertiesPrice"
            + " AND sellingPlanId IS :sellingPlanId")
    int getVariantQuantity(String variantId, String properties, String propertiesPrice, String sellingPlanId);

    /**
     * A row with a clashing primary key is overwritten, not merged, so quantities are not added
     * together here.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCartItem(CartModel model);

    /**
     * True for any line of the variant, whatever its properties or plan.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM shopify_cart WHERE pro_variant_id = :variantId)")
    boolean isDataExists(String variantId);

    @Query("SELECT EXISTS(SELECT 1 FROM shopify_cart WHERE pro_variant_id = :variantId"
            + " AND properties IS :properties AND propertiesPrice IS :propertiesPrice"
            + " AND sellingPlanId IS :sellingPlanId)")
    boolean isDataExistsWithPropertiesAndRecharge(String variantId, String properties, String propertiesPrice,
                                                  String sellingPlanId);

    /**
     * Every row matching all four parts is deleted, so duplicates go together.
     */
    @Query("DELETE FROM shopify_cart WHERE pro_variant_id = :variantId AND properties IS :properties"
            + " AND propertiesPrice IS :propertiesPrice AND sellingPlanId IS :sellingPlanId")
    void removeCartItem(String variantId, String properties, String propertiesPrice, String sellingPlanId);

    @Update
    void updateCart(CartModel cartModel);

    /**
     * Sets the quantity rather than adding to it, and does so on every matching row.
     */
    @Query("UPDATE shopify_cart SET pro_quantity = :quantity WHERE pro_variant_id = :variantId"
            + " AND properties IS :properties AND propertiesPrice IS :propertiesPrice"
            + " AND sellingPlanId IS :sellingPlanId")
    void updateCartItem(String variantId, int quantity, String properties, String propertiesPrice,
                        String sellingPlanId);
}
