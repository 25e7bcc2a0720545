// Stand-in for the ZXing camera manager: this host has no camera, so the driver never opens.
package com.google.app.zxing.camera.camera;

import android.content.Context;
import android.view.SurfaceHolder;

import java.io.IOException;

public final class CameraManager {

    private static CameraManager cameraManager;

    private CameraManager() {
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager();
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    /** Opens the camera onto the preview surface: there is no camera device here. */
    public void openDriver(SurfaceHolder holder) throws IOException {
        throw new IOException("No camera on this device");
    }

    /** Releases the camera; none is open. */
    public void closeDriver() {
    }

    /** Switches the torch: it needs an open camera. */
    public void flashHandler() {
        throw new IllegalStateException("No camera open");
    }
}
