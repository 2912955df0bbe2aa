/*
 * Empty marker type for subscription edit menu choices like Cancel and SkipShipment.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels;

public interface RechargeEditMenu {
}
