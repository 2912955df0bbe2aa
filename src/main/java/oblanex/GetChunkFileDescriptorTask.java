/*
 * Asks the pack service, through the session's serviceHolder, for the descriptor of one chunk. The
 * chunk is identified by session id, module name, slice id and chunk number, packed into a Bundle.
 * The reply goes to a ChunkCallback that wraps callback; a RemoteException is logged with all four
 * values and reported to callback as a RuntimeException.
 */
package oblanex;

import android.os.Bundle;
import android.os.RemoteException;
import common.PackService;
import common.RemoteCallTask;
import tasks.ResultCallback;

public final class GetChunkFileDescriptorTask extends RemoteCallTask {
    public final PackSession session;
    public final int sessionId;
    public final String moduleName;
    public final String sliceId;
    public final int chunkNumber;
    public final ResultCallback callback;

    /**
     * The first callback goes only to the RemoteCallTask superclass; the second, stored in
     * callback, receives the result or failure of this call.
     */
    public GetChunkFileDescriptorTask(PackSession packSession, ResultCallback resultCallback, int i8, String str, String str2, int i9, ResultCallback resultCallback2) {
        super(resultCallback);
        this.session = packSession;
        this.sessionId = i8;
        this.moduleName = str;
        this.sliceId = str2;
        this.chunkNumber = i9;
        this.callback = resultCallback2;
    }

    @Override // common.RemoteCallTask
    public final void execute() {
        ResultCallback resultCallback = this.callback;
        int i8 = this.chunkNumber;
        String str = this.sliceId;
        String str2 = this.moduleName;
        int i9 = this.sessionId;
        PackSession packSession = this.session;
        try {
            PackService packService = (PackService) packSession.serviceHolder.service;
            String packName = packSession.packName;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", i9);
            bundle.putString("module_name", str2);
            bundle.putString("slice_id", str);
            bundle.putInt("chunk_number", i8);
            packService.getChunkFileDescriptor(packName, bundle, PackSession.createCallerInfo(), new ChunkCallback(packSession, resultCallback));
        } catch (RemoteException e8) {
            PackSession.logger.logErrorFormat("getChunkFileDescriptor(%s, %s, %d, session=%d)", str2, str, Integer.valueOf(i8), Integer.valueOf(i9));
            resultCallback.onError(new RuntimeException(e8));
        }
    }
}
