/*
 * Task that sets the user property "_ln" with origin "fcm" to the given string. The value is
 * flagged as new and stamped with the task's wall-clock creation time.
 */
package measurement.internal;

import android.os.RemoteException;

import common.Checks;
import dynamic.ObjectWrapper;

public final class FcmLaunchTask extends MeasurementTask {
    public final String name;
    public final String origin;
    public final Object value;
    public final boolean isNew;
    public final AppMeasurementImpl owner7;

    public FcmLaunchTask(AppMeasurementImpl appMeasurementImpl, String value) {
        super(appMeasurementImpl, true);
        this.owner7 = appMeasurementImpl;
        this.origin = "fcm";
        this.name = "_ln";
        this.value = value;
        this.isNew = true;
    }
    @Override
    public final void execute() throws RemoteException {
        IMeasurementService service = owner7.service;
        Checks.checkNotNull(service);
        // Origin comes before name in this call, the reverse of the order in which the fields are
        // declared.
        service.setUserProperty(origin, name, new ObjectWrapper(value), isNew, creationTime);
    }
}
