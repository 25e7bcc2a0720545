/*
 * Hosts the fabric-fitting web page in the base WebView screen. The page opens with an optional
 * image URL from the launching intent, appended as a GBK-encoded query parameter. Tutorial links
 * inside the page open ExplainActivity instead of loading in place. File-chooser requests share
 * webViewHandler with onActivityResult, which answers whichever of its two upload callbacks is
 * pending, compressing the chosen image first. The download and share menu items both ask the
 * page's getImgUrl() script for the current image and keep it in imgUrl: download saves it to the
 * app album after a permission check, and share builds a share link and dialog.
 */
package com.midarel.fitting.ui;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.WebViewActivity;
import com.midarel.lib.ui.widget.webview.DefaultWebChromeClient;
import com.midarel.lib.ui.widget.webview.WebViewHandler;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageCompressHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.pro.R;
import com.midarel.util.common.PackageInfoUtil;
import com.midarel.util.permission.RxPermissionUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class Fitting2DWebActivity extends WebViewActivity {
    /**
     * Page loaded when the intent carries no usable imgUrl extra.
     */
    public static final String URL_2D = "https://member.fabric.example/yfzf/myfzf/";

    /**
     * Format template: the first %s takes the app key and the second takes the Uri-encoded image
     * URL. The fc value is appended once, when the class is initialized.
     */
    public static final String SHARE_URL = "https://img.fabric.example/static/prj/m.tnc/html/3D-fitting.html?rs=%s&image=%s&fc="
            + NetConstManager.getNetConst().getAppRs();

    /**
     * Replaced by a new helper on every share tap.
     */
    private ShareHelper shareHelper;

    /**
     * Request code given to webViewHandler and checked again in onActivityResult and
     * onActivityResultAboveL, so they must stay equal.
     */
    private static final int PHOTO_REQUEST = 100;

    /**
     * Holds the pending upload callbacks mUploadMessage and mUploadMessageLarge, which
     * onActivityResult reads and answers.
     */
    private WebViewHandler webViewHandler = new WebViewHandler(Fitting2DWebActivity.this, PHOTO_REQUEST);

    /**
     * Last non-null result of getImgUrl() with quotes removed. The share runnable and the download
     * thread read it later.
     */
    public String imgUrl = "";
    /**
     * Timestamp pattern for saved file names; it uses dashes and an underscore, so names contain
     * no colons or spaces.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");

    @Override
    public void initData() {
        super.initData();
        url = URL_2D;
        // Both the intent and its extras are checked, since getExtras() returns null when nothing
        // was put in.
        if (getIntent() != null && getIntent().getExtras() != null) {
            // This local shadows the imgUrl field, which is not set here.
            String imgUrl = getIntent().getExtras().getString("imgUrl", "");
            // A missing or blank extra leaves url at URL_2D.
            if (CommonUtils.isNotBlank(imgUrl)) {
                try {
                    String url2D = "https://member.fabric.example/yfzf/myfzf/?userFabric=";
                    // URLEncoder turns non-ASCII characters into GBK percent-escapes. For example,
                    // a space becomes "+" and "/" becomes "%2F".
                    url = url2D + URLEncoder.encode(imgUrl, "GBK");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void initTitle() {
        super.initTitle();

        toolbar.setBackgroundColor(Color.parseColor("#ffffff"));
        toolbar.setTitleTextColor(Color.parseColor("#000000"));
        toolbar.setNavigationIcon(R.drawable.nav_icon_back);


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back first pops a fragment if the back stack has one, and finishes the activity
                // only when the stack is empty.
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    finish();
                } else {
                    getSupportFragmentManager().popBackStack();
                }
                // The keyboard is hidden in both branches.
                KeyboardUtils.hideSoftInput(context);
            }
        });
        // Fixed caption written into the toolbar's middle text view.
        TextView titleView = toolbar.findViewById(R.id.toolbar_mid_tv);
        titleView.setTextColor(Color.parseColor("#000000"));
        titleView.setText("面料试衣");
    }

    @Override
    public void initUI() {
        super.initUI();
        // The chrome client gets the same handler that onActivityResult reads, so the upload
        // callbacks it stores can be answered there.
        webView.setWebChromeClient(new DefaultWebChromeClient(context, webViewHandler));
        // This replaces any WebViewClient set by super.initUI().
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Substring match, so any URL containing this path is caught. Returning true stops
                // the WebView from loading it.
                if (url.contains("yfzf/myfzf/Tutorials")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putString("title", "教程");
                    CommonUtils.jumpTo(context, ExplainActivity.class, bundle);
                    return true;
                }
                // Every other URL falls through to the default, which lets the WebView load it.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful PHOTO_REQUEST result takes the image path. Any other request or result
        // code goes to the else branch, which answers the pending callback with null.
        if (requestCode == PHOTO_REQUEST && resultCode == RESULT_OK) {
            // Neither callback is pending, so there is nothing to answer.
            if (webViewHandler.mUploadMessage == null && webViewHandler.mUploadMessageLarge == null) {
                return;
            }
            // Converts the returned intent into file paths.
            ArrayList<String> arrayList = ChooseImageHelper.onActivityResult(context, data, requestCode);
            if (arrayList != null && !arrayList.isEmpty()) {
                // When both callbacks are set, the array-based callback takes precedence.
                if (webViewHandler.mUploadMessageLarge != null) {
                    onActivityResultAboveL(requestCode, resultCode, arrayList);
                } else if (webViewHandler.mUploadMessage != null) {
                    if (resultCode == RESULT_OK) {
                        // Only the first chosen path is used, and it is compressed before its file
                        // URI is handed back.
                        File file= ImageCompressHelper.getCompressedFile(context,new File(arrayList.get(0)));
                        webViewHandler.mUploadMessage.onReceiveValue(Uri.fromFile(file));
                    } else {
                        //点了取消，不拍照了
                        webViewHandler.mUploadMessage.onReceiveValue(null);
                    }
                }
            } else if (webViewHandler.mUploadMessageLarge != null) {
                // An empty selection answers the array callback with null.
                onActivityResultAboveL(requestCode, resultCode, null);
            } else {
                webViewHandler.mUploadMessage.onReceiveValue(null);
            }
        } else {
            // Whichever callback is pending is answered with null, so every path that finds a
            // pending callback resolves it.
            if (webViewHandler.mUploadMessageLarge != null) {
                onActivityResultAboveL(requestCode, resultCode, null);
            } else if (webViewHandler.mUploadMessage != null) {
                //取消上传，释放lock
                if (webViewHandler.mUploadMessage != null) {
                    webViewHandler.mUploadMessage.onReceiveValue(null);
                }
            }
        }
    }

    //5.0以上
    private void onActivityResultAboveL(int requestCode, int resultCode, ArrayList<String> arrayList) {

        // results stays null unless the result is OK and the list has an entry, and null reports a
        // cancelled choice to the page.
        if (requestCode == PHOTO_REQUEST && webViewHandler.mUploadMessageLarge != null) {
            Uri[] results = null;
            if (resultCode == RESULT_OK && arrayList != null && !arrayList.isEmpty()) {

                // Only the first path is returned, as a one-element array.
                String arrayUrl = arrayList.get(0);
                if (arrayUrl != null) {
                    File file = ImageCompressHelper.getCompressedFile(context,new File(arrayUrl));
                    results = new Uri[]{Uri.fromFile(file)};
                }
            }
            webViewHandler.mUploadMessageLarge.onReceiveValue(results);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.fitting3d_menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // evaluateJavascript returns the script's result JSON-encoded, so a string arrives quoted
        // and an undefined or null result arrives as "null".
        if (item.getItemId() == R.id.fitting3d_menu_download) {
            UMTracker.sendEvent(context, "fitting_save");
            webView.evaluateJavascript("javascript:getImgUrl()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    if (CommonUtils.isNotBlank(value) && !"null".equals(value)) {
                        imgUrl = value.replace("\"", "");
                        downloadImgAndSave();
                        Log.e("onOptionsItemSelected", "onOptionsItemSelected imgUrl" + imgUrl);
                    }
                }
            });
        }
        // Independent of the download check, although each item id matches only one of them.
        if (item.getItemId() == R.id.fitting3d_menu_share) {
            UMTracker.sendEvent(context, "social_share", "screen_name", "面料试衣页");

            webView.evaluateJavascript("javascript:getImgUrl()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(final String value) {
                    if (CommonUtils.isNotBlank(value) && !"null".equals(value)) {
                        imgUrl = value.replace("\"", "");
                        MyApplication.runUi(new Runnable() {
                            @Override
                            public void run() {
                                shareUrl = String.format(SHARE_URL, NetConstManager.getNetConst().getAppKey(), Uri.encode(imgUrl));
                                String title = String.format("我正在使用%s面料试衣", PackageInfoUtil.getAppName(context));
                                // The title includes the app name from PackageInfoUtil, and the
                                // helper gets both the raw image URL and the share link.
                                shareHelper = new ShareHelper(context, title,
                                        "通过面料试衣可以直接查看面料花型模特试穿效果，所见及所得，你也来试一下吧。",
                                        imgUrl, shareUrl, "面料试衣页");
                                shareHelper.showShareDialog();
                            }
                        });
                    }
                }
            });
        }

        // The superclass result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks for the image permission first. On grant, the image is downloaded on an IO thread and
     * copied on a new thread; on deny, nothing happens.
     */
    private void downloadImgAndSave() {
        RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
            @Override
            public void onGrant() {
                Observable.create(new ObservableOnSubscribe<File>() {
                    @Override
                    public void subscribe(ObservableEmitter<File> emitter){


                        try {
                            // Integer.MIN_VALUE for both sizes is Glide's original-size value.
                            // get() blocks until the download ends, which is why this runs on the
                            // IO scheduler.
                            File file = Glide.with(context).load(imgUrl).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                            emitter.onNext(file);
                        } catch (final Exception e) {
                            MyApplication.runUi(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast("下载图片失败！");
                                }
                            });
                            e.printStackTrace();
                        }
                        // The stream completes whether or not a file was emitted.
                        emitter.onComplete();


                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.newThread())
                        .compose(context.<File>bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new Consumer<File>() {

                            @Override
                            public void accept(File file) {
                                File pictureDir = CommonUtils.getAppAlbumDir();
                                // The name is a fixed prefix, the sdf timestamp and .jpg, so two
                                // saves within the same second produce the same name.
                                String fileName = "3D模特_" + sdf.format(new Date()) + ".jpg";
                                File albumFile = new File(pictureDir, fileName);

                                // copy() swallows its own errors, so success is judged afterwards
                                // by comparing file lengths.
                                copy(file, albumFile);
                                // A missing target or a length mismatch means the copy failed or
                                // stopped partway.
                                if (!albumFile.isFile() || albumFile.length() != file.length()) {
                                    MyApplication.runUi(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showToast("下载图片失败！");
                                        }
                                    });
                                    return;
                                }
                                //把文件插入到系统图库
                                try {
                                    // Failure here is only logged, and the scan broadcast and
                                    // success toast still follow.
                                    MediaStore.Images.Media.insertImage(getApplicationContext().getContentResolver(), albumFile.getAbsolutePath(), fileName, null);
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }
                                //通知图库更新
                                Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(albumFile.getPath())));
                                // Broadcasts the scan request for the album file.
                                sendBroadcast(scannerIntent);
                                MyApplication.runUi(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showToast("下载图片成功！");
                                    }
                                });
                            }
                        });
            }

            @Override
            public void onDeny() {

            }
        }, CommonUtils.getImagePermissionSimple());
    }

    /**
     * Copies src to dst through a 1 KB buffer. Errors are printed, not thrown, so dst can be left
     * partial, and callers must check the result themselves.
     */
    public void copy(File src, File dst) {
        FileInputStream in = null;
        FileOutputStream out = null;
        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(dst);

            // Transfer bytes from in to out
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at end of stream, which ends the loop.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }

                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getTrackerName() {
        // The same page name is passed with the share event.
        return "面料试衣页";
    }

    @Override
    public boolean isTracker() {
        // Paired with getTrackerName above.
        return true;
    }
}
