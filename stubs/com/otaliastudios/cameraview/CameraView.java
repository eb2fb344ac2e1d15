// Stands in for CameraView (com.otaliastudios.cameraview); the served library needs Google Play
// services tasks and a camera device, neither of which is here. It opens when the CAMERA
// permission is granted and otherwise asks its activity for it, and a taken picture is a JPEG the view draws itself: the preview colour
// with the time of the shot written on it.
package com.otaliastudios.cameraview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {
    private static final int PERMISSION_REQUEST = 1;
    private final List<CameraListener> listeners = new ArrayList<>();
    private final List<FrameProcessor> processors = new ArrayList<>();
    private Flash flash = Flash.OFF;
    private boolean opened;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) open();
            else if (event == Lifecycle.Event.ON_PAUSE) close();
            else if (event == Lifecycle.Event.ON_DESTROY) destroy();
        });
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    public void addFrameProcessor(FrameProcessor processor) {
        processors.add(processor);
    }

    public boolean isOpened() {
        return opened;
    }

    /** Without CAMERA the view asks its activity for it and stays closed; the next open, as the screen resumes, opens it. */
    public void open() {
        if (opened) return;
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Context context = getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
            if (context instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST);
            }
            return;
        }
        opened = true;
        // Listeners hear of the open at once, inside open(), while the library reports it later,
        // once the camera device is up.
        for (CameraListener listener : new ArrayList<>(listeners)) listener.onCameraOpened();
        int width = Math.max(getWidth(), 2), height = Math.max(getHeight(), 2);
        // Processors get this one buffer, sized as YUV 4:2:0 from the view (1080 by 1920 gives
        // 3,110,400 bytes), once per open, where the library streams preview frames continuously.
        Frame frame = new Frame(new byte[width * height * 3 / 2], width, height);
        for (FrameProcessor processor : new ArrayList<>(processors)) processor.process(frame);
    }

    public void close() {
        if (!opened) return;
        opened = false;
        for (CameraListener listener : new ArrayList<>(listeners)) listener.onCameraClosed();
    }

    public void destroy() {
        close();
        listeners.clear();
        processors.clear();
    }

    public Flash getFlash() {
        return flash;
    }

    public void setFlash(Flash flash) {
        this.flash = flash;
    }

    public void takePicture() {
        if (!opened) return;
        int width = Math.max(getWidth(), 320), height = Math.max(getHeight(), 480);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Flash does nothing but change this drawn background.
        canvas.drawColor(flash == Flash.OFF ? Color.DKGRAY : Color.LTGRAY);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(height / 20f);
        canvas.drawText("photo " + System.currentTimeMillis(), width / 10f, height / 2f, paint);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        PictureResult result = new PictureResult(jpeg.toByteArray(), width, height);
        post(() -> {
            for (CameraListener listener : new ArrayList<>(listeners)) listener.onPictureTaken(result);
        });
    }
}
