/*
 * Dispatches a click to AppUpdateBottomSheetDialog.onUpdateAppClick for type 0, or to
 * BoostSearchFragment.onBackClick for any other type, handing over the stored fragment and the
 * view.
 */
package com.bratelor.shopifymobileapp.ui.forceUpdate;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bratelor.shopifymobileapp.ui.search.boost.BoostSearchFragment;

public final class AppUpdateFragmentClickListener implements View.OnClickListener {
    // Selects which fragment's handler receives the click
    public final int type;
    /**
     * Typed as Fragment; the cast in onClick narrows it to the subclass the type selects and
     * throws ClassCastException on a mismatch.
     */
    public final Fragment target;

    public AppUpdateFragmentClickListener(Fragment target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Fragment fragment = this.target;
        switch (type) {
            case 0:
                AppUpdateBottomSheetDialog.onUpdateAppClick((AppUpdateBottomSheetDialog) fragment, view);
                return;
            default:
                BoostSearchFragment.onBackClick((BoostSearchFragment) fragment, view);
                return;
        }
    }
}
