// Stands in for CameraView's PictureResult (com.otaliastudios.cameraview): the JPEG of a shot.
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class PictureResult {
    private final byte[] data;
    private final int width, height;

    PictureResult(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }

    public byte[] getData() {
        return data;
    }

    /**
     * Decodes and calls back at once on the caller's thread; CameraView decodes in the background.
     */
    public void toBitmap(int maxWidth, int maxHeight, BitmapCallback callback) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (maxWidth > 0 && maxHeight > 0
                && (width / (options.inSampleSize * 2) >= maxWidth || height / (options.inSampleSize * 2) >= maxHeight)) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        callback.onBitmapReady(bitmap);
    }
}
