/*
 * Bridges a status reply for a location-updates request to its task and undoes the pending removal
 * step when the callback is cleaned up. onStatus hands the received status, with a null result, to
 * TaskResults.complete for the task source. cleanUp works through the ListenerRegistration that
 * RequestCallback built.
 */
package location.internal;

import b4.ListenerContainer;
import b4.TaskResults;
import e5.TaskSource;
import q4.StatusCallbackBase;
import q4.StatusResult;

public final class CancelableStatusCallback extends StatusCallbackBase {

    public final TaskSource taskSource;

    public final ListenerRegistration registration;

    public CancelableStatusCallback(TaskSource taskSource, ListenerRegistration registration) {
        this.taskSource = taskSource;
        this.registration = registration;
    }

    @Override
    public final void onStatus(StatusResult statusResult) {
        TaskResults.complete(statusResult.status, null, this.taskSource);
    }

    @Override
    public final void cleanUp() {
        // Clearing the flag makes RemoveCallback.accept a no-op if it runs later. A listener
        // container without a key is left alone, and otherwise its key goes to the client's b
        // method with 0.
        ListenerRegistration registration = this.registration;
        com.google.android.gms.common.api.b_2 client = registration.client;
        FlaggedCallback callback = registration.callback;
        ListenerContainer listenerContainer = registration.listenerContainer;
        callback.active = false;
        ListenerContainer.Key key = listenerContainer.key;
        if (key != null) {
            client.b(key, 0);
        }
    }
}
