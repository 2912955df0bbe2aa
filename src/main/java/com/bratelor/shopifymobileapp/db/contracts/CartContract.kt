/*
 * Wraps the CartDao taken from the given DaoProvider and forwards each cart read, count, update
 * and delete to it with the arguments unchanged. Only insertData adds logic of its own, turning
 * the insert's outcome into a number. Callers choose between observable results (Flow or LiveData)
 * and direct values (lists, single rows, counts and booleans) by picking the matching method.
 */
package com.bratelor.shopifymobileapp.db.contracts

import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LiveData
import com.bratelor.shopifymobileapp.db.dao.CartDao
import com.bratelor.shopifymobileapp.db.pojo.CartModel
import com.bratelor.shopifymobileapp.db.provider.DaoProvider

class CartContract(provider: DaoProvider) {
    /**
     * The DAO is read once at construction, so this instance keeps using that object even if the
     * provider's cartDao changes later.
     */
    private val dao: CartDao = provider.cartDao
    fun getQuantityCountAsFlow(): Flow<Int> {
        return dao.getQuantityCountAsFlow()
    }
    fun countQty(prodId : String?, variantId : String?, properties : String?):Int{
        return dao.countQty(prodId,variantId,properties)
    }
    fun deleteAll() {
        dao.deleteAll()
    }
    fun deleteProduct(cartModel : CartModel) {
        dao.deleteProduct(cartModel)
    }
    fun getAllCartData(): LiveData<List<CartModel>> {
        return dao.getAllCartData()
    }
    fun getAllProductsFromCart(): List<CartModel> {
        return dao.getAllProductsFromCart()
    }

    fun getLatestProduct(): CartModel{
        return dao.getLatestProduct()
    }

    fun getQuantityCount(): LiveData<Int> {
        return dao.getQuantityCount()
    }

    fun getVariantQuantity(id : String,proId : String?,prop : String?,sellingPlanId : String?): Int {
        return dao.getVariantQuantity(id,proId,prop,sellingPlanId)
    }

    /**
     * Returns 1 once insertCartItem finishes and 0 if it throws; the exception is printed but not
     * rethrown, so callers must check the number.
     */
    fun insertData(model : CartModel): Int {
        try {
            dao.insertCartItem(model)
            return 1
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }

    fun isDataExists(id: String): Boolean {
        return dao.isDataExists(id)
    }

    fun isDataExistsWithPropertiesAndRecharge(id: String,variantId: String?,properties : String?,vendor:String?): Boolean {
        return dao.isDataExistsWithPropertiesAndRecharge(id,variantId,properties,vendor)
    }

    fun removeCartItem(id: String,variantId : String?,prop: String?,vendor:String?) {
        return dao.removeCartItem(id,variantId,prop,vendor)
    }

    fun updateCart(cartModel : CartModel) {
        return dao.updateCart(cartModel)
    }
    /**
     * Quantity is passed as given, with no range check here, so zero or negative values reach the
     * DAO.
     */
    fun updateCartItem(id: String,quantity: Int,variantId: String?,prop : String?,sellingPlanId : String?) {
        return dao.updateCartItem(id,quantity,variantId,prop,sellingPlanId)
    }
}
