/*
 * Status callback stub registered under the ILocationStatusCallback descriptor. It keeps the task
 * source of the current-location query from CurrentLocationCallback.
 */
package location.internal;

import e5.TaskSource;
import q4.LocationStatusStub;

public final class LocationStatusCallback extends LocationStatusStub {

    public final TaskSource taskSource;

    public LocationStatusCallback(TaskSource taskSource) {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
        this.taskSource = taskSource;
    }
}
