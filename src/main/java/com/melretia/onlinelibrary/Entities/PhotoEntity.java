/*
 * An immutable photo record, a path plus an int kind, passed between screens as a Parcelable.
 * writeToParcel writes the path and then the type, and CREATOR reads them back in that same order.
 */
package com.melretia.onlinelibrary.Entities;

import android.os.Parcel;
import android.os.Parcelable;

/** A photo handed to the preview screen: its path and its kind. */
public class PhotoEntity implements Parcelable {
    private final String path;
    private final int type;

    public PhotoEntity(String path, int type) {
        this.path = path;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeInt(type);
    }

    public static final Creator<PhotoEntity> CREATOR = new Creator<PhotoEntity>() {
        @Override
        public PhotoEntity createFromParcel(Parcel in) {
            // The reads follow writeToParcel's order, string first and int second, so both methods
            // must change together.
            return new PhotoEntity(in.readString(), in.readInt());
        }

        @Override
        public PhotoEntity[] newArray(int size) {
            return new PhotoEntity[size];
        }
    };
}
