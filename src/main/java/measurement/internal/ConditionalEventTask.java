/*
 * Task that logs one event through the measurement service. The only constructor fixes the
 * timestamp to null and the authenticated flag to true, so execute always falls back to the
 * wall-clock time recorded when the task was created.
 */
package measurement.internal;

import android.os.Bundle;
import android.os.RemoteException;

import common.Checks;

public final class ConditionalEventTask extends MeasurementTask {
    public final String name;
    public final String origin;
    public final Bundle params;
    public final boolean isAuthenticated;
    public final boolean isUserProperty;
    public final Long timestamp;
    public final AppMeasurementImpl owner6;

    public ConditionalEventTask(AppMeasurementImpl appMeasurementImpl, String name, String origin, Bundle bundle, boolean isUserProperty) {
        super(appMeasurementImpl, true);
        this.owner6 = appMeasurementImpl;
        this.timestamp = null;
        this.name = name;
        this.origin = origin;
        this.params = bundle;
        this.isUserProperty = isUserProperty;
        this.isAuthenticated = true;
    }
    @Override
    public final void execute() throws RemoteException {
        Long timestamp = this.timestamp;
        // A non-null timestamp would override creationTime; with null, the event carries the
        // task's creation time rather than the moment it is sent.
        long time = timestamp == null ? this.creationTime : timestamp.longValue();
        IMeasurementService service = this.owner6.service;
        Checks.checkNotNull(service);
        service.logEvent(this.name, this.origin, this.params, this.isUserProperty, this.isAuthenticated, time);
    }
}
