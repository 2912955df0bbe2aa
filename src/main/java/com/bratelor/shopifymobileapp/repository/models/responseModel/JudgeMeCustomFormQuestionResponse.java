/*
 * The questions under cf_questions are typed as Object, so Gson turns them into maps, lists,
 * strings, Doubles for numbers, and booleans instead of model classes.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class JudgeMeCustomFormQuestionResponse {

    @SerializedName("cf_questions")
    private ArrayList<Object> cfQuestions;

    public final ArrayList<Object> getCfQuestions() {
        return this.cfQuestions;
    }
}
