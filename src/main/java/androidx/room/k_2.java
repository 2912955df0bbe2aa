/*
 * A three-value Runnable. Opcode 0 passes a QueryInterceptorDatabase, a SupportSQLiteQuery and a
 * QueryInterceptorProgram to the database's static x method. Any other opcode reports an Exception
 * to a SessionEventListener, using a dispatcher's window index and media period id.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

import drm.SessionEventListener;

public final class k_2 implements Runnable {
    // selects which posted action run() performs
    public final int e;
    public final Object f;
    public final Object g;
    public final Object h;

    /**
     * The opcode is the third parameter, between argument and extra; run() casts f, g and h
     * according to it.
     */
    public k_2(Object target, Object argument, int opcode, Object extra) {
        this.e = opcode;
        this.f = target;
        this.g = argument;
        this.h = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int opcode = this.e;
        Object extra = this.h;
        Object argument = this.g;
        Object target = this.f;
        switch (opcode) {
            case 0:
                QueryInterceptorDatabase.x((QueryInterceptorDatabase) target, (SupportSQLiteQuery) argument, (QueryInterceptorProgram) extra);
                return;
            default:
                SessionEventListener.EventDispatcher dispatcher = (SessionEventListener.EventDispatcher) target;
                SessionEventListener listener = (SessionEventListener) argument;
                Exception error = (Exception) extra;
                // The dispatcher supplies only the window index and period id, while the listener
                // receives the error as passed.
                listener.onSessionManagerError(dispatcher.windowIndex, dispatcher.mediaPeriodId, error);
                return;
        }
    }
}
