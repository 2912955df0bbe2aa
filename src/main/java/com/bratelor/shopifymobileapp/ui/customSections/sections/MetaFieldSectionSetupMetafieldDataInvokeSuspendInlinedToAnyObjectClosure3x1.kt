package com.bratelor.shopifymobileapp.ui.customSections.sections

import com.google.gson.reflect.TypeToken

/**
 * Gson type token for a nullable list holding possibly null strings.
 */
class MetaFieldSectionSetupMetafieldDataInvokeSuspendInlinedToAnyObjectClosure3x1 :
        TypeToken<ArrayList<String?>?>()
