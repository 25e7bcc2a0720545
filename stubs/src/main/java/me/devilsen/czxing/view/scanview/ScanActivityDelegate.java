// Stand-in for CZXing: holds the callbacks of the scan screen (scan result, album, photo search).
package me.devilsen.czxing.view.scanview;

import android.app.Activity;
import android.content.Intent;

import me.devilsen.czxing.code.BarcodeFormat;

public final class ScanActivityDelegate {

    public interface OnScanDelegate {
        void onScanResult(Activity activity, String result, BarcodeFormat format);
    }

    public interface OnClickAlbumDelegate {
        /** The album button was tapped. */
        void onClickAlbum(Activity activity);

        /** A picture chosen from the album came back. */
        void onSelectData(Activity activity, int requestCode, Intent data, int resultCode);

        /** The crop screen started by ScanActivity.startSearch came back. */
        void onGoCrop(Activity activity, int requestCode, Intent intent, int resultCode);
    }

    public interface OnClickSearchDelegate {
        /** A photo for the picture search was taken (success false when none could be). */
        void onClickSearchTakePhoto(Activity activity, boolean success, String path);
    }

    private static final ScanActivityDelegate INSTANCE = new ScanActivityDelegate();

    /** Would get the codes the camera finds; with no camera there are none. */
    private OnScanDelegate scanDelegate;
    private OnClickAlbumDelegate clickAlbumDelegate;
    private OnClickSearchDelegate clickSearchDelegate;

    private ScanActivityDelegate() {
    }

    public static ScanActivityDelegate getInstance() {
        return INSTANCE;
    }

    public void setScanDelegate(OnScanDelegate delegate) {
        scanDelegate = delegate;
    }

    public OnClickAlbumDelegate getOnClickAlbumDelegate() {
        return clickAlbumDelegate;
    }

    public void setOnClickAlbumDelegate(OnClickAlbumDelegate delegate) {
        clickAlbumDelegate = delegate;
    }

    public OnClickSearchDelegate getOnClickSearchDelegate() {
        return clickSearchDelegate;
    }

    public void setOnClickSearchDelegate(OnClickSearchDelegate delegate) {
        clickSearchDelegate = delegate;
    }
}
