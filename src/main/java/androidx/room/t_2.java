/*
 * Captures a QueryInterceptorDatabase, an SQL string and its argument list, and when run passes
 * all three to the database's static q method.
 */
package androidx.room;

import java.util.ArrayList;
import java.util.List;

public final class t_2 implements Runnable {
    public final QueryInterceptorDatabase e;
    public final String f;
    public final List g;

    /**
     * The list is stored by reference, so changes the caller makes before run() executes are what
     * q receives.
     */
    public t_2(QueryInterceptorDatabase queryInterceptorDatabase, String sql, ArrayList arguments) {
        this.e = queryInterceptorDatabase;
        this.f = sql;
        this.g = arguments;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String sql = this.f;
        List arguments = this.g;
        QueryInterceptorDatabase.q(this.e, sql, arguments);
    }
}
