// Stands in for CameraView's BitmapCallback (com.otaliastudios.cameraview).
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapCallback {
    void onBitmapReady(@Nullable Bitmap bitmap);
}
