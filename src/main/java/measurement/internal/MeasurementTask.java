/*
 * Base for runnable work against the owner's measurement service. Both timestamps are taken in the
 * constructor, so they record when work was queued, not when it runs. run skips execute once the
 * owner is stopped and passes any exception to handleException with this task's retry flag.
 */
package measurement.internal;

import android.os.RemoteException;
import android.os.SystemClock;

public abstract class MeasurementTask implements Runnable {
    public final long creationTime;
    public final long elapsedRealtime;
    public final boolean allowRetry;
    public final AppMeasurementImpl owner;

    public MeasurementTask(AppMeasurementImpl appMeasurementImpl, boolean allowRetry) {
        this.owner = appMeasurementImpl;
        // getClass() only forces a NullPointerException when clock is null; the times themselves
        // come straight from System and SystemClock.
        this.owner.clock.getClass();
        this.creationTime = System.currentTimeMillis();
        this.owner.clock.getClass();
        this.elapsedRealtime = SystemClock.elapsedRealtime();
        this.allowRetry = allowRetry;
    }
    public abstract void execute() throws RemoteException;

    @Override
    public final void run() {
        if (!owner.stopped) {
            try {
                execute();
            } catch (Exception e) {
                owner.handleException(e, false, allowRetry);
            }

        }
    }
}
