/*
 * Runs a one-shot current-location query for a task. If the client supports GET_CURRENT_LOCATION,
 * the service's getCurrentLocation is called directly, and any cancellation token is tied to the
 * returned remote token. Otherwise the code builds a location updates request marked
 * currentLocationMode, whose listener is built from the status callback and a cancel listener. The
 * updates request is sent with a RequestStatusCallback around the same status callback. The client
 * given to the constructor is not stored.
 */
package location.internal;

import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.CancellationToken;

import b4.ListenerContainer;
import b4.RemoteOperation;
import c4.Checks;
import c4.RemoteCancelToken;
import e5.TaskSource;
import q4.ArrayBackedList;
import q4.CancelTokenListener;
import q4.CancelUpdatesListener;
import q4.CurrentLocationListener;
import q4.ImmutableSequence;
import q4.InternalLocationRequest;
import q4.LocationClientImpl;
import q4.LocationService;
import q4.RequestStatusCallback;
import q4.SequenceCursor;

import java.util.concurrent.atomic.AtomicReference;

public final class CurrentLocationCallback implements RemoteOperation {

    public final CurrentLocationRequest request;

    public final CancellationToken cancellationToken;

    public CurrentLocationCallback(FusedLocationClient client, CurrentLocationRequest currentLocationRequest, CancellationToken cancellationToken) {
        this.request = currentLocationRequest;
        this.cancellationToken = cancellationToken;
    }

    @Override
    public final void accept(com.google.android.gms.common.api.a_2.e_2 apiClient, Object obj) {
        LocationClientImpl locationClient = (LocationClientImpl) apiClient;
        TaskSource taskSource = (TaskSource) obj;
        LocationStatusCallback statusCallback = new LocationStatusCallback(taskSource);
        locationClient.getClass();
        boolean supportsCurrentLocation = locationClient.hasFeature(LocationFeatures.GET_CURRENT_LOCATION);
        CurrentLocationRequest currentLocationRequest = this.request;
        CancellationToken cancellationToken = this.cancellationToken;
        if (supportsCurrentLocation) {
            RemoteCancelToken remoteCancelToken = ((LocationService) locationClient.getServiceInterface()).getCurrentLocation(currentLocationRequest, statusCallback);
            if (cancellationToken != null) {
                cancellationToken.onCanceledRequested(new CancelTokenListener(remoteCancelToken));
                return;
            }
            return;
        }
        // Without the feature, the current location is taken from a one-shot location updates request
        AtomicReference atomicReference = new AtomicReference();
        // The cancel listener gets the reference while it is still empty. The reference is filled
        // at the set call below, once the container exists and before the token can reach the
        // listener.
        CancelUpdatesListener cancelListener = new CancelUpdatesListener(locationClient, atomicReference);
        CurrentLocationListener locationListener = new CurrentLocationListener(statusCallback, cancelListener);
        // If there is no main looper, the calling thread's looper is used instead, and checkState
        // fails when that thread has none.
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper == null) {
            Checks.checkState("Can't create handler inside thread that has not called Looper.prepare()", Looper.myLooper() != null);
            mainLooper = Looper.myLooper();
        }
        String simpleName = LocationUpdatesCallback.class.getSimpleName();
        if (mainLooper == null) {
            throw new NullPointerException("Looper must not be null");
        }
        ListenerContainer listenerContainer = new ListenerContainer(mainLooper, locationListener, simpleName);
        atomicReference.set(listenerContainer);
        if (cancellationToken != null) {
            cancellationToken.onCanceledRequested(cancelListener);
        }
        // The deadline is measured on the elapsedRealtime clock, so it is not affected by
        // wall-clock changes.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long durationMillis = currentLocationRequest.h;
        LocationRequest locationRequest = new LocationRequest(102, 3600000L, 600000L, false, Long.MAX_VALUE, Integer.MAX_VALUE, 0.0f, 0L, true);
        locationRequest.d(currentLocationRequest.g);
        locationRequest.b(0L);
        locationRequest.h = true;
        locationRequest.g = 0L;
        // Saturating add, for example 30000 + 5000 elapsed gives 35000, while the parcel default
        // duration of Long.MAX_VALUE leaves the deadline at Long.MAX_VALUE instead of overflowing.
        long expirationTime = durationMillis <= Long.MAX_VALUE - elapsedRealtime ? durationMillis + elapsedRealtime : Long.MAX_VALUE;
        locationRequest.i = expirationTime;
        // A negative duration can make the sum negative, for example -10000 + 5000 = -5000, which
        // is clamped to 0.
        if (expirationTime < 0) {
            locationRequest.i = 0L;
        }
        Object defaultClients = InternalLocationRequest.DEFAULT_CLIENTS;
        SequenceCursor emptyCursor = ImmutableSequence.EMPTY_CURSOR;
        InternalLocationRequest internalRequest = new InternalLocationRequest(locationRequest, ArrayBackedList.EMPTY, null, false, false, false, null, false, false, null, Long.MAX_VALUE);
        internalRequest.currentLocationMode = true;
        // maxWait becomes max(l, f). The throw below therefore fires only when l exceeds f, which
        // is the batching case that cannot be combined with a max age.
        long intervalMillis = internalRequest.request.f;
        long maxWaitMillis = internalRequest.request.l;
        if (maxWaitMillis <= intervalMillis) {
            maxWaitMillis = intervalMillis;
        }
        if (maxWaitMillis > intervalMillis) {
            long intervalMillis2 = internalRequest.request.f;
            long maxWaitMillis2 = internalRequest.request.l;
            if (maxWaitMillis2 <= intervalMillis2) {
                maxWaitMillis2 = intervalMillis2;
            }
            StringBuilder sb = new StringBuilder(120);
            sb.append("could not set max age when location batching is requested, interval=");
            sb.append(intervalMillis2);
            sb.append("maxWaitTime=");
            sb.append(maxWaitMillis2);
            throw new IllegalArgumentException(sb.toString());
        }
        // The max age is copied only after the batching check has passed.
        internalRequest.maxUpdateAgeMillis = currentLocationRequest.e;
        // Updates are delivered to the container created above, and the request's status goes to
        // the wrapped status callback.
        locationClient.requestLocationUpdates(internalRequest, listenerContainer, new RequestStatusCallback(statusCallback));
    }
}
