/*
 * Takes a JudgeMeCustomFormQuestionResponse and hands it to no activity method.
 */
package com.bratelor.shopifymobileapp.ui.productDetail

import com.bratelor.shopifymobileapp.repository.models.responseModel.JudgeMeCustomFormQuestionResponse
import kotlin.jvm.internal.Lambda

/**
 * A singleton holding no receiver, so one instance serves every call.
 */
internal object ProductDetailActivityListenToViewModelClosure20 : Lambda<Unit>(1), (JudgeMeCustomFormQuestionResponse) -> Unit {
    override fun invoke(it: JudgeMeCustomFormQuestionResponse) {
        // The only effect is a line on standard output when cfQuestions is non-null.
        if (it.cfQuestions != null) {
            System.out.print("here \"it\" is a arraylist")
        }
    }
}
