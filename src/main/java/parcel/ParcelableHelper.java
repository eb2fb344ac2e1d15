/*
 * Converts SafeParcelable objects to and from byte arrays through a pooled Parcel. On top of that
 * it carries single objects and lists in Intents and Bundles, or as Base64 text. Single objects go
 * through marshall and unmarshall; lists are written into one Parcel as a typed list by
 * marshallList and read back by unmarshallList. The deprecated Serializable variants instead store
 * an ArrayList of per-item byte arrays and decode each item separately. A reader must match the
 * format its writer used, because the two list encodings are not interchangeable.
 */
package parcel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.common.zzu;

import java.util.ArrayList;

import app.util3.Base64Utils;

@KeepForSdk
@VisibleForTesting
public final class ParcelableHelper {

    /**
     * Expects Base64 of marshall output, such as text from toBase64String; it decodes the text and
     * then unmarshalls it.
     */
    @RecentlyNonNull
    @KeepForSdk
    public static <T extends SafeParcelable> T fromBase64String(@RecentlyNonNull String base64, @RecentlyNonNull Parcelable.Creator<T> creator) {
        return unmarshall(Base64Utils.decodeBase64(base64), creator);
    }

    /**
     * Copies the bytes into a fresh Parcel and rewinds the read position to 0, because unmarshall
     * leaves it at the end. The creator then reads from that position, and the Parcel is recycled
     * before the result is returned.
     */
    @RecentlyNonNull
    @KeepForSdk
    public static <T extends SafeParcelable> T unmarshall(@RecentlyNonNull byte[] bytes, @RecentlyNonNull Parcelable.Creator<T> creator) {
        Preconditions.checkNotNull(creator);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        T result = creator.createFromParcel(parcel);
        parcel.recycle();
        return result;
    }

    /**
     * Returns null when the Intent has no byte-array extra under key; otherwise it decodes bytes
     * written by putToIntent.
     */
    @RecentlyNullable
    @KeepForSdk
    public static <T extends SafeParcelable> T getFromIntent(@RecentlyNonNull Intent intent, @RecentlyNonNull String key, @RecentlyNonNull Parcelable.Creator<T> creator) {
        byte[] byteArrayExtra = intent.getByteArrayExtra(key);
        if (byteArrayExtra == null) {
            return null;
        }
        return unmarshall(byteArrayExtra, creator);
    }

    @RecentlyNullable
    @KeepForSdk
    public static <T extends SafeParcelable> ArrayList<T> getListFromIntent(@RecentlyNonNull Intent intent, @RecentlyNonNull String key, @RecentlyNonNull Parcelable.Creator<T> creator) {
        return unmarshallList(intent.getByteArrayExtra(key), creator);
    }

    /**
     * Reads a list written by marshallList. Null bytes give null rather than an empty list, and
     * the finally block recycles the Parcel even if reading throws.
     */
    @RecentlyNullable
    public static <T extends SafeParcelable> ArrayList<T> unmarshallList(@Nullable byte[] bytes, @RecentlyNonNull Parcelable.Creator<T> creator) {
        if (bytes == null) {
            return null;
        }
        int length = bytes.length;
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, length);
        parcel.setDataPosition(0);
        try {
            ArrayList<T> arrayList = new ArrayList<>();
            parcel.readTypedList(arrayList, creator);
            return arrayList;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Expects the extra to be an ArrayList of byte arrays, as written by
     * putListToIntentSerializable. A value of another type under key fails the cast with
     * ClassCastException.
     */
    @RecentlyNullable
    @Deprecated
    @KeepForSdk
    public static <T extends SafeParcelable> ArrayList<T> getListFromIntentSerializable(@RecentlyNonNull Intent intent, @RecentlyNonNull String key, @RecentlyNonNull Parcelable.Creator<T> creator) {
        ArrayList<byte[]> serializableExtra = (ArrayList) intent.getSerializableExtra(key);
        if (serializableExtra == null) {
            return null;
        }
        ArrayList<T> arrayList = new ArrayList<>(serializableExtra.size());
        int size = serializableExtra.size();
        for (int i = 0; i < size; i++) {
            arrayList.add(unmarshall((byte[]) serializableExtra.get(i), creator));
        }
        return arrayList;
    }

    /**
     * Stores the whole list as one byte array; read it back with getListFromBundleBytes, not
     * getListFromBundle.
     */
    public static <T extends SafeParcelable> void putListToBundle(@RecentlyNonNull Iterable<T> iterable, @RecentlyNonNull Bundle bundle, @RecentlyNonNull String key) {
        bundle.putByteArray(key, marshallList(iterable));
    }

    @RecentlyNullable
    public static <T extends SafeParcelable> ArrayList<T> getListFromBundleBytes(@RecentlyNonNull Bundle bundle, @RecentlyNonNull String key, @RecentlyNonNull Parcelable.Creator<T> creator) {
        return unmarshallList(bundle.getByteArray(key), creator);
    }

    /**
     * Pairs with getListFromBundle: each item is marshalled on its own, so the Bundle holds an
     * ArrayList of byte arrays.
     */
    @Deprecated
    public static <T extends SafeParcelable> void putSerializableListToBundle(@RecentlyNonNull Iterable<T> iterable, @RecentlyNonNull Bundle bundle, @RecentlyNonNull String key) {
        ArrayList<byte[]> arrayList = new ArrayList<>();
        for (T parcelable : iterable) {
            arrayList.add(marshall(parcelable));
        }
        bundle.putSerializable(key, arrayList);
    }

    @RecentlyNullable
    @Deprecated
    public static <T extends SafeParcelable> ArrayList<T> getListFromBundle(@RecentlyNonNull Bundle bundle, @RecentlyNonNull String key, @RecentlyNonNull Parcelable.Creator<T> creator) {
        ArrayList<byte[]> arrayList = (ArrayList) bundle.getSerializable(key);
        if (arrayList == null) {
            return null;
        }
        ArrayList<T> result = new ArrayList<>(arrayList.size());
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            result.add(unmarshall(arrayList.get(i), creator));
        }
        return result;
    }

    /**
     * Writes the single-array list format, which only getListFromIntent can read back.
     */
    @KeepForSdk
    public static <T extends SafeParcelable> void putListToIntent(@RecentlyNonNull Iterable<T> iterable, @RecentlyNonNull Intent intent, @RecentlyNonNull String key) {
        intent.putExtra(key, marshallList(iterable));
    }

    @Deprecated
    @KeepForSdk
    public static <T extends SafeParcelable> void putListToIntentSerializable(@RecentlyNonNull Iterable<T> iterable, @RecentlyNonNull Intent intent, @RecentlyNonNull String key) {
        ArrayList arrayList = new ArrayList();
        for (T parcelable : iterable) {
            arrayList.add(marshall(parcelable));
        }
        intent.putExtra(key, arrayList);
    }

    @KeepForSdk
    public static <T extends SafeParcelable> void putToIntent(@RecentlyNonNull T parcelable, @RecentlyNonNull Intent intent, @RecentlyNonNull String key) {
        intent.putExtra(key, marshall(parcelable));
    }

    /**
     * Writes the object with flags 0 into a pooled Parcel. The bytes are copied out before
     * recycling, so the returned array outlives the Parcel.
     */
    @RecentlyNonNull
    @KeepForSdk
    public static <T extends SafeParcelable> byte[] marshall(@RecentlyNonNull T parcelable) {
        Parcel parcel = Parcel.obtain();
        parcelable.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    @RecentlyNonNull
    @KeepForSdk
    public static <T extends SafeParcelable> String toBase64String(@RecentlyNonNull T parcelable) {
        return Base64Utils.encodeBase64(marshall(parcelable));
    }

    /**
     * Passes the iterable through zzu.zzl before calling writeTypedList, which takes a List. The
     * finally block recycles the Parcel even when writing fails.
     */
    private static <T extends SafeParcelable> byte[] marshallList(Iterable<T> iterable) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeTypedList(zzu.zzl(iterable));
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }
}
