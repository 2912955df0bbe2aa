/*
 * Sends a keep-alive for the session's pack through keepAliveHolder, not serviceHolder, and hands
 * the reply to a KeepAliveCallback. A RemoteException is only logged, so in that case callback
 * gets nothing from this method.
 */
package oblanex;

import android.os.RemoteException;
import common.PackService;
import common.RemoteCallTask;
import tasks.ResultCallback;

public final class KeepAliveTask extends RemoteCallTask {
    public final PackSession session;
    public final ResultCallback callback;

    public KeepAliveTask(PackSession packSession, ResultCallback resultCallback, ResultCallback resultCallback2) {
        super(resultCallback);
        this.session = packSession;
        this.callback = resultCallback2;
    }

    @Override // common.RemoteCallTask
    public final void execute() {
        PackSession packSession = this.session;
        try {
            ((PackService) packSession.keepAliveHolder.service).keepAlive(packSession.packName, PackSession.createCallerInfo(), new KeepAliveCallback(packSession, this.callback));
        } catch (RemoteException e8) {
            PackSession.logger.logError(e8, "keepAlive");
        }
    }
}
