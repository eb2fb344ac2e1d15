/*
 * Rebuilds a Scope from a field-tagged parcel. It reads an end bound, then loops over headers,
 * taking field 1 as an int and field 2 as a String. Any other field goes to
 * SafeParcelReader.Oooooo.
 */
package api.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.OoooooO(parcel);
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.OoooOOo(parcel);
            int fieldId = SafeParcelReader.Oooo0oo(header);
            if (fieldId == 1) {
                i = SafeParcelReader.OoooOoO(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.Oooooo(parcel, header);
            } else {
                str = SafeParcelReader.Oooo00O(parcel, header);
            }
        }
        SafeParcelReader.Oooo0oO(parcel, end);
        // Fields absent from the parcel keep their defaults, 0 and null; e.g. a parcel holding
        // only field 2 gives Scope(0, that string).
        return new Scope(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Scope[i];
    }
}
