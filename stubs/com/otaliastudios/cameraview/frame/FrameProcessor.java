// Stands in for CameraView's FrameProcessor (com.otaliastudios.cameraview.frame).
package com.otaliastudios.cameraview.frame;

import androidx.annotation.NonNull;

public interface FrameProcessor {
    void process(@NonNull Frame frame);
}
