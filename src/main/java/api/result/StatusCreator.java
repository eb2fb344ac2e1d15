/*
 * Rebuilds a Status from a field-tagged parcel. The loop reads headers until the end bound and
 * dispatches on field id: ids 1 to 4 fill the int, String, PendingIntent and ConnectionResult, and
 * id 1000 fills the version code. Any other id goes to SafeParcelReader.Oooooo.
 */
package api.result;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        PendingIntent pendingIntent = null;
        int end = SafeParcelReader.OoooooO(parcel);
        int versionCode = 0;
        int i = 0;
        String str = null;
        ConnectionResult connectionResult = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.OoooOOo(parcel);
            int fieldId = SafeParcelReader.Oooo0oo(header);
            if (fieldId == 1) {
                i = SafeParcelReader.OoooOoO(parcel, header);
            } else if (fieldId == 2) {
                str = SafeParcelReader.Oooo00O(parcel, header);
            } else if (fieldId == 3) {
                // PendingIntent and ConnectionResult are each read with their own CREATOR, and
                // each stays null if its field is absent.
                pendingIntent = SafeParcelReader.OooOoo(parcel, header, PendingIntent.CREATOR);
            } else if (fieldId == 4) {
                connectionResult = SafeParcelReader.OooOoo(parcel, header, ConnectionResult.CREATOR);
            } else if (fieldId != 1000) {
                SafeParcelReader.Oooooo(parcel, header);
            } else {
                versionCode = SafeParcelReader.OoooOoO(parcel, header);
            }
        }
        SafeParcelReader.Oooo0oO(parcel, end);
        // Example: a parcel with field 1 holding 16 and field 1000 holding 1 gives Status(1, 16,
        // null, null, null).
        return new Status(versionCode, i, str, pendingIntent, connectionResult);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Status[i];
    }
}
