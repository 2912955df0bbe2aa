/*
 * Rebuilds a SamplingRequest from a parcel. Each field header's low 16 bits, taken by the char
 * cast, select field 1 to 5, unknown ids are skipped, and checkEnd checks the final position.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import d4.ParcelReader;

public final class LocationRequestCreator implements Parcelable.Creator<SamplingRequest> {
    @Override
    public final SamplingRequest createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Absent fields keep these defaults. For example, a parcel holding only field 2 = 200
        // gives enabled true, period 200, minChange 0.0, and expiration and maxUpdates at their
        // maximum values.
        boolean enabled = true;
        long samplingPeriodMillis = 50;
        float minChange = 0.0f;
        long expirationTime = Long.MAX_VALUE;
        int maxUpdates = Integer.MAX_VALUE;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    enabled = ParcelReader.readBoolean(header, parcel);
                    break;
                case 2:
                    samplingPeriodMillis = ParcelReader.readLong(header, parcel);
                    break;
                case 3:
                    minChange = ParcelReader.readFloat(header, parcel);
                    break;
                case 4:
                    expirationTime = ParcelReader.readLong(header, parcel);
                    break;
                case 5:
                    maxUpdates = ParcelReader.readInt(header, parcel);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        ParcelReader.checkEnd(end, parcel);
        return new SamplingRequest(enabled, samplingPeriodMillis, minChange, expirationTime, maxUpdates);
    }

    @Override
    public final SamplingRequest[] newArray(int size) {
        return new SamplingRequest[size];
    }
}
