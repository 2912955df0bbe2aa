/*
 * Holds an event listener inside a RemoteStub created with the event-handler interface descriptor,
 * so RegisterHandlerTask can hand it to the service.
 */
package measurement.internal;

import client.OnEventListener;

public final class EventHandlerProxy extends RemoteStub {
    public final OnEventListener listener;

    public EventHandlerProxy(OnEventListener onEventListener) {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
        this.listener = onEventListener;
    }
}
