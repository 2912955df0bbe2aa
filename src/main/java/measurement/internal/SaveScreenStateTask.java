/*
 * Task that reports an activity creation to the measurement service with a reduced copy of the
 * saved state. Only the entry under the screen-service key is carried over, and only when its
 * value is a Bundle. A null input sends null; a non-null input without such an entry sends an
 * empty Bundle.
 */
package measurement.internal;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import common.Checks;
import dynamic.ObjectWrapper;

public final class SaveScreenStateTask extends MeasurementTask {
    public final Activity activity;
    public final Bundle bundle;
    public final ScreenDelegate owner8;

    public SaveScreenStateTask(ScreenDelegate screenDelegate, Bundle bundle, Activity activity) {
        super(screenDelegate.appMeasurement, true);
        this.owner8 = screenDelegate;
        this.bundle = bundle;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        Bundle stateBundle = null;
        if (this.bundle != null) {
            Bundle bundle = new Bundle();
            if (this.bundle.containsKey("com.google.app_measurement.screen_service")) {
                Object screenService = this.bundle.get("com.google.app_measurement.screen_service");
                if (screenService instanceof Bundle) {
                    bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) screenService);
                }
            }
            stateBundle = bundle;
        }
        IMeasurementService service = owner8.appMeasurement.service;
        Checks.checkNotNull(service);
        // Sends the elapsed-realtime stamp, like the other activity callbacks, rather than the
        // wall-clock creationTime.
        service.onActivityCreated(new ObjectWrapper(this.activity), stateBundle, this.elapsedRealtime);
    }
}
