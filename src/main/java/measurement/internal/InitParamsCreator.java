/*
 * Rebuilds InitParams from a parcel written in the SafeParcel layout. It reads field headers until
 * the object's end position, picks the field by number, and skips any number it does not know.
 * Fields missing from the parcel keep their defaults of zero, false or null.
 */
package measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class InitParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int length = SafeParcelReader.validateObjectHeader(in);
        long clientVersion = 0;
        long dynamiteVersion = 0;
        boolean isLocal = false;
        String appId = null;
        String appInstanceId = null;
        String gmpAppId = null;
        Bundle extras = null;
        String configTag = null;
        // length serves as an end position compared against dataPosition, so the loop stops at the
        // object's end.
        while (in.dataPosition() < length) {
            int header = in.readInt();
            // The field number is the low 16 bits of the header, and casting to char keeps exactly
            // those bits; e.g. header 0x00080004 selects field 4.
            switch ((char) header) {
                case 1:
                    clientVersion = SafeParcelReader.readLong(header, in);
                    break;
                case 2:
                    dynamiteVersion = SafeParcelReader.readLong(header, in);
                    break;
                case 3:
                    isLocal = SafeParcelReader.readBoolean(header, in);
                    break;
                case 4:
                    appId = SafeParcelReader.createString(header, in);
                    break;
                case 5:
                    appInstanceId = SafeParcelReader.createString(header, in);
                    break;
                case 6:
                    gmpAppId = SafeParcelReader.createString(header, in);
                    break;
                case 7:
                    extras = SafeParcelReader.createBundle(header, in);
                    break;
                case 8:
                    configTag = SafeParcelReader.createString(header, in);
                    break;
                default:
                    // Unknown field numbers are skipped, so a parcel carrying extra fields still
                    // yields the known ones.
                    SafeParcelReader.skipUnknownField(header, in);
                    break;
            }
        }
        // Checks that reading ended at the object's end before the result is built.
        SafeParcelReader.ensureAtEnd(length, in);
        return new InitParams(clientVersion, dynamiteVersion, isLocal, appId, appInstanceId, gmpAppId, extras, configTag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new InitParams[size];
    }
}
