/*
 * Thread factory that keeps the default factory's threads and settings but names each thread it
 * creates "ScionFrontendApi".
 */
package measurement.internal;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ScionThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate = Executors.defaultThreadFactory();

    public ScionThreadFactory() {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.delegate.newThread(runnable);
        thread.setName("ScionFrontendApi");
        return thread;
    }
}
