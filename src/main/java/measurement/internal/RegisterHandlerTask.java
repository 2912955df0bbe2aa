/*
 * Task that registers an EventHandlerProxy with the measurement service. It uses the service the
 * owner holds at run time, not the one it held when the task was built.
 */
package measurement.internal;

import android.os.RemoteException;

import common.Checks;

public final class RegisterHandlerTask extends MeasurementTask {
    public final AppMeasurementImpl owner5;

    public RegisterHandlerTask(AppMeasurementImpl appMeasurementImpl, EventHandlerProxy eventHandler) {
        super(appMeasurementImpl, true);
        this.owner5 = appMeasurementImpl;
        this.handler = eventHandler;
    }
    @Override
    public final void execute() throws RemoteException {
        IMeasurementService service = owner5.service;
        Checks.checkNotNull(service);
        service.registerEventHandler(handler);
    }

    public final EventHandlerProxy handler;
}
