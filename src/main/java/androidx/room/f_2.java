/*
 * A Runnable that on opcode 0 hands a MultiInstanceInvalidationClient to a static helper, and
 * otherwise runs a notification-delegation setup for FirebaseMessaging. That setup checks a flag
 * in the app's SharedPreferences and returns early if the flag is set. Otherwise it reads an
 * optional boolean from the application's manifest meta-data. On API 29 and above it then runs a
 * b0_2 task with the context, that boolean and a fresh CompletionSource. Below API 29 it only
 * creates a task completed with a null result.
 */
package androidx.room;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.b0_2;

import tasks.CompletionSource;
import tasks.TaskResults;

public final class f_2 implements Runnable {
    // selects which posted action run() performs
    public final int e;
    public final Object f;

    public f_2(Object target, int opcode) {
        this.e = opcode;
        this.f = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int opcode = this.e;
        Object target = f;
        switch (opcode) {
            case 0:
                MultiInstanceInvalidationClient.b((MultiInstanceInvalidationClient) target);
                return;
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                Context context = firebaseMessaging.d;
                Context applicationContext = context.getApplicationContext();
                // Falls back to the original context when getApplicationContext() returns null.
                Context preferencesContext = applicationContext != null ? applicationContext : context;
                SharedPreferences sharedPreferences = preferencesContext.getSharedPreferences("com.google.firebase.messaging", 0);
                // Returns early once proxy_notification_initialized is true; the default false
                // lets the setup proceed when the key was never written.
                if (sharedPreferences.getBoolean("proxy_notification_initialized", false)) {
                    return;
                }
                // delegation stays enabled unless the manifest meta-data turns it off
                boolean enabled = true;
                try {
                    Context applicationContext2 = context.getApplicationContext();
                    PackageManager packageManager = applicationContext2.getPackageManager();
                    if (packageManager != null) {
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext2.getPackageName(), 128);
                        if (applicationInfo != null) {
                            BaseBundle metaData = applicationInfo.metaData;
                            // The key is checked first so that an absent key keeps the default
                            // true instead of taking getBoolean's false.
                            if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                enabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                // On API 29 and above the b0_2 runnable runs synchronously on this thread, and the
                // CompletionSource is not kept here.
                if (Build.VERSION.SDK_INT >= 29) {
                    CompletionSource completionSource = new CompletionSource<>();
                    new b0_2(context, enabled, completionSource).run();
                    return;
                }
                // The returned task is discarded.
                TaskResults.forResult(null);
                return;
        }
    }
}
