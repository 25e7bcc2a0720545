// Stand-in for CZXing's scan screen: the camera is a device that is not here, so it finds no codes; it shows its title and notice, an album button and, for the photo search, a shutter that reports no photo; it passes the results of the screens it starts to ScanActivityDelegate.
package me.devilsen.czxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.devilsen.czxing.view.scanview.ScanActivityDelegate;

public class ScanActivity extends Activity {

    static final String EXTRA_MODE = "czxing.mode";
    static final String EXTRA_TITLE = "czxing.title";
    static final String EXTRA_NOTICE = "czxing.notice";

    /** Request code of the screen started by startSearch. */
    private static final int REQUEST_SEARCH = 0x5ea;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boolean photoSearch = intent.getIntExtra(EXTRA_MODE, 0) == 1;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);

        String title = intent.getStringExtra(EXTRA_TITLE);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(this);
            titleView.setText(title);
            root.addView(titleView);
        }
        String notice = intent.getStringExtra(EXTRA_NOTICE);
        if (!TextUtils.isEmpty(notice)) {
            TextView noticeView = new TextView(this);
            noticeView.setText(notice);
            root.addView(noticeView);
        }

        Button album = new Button(this);
        album.setText("相册");
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScanActivityDelegate.OnClickAlbumDelegate delegate = ScanActivityDelegate.getInstance().getOnClickAlbumDelegate();
                if (delegate != null) {
                    delegate.onClickAlbum(ScanActivity.this);
                }
            }
        });
        root.addView(album);

        if (photoSearch) {
            Button shutter = new Button(this);
            shutter.setText("拍照");
            shutter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ScanActivityDelegate.OnClickSearchDelegate delegate = ScanActivityDelegate.getInstance().getOnClickSearchDelegate();
                    if (delegate != null) {
                        // No camera: no photo was taken.
                        delegate.onClickSearchTakePhoto(ScanActivity.this, false, null);
                    }
                }
            });
            root.addView(shutter);
        }
        setContentView(root);
    }

    /** Starts the screen of a picture search (e.g. the crop screen); its result goes to OnClickAlbumDelegate.onGoCrop. */
    public void startSearch(Intent intent) {
        startActivityForResult(intent, REQUEST_SEARCH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ScanActivityDelegate.OnClickAlbumDelegate delegate = ScanActivityDelegate.getInstance().getOnClickAlbumDelegate();
        if (delegate == null || resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_SEARCH) {
            delegate.onGoCrop(this, requestCode, data, resultCode);
        } else {
            delegate.onSelectData(this, requestCode, data, resultCode);
        }
    }
}
