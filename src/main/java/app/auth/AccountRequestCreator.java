/*
 * Rebuilds a zzn from a safe-parcel stream: the loop reads one field header at a time, dispatches
 * on its field id and stops at the end position returned by SafeParcelReader.OoooooO, then passes
 * the collected values to the zzn constructor. Field ids 1 to 5 map in order to the constructor's
 * arguments; unknown ids are skipped with SafeParcelReader.Oooooo, and any absent field keeps null
 * or false.
 */
package app.auth;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzn;

public final class AccountRequestCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = SafeParcelReader.OoooooO(parcel);
    String accountType = null;
    IBinder controller = null;
    boolean enforceConsent = false;

    boolean hostedDomain = false;
    boolean privileged = false;

    while (parcel.dataPosition() < validateObjectHeader) {
      int header = SafeParcelReader.OoooOOo(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          accountType = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          enforceConsent = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 3:
          privileged = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 4:
          controller = SafeParcelReader.readIBinder(parcel, header);
          break;
        case 5:
          hostedDomain = SafeParcelReader.readBoolean(parcel, header);
          break;
        default:
          SafeParcelReader.Oooooo(parcel, header);
          break;
      }
    }
    // Called with the end position once the loop has consumed every field.
    SafeParcelReader.Oooo0oO(parcel, validateObjectHeader);
    return new zzn(accountType, enforceConsent, privileged, controller, hostedDomain);
  }

  @Override
  public final Object[] newArray(int size) {
    // Every slot of the returned array is null.
    return new zzn[size];
  }
}
