/*
 * A Runnable holding a Context and an opcode: opcode 0 passes the Context to a static
 * ProfileInstallerInitializer helper, and any other opcode casts it to CameraView and calls
 * onPostedAction.
 */
package androidx.profileinstaller;

import android.content.Context;

import com.bratelor.shopifymobileapp.commons.views.mediaPicker.CameraView;

public final class h_2 implements Runnable {
    // selects which posted action run() performs
    public final int e;
    public final Context f;

    public h_2(Context context, int opcode) {
        this.e = opcode;
        this.f = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int opcode = this.e;
        Context context = f;
        switch (opcode) {
            case 0:
                ProfileInstallerInitializer.c(context);
                return;
            // The Context field must be a CameraView instance here, otherwise the cast throws.
            default:
                CameraView.onPostedAction((CameraView) context);
                return;
        }
    }
}
