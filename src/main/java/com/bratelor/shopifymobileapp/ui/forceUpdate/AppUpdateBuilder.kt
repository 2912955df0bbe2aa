/*
 * Collects an update state and two listeners through chained setters, then shows them in either a
 * dialog or a bottom sheet. Each show method copies the current values into a new fragment before
 * showing it. Setter calls made after showing therefore do not reach a dialog already on screen.
 */
package com.bratelor.shopifymobileapp.ui.forceUpdate

import android.content.Context
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentActivity
import com.bratelor.shopifymobileapp.repository.models.sealedModels.AppUpdateType

class AppUpdateBuilder(context: Context) {
    private var updateState: AppUpdateType? = null
    private var selectUpdateListener: (() -> Unit)? = null
    private var cancelUpdateListener: ((AppUpdateType) -> Unit)? = null
    /**
     * Null when the context is not a FragmentActivity; in that case both show methods do nothing
     * and return null.
     */
    private val manager = (context as? FragmentActivity)?.supportFragmentManager

    fun setOnCancelListener(listener: (AppUpdateType) -> Unit) = apply {
        cancelUpdateListener = listener
    }

    fun setOnUpdateListener(listener: () -> Unit): AppUpdateBuilder {
        selectUpdateListener = listener
        return this
    }

    fun setUpdateState(state: AppUpdateType) = apply {
        updateState = state
    }

    /**
     * Also returns null when no state has been set. The dialog and the bottom sheet share the same
     * fragment tag.
     */
    fun showDialog(): AppCompatDialogFragment? = updateState?.let { state ->
        manager?.run {
            AppUpdateFloatingDialog().apply {
                appUpdateState = state
                onCancelUpdate = cancelUpdateListener
                onSelectUpdate = selectUpdateListener
                show(this@run, "AppUpdateDialog")
            }
        }
    }

    fun showBottomSheet() = updateState?.let { state ->
        manager?.run {
            AppUpdateBottomSheetDialog().apply {
                appUpdateState = state
                onCancelUpdate = cancelUpdateListener
                onSelectUpdate = selectUpdateListener
                show(this@run, "AppUpdateDialog")
            }
        }
    }

}
