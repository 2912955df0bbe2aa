/*
 * A Runnable that dispatches on an opcode over one target: 0 goes to an AutoCloser helper, 1
 * releases a SessionManager.SessionReference, and any other value goes to a SearchBar helper.
 */
package androidx.room;

import com.google.android.material.search.SearchBar;

import drm.Session;
import drm.SessionManager;

public final class b_2 implements Runnable {
    // selects which posted action run() performs
    public final int e;
    public final Object f;

    public b_2(Object target, int opcode) {
        this.e = opcode;
        this.f = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int opcode = this.e;
        Object target = f;
        switch (opcode) {
            case 0:
                AutoCloser.b((AutoCloser) target);
                return;
            case 1:
                SessionManager.SessionReference reference = (SessionManager.SessionReference) target;
                // The released flag makes a repeated run do nothing, so the session is not
                // released twice and the reference is not removed from its owner again.
                if (!reference.released) {
                    Session session = reference.session;
                    // A reference may hold no session; it is still removed from its owner and
                    // marked released.
                    if (session != null) {
                        session.release(reference.eventDispatcher);
                    }
                    reference.owner.references.remove(reference);
                    reference.released = true;
                    return;
                }
                return;
            default:
                SearchBar.b((SearchBar) target);
                return;
        }
    }
}
