/*
 * Binder proxy for the location service interface. All of its behaviour comes from the base class,
 * given a binder and a descriptor.
 */
package location.internal;

import android.os.IBinder;

import q4.BinderProxyBase;

public final class LegacyLocationServiceProxy extends BinderProxyBase implements LocationServiceInterface {
    public LegacyLocationServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
