// Stands in for CameraView's preview Frame (com.otaliastudios.cameraview.frame): NV21 bytes.
package com.otaliastudios.cameraview.frame;

public class Frame {
    private final byte[] data;
    private final int width, height;

    public Frame(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }

    @SuppressWarnings("unchecked")
    public <T> T getData() {
        return (T) data;
    }

    /**
     * Always byte[] here; CameraView's Camera2 engine can give Image frames.
     */
    public Class<?> getDataClass() {
        return byte[].class;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
