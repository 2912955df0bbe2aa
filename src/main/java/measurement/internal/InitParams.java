/*
 * Parcelable record of the settings sent with initialization: client and module version numbers, a
 * flag, optional strings and extras. writeToParcel emits them as fields numbered 1 through 8 in
 * the SafeParcel layout, and InitParamsCreator reads them back by the same numbers, so each
 * field's number and type must match on both sides.
 */
package measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;

public final class InitParams extends AbstractSafeParcelable {
    public static final Parcelable.Creator<InitParams> CREATOR = new InitParamsCreator();
    public final long clientVersion;
    public final boolean isLocal;
    @Nullable public final String appId;
    @Nullable public final Bundle extras;
    @Nullable public final String appInstanceId;
    @Nullable public final String gmpAppId;
    @Nullable public final String configTag;
    public final long dynamiteVersion;

    public InitParams(long clientVersion, long dynamiteVersion, boolean isLocal,
                      @Nullable String appId, @Nullable String appInstanceId, @Nullable String gmpAppId,
                      @Nullable Bundle extras, @Nullable String configTag) {
        this.clientVersion = clientVersion;
        this.dynamiteVersion = dynamiteVersion;
        this.isLocal = isLocal;
        this.appId = appId;
        this.appInstanceId = appInstanceId;
        this.gmpAppId = gmpAppId;
        this.extras = extras;
        this.configTag = configTag;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // start is passed to finishObjectHeader at the end to close the object begun here.
        int start = SafeParcelWriter.beginObjectHeader(20293, out);
        // Primitive fields write their header by hand with the payload width: 8 bytes for each
        // long and 4 for the boolean, which is stored as an int.
        SafeParcelWriter.writeHeader(out, 1, 8);
        out.writeLong(clientVersion);
        SafeParcelWriter.writeHeader(out, 2, 8);
        out.writeLong(dynamiteVersion);
        SafeParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(isLocal ? 1 : 0);
        // Strings and the bundle go through writer helpers that write their own headers; null
        // values are handed to them as they are.
        SafeParcelWriter.writeString(out, 4, appId);
        SafeParcelWriter.writeString(out, 5, appInstanceId);
        SafeParcelWriter.writeString(out, 6, gmpAppId);
        SafeParcelWriter.writeBundle(out, 7, extras);
        SafeParcelWriter.writeString(out, 8, configTag);
        SafeParcelWriter.finishObjectHeader(start, out);
    }
}
