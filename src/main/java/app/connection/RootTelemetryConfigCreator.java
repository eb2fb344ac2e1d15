/*
 * Rebuilds a RootTelemetryConfiguration from a safe-parcel stream. The reader first gives the end
 * position, then each field is read as a header whose id selects one of five locals: ints for ids
 * 1, 4 and 5 and booleans for ids 2 and 3. Missing ids keep their defaults of 0 or false, and
 * unknown ids are skipped.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RootTelemetryConfigCreator implements Parcelable.Creator<RootTelemetryConfiguration> {
    @Override
    public final RootTelemetryConfiguration createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.OoooooO(parcel);
        boolean boolField2 = false;
        boolean boolField3 = false;
        int intField5 = 0;
        int intField4 = 0;
        int intField1 = 0;
        // Each pass must consume exactly one field, read or skipped, so the position advances
        // toward the end.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.OoooOOo(parcel);
            switch (SafeParcelReader.Oooo0oo(header)) {
                case 1:
                    intField1 = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 2:
                    boolField2 = SafeParcelReader.Oooo(parcel, header);
                    break;
                case 3:
                    boolField3 = SafeParcelReader.Oooo(parcel, header);
                    break;
                case 4:
                    intField4 = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 5:
                    intField5 = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                default:
                    SafeParcelReader.Oooooo(parcel, header);
                    break;
            }
        }
        // Called with the end position once every field has been read.
        SafeParcelReader.Oooo0oO(parcel, end);
        // Constructor order follows id order 1 to 5, even though the locals are declared in
        // another order.
        return new RootTelemetryConfiguration(intField1, boolField2, boolField3, intField4, intField5);
    }

    @Override
    public final RootTelemetryConfiguration[] newArray(int i) {
        return new RootTelemetryConfiguration[i];
    }
}
