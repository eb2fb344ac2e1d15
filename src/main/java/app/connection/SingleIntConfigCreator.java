/*
 * Rebuilds a zzai object from a safe-parcel stream holding one int field with id 1; every other id
 * is skipped, and the value stays 0 if id 1 is absent.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zzai;

public final class SingleIntConfigCreator implements Parcelable.Creator<zzai> {
    @Override
    public final zzai createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.OoooooO(parcel);
        int intField1 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.OoooOOo(parcel);
            // If id 1 appears more than once, the last value read wins.
            if (SafeParcelReader.Oooo0oo(header) != 1) {
                SafeParcelReader.Oooooo(parcel, header);
            } else {
                intField1 = SafeParcelReader.OoooOoO(parcel, header);
            }
        }
        SafeParcelReader.Oooo0oO(parcel, end);
        return new zzai(intField1);
    }

    @Override
    public final zzai[] newArray(int i) {
        return new zzai[i];
    }
}
