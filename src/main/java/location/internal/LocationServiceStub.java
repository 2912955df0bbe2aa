/*
 * Binder stub for the location service interface. Its protected constructor passes a null
 * descriptor to the base, so only subclasses can create it.
 */
package location.internal;

import android.os.Parcel;

import q4.BinderStubBase;

public class LocationServiceStub extends BinderStubBase implements LocationServiceInterface {

    public static final int RESERVED = 0;

    protected LocationServiceStub() {
        super(null);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel) {
        throw null;
    }
}
