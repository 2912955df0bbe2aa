package com.bratelor.shopifymobileapp.repository.models.responseModel;


public final class UpSellCrossSellProducts {
}
