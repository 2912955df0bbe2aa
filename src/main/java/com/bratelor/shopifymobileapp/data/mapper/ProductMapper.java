/*
 * Declares three conversions into local product models and keeps no state. Two of them turn source
 * lists into lists of ProductModel, and the third turns a ShopifyProducts value into one
 * ShopifyProductsResponse.
 */
package com.bratelor.shopifymobileapp.data.mapper;

import com.bratelor.shopifymobileapp.data.models.search.boost.BoostProduct;
import com.bratelor.shopifymobileapp.data.models.search.searchanise.SearchaniseProduct;
import com.bratelor.shopifymobileapp.data.models.shopifyGraphQL.ShopifyProducts;
import com.bratelor.shopifymobileapp.repository.models.local.ProductModel;
import com.bratelor.shopifymobileapp.repository.models.local.ShopifyProductsResponse;

import java.util.ArrayList;

public interface ProductMapper {

    ArrayList<ProductModel> toSearchaniseProductMapper(ArrayList<SearchaniseProduct> searchaniseProductList);

    ArrayList<ProductModel> toBoostProductMapper(ArrayList<BoostProduct> boostProductList);

    ShopifyProductsResponse toProductMapper(ShopifyProducts shopifyProducts);

}
