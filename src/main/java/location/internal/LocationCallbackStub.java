/*
 * Receives location callbacks over binder and passes each payload to the listener container's
 * executor. The payload is unparcelled, wrapped in a ResultNotifier or an AvailabilityNotifier,
 * and posted as a NotifyListenerTask, so the listener runs on that executor rather than on the
 * binder thread.
 */
package location.internal;

import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import b4.ListenerContainer;
import b4.NotifyListenerTask;
import q4.AvailabilityNotifier;
import q4.BinderStubBase;
import q4.LocationCallbackTransport;
import q4.ParcelUtil;
import q4.ResultNotifier;

public abstract class LocationCallbackStub extends BinderStubBase implements LocationCallbackInterface {

    public static final int RESERVED = 0;

    public LocationCallbackStub(String str) {
        super(str);
    }

    // Code 1 delivers a location result, code 2 a location availability change
    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel) {
        if (code == 1) {
            LocationResult locationResult = (LocationResult) ParcelUtil.readParcelable(parcel, LocationResult.CREATOR);
            // The cast needs the runtime object to be a LocationCallbackTransport, otherwise a
            // ClassCastException is thrown.
            LocationCallbackTransport transport = (LocationCallbackTransport) this;
            ResultNotifier resultNotifier = new ResultNotifier(locationResult);
            ListenerContainer listenerContainer = transport.listenerContainer;
            // getClass acts as a null check: a missing container throws here, before anything is
            // posted.
            listenerContainer.getClass();
            listenerContainer.executor.execute(new NotifyListenerTask(listenerContainer, resultNotifier));
            return true;
        }
        // Codes other than 1 and 2 return false, so the base class treats them as unhandled.
        if (code != 2) {
            return false;
        }
        LocationAvailability locationAvailability = (LocationAvailability) ParcelUtil.readParcelable(parcel, LocationAvailability.CREATOR);
        LocationCallbackTransport transport2 = (LocationCallbackTransport) this;
        AvailabilityNotifier availabilityNotifier = new AvailabilityNotifier(locationAvailability);
        ListenerContainer listenerContainer2 = transport2.listenerContainer;
        listenerContainer2.getClass();
        listenerContainer2.executor.execute(new NotifyListenerTask(listenerContainer2, availabilityNotifier));
        return true;
    }
}
