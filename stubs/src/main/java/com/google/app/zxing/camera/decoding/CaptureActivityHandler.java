// Stand-in for the ZXing capture handler: it would pass camera frames to the decoder; with no camera it gets none.
package com.google.app.zxing.camera.decoding;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;

import java.util.Vector;

public final class CaptureActivityHandler extends Handler {

    public CaptureActivityHandler(Activity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
    }

    /** Stops decoding and drops the pending messages. */
    public void quitSynchronously() {
        removeCallbacksAndMessages(null);
    }
}
