/*
 * Base for remote operations that carry a mutable active flag.
 */
package location.internal;

import b4.RemoteOperation;

public abstract class FlaggedCallback implements RemoteOperation {

    /**
     * RemoveCallback sets this to true and checks it. CancelableStatusCallback.cleanUp clears it.
     */
    public boolean active;

    public FlaggedCallback() {
    }
}
