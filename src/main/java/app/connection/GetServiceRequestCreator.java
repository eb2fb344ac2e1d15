/*
 * Writes and reads a GetServiceRequest in the safe-parcel layout. writeToParcel emits ids 1 to 8
 * and 10 to 15 between a begin and finish call; createFromParcel reads them back by id into locals
 * and then calls the constructor. The two methods must keep the same id for each field: ids 10 and
 * 11 are both Feature arrays and ids 12 and 14 are both booleans, so swapping an id on one side
 * would silently swap values instead of failing.
 */
package app.connection;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import parcel.ParcelWriter;

/**
 * Creator for GetServiceRequest.
 */
public final class GetServiceRequestCreator implements Parcelable.Creator<GetServiceRequest> {
    public static void writeToParcel(final GetServiceRequest request, final Parcel parcel, final int i) {
        // The value returned here must be passed to finishHeader after the last field has been
        // written.
        int iBeginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, request.Ooooooo);
        ParcelWriter.writeInt(parcel, 2, request.o0OoOo0);
        ParcelWriter.writeInt(parcel, 3, request.ooOO);
        ParcelWriter.writeString(parcel, 4, request.o00O0O, false);
        ParcelWriter.writeBinder(parcel, 5, request.o00Oo0, false);
        // The flags argument is passed on to each nested parcelable written under ids 6, 8, 10 and
        // 11.
        ParcelWriter.writeTypedArray(parcel, 6, request.o00Ooo, i, false);
        ParcelWriter.writeBundle(parcel, 7, request.o00o0O, false);
        ParcelWriter.writeParcelable(parcel, 8, request.o00ooo, i, false);
        ParcelWriter.writeTypedArray(parcel, 10, request.oo000o, i, false);
        ParcelWriter.writeTypedArray(parcel, 11, request.o00oO0o, i, false);
        ParcelWriter.writeBoolean(parcel, 12, request.o00oO0O);
        ParcelWriter.writeInt(parcel, 13, request.o0ooOO0);
        ParcelWriter.writeBoolean(parcel, 14, request.o0ooOOo);
        // Id 15 is written from a method result rather than straight from a field.
        ParcelWriter.writeString(parcel, 15, request.OooO0o(), false);
        // Must come last, so every field above falls inside the object's bounds.
        ParcelWriter.finishHeader(parcel, iBeginHeader);
    }

    @Override
    public final GetServiceRequest createFromParcel(Parcel parcel) {
        // Reading mirrors the writer; every local starts at false, 0 or null, so a field missing
        // from the parcel reaches the constructor with that default.
        int end = SafeParcelReader.OoooooO(parcel);
        int intField1 = 0;
        int intField2 = 0;
        int intField3 = 0;
        boolean boolField12 = false;
        int intField13 = 0;
        boolean boolField14 = false;
        String stringField4 = null;
        IBinder binder = null;
        Scope[] scopes = null;
        Bundle bundle = null;
        Account account = null;
        Feature[] features = null;
        Feature[] features2 = null;
        String stringField15 = null;
        // Loops until the end position read above; each pass consumes one header and its payload.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.OoooOOo(parcel);
            switch (SafeParcelReader.Oooo0oo(header)) {
                case 1:
                    intField1 = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 2:
                    intField2 = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 3:
                    intField3 = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.Oooo00O(parcel, header);
                    break;
                case 5:
                    binder = SafeParcelReader.OoooOo0(parcel, header);
                    break;
                case 6:
                    scopes = SafeParcelReader.Oooo0OO(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    bundle = SafeParcelReader.OooO0oO(parcel, header);
                    break;
                case 8:
                    account = SafeParcelReader.OooOoo(parcel, header, Account.CREATOR);
                    break;
                // Id 9 is never written by writeToParcel; ids 9, 16 and any unknown id are skipped
                // so the loop can continue.
                case 9:
                case 16:
                default:
                    SafeParcelReader.Oooooo(parcel, header);
                    break;
                case 10:
                    features = SafeParcelReader.Oooo0OO(parcel, header, Feature.CREATOR);
                    break;
                case 11:
                    features2 = SafeParcelReader.Oooo0OO(parcel, header, Feature.CREATOR);
                    break;
                case 12:
                    boolField12 = SafeParcelReader.Oooo(parcel, header);
                    break;
                case 13:
                    intField13 = SafeParcelReader.OoooOoO(parcel, header);
                    break;
                case 14:
                    boolField14 = SafeParcelReader.Oooo(parcel, header);
                    break;
                case 15:
                    stringField15 = SafeParcelReader.Oooo00O(parcel, header);
                    break;
            }
        }
        SafeParcelReader.Oooo0oO(parcel, end);
        // Arguments follow id order 1 to 15 with 9 left out; for example the Account from id 8 is
        // followed by the two Feature arrays from ids 10 and 11.
        return new GetServiceRequest(intField1, intField2, intField3, stringField4, binder, scopes, bundle, account, features, features2, boolField12, intField13, boolField14, stringField15);
    }

    @Override
    public final GetServiceRequest[] newArray(int i) {
        return new GetServiceRequest[i];
    }
}
