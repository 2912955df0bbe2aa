/*
 * Marker interface with no members, so implementers gain only Serializable.
 */
package com.bratelor.shopifymobileapp.data.models.reviews;

import java.io.Serializable;

public interface ReviewAppState extends Serializable{
}
