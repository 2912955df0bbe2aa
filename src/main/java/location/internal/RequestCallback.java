/*
 * Starts location updates for a stored request and listener container. accept wraps the task
 * source and a ListenerRegistration of the client, the removal callback and the container in a
 * CancelableStatusCallback. It then asks the client for updates, so a later cleanUp on that
 * callback deactivates the removal callback.
 */
package location.internal;

import b4.ListenerContainer;
import b4.RemoteOperation;
import e5.TaskSource;
import q4.InternalLocationRequest;
import q4.LocationClientImpl;

public final class RequestCallback implements RemoteOperation {

    public final FusedLocationClient client;

    /**
     * This is held as a FlaggedCallback, so the registration can clear its active flag.
     */
    public final FlaggedCallback removeCallback;

    public final ListenerContainer listenerContainer;

    public final InternalLocationRequest locationRequest;

    public RequestCallback(FusedLocationClient fusedLocationClient, RemoveCallback removeCallback, ListenerContainer listenerContainer, InternalLocationRequest locationRequest) {
        this.client = fusedLocationClient;
        this.removeCallback = removeCallback;
        this.listenerContainer = listenerContainer;
        this.locationRequest = locationRequest;
    }

    @Override
    public final void accept(com.google.android.gms.common.api.a_2.e_2 apiClient, Object obj) {
        LocationClientImpl locationClient = (LocationClientImpl) apiClient;
        TaskSource taskSource = (TaskSource) obj;
        ListenerContainer container = this.listenerContainer;
        final CancelableStatusCallback statusCallback = new CancelableStatusCallback(taskSource, new ListenerRegistration(this.client, this.removeCallback, container));
        locationClient.requestLocationUpdates(this.locationRequest, container, statusCallback);
    }
}
