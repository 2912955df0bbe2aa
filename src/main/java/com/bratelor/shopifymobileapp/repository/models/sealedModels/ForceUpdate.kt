/*
 * AppUpdateType variant carrying optional UpdateDialogStyle details, null unless supplied.
 */
package com.bratelor.shopifymobileapp.repository.models.sealedModels

import com.bratelor.shopifymobileapp.data.models.hulkMobile.UpdateDialogStyle

class ForceUpdate(
    var details: UpdateDialogStyle? = null
) : AppUpdateType
