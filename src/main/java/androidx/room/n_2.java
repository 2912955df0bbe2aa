/*
 * A Runnable with five actions chosen by opcode. 0 goes to a QueryInterceptorDatabase helper, and
 * 1 delivers a ResultTask's stored outcome to its listeners. 2 calls A(false) on a
 * DashMediaSource, 3 resets a CategoriesFragment's scroll position, and any other value triggers a
 * CartFragment refresh.
 */
package androidx.room;

import async.ResultListener;
import async.ResultTask;
import async.TaskResult;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.bratelor.shopifymobileapp.ui.categories.CategoriesFragment;
import com.bratelor.shopifymobileapp.ui.dashboard.cart.CartFragment;

import java.util.ArrayList;
import java.util.Iterator;

public final class n_2 implements Runnable {
    // selects which posted action run() performs
    public final int e;
    public final Object f;

    public n_2(Object target, int opcode) {
        this.e = opcode;
        this.f = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int opcode = this.e;
        Object target = this.f;
        switch (opcode) {
            case 0:
                QueryInterceptorDatabase.s((QueryInterceptorDatabase) target);
                return;
            case 1:
                ResultTask task = (ResultTask) target;
                TaskResult result = task.result;
                // With no result yet nothing is notified, so running this before the task has a
                // result does nothing.
                if (result != null) {
                    Object value = result.value;
                    // Only a non-null value counts as success. For example, value "ok" reaches
                    // every success listener, while a null value calls notifyFailureListeners with
                    // result.exception.
                    if (value != null) {
                        synchronized (task) {
                            // The listeners are copied into a new ArrayList under the task's lock,
                            // so a callback that changes task.successListeners does not disturb
                            // this iteration.
                            Iterator it = new ArrayList(task.successListeners).iterator();
                            while (it.hasNext()) {
                                ((ResultListener) it.next()).onResult(value);
                            }
                        }
                        return;
                    }
                    task.notifyFailureListeners(result.exception);
                    return;
                }
                return;
            case 2:
                int i = DashMediaSource.U;
                ((DashMediaSource) target).A(false);
                return;
            case 3:
                CategoriesFragment.resetScrollPosition((CategoriesFragment) target);
                return;
            default:
                CartFragment.runPostedRefresh((CartFragment) target);
                return;
        }
    }
}
