/*
 * Rebuilds a CurrentLocationRequest from a parcel. readHeader gives the end offset, and each field
 * header is cast to char, so its low 16 bits pick the field id 1 to 6. Unknown ids are skipped,
 * and checkEnd confirms the reader stopped at the end offset.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.location.CurrentLocationRequest;

import d4.ParcelReader;

public final class CurrentLocationRequestCreator implements Parcelable.Creator<CurrentLocationRequest> {
    @Override
    public final CurrentLocationRequest createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Fields missing from the parcel keep these defaults. For example, a parcel holding only
        // field 3 = 100 gives priority 100, granularity 0, bypass false, an empty WorkSource, and
        // max age and duration both Long.MAX_VALUE.
        WorkSource workSource = new WorkSource();
        long maxUpdateAgeMillis = Long.MAX_VALUE;
        long durationMillis = Long.MAX_VALUE;
        boolean bypass = false;
        int granularity = 0;
        int priority = 102;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header, so header 0x00080004 is read
            // as field 4.
            switch ((char) header) {
                case 1:
                    maxUpdateAgeMillis = ParcelReader.readLong(header, parcel);
                    break;
                case 2:
                    granularity = ParcelReader.readInt(header, parcel);
                    break;
                case 3:
                    priority = ParcelReader.readInt(header, parcel);
                    break;
                case 4:
                    durationMillis = ParcelReader.readLong(header, parcel);
                    break;
                case 5:
                    bypass = ParcelReader.readBoolean(header, parcel);
                    break;
                case 6:
                    workSource = ParcelReader.readParcelable(parcel, header, WorkSource.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        ParcelReader.checkEnd(end, parcel);
        return new CurrentLocationRequest(maxUpdateAgeMillis, granularity, priority, durationMillis, bypass, workSource);
    }

    @Override
    public final CurrentLocationRequest[] newArray(int size) {
        return new CurrentLocationRequest[size];
    }
}
