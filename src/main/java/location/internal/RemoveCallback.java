/*
 * Removes location updates for one listener container while still active. The removal result is
 * reported through a SingleStatusCallback on the task source. Instances start active, and
 * CancelableStatusCallback.cleanUp can clear the flag so that accept does nothing.
 */
package location.internal;

import b4.ListenerContainer;
import e5.TaskSource;
import q4.LocationClientImpl;

public final class RemoveCallback extends FlaggedCallback {

    public final ListenerContainer listenerContainer;

    public RemoveCallback(FusedLocationClient client, ListenerContainer listenerContainer) {
        this.listenerContainer = listenerContainer;
        super.active = true;
    }

    @Override
    public final void accept(com.google.android.gms.common.api.a_2.e_2 apiClient, Object obj) {
        LocationClientImpl locationClient = (LocationClientImpl) apiClient;
        TaskSource taskSource = (TaskSource) obj;
        if (super.active) {
            SingleStatusCallback singleStatusCallback = new SingleStatusCallback(taskSource);
            ListenerContainer.Key key = this.listenerContainer.key;
            // A container without a key triggers no removal call, and the task source is left
            // untouched.
            if (key != null) {
                locationClient.removeLocationUpdates(key, singleStatusCallback);
            }
        }
    }
}
