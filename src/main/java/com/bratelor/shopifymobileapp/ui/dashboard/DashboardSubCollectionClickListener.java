/*
 * Dispatches a click to the dashboard's drawer-icon handler for mode 0, or to the sub-collection
 * screen's view handler for any other mode. The activity is held as a BaseActivity and narrowed to
 * the concrete screen type only when clicked.
 */
package com.bratelor.shopifymobileapp.ui.dashboard;

import android.view.View;

import com.bratelor.shopifymobileapp.ui.commons.BaseActivity;
import com.bratelor.shopifymobileapp.ui.subCollection.SubCollectionActivity;

public final class DashboardSubCollectionClickListener implements View.OnClickListener {
    public final int switching_field;

    /**
     * Typed as the common base, so either screen can be stored, but each branch casts it to one
     * specific subclass.
     */
    public final BaseActivity activity;

    public DashboardSubCollectionClickListener(BaseActivity baseActivity, int switchingField) {
        this.switching_field = switchingField;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.switching_field;
        BaseActivity baseActivity = this.activity;
        switch (mode) {
            case 0:
                DashboardActivity.onDrawerIconClick((DashboardActivity) baseActivity, view);
                return;
            default:
                // A DashboardActivity given with a nonzero mode fails this cast on click.
                SubCollectionActivity.onViewClicked((SubCollectionActivity) baseActivity, view);
                return;
        }
    }
}
