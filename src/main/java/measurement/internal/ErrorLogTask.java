/*
 * Task that sends a fixed error message and an arbitrary data object to the service's logError,
 * filling the last two arguments with ObjectWrappers around null. It is built with the retry flag
 * false, so a failure reaches handleException without retry.
 */
package measurement.internal;

import android.os.RemoteException;

import common.Checks;
import dynamic.ObjectWrapper;

public final class ErrorLogTask extends MeasurementTask {
    public final AppMeasurementImpl owner4;

    public ErrorLogTask(AppMeasurementImpl appMeasurementImpl, Object data) {
        super(appMeasurementImpl, false);
        this.owner4 = appMeasurementImpl;
        this.message = "Error with data collection. Data lost.";
        this.data = data;
    }
    @Override
    public final void execute() throws RemoteException {
        IMeasurementService service = this.owner4.service;
        Checks.checkNotNull(service);
        service.logError(this.message, new ObjectWrapper(this.data), new ObjectWrapper(null), new ObjectWrapper(null));
    }
    public final String message;
    public final Object data;
}
