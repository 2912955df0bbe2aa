/*
 * Reports a session as failed, passing only its id in a Bundle to the service from serviceHolder,
 * and routes the reply to a SessionFailedCallback that wraps callback. A RemoteException is only
 * logged, so callback is not told of that failure here.
 */
package oblanex;

import android.os.Bundle;
import android.os.RemoteException;
import common.PackService;
import common.RemoteCallTask;
import tasks.ResultCallback;

public final class NotifySessionFailedTask extends RemoteCallTask {
    public final PackSession session;
    public final int sessionId;
    public final ResultCallback callback;

    public NotifySessionFailedTask(PackSession packSession, ResultCallback resultCallback, int i8, ResultCallback resultCallback2) {
        super(resultCallback);
        this.session = packSession;
        this.sessionId = i8;
        this.callback = resultCallback2;
    }

    @Override // common.RemoteCallTask
    public final void execute() {
        PackSession packSession = this.session;
        try {
            PackService packService = (PackService) packSession.serviceHolder.service;
            String packName = packSession.packName;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", this.sessionId);
            packService.notifySessionFailed(packName, bundle, PackSession.createCallerInfo(), new SessionFailedCallback(packSession, this.callback));
        } catch (RemoteException e8) {
            PackSession.logger.logError(e8, "notifySessionFailed");
        }
    }
}
