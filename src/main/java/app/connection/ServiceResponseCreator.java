/*
 * Rebuilds a zzi object from a safe-parcel stream. After the end position is read, a nested if
 * chain dispatches on each header's field id: 1 is a Bundle, 2 a Feature array, 3 an int and 4 a
 * ConnectionTelemetryConfiguration read through its CREATOR. Any other id is skipped, and missing
 * fields stay null or 0.
 */
package app.connection;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zzi;

public final class ServiceResponseCreator implements Parcelable.Creator<zzi> {
    @Override
    public final zzi createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.OoooooO(parcel);
        Bundle bundle = null;
        ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
        int intField3 = 0;
        Feature[] features = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.OoooOOo(parcel);
            int fieldId = SafeParcelReader.Oooo0oo(header);
            // Works like a switch on fieldId; the else branches are ordered so that ids 2, 3 and 4
            // each reach their own read.
            if (fieldId == 1) {
                bundle = SafeParcelReader.OooO0oO(parcel, header);
            } else if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        SafeParcelReader.Oooooo(parcel, header);
                    } else {
                        connectionTelemetryConfiguration = SafeParcelReader.OooOoo(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                    }
                } else {
                    intField3 = SafeParcelReader.OoooOoO(parcel, header);
                }
            } else {
                features = SafeParcelReader.Oooo0OO(parcel, header, Feature.CREATOR);
            }
        }
        // Called with the end position after the last field has been read.
        SafeParcelReader.Oooo0oO(parcel, end);
        // Argument order matches id order 1 to 4.
        return new zzi(bundle, features, intField3, connectionTelemetryConfiguration);
    }

    @Override
    public final zzi[] newArray(int i) {
        return new zzi[i];
    }
}
