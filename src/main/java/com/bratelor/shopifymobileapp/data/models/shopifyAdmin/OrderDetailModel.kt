package com.bratelor.shopifymobileapp.data.models.shopifyAdmin


/**
 * Declares an empty class with no members.
 */
class OrderDetailModel
