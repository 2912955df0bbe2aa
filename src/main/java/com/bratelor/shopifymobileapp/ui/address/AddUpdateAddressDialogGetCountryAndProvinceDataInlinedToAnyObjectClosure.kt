/*
 * Subclasses Gson's TypeToken so the full generic type ArrayList<CountryProvinceModel> survives
 * erasure for JSON deserialization.
 */
package com.bratelor.shopifymobileapp.ui.address

import com.bratelor.shopifymobileapp.repository.models.responseModel.CountryProvinceModel

import java.util.ArrayList

import com.google.gson.reflect.TypeToken

class AddUpdateAddressDialogGetCountryAndProvinceDataInlinedToAnyObjectClosure : TypeToken<ArrayList<CountryProvinceModel>>()
