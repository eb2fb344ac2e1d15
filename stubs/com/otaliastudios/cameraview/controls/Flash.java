// Stands in for CameraView's Flash control (com.otaliastudios.cameraview.controls).
package com.otaliastudios.cameraview.controls;

public enum Flash {
    OFF, ON, AUTO, TORCH
}
