/*
 * Stateless shared listener that logs a failed asset-pack sync at debug level, formatting the
 * exception through its toString.
 */
package oblanex;

import tasks.FailureListener;

public final class SyncFailureLogger implements FailureListener {
    public static final SyncFailureLogger INSTANCE = new SyncFailureLogger();

    @Override // tasks.FailureListener
    public final void onFailure(Exception exc) {
        PackManager.logger.logDebug(String.format("Could not sync active asset packs. %s", exc), new Object[0]);
    }
}
