/*
 * Tells the pack service that a module of a session has completed, sending the session id and
 * module name in a Bundle through serviceHolder. The reply goes to a ModuleCompletedCallback,
 * which also receives the session id, module name and module index; a RemoteException is only
 * logged, and callback is not notified.
 */
package oblanex;

import android.os.Bundle;
import android.os.RemoteException;
import common.PackService;
import common.RemoteCallTask;
import tasks.ResultCallback;

public final class NotifyModuleCompletedTask extends RemoteCallTask {
    public final PackSession session;
    public final int sessionId;
    public final String moduleName;
    public final ResultCallback callback;
    public final int moduleIndex;

    public NotifyModuleCompletedTask(PackSession packSession, ResultCallback resultCallback, int i8, String str, ResultCallback resultCallback2, int i9) {
        super(resultCallback);
        this.session = packSession;
        this.sessionId = i8;
        this.moduleName = str;
        this.callback = resultCallback2;
        this.moduleIndex = i9;
    }

    @Override // common.RemoteCallTask
    public final void execute() {
        try {
            PackSession packSession = this.session;
            PackService packService = (PackService) packSession.serviceHolder.service;
            String packName = packSession.packName;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", this.sessionId);
            bundle.putString("module_name", this.moduleName);
            // moduleIndex is not part of the Bundle; it reaches only the callback, together with
            // the values needed to handle the reply.
            ModuleCompletedCallback moduleCompletedCallback = new ModuleCompletedCallback(this.session, this.callback, this.sessionId, this.moduleName, this.moduleIndex);
            packService.notifyModuleCompleted(packName, bundle, PackSession.createCallerInfo(), moduleCompletedCallback);
        } catch (RemoteException e8) {
            PackSession.logger.logError(e8, "notifyModuleCompleted");
        }
    }
}
