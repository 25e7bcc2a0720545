/*
 * Hosts a web page in a WebView built on SimpleTitleWebViewActivity. It adds extra request
 * headers, a user-agent suffix and login cookies, and registers a JavaScript bridge object under
 * the name msAndroid. Page scripts call the QfcJsCallClass methods to share, scan codes, save
 * images, open chats, dial, route, go back or update the app. Most of these hop to the UI thread
 * and answer by loading javascript: URLs into the same WebView. Share data lives in the shared
 * shareInfo field: it comes from the launching Intent or from page calls, is normalised by
 * initShareInfo, and is handed to a new ShareHelper each time a dialog opens. Back presses and the
 * share menu first check whether the page defines a handler function, and fall back to native
 * behaviour when it does not.
 */
package com.cn.elvilix.module.base.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cn.elvilix.module.base.util.QRCodeUtil;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.cn.elvilix.module.base.util.update.UpdateApkUtil;
import com.cn.elvilix.module.base.wb.BaseJs;
import com.efs.sdk.launch.LaunchManager;
import com.google.zxing.ClipboardInterface;
import com.midarel.eventbus.event.FindClothWebCouponEvent;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.databinding.ActivityWebBinding;
import com.midarel.lib.retrofit.interceptor.ScoreInterceptor;
import com.midarel.lib.ui.base.webview.SimpleTitleWebViewActivity;
import com.midarel.lib.ui.base.webview.model.H5UserTransInfo;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.widget.UpdateDialog;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.AppExecutors;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.SaveUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.manager.update.AboutAppUpdateManager;
import com.midarel.model.main.AppUpdateInfo;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.uilib.view.widget.AlertDialog;
import com.midarel.uilib.view.widget.StandardShareDialog;
import com.midarel.util.common.StringUtil;
import com.midarel.util.permission.RxPermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.pagesdk.PageManger;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import me.devilsen.czxing.code.BarcodeFormat;
import me.devilsen.czxing.view.scanview.ScanActivityDelegate;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QfcWebViewActivity extends SimpleTitleWebViewActivity {

    /**
     * Code handed to the page's nativeBtnClick on a back press. The page replies through
     * nativeBtnClickCallback, and only this exact value makes the activity go back.
     */
    public static final String KEY_CODE_BACK = "1";

    /**
     * Headers sent with the initial load through WebView.loadUrl. They are created in initData, so
     * loadUrl relies on initData having run first, or the map is still null.
     */
    protected HashMap<String, String> extraHeaders;

    /**
     * Intent extra key under which initData reads a parcelable ShareInfo.
     */
    public static final String BUNDLE_KEY_SHARE_INFO = "shareInfo";

    /**
     * Current share data. goShare and goShareV2 replace it, initShareInfo normalises it in place,
     * and refreshUrl rewrites its link. While it is null the share menu is hidden and both share
     * dialog methods return early.
     */
    protected ShareInfo shareInfo;

    /**
     * Combined with a non-null shareInfo in hasShareMenu to decide whether the toolbar share
     * action is shown.
     */
    protected boolean eduHasShare = true;

    /**
     * Rebuilt by initShareHelper every time a share dialog opens. onActivityResult forwards
     * results to the share SDK only once this is non-null.
     */
    protected ShareHelper shareHelper;

    //扫一扫
    public static final int GO_SCAN_CODE = 1001;

    /**
     * Filled from the isTracker and trackerName extras and returned by the overridden isTracker
     * and getTrackerName. Without extras they stay false and empty.
     */
    private boolean isTracker = false;
    private String trackerName = "";

    protected View statusView;


    @Override
    public void initTitle() {
        super.initTitle();
    }

    @Override
    public void initData() {
        super.initData();

        // The map is created before the null-Intent return, so the headers exist even when the
        // activity has no Intent.
        extraHeaders = new HashMap<>();
        extraHeaders.put("com/elvilix/module/info", "FromAndroid");
        extraHeaders.put("rs", NetConstManager.getNetConst().getShareRs());

        // Returning here also skips the EventBus registration below, so onScoreShareEvent is not
        // delivered to such an instance.
        if (getIntent() == null)
            return;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getParcelable may yield null, which initShareInfo tolerates. When a ShareInfo
            // arrives, it is normalised right away so the menu and dialog see its defaults.
            shareInfo = bundle.getParcelable(BUNDLE_KEY_SHARE_INFO);
            initShareInfo();

            // HIDEBAR is forwarded as a request header only when the extra is non-blank.
            if (StringUtil.isNotBlank(bundle.getString("HIDEBAR"))) {
                extraHeaders.put("HIDEBAR", bundle.getString("HIDEBAR"));
            }

            isTracker = bundle.getBoolean("isTracker", false);
            trackerName = bundle.getString("trackerName","");
        }
        // Pairs with the unregister in onDestroy and is what lets onScoreShareEvent receive
        // events.
        EventBusUtil.register(this);
    }

    @Override
    public void loadUrl() {
        // Loads the URL held by the base class together with the headers built in initData.
        binding.webview.loadUrl(url, extraHeaders);
    }

    @Override
    public void initUserAgent(WebSettings settings) {
        // Keeps the stock user agent and appends " tncApp/" plus getAppRs(). For example, a value
        // of X ends the string with "tncApp/X".
        settings.setUserAgentString(settings.getUserAgentString() + " tncApp/" + NetConstManager.getNetConst().getAppRs());
    }

    @Override
    public void initWebViewCookie(String url) {
        super.initWebViewCookie(url);
        // Cookies are written only when an SSO sign is cached. Each of the two cookies is set on
        // all three domains by initCookieDomain, and flush then persists them.
        if (CacheDataManager.getInstance().getSsoSign() != null) {
            CookieManager cookieManager = CookieManager.getInstance();
            initCookieDomain("_de_fs=" + CacheDataManager.getInstance().getSsoSign(), cookieManager);
            initCookieDomain("_de_us=" + CacheDataManager.getInstance().getEncodeUserName(), cookieManager);

            cookieManager.flush();
        }
    }

    @Override
    public void addJavascriptInterface() {
        // Page scripts reach QfcJsCallClass as window.msAndroid. WebView runs @JavascriptInterface
        // methods on a background bridge thread, which is why most of them post their work to the
        // UI thread.
        binding.webview.addJavascriptInterface(new QfcJsCallClass(), "msAndroid");
    }

    /**
     * Evaluated once, when the class loads, from the app-specific external pictures directory plus
     * a QFC_EXHIBITION folder.
     */
    public static final String IMG_SAVE_PATH = MyApplication.app().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/QFC_EXHIBITION/";


    /**
     * Fetches the image through Glide as a Bitmap and preloads it, so no target view is needed. On
     * success the listener receives the bitmap. On failure a toast is shown and the listener is
     * never called. Returning false from both callbacks leaves Glide's normal handling in place.
     */
    private void urlToBitmap(final Context context, String url, DataResponseListener<Bitmap> listener) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        Toast.makeText(context, "图片加载失败！", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        listener.response(resource);
                        return false;
                    }
                }).preload();
    }

    /**
     * Writes the bitmap as a quality-100 JPEG named market_ plus the current milliseconds under
     * IMG_SAVE_PATH, creating the folder if needed. It then also passes the bitmap to
     * SaveUtils.saveBitmapToAlbum. Write errors are only printed, and the album save still runs
     * afterwards.
     */
    private void saveBitmapToAlbum(Bitmap pBitmap) {
        String pictureName = "market_" + System.currentTimeMillis() + ".jpg";
        File appDir = new File(IMG_SAVE_PATH);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        File file = new File(appDir, pictureName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            pBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        SaveUtils.saveBitmapToAlbum(context, pBitmap);
    }


    /**
     * Expects data-URL style input and decodes the text after the first comma as Base64; for
     * example, data:image/png;base64,AAAA decodes AAAA. Blank input, or input without a comma,
     * returns with no callback and no toast. Decoding runs on the io scheduler and the result
     * arrives on the main thread. If the bytes are not an image, the null bitmap makes RxJava
     * signal an error, which shows the failure toast.
     */
    private void base64ToImage(String base64, DataResponseListener<Bitmap> listener) {
        if (CommonUtils.isBlank(base64)) {
            return;
        }
        String[] array = base64.split(",");
        if (array.length <= 1) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                byte[] bytes = Base64.decode(array[1], Base64.DEFAULT);
                emitter.onNext(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        listener.response(bitmap);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Toast.makeText(context, "图片保存到相册失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    // 转义后放入 JS 单引号字符串，防止外部文本注入脚本
    private static String escapeJsString(String value) {
        // Backslashes are doubled first so that the backslashes added for quotes and line breaks
        // are not doubled again. For example, it's becomes it\'s, and a line break becomes the two
        // characters \n.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Back handling is asynchronous. If the page defines nativeBtnClick, it receives code "1" and
     * decides for itself, closing only by calling nativeBtnClickCallback with that code. Otherwise
     * the normal back handling runs at once.
     */
    @Override
    public void onBackPressed() {
        jsFunctionExist("nativeBtnClick", new CheckJsFunctionCallBack() {
            @Override
            public void jsJsFunctionExist(boolean exists) {
                if (exists) {
                    binding.webview.loadUrl(String.format("javascript:nativeBtnClick('%s')", KEY_CODE_BACK));
                } else {
                    QfcWebViewActivity.super.onBackPressed();
                }
            }
        });
    }

    @Override
    public void onNavigationBack() {
        super.onNavigationBack();
    }

    /**
     * Sets the same cookie string on three parent domains with Path=/, so it is sent to those
     * domains and their subdomains.
     */
    public void initCookieDomain(String cookie, CookieManager cookieManager) {
        cookieManager.setCookie(".site-one.example", cookie + "; Domain=.site-one.example; Path=/");
        cookieManager.setCookie(".site-two.example", cookie + "; Domain=.site-two.example; Path=/");
        cookieManager.setCookie(".site-three.example", cookie + "; Domain=.site-three.example; Path=/");
    }

    //js交互
    public class QfcJsCallClass {

        /**
         * Built for the activity context and this WebView. doAppMethod passes its JSON straight to
         * it.
         */
        protected BaseJs js;

        public QfcJsCallClass() {
            js = new BaseJs(context, binding.webview);
        }

        /**
         * 发送 FindClothWebCouponEvent，通知原生刷新数据
         */
        @JavascriptInterface
        public void refreshNativeData() {
            // Posts on the default EventBus from the bridge thread, so subscribers using the
            // default thread mode run on that thread.
            EventBus.getDefault().post(new FindClothWebCouponEvent());
        }

        /**
         * 处理关闭webview
         */
        @JavascriptInterface
        public void finishActivity() {
            // finish must run on the UI thread, not on the bridge thread that calls this method.
            runOnUiThread(() -> {
                finish();
            });
        }

        /**
         * 交给 BaseJs 处理的 app 方法调用
         *
         * @param json json数据
         */
        @JavascriptInterface
        public void doAppMethod(String json) {
            js.doAppMethod(json);
        }

        /**
         * 获取剪切板信息
         */
        @JavascriptInterface
        public void getTextFromCutBoard() {
            // Reads the clipboard on the UI thread and answers through getTextFromCutBoard in both
            // branches. No text gives an empty string. Otherwise the escaped text is sent, so
            // quotes or line breaks cannot end the JS string literal.
            MyApplication.runUi(new Runnable() {

                @Override
                public void run() {
                    CharSequence cs = ClipboardInterface.getText(context);
                    if (cs == null) {
                        binding.webview.loadUrl(String.format("javascript:getTextFromCutBoard('%s')", ""));
                    } else {
                        binding.webview.loadUrl(String.format("javascript:getTextFromCutBoard('%s')", escapeJsString(cs.toString())));
                    }
                }
            });
        }

        /**
         * js回调，根据webview返回值确定是否关闭页面
         */
        @JavascriptInterface
        public void nativeBtnClickCallback(String json) {
            // Only the exact reply "1" goes back; any other value leaves the page open. It calls
            // the superclass handler directly, skipping this class's nativeBtnClick check, so the
            // page is not asked again.
            if (KEY_CODE_BACK.equals(json)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        QfcWebViewActivity.super.onBackPressed();
                    }
                });
            }
        }

        //浸入式状态栏颜色
        @JavascriptInterface
        public void setStatusBarColor(String color) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The JSON follows the sample shown in FLStatusBarBg, and nothing happens
                    // while statusView is null. A non-empty left picks a left-to-right gradient
                    // from left to right. Failing that, a non-empty top picks a top-to-bottom
                    // gradient. With neither, the background is left unchanged, but the text mode
                    // below is still applied.
                    if (StringUtil.isBlank(color)) {
                        return;
                    }

                    if (statusView != null) {

                        FLStatusBarBg bgColor = JSON.parseObject(color, FLStatusBarBg.class);

                        if (!TextUtils.isEmpty(bgColor.left)) {
                            GradientDrawable gradientDrawable = new GradientDrawable(
                                    GradientDrawable.Orientation.LEFT_RIGHT,
                                    new int[]{
                                            Color.parseColor(bgColor.getLeft()),
                                            Color.parseColor(bgColor.getRight())});
                            statusView.setBackground(gradientDrawable);
                        } else if (!TextUtils.isEmpty(bgColor.top)) {
                            GradientDrawable gradientDrawable = new GradientDrawable(
                                    GradientDrawable.Orientation.TOP_BOTTOM,
                                    new int[]{
                                            Color.parseColor(bgColor.getTop()),
                                            Color.parseColor(bgColor.getBottom())});
                            statusView.setBackground(gradientDrawable);
                        }


                        // textColor "light" selects white status-bar text. Any other value,
                        // including a missing one, selects black.
                        if (bgColor.isLight()) {
                            StatusBarUtil.setTransparentAndTextWhite(context);
                        } else {
                            StatusBarUtil.setTransparentAndTextBlack(context);
                        }

                    }
                }
            });
        }

        /**
         * 获取用户基本信息
         */
        @JavascriptInterface
        public void getUserPersonalInfo() {
            // The user object is serialised to a JSON string, and that string is serialised again,
            // so the page receives a quoted string literal rather than an object. If the first
            // step gives {"a":1}, the call is callbackGetUserInfo("{\"a\":1}"). The second step
            // also escapes any quotes inside the values.
            H5UserTransInfo h5UserTransInfo = new H5UserTransInfo();
            h5UserTransInfo.setUserName(CacheDataManager.getInstance().getUserName());
            h5UserTransInfo.setAccountId(CacheDataManager.getInstance().getUserId());
            String userTransInfo = JSON.toJSONString(h5UserTransInfo);
            runOnUiThread(() -> binding.webview.loadUrl(String.format("javascript:callbackGetUserInfo(%s)", JSON.toJSONString(userTransInfo))));
        }

        /**
         * 分享
         */
        @JavascriptInterface
        public void goShare(String json) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Blank input, or JSON that parses to null, is ignored. title and content
                    // build the ShareInfo, url becomes the image URL and shareUrl the link.
                    // initShareInfo then fills in defaults before the dialog opens with the raw
                    // JSON attached.
                    if (StringUtil.isBlank(json)) {
                        return;
                    }
                    JSONObject object = JSON.parseObject(json);
                    if (object == null) {
                        return;
                    }
                    shareInfo = new ShareInfo(object.getString("title"), object.getString("content"));
                    shareInfo.setShareImgUrl(object.getString("url"));

                    shareInfo.setShareUrl(object.getString("shareUrl"));
                    initShareInfo();
                    showShareDialog(json);
                }
            });
        }

        /**
         * 页面路由
         */
        @JavascriptInterface
        public void goPageRoute(String urlRoute) {
            // Empty routes are ignored. Otherwise the route is wrapped in a Bundle under the key
            // url, and TncUrlParseUtil picks the target screen. Unlike most bridge methods, this
            // runs directly on the calling bridge thread.
            if (TextUtils.isEmpty(urlRoute)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("url", urlRoute);
            TncUrlParseUtil.parseUrlAndJump(context, bundle);
        }

        /**
         * 去IM聊天
         */
        @JavascriptInterface
        public void goImChat(String id) {
            // The id is passed unchanged to NimIMChatUtil.startChat on the UI thread.
            runOnUiThread(() -> NimIMChatUtil.startChat(context, id));
        }

        @JavascriptInterface
        public void telCall(String tel) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //隐士意图->action跟uri
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is involved.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });
        }

        /**
         * 返回上一级
         */
        @JavascriptInterface
        public void goBack() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Uses the toolbar-back path rather than onBackPressed, so the page's
                    // nativeBtnClick handler is not consulted.
                    QfcWebViewActivity.this.onNavigationBack();
                }
            });
        }

        //扫一扫
        @JavascriptInterface
        public void scan() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Requests the permissions from CommonUtils.getImageVideoPermissions before
                    // scanning. On a grant, each scan result is escaped (null becomes an empty
                    // string), passed to the page's scanCallBack, and the scanner activity is
                    // finished. On a denial, a dialog asks the user to allow camera access.
                    new RxPermissions(context)
                            .request(CommonUtils.getImageVideoPermissions())
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean grant) throws Exception {
                                    if (grant) { //允许权限，有的权限 Android 5.0 之前在安装应用时会获取默认授予的，这里就可能会返回 true
                                        QRCodeUtil.startScan(context, 0, new ScanActivityDelegate.OnScanDelegate() {

                                            @Override
                                            public void onScanResult(Activity activity, String result, BarcodeFormat format) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        binding.webview.loadUrl(String.format("javascript:scanCallBack('%s')", result == null ? "" : escapeJsString(result)));
                                                        activity.finish();
                                                    }
                                                });
                                            }
                                        });
                                    } else {//失败
                                        new AlertDialog(context).builder()
                                                .setMsg("请在手机的相机权限设置中，允许示例应用访问您的相机。")
                                                .setPositiveButton("好的", null)
                                                .show();
                                    }
                                }
                            });
                }
            });
        }

        /**
         * 分享2.0
         */
        @JavascriptInterface
        public void goShareV2(String json) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Parses the same keys as goShare, plus shareType. The listener maps the
                    // dialog's QR code, save image and poster buttons to the page's createQrCode,
                    // saveImg and createPoster functions.
                    if (StringUtil.isBlank(json)) {
                        return;
                    }
                    JSONObject object = JSON.parseObject(json);
                    if (object == null) {
                        return;
                    }
                    shareInfo = new ShareInfo(object.getString("title"), object.getString("content"));
                    shareInfo.setShareImgUrl(object.getString("url"));

                    shareInfo.setShareUrl(object.getString("shareUrl"));

                    // shareType is read as text and parsed into the dialog's type. A missing key
                    // yields null, which is passed on to showShareDialogWidhType.
                    StandardShareDialog.ShareType shareType = JSONObject.parseObject(object.getString("shareType"), StandardShareDialog.ShareType.class);
                    initShareInfo();
                    showShareDialogWidhType(shareType, json, new ShareHelper.ShareHelperListener() {
                        @Override
                        public void onQrCodeClick() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.webview.loadUrl("javascript:createQrCode()");
                                }
                            });
                        }

                        @Override
                        public void onSaveImgClick() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.webview.loadUrl("javascript:saveImg()");
                                }
                            });
                        }

                        @Override
                        public void onPosterClick() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.webview.loadUrl("javascript:createPoster()");
                                }
                            });
                        }
                    });
                }
            });
        }

        /**
         * 保存图片（base64）
         */
        @JavascriptInterface
        public void save2LocalByBase64(String base64) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Asks for the permissions from getImagePermissionSimple. On a grant, the
                    // Base64 image is decoded and saved, a success toast appears and the page's
                    // hideLoading is called. On a denial, a toast appears and hideLoading is still
                    // called. Blank input or a failed decode never reaches the callback, so
                    // hideLoading is not called in those cases.
                    RxPermissionUtil.requestPermission(
                            QfcWebViewActivity.this,
                            new RxPermissionUtil.PermissionListener() {
                                @Override
                                public void onGrant() {
                                    base64ToImage(base64, new DataResponseListener<Bitmap>() {
                                        @Override
                                        public void response(Bitmap bitmap) {
                                            saveBitmapToAlbum(bitmap);
                                            Toast.makeText(context, "图片保存成功～", Toast.LENGTH_SHORT).show();
                                            binding.webview.loadUrl("javascript:hideLoading()");
                                        }
                                    });
                                }

                                @Override
                                public void onDeny() {
                                    Toast.makeText(context, "访问相册权限被禁止！", Toast.LENGTH_SHORT).show();
                                    binding.webview.loadUrl("javascript:hideLoading()");
                                }
                            },
                            CommonUtils.getImagePermissionSimple());
                }
            });
        }

        /**
         * 保存图片(url)
         */
        @JavascriptInterface
        public void save2LocalByUrl(String url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Same flow as save2LocalByBase64, but the image comes from urlToBitmap. A
                    // failed load shows only Glide's failure toast and does not call hideLoading.
                    RxPermissionUtil.requestPermission(
                            QfcWebViewActivity.this,
                            new RxPermissionUtil.PermissionListener() {
                                @Override
                                public void onGrant() {
                                    urlToBitmap(context, url, new DataResponseListener<Bitmap>() {
                                        @Override
                                        public void response(Bitmap bitmap) {
                                            saveBitmapToAlbum(bitmap);
                                            Toast.makeText(context, "图片保存成功～", Toast.LENGTH_SHORT).show();
                                            binding.webview.loadUrl("javascript:hideLoading()");
                                        }
                                    });
                                }

                                @Override
                                public void onDeny() {
                                    Toast.makeText(context, "访问相册权限被禁止！", Toast.LENGTH_SHORT).show();
                                    binding.webview.loadUrl("javascript:hideLoading()");
                                }
                            },
                            CommonUtils.getImagePermissionSimple());
                }
            });
        }


        // 调用更新方法
        @JavascriptInterface
        public void updateVersion() {
            // Posts to the network executor, which immediately posts back to the UI thread, so
            // everything below runs on the UI thread. If getAppUpdate returns null, the method
            // only logs. If that version's APK is already downloaded,
            // UpdateApkUtil.checkIsAndroidO takes over. Otherwise a non-cancelable dialog starting
            // at progress 0 is shown, and the download runs on the network executor and reports
            // through that dialog.
            AppExecutors.getInstance().networkIO().execute(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AppUpdateInfo appUpdateInfo = AboutAppUpdateManager.getInstance().getAppUpdate();
                            if (appUpdateInfo == null) {
                                Log.d("testt", "appUpdateInfo == null");
                                return;
                            }

                            if (UpdateApkUtil.checkHasDownload(context, appUpdateInfo.getPackageVersion())) {
                                UpdateApkUtil.checkIsAndroidO(context);
                            } else {
                                final UpdateDialog dialog = new UpdateDialog(context)
                                        .builder()
                                        .setMsg(appUpdateInfo.getUpdateContent())
                                        .setVersion("最新版本:V" + appUpdateInfo.getPackageVersion())
                                        .setCancelable(false)
                                        .setSize("版本大小:" + appUpdateInfo.getAppSize());

                                dialog.showProcess(true);
                                dialog.setProgress(0);
                                dialog.startDownload();

                                dialog.show();
                                AppExecutors.getInstance().networkIO().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        UpdateApkUtil.downloadApk(context, dialog, appUpdateInfo.getAppUrl());
                                    }
                                });
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Evaluates "typeof name === 'function'" in the page. evaluateJavascript delivers the result
     * JSON-encoded on the UI thread, so a boolean arrives as the text true or false, and only
     * "true" counts. The name is inserted unchanged, so callers pass a plain identifier and
     * continue their work inside the callback.
     */
    protected void jsFunctionExist(String js, final CheckJsFunctionCallBack callBack) {
        binding.webview.evaluateJavascript(String.format("typeof %s === 'function'", js), new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                Log.d("testt", "jsFunctionExist value = " + s);
                callBack.jsJsFunctionExist("true".equals(s));
            }
        });
    }

    /**
     * Receives the result of the jsFunctionExist check.
     */
    public interface CheckJsFunctionCallBack {
        void jsJsFunctionExist(boolean hasFunction);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Share SDK results are forwarded only once a share dialog has been built, that is, once
        // shareHelper is set.
        if (shareHelper != null) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }

        Log.d("testt", "resultCode = " + resultCode);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The share action is inflated only when hasShareMenu is true; otherwise the menu is
        // cleared.
        if (!hasShareMenu()) {
            menu.clear();
        } else {
            getMenuInflater().inflate(com.midarel.module.base.R.menu.toolbar_share_black_menu, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == com.midarel.module.base.R.id.action_share) {
            // If the page defines sendShareEvent, sharing is left to the page. Otherwise the
            // native dialog opens with the current shareInfo and no JSON.
            jsFunctionExist("sendShareEvent", new CheckJsFunctionCallBack() {
                @Override
                public void jsJsFunctionExist(boolean hasFunction) {
                    if (hasFunction == false) {
                        initShareInfo();
                        showShareDialog(null);
                    } else {
                        binding.webview.loadUrl("javascript:sendShareEvent()");
                    }
                }
            });
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Does nothing without shareInfo. Otherwise it logs a social_share event with the share type
     * as screen_name, builds a new ShareHelper and opens the default dialog.
     */
    public void showShareDialog(String json) {
        if (shareInfo == null) {
            return;
        }

        UMTracker.sendEvent(context, "social_share", "screen_name", shareInfo.getShareType());

        initShareHelper(json);
        shareHelper.showShareDialog();
    }

    /**
     * 定制type
     */
    public void showShareDialogWidhType(final StandardShareDialog.ShareType type, String json, final ShareHelper.ShareHelperListener shareHelperListener) {
        if (shareInfo == null) {
            return;
        }

        UMTracker.sendEvent(context, "social_share", "screen_name", shareInfo.getShareType());

        initShareHelper(json);

        // A null listener leaves the newly built helper without one.
        if (shareHelperListener != null) {
            shareHelper.setListener(shareHelperListener);
        }

        shareHelper.showShareDialogWithType(type);
    }

    /**
     * A non-zero local image resource takes precedence over the image URL. The page JSON, which
     * may be null, is attached to the helper as well.
     */
    private void initShareHelper(String json) {
        if (shareInfo.getShareImgSrc() != 0) {
            shareHelper = new ShareHelper(this,
                    shareInfo.getShareTitle(),
                    shareInfo.getShareDesc(),
                    shareInfo.getShareImgSrc(),
                    shareInfo.getShareUrl(),
                    shareInfo.getShareType()
            );
        } else {
            shareHelper = new ShareHelper(this,
                    shareInfo.getShareTitle(),
                    shareInfo.getShareDesc(),
                    shareInfo.getShareImgUrl(),
                    shareInfo.getShareUrl(),
                    shareInfo.getShareType()
            );
        }
        shareHelper.setJson(json);
    }

    /**
     * Normalises shareInfo in place. Running it again gives the same result, because the trimmed
     * description stays the same and the fc= check stops the parameters from being appended twice.
     */
    protected void initShareInfo() {
        if (shareInfo == null) {
            return;
        }
        String shareDesc;
        if (StringUtil.isBlank(shareInfo.getShareDesc())) {
            shareDesc = "";
        } else {
            shareDesc = shareInfo.getShareDesc();
        }
        // Descriptions longer than 20 characters keep their first 20 characters plus "...". A
        // 25-character text becomes 23 characters, while a 20-character text is left as is.
        shareDesc = shareDesc.length() > 20 ? shareDesc.substring(0, 20) + "..." : shareDesc;
        shareInfo.setShareDesc(shareDesc);


        if (StringUtil.isBlank(shareInfo.getShareType())) {
            shareInfo.setShareType("web分享");
        }

        // Without a share link, the current page URL is used with f and fc appended. For example,
        // /p becomes /p?f=A&fc=B, and /p?id=1 becomes /p?id=1&f=A&fc=B. A link that already
        // contains fc= is kept unchanged.
        if (TextUtils.isEmpty(shareInfo.getShareUrl())) {//如果分享链接为空，使用当前页面地址
            // When the WebView reports a URL, this.url is also overwritten with it, so later reads
            // of url see the page actually shown.
            if (!TextUtils.isEmpty(binding.webview.getUrl())) {
                this.url = binding.webview.getUrl();
            }
            String url = this.url;
            if (url.contains("?")) {
                url += "&f=" + NetConstManager.getNetConst().getShareRs() + "&fc=" + NetConstManager.getNetConst().getAppRs();
            } else {
                url += "?f=" + NetConstManager.getNetConst().getShareRs() + "&fc=" + NetConstManager.getNetConst().getAppRs();
            }
            shareInfo.setShareUrl(url);
        } else if (!shareInfo.getShareUrl().contains("fc=")) {
            String url = shareInfo.getShareUrl();
            if (url.contains("?")) {
                url += "&f=" + NetConstManager.getNetConst().getShareRs() + "&fc=" + NetConstManager.getNetConst().getAppRs();
            } else {
                url += "?f=" + NetConstManager.getNetConst().getShareRs() + "&fc=" + NetConstManager.getNetConst().getAppRs();
            }
            shareInfo.setShareUrl(url);
        }
        // The default icon URL is used only when there is neither an image URL nor a local image
        // resource.
        if (StringUtil.isBlank(shareInfo.getShareImgUrl()) && shareInfo.getShareImgSrc() == 0) {//如果分享的图标 为空
            String imgUrl = NetConstManager.getNetConst().getShareIconUrl();
            shareInfo.setShareImgUrl(imgUrl);
        }

        if (TextUtils.isEmpty(shareInfo.getShareTitle())) {
            // A missing title falls back to the text in the toolbar's middle title view.
            shareInfo.setShareTitle(binding.myToolbar.toolbarMidTv.getText().toString());
        }
    }

    @Override
    public void refreshUrl(String url) {
        // After the base call, the share link is rebuilt from this.url with f and fc appended,
        // replacing any link the page set. Without shareInfo nothing changes.
        super.refreshUrl(url);
        if (shareInfo != null) {
            String shareUrl = this.url;
            if (shareUrl.contains("?")) {
                shareUrl += "&f=" + NetConstManager.getNetConst().getShareRs() + "&fc=" + NetConstManager.getNetConst().getAppRs();
            } else {
                shareUrl += "?f=" + NetConstManager.getNetConst().getShareRs() + "&fc=" + NetConstManager.getNetConst().getAppRs();
            }
            shareInfo.setShareUrl(shareUrl);
        }
    }

    protected boolean hasShareMenu() {
        return (eduHasShare && shareInfo != null);
    }

    @Override
    public boolean isTracker() {
        return isTracker;
    }

    @Override
    public String getTrackerName() {
        return trackerName;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Subscribe()
    public void onScoreShareEvent(final ScoreInterceptor.ScoreShareEvent event) {
        // Reacts only to events whose rule code is exactly "013" and whose json is non-empty.
        if (event == null || TextUtils.isEmpty(event.ruleCode) || !"013".equals(event.ruleCode)) {
            return;
        }
        if (TextUtils.isEmpty(event.json)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The event JSON gains a shareType key and is passed whole to the page's
                // shareResult as a single-quoted string.
                JSONObject jsonObject = JSON.parseObject(event.json);
                jsonObject.put("shareType", event.shareType);
                binding.webview.loadUrl(String.format("javascript:shareResult('%s')", jsonObject.toJSONString()));
            }
        });
    }

    /**
     * Fastjson target for setStatusBarColor. Gradients use either the left/right pair or the
     * top/bottom pair, and textColor chooses the status-bar text mode.
     */
    public static class FLStatusBarBg {

        /**
         * {"left":"#137ff9","right":"#00ffff","top":"","bottom":"","textColor":"light"}
         */

        private String top;

        private String bottom;

        private String left;

        private String right;

        private String textColor;

        public String getTop() {
            return top;
        }

        public void setTop(String top) {
            this.top = top;
        }

        public String getBottom() {
            return bottom;
        }

        public void setBottom(String bottom) {
            this.bottom = bottom;
        }

        public String getLeft() {
            return left;
        }

        public void setLeft(String left) {
            this.left = left;
        }

        public String getRight() {
            return right;
        }

        public void setRight(String right) {
            this.right = right;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        /**
         * Only the exact value "light" counts, so a missing textColor means dark text.
         */
        public boolean isLight() {
            return "light".equals(textColor);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The lifecycle overrides place PageManger begin and end marks around each super call, so
        // every traced span covers the base activity's work. LaunchManager records entry points
        // before the super call.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        // This is the only LaunchManager trace passed false, and it is recorded after the onResume
        // end mark.
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop() {

        // onStop and onRestart only record the LaunchManager point, without PageManger marks.
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }
}
