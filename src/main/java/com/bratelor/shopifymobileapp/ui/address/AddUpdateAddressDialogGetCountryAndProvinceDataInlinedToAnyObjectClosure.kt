package com.bratelor.shopifymobileapp.ui.address

import com.bratelor.shopifymobileapp.repository.models.responseModel.CountryProvinceModel

import java.util.ArrayList

import s7.a_2

class AddUpdateAddressDialogGetCountryAndProvinceDataInlinedToAnyObjectClosure : a_2<ArrayList<CountryProvinceModel>>()
