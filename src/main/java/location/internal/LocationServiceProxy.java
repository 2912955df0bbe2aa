/*
 * Binder proxy implementing LocationCallbackInterface, with all of its behaviour from the base
 * class given a binder and a descriptor.
 */
package location.internal;

import android.os.IBinder;

import q4.BinderProxyBase;

public final class LocationServiceProxy extends BinderProxyBase implements LocationCallbackInterface {
    public LocationServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
