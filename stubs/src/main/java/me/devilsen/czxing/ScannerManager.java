// Stand-in for CZXing: the settings of the scan screen and its callbacks, then its start.
package me.devilsen.czxing;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import me.devilsen.czxing.view.scanview.ScanActivityDelegate;

public final class ScannerManager {

    private final Context context;
    private List<Integer> scanLineColors;
    private String title;
    private String scanNoticeText;
    private boolean continuousScan;
    private String detectorPrototxtPath;
    private String detectorCaffeModelPath;
    private String superResolutionPrototxtPath;
    private String superResolutionCaffeModelPath;
    private boolean openCVDetect = true;

    ScannerManager(Context context) {
        this.context = context;
    }

    public ScannerManager setScanLineColors(List<Integer> scanLineColors) {
        this.scanLineColors = scanLineColors;
        return this;
    }

    public ScannerManager setTitle(String title) {
        this.title = title;
        return this;
    }

    public ScannerManager setScanNoticeText(String scanNoticeText) {
        this.scanNoticeText = scanNoticeText;
        return this;
    }

    /** Keeps scanning after a code is found. */
    public ScannerManager continuousScan() {
        this.continuousScan = true;
        return this;
    }

    public ScannerManager detectorModel(String prototxtPath, String caffeModelPath) {
        this.detectorPrototxtPath = prototxtPath;
        this.detectorCaffeModelPath = caffeModelPath;
        return this;
    }

    public ScannerManager superResolutionModel(String prototxtPath, String caffeModelPath) {
        this.superResolutionPrototxtPath = prototxtPath;
        this.superResolutionCaffeModelPath = caffeModelPath;
        return this;
    }

    public ScannerManager enableOpenCVDetect(boolean enable) {
        this.openCVDetect = enable;
        return this;
    }

    public ScannerManager setOnClickAlbumDelegate(ScanActivityDelegate.OnClickAlbumDelegate delegate) {
        ScanActivityDelegate.getInstance().setOnClickAlbumDelegate(delegate);
        return this;
    }

    public ScannerManager setOnScanResultDelegate(ScanActivityDelegate.OnScanDelegate delegate) {
        ScanActivityDelegate.getInstance().setScanDelegate(delegate);
        return this;
    }

    public ScannerManager setOnSearchResultDelegate(ScanActivityDelegate.OnClickSearchDelegate delegate) {
        ScanActivityDelegate.getInstance().setOnClickSearchDelegate(delegate);
        return this;
    }

    /** Opens the scan screen; mode 1 opens it on the photo search, any other value on the code scan. */
    public void start(int mode) {
        // Only mode, title and notice reach the scan screen here; the line colors, continuous
        // scan, model paths and OpenCV switch are stored but never read, whereas in CZXing these
        // settings shape its scan screen and decoding.
        Intent intent = new Intent(context, ScanActivity.class);
        intent.putExtra(ScanActivity.EXTRA_MODE, mode);
        intent.putExtra(ScanActivity.EXTRA_TITLE, title);
        intent.putExtra(ScanActivity.EXTRA_NOTICE, scanNoticeText);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
