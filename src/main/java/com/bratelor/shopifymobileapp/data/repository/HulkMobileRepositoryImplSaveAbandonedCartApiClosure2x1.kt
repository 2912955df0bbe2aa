package com.bratelor.shopifymobileapp.data.repository

import com.bratelor.shopifymobileapp.data.models.hulkMobile.AbandonedCartTagsRequestBody
import ib.h0_2
import xc.i0_2

internal class HulkMobileRepositoryImplSaveAbandonedCartApiClosure2x1(
    private val repository: HulkMobileRepositoryImpl,
    private val token: String,
    private val body: AbandonedCartTagsRequestBody,
) : suspend () -> i0_2<h0_2> {
    override suspend fun invoke(): i0_2<h0_2> {
        return repository.apiService.saveAbandonedCartApi(token = token, body = body)
    }
}
