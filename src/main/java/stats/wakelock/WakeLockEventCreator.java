/*
 * Rebuilds a WakeLockEvent from a Parcel written in the SafeParcel field format. createFromParcel
 * reads one field header at a time until the data position reaches the end value obtained at the
 * start. The key taken from each header selects the local that receives the value. After the loop
 * it passes that end value to Oooo0oO and hands every local to the WakeLockEvent constructor.
 * newArray supplies typed arrays to Parcelable.Creator callers.
 */
package stats.wakelock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.ArrayList;

public final class WakeLockEventCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Locals are named after the SafeParcel field id they are read from
        int int5 = 0;
        // The loop below keeps reading while the parcel's data position is less than this value.
        int end = SafeParcelReader.OoooooO(parcel);
        int int1 = 0;
        long long2 = 0;
        String string4 = null;
        String string12 = null;
        long long8 = 0;
        int int14 = 0;
        ArrayList<String> stringList6 = null;
        String string17 = null;
        String string10 = null;
        int int11 = 0;
        long long16 = 0;
        String string13 = null;
        boolean boolean18 = false;
        float float15 = 0;
        // Each pass consumes one header; for example, a header whose key is 5 stores an int into
        // int5, and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end)
        {
            int header = SafeParcelReader.OoooOOo(parcel);
            switch (SafeParcelReader.Oooo0oo(header))
            {
                case 1:
                {
                    int1 = SafeParcelReader.OoooOoO(parcel, header);
                }
                break;

                case 2:
                {
                    long2 = SafeParcelReader.Ooooo0o(parcel, header);
                }
                break;

                case 4:
                {
                    string4 = SafeParcelReader.Oooo00O(parcel, header);
                }
                break;

                case 5:
                {
                    int5 = SafeParcelReader.OoooOoO(parcel, header);
                }
                break;

                case 6:
                {
                    stringList6 = SafeParcelReader.Oooo0(parcel, header);
                }
                break;

                case 8:
                {
                    long8 = SafeParcelReader.Ooooo0o(parcel, header);
                }
                break;

                case 10:
                {
                    string10 = SafeParcelReader.Oooo00O(parcel, header);
                }
                break;

                case 11:
                {
                    int11 = SafeParcelReader.OoooOoO(parcel, header);
                }
                break;

                case 12:
                {
                    string12 = SafeParcelReader.Oooo00O(parcel, header);
                }
                break;

                case 13:
                {
                    string13 = SafeParcelReader.Oooo00O(parcel, header);
                }
                break;

                case 14:
                {
                    int14 = SafeParcelReader.OoooOoO(parcel, header);
                }
                break;

                case 15:
                {
                    float15 = SafeParcelReader.o000oOoO(parcel, header);
                }
                break;

                case 16:
                {
                    long16 = SafeParcelReader.Ooooo0o(parcel, header);
                }
                break;

                case 17:
                {
                    string17 = SafeParcelReader.Oooo00O(parcel, header);
                }
                break;

                case 18:
                {
                    boolean18 = SafeParcelReader.Oooo(parcel, header);
                }
                break;

                // Ids 3, 7 and 9, like any other unlisted key, reach this branch and are passed to
                // Oooooo instead of being stored.
                default:
                {
                    SafeParcelReader.Oooooo(parcel, header);
                }
            }
        }

        // Runs with the same end value after the loop and before the event is built.
        SafeParcelReader.Oooo0oO(parcel, end);
        // The argument order differs from the id order, for example int11 comes third, before
        // string4, so reordering these arguments changes which field receives which value.
        return new WakeLockEvent(
                int1,
                long2,
                int11,
                string4,
                int5,
                stringList6,
                string12,
                long8,
                int14,
                string10,
                string13,
                float15,
                long16,
                string17,
                boolean18
        );
    }

    @Override
    public final Object[] newArray(int size)
    {
        // The array starts with every slot null; its size comes from the caller.
        return new WakeLockEvent[size];
    }
}
