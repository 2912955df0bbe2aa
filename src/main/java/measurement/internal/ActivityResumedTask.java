/*
 * Queued task that reports an activity resume to the measurement service. The activity is wrapped
 * in an ObjectWrapper, and the elapsed-realtime stamp taken when the task was built is sent, not
 * the time the task finally runs.
 */
package measurement.internal;

import android.app.Activity;
import android.os.RemoteException;

import common.Checks;
import dynamic.ObjectWrapper;

public final class ActivityResumedTask extends MeasurementTask {
    public final Activity activity;
    public final ScreenDelegate owner9;

    public ActivityResumedTask(ScreenDelegate screenDelegate, Activity activity) {
        super(screenDelegate.appMeasurement, true);
        this.owner9 = screenDelegate;
        this.activity = activity;
    }
    @Override
    public final void execute() throws RemoteException {
        IMeasurementService service = owner9.appMeasurement.service;
        Checks.checkNotNull(service);
        service.onActivityResumed(new ObjectWrapper(this.activity), this.elapsedRealtime);
    }
}
