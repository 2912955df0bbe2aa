/*
 * Task that connects the owner to its measurement service and then initializes that service. It
 * stores the result of connectService on the owner, where the other tasks read it, then builds
 * InitParams from two version numbers, optional names, the bundle and an id from AppIdProvider,
 * and sends them with the wrapped context. A failed connection only logs a warning. Any exception
 * is caught here and passed to the owner's handleException with its own flags, instead of going
 * through the base class's retry path.
 */
package measurement.internal;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

import client.AppIdProvider;
import common.Checks;
import dynamic.ObjectWrapper;

public final class ConnectTask extends MeasurementTask {
    public final String appId;
    public final String appOrigin;
    public final AppMeasurementImpl owner3;
    public final Context context;
    public final Bundle bundle;

    public ConnectTask(AppMeasurementImpl appMeasurementImpl, Context context, Bundle bundle) {
        super(appMeasurementImpl, true);
        this.owner3 = appMeasurementImpl;
        this.appId = null;
        this.appOrigin = null;
        this.context = context;
        this.bundle = bundle;
    }

    @Override
    public final void execute() {
        String dynamiteClassNameOrigin;
        String dynamiteClassNameApp;
        String clientReflectedClassName;

        try {
            // Names are forwarded to InitParams only when both appOrigin and appId are set;
            // otherwise all three stay null.
            if (appOrigin == null || appId == null) {
                dynamiteClassNameOrigin = null;
                dynamiteClassNameApp = null;
                clientReflectedClassName = null;
            } else {
                // the values are only passed on when Firebase Analytics is not on the classpath
                try {
                    Class.forName("com.google.firebase.analytics.FirebaseAnalytics", false,
                            AppMeasurementImpl.class.getClassLoader());
                    dynamiteClassNameOrigin = null;
                    dynamiteClassNameApp = null;
                    clientReflectedClassName = null;
                } catch (ClassNotFoundException e) {
                    dynamiteClassNameOrigin = appOrigin;
                    dynamiteClassNameApp = appId;
                    clientReflectedClassName = owner3.tag;
                }
            }
            // A null context throws here, before any connection attempt, and lands in the catch
            // below.
            Checks.checkNotNull(context);
            owner3.service = this.owner3.connectService(context);
            // A null service leaves the owner without a connection and skips initialization
            // entirely.
            if (owner3.service == null) {
                Log.w(owner3.tag, "Failed to connect to measurement client.");
            } else {
                int remoteDynamiteVersion = DynamiteModule.a(context, "com.google.android.gms.measurement.dynamite");
                int localDynamiteVersion = DynamiteModule.c(context, "com.google.android.gms.measurement.dynamite", false);
                // dynamiteVersion is the larger of the two reported values, and the flag is true
                // when the second value is below the first; e.g. 5 and 3 give dynamiteVersion 5
                // and flag true.
                int dynamiteVersion = Math.max(remoteDynamiteVersion, localDynamiteVersion);
                int clientVersion = 76003;

                // Position matters because these arguments are all Strings:
                // clientReflectedClassName becomes appId, dynamiteClassNameApp becomes
                // appInstanceId, dynamiteClassNameOrigin becomes gmpAppId, and the AppIdProvider
                // value becomes configTag.
                InitParams initParams = new InitParams(clientVersion, dynamiteVersion, localDynamiteVersion < remoteDynamiteVersion, clientReflectedClassName, dynamiteClassNameApp, dynamiteClassNameOrigin, bundle, AppIdProvider.get(context));

                IMeasurementService service = owner3.service;
                Checks.checkNotNull(service);
                service.initialize(new ObjectWrapper(context), initParams, this.creationTime);
            }

        } catch (Exception e) {
            owner3.handleException(e, true, false);
        }
    }
}
