// Stands in for CameraView's CameraListener (com.otaliastudios.cameraview).
package com.otaliastudios.cameraview;

import androidx.annotation.NonNull;

/**
 * Has fewer callbacks than the library's.
 */
public abstract class CameraListener {
    public void onCameraOpened() {
    }

    public void onCameraClosed() {
    }

    public void onPictureTaken(@NonNull PictureResult result) {
    }
}
