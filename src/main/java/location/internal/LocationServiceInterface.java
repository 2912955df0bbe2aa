/*
 * Binder interface with no methods of its own, implemented by LocationServiceStub and
 * LegacyLocationServiceProxy.
 */
package location.internal;

import android.os.IInterface;

public interface LocationServiceInterface extends IInterface {
}
