/*
 * Task that sets the current screen name and class for an activity on the measurement service. The
 * activity goes across wrapped in an ObjectWrapper, and the call is stamped with the wall-clock
 * time at which the task was created.
 */
package measurement.internal;

import android.app.Activity;
import android.os.RemoteException;

import common.Checks;
import dynamic.ObjectWrapper;

public final class ScreenNameTask extends MeasurementTask {
    public final AppMeasurementImpl owner2;

    public ScreenNameTask(AppMeasurementImpl appMeasurementImpl, Activity activity, String screenName, String screenClass) {
        super(appMeasurementImpl, true);
        this.owner2 = appMeasurementImpl;
        this.activity = activity;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }

    @Override
    public final void execute() throws RemoteException {
        IMeasurementService service = this.owner2.service;
        Checks.checkNotNull(service);
        service.setCurrentScreen(new ObjectWrapper(this.activity), this.screenName, this.screenClass, this.creationTime);
    }
    public final Activity activity;
    public final String screenClass;
    public final String screenName;
}
