package com.bratelor.shopifymobileapp.ui.cart

import com.bratelor.shopifymobileapp.repository.models.responseModel.LogBaseResponse

import s7.a_2

class ShoppingCartActivityInStorePickupLocalDeliveryCallbackHandlerInlinedToAnyObjectClosure : a_2<LogBaseResponse>()
