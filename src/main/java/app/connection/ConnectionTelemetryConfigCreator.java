/*
 * Rebuilds a ConnectionTelemetryConfiguration from a parcel in the safe-parcel layout. The reader
 * first yields the end position of the object, then each field arrives as a header whose id picks
 * the local that receives the value. Fields may come in any order, a repeated id overwrites the
 * earlier value, and any field not present keeps its default of false, 0 or null.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionTelemetryConfigCreator implements Parcelable.Creator<ConnectionTelemetryConfiguration> {
    @Override
    public final ConnectionTelemetryConfiguration createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.OoooooO(parcel);
        boolean boolField2 = false;
        boolean boolField3 = false;
        int intField5 = 0;
        RootTelemetryConfiguration rootConfiguration = null;
        int[] intArrayField4 = null;
        int[] intArrayField6 = null;
        // Each pass reads one header, and its case must read or skip that field's payload so the
        // position moves forward.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.OoooOOo(parcel);
            switch (SafeParcelReader.Oooo0oo(header)) {
                case 1:
                    rootConfiguration = SafeParcelReader.OooOoo(parcel, header, RootTelemetryConfiguration.CREATOR);
                    break;
                case 2:
                    boolField2 = SafeParcelReader.Oooo(parcel, header);
                    break;
                case 3:
                    boolField3 = SafeParcelReader.Oooo(parcel, header);
                    break;
                case 4:
                    intArrayField4 = SafeParcelReader.OooOo0(parcel, header);
                    break;
                case 5:
                    intField5 = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 6:
                    intArrayField6 = SafeParcelReader.OooOo0(parcel, header);
                    break;
                // Ids other than 1 to 6 are skipped rather than rejected, so extra fields do not
                // stop the read.
                default:
                    SafeParcelReader.Oooooo(parcel, header);
                    break;
            }
        }
        // Runs after the loop, with the end position from the start of the read.
        SafeParcelReader.Oooo0oO(parcel, end);
        // Constructor order is not id order: the int from id 5 sits between the arrays from ids 4
        // and 6.
        return new ConnectionTelemetryConfiguration(rootConfiguration, boolField2, boolField3, intArrayField4, intField5, intArrayField6);
    }

    @Override
    public final ConnectionTelemetryConfiguration[] newArray(int i) {
        return new ConnectionTelemetryConfiguration[i];
    }
}
