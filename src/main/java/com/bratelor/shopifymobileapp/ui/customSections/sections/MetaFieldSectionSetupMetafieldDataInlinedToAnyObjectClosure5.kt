package com.bratelor.shopifymobileapp.ui.customSections.sections

import com.google.gson.reflect.TypeToken

/**
 * Gson type token for a nullable list of nullable MetafieldUnit entries.
 */
class MetaFieldSectionSetupMetafieldDataInlinedToAnyObjectClosure5 :
        TypeToken<ArrayList<MetafieldUnit?>?>()
