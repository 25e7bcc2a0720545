/*
 * Hosts an exhibition web page in a WebView and connects it to native features such as chat,
 * sharing, dialing and saving images. onCreate reads the route and start URL from the intent
 * extras, configures the WebView, writes session cookies, then asks for a JWT; only a non-blank
 * token stores it, loads the page and starts the personal-info and contact-list requests.
 * Navigation stays inside the WebView only for hosts accepted by isTrustedHost, and other pages go
 * to an external viewer. The page calls native code through JsCallClass, registered as
 * "msAndroid", and native code replies by running JavaScript callbacks through loadUrl. File picks
 * started by the page through webViewHandler come back in onActivityResult, which hands the
 * pending callback a value or null.
 */
package com.midarel.exhibition.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.midarel.exhibition.R;
import com.midarel.exhibition.kit.ExhibitionIMChatUtil;
import com.midarel.exhibition.manager.ExhibitionInfoManager;
import com.midarel.exhibition.manager.ExhibitionLiveManager;
import com.midarel.exhibition.model.ExhibitionJwtInfo;
import com.midarel.exhibition.model.ExhibitionLiveInfoParam;
import com.midarel.exhibition.model.ExhibitionNimInfo;
import com.midarel.exhibition.model.ExhibitionUserInfo;
import com.midarel.exhibition.model.LiveRecordInfo;
import com.midarel.exhibition.retrofit.subject.ExhibitionListSubject;
import com.midarel.exhibition.ui.chat.ExhibitionRecentContactsActivity;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.UMTrackerActivity;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.webview.DefaultWebChromeClient;
import com.midarel.lib.ui.widget.webview.WebViewHandler;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageCompressHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FileSizeUtil;
import com.midarel.lib.utils.SaveUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.util.common.StringUtil;
import com.midarel.util.permission.RxPermissionUtil;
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
import java.util.ArrayList;
import java.util.List;

public class ExhibitionWebViewActivity extends UMTrackerActivity {

    private WebView webView;
    /**
     * Static, so it is computed once when the class is initialized, and MyApplication.app() must
     * already be usable then; saveBitmapToAlbum writes its JPEG files under this folder.
     */
    public static final String IMG_SAVE_PATH = MyApplication.app().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/QFC_EXHIBITION/";
    /**
     * Route name from the intent extras; only "exhibitionDetail" gets special handling in
     * onCreate.
     */
    private String exhibitionRoute;
    /**
     * Read from shared preferences under "exhibitionId", not from the intent; the bridge methods
     * read that preference again themselves, so this copy is only used by the route check.
     */
    private String exhibitionId;
    /**
     * Starts as the "url" extra and is replaced by every navigation that stays inside the WebView;
     * the JWT success callback in onCreate loads whatever value it holds at that moment.
     */
    private String url;
    /** Host of the page this screen was opened with; it and the cookie's hosts load here, beside the bridge. */
    private String trustedHost;
    /**
     * Stays null until the page asks to share; onActivityResult forwards results to UMShareAPI
     * only once it is set.
     */
    private ShareHelper shareHelper;
    private String TAG = ExhibitionWebViewActivity.class.getSimpleName();
    /**
     * Assigned in onCreate and used by the callbacks and helpers below, which therefore must not
     * run before onCreate.
     */
    private Context context;
    /**
     * Captured once when the activity object is built; getExhibitionJwt uses this copy, while
     * onCreate and setWebViewCookie read the cache again.
     */
    private String ssoSign = CacheDataManager.getInstance().getSsoSign();
    /**
     * Holds the page's pending file-chooser callbacks: mUploadMessage takes one Uri and
     * mUploadMessageLarge takes a Uri array. PHOTO_REQUEST is a compile-time constant, so using it
     * here before its declaration is legal.
     */
    private WebViewHandler webViewHandler = new WebViewHandler(ExhibitionWebViewActivity.this, PHOTO_REQUEST);
    private static final int PHOTO_REQUEST = 100;
    public static final int VIDEO_REQUEST = 101;

    public static boolean isStartLiveOrRecord = false;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareHelper != null) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
        //默认图片
        if (requestCode == PHOTO_REQUEST && resultCode == RESULT_OK) {
            // Neither callback is pending, so there is no page request to answer.
            if (webViewHandler.mUploadMessage == null && webViewHandler.mUploadMessageLarge == null) {
                return;
            }
            // A null or empty pick list is answered with null, the same as a cancel.
            ArrayList<String> strings = ChooseImageHelper.onActivityResult(ExhibitionWebViewActivity.this, data, requestCode);
            if (strings == null || strings.isEmpty()) {
                answerUploadWithNull(requestCode, resultCode);
                return;
            }
            // The array callback is tried first; with only the single-Uri callback, just the first
            // picked file is delivered, after compression.
            if (webViewHandler.mUploadMessageLarge != null) {
                onActivityResultAboveL(requestCode, resultCode, strings);  // 5.0
            } else if (webViewHandler.mUploadMessage != null) {
                File compressedFile = ImageCompressHelper.getCompressedFile(context, new File(strings.get(0)));
                Uri uri = Uri.fromFile(compressedFile);
                webViewHandler.mUploadMessage.onReceiveValue(uri);   // 5.0之前
            }
        } else if (requestCode == VIDEO_REQUEST && resultCode == RESULT_OK) {
            if (webViewHandler.mUploadMessage == null && webViewHandler.mUploadMessageLarge == null) {
                return;
            }
            // Video picks are read through Matisse instead of ChooseImageHelper.
            List<String> strings = com.zhihu.matisse.Matisse.obtainPathResult(data);
            for (String path : strings) {
                // One oversized file rejects the whole pick: choosing two videos where the second
                // reports 120 shows the toast, answers null and returns, so the first video is not
                // delivered either.
                double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(path, 3);
                if (fileOrFilesSize > 100) {
                    ToastUtil.showToast("视频最大不能超过100M~");
                    answerUploadWithNull(requestCode, resultCode);
                    return;
                }
            }
            if (webViewHandler.mUploadMessageLarge != null) {
                onActivityResultAboveL(requestCode, resultCode, (ArrayList<String>) strings);  // 5.0
            } else if (webViewHandler.mUploadMessage != null) {
                // The single-Uri path passes the video through the same compression helper used
                // for images.
                File compressedFile = ImageCompressHelper.getCompressedFile(context, new File(strings.get(0)));
                Uri uri = Uri.fromFile(compressedFile);
                webViewHandler.mUploadMessage.onReceiveValue(uri);   // 5.0之前
            }
        } else if (requestCode == VIDEO_REQUEST || requestCode == PHOTO_REQUEST) {
            answerUploadWithNull(requestCode, resultCode);
        }
    }

    /** Answers the page's pending file request with no file. */
    private void answerUploadWithNull(int requestCode, int resultCode) {
        // onActivityResultAboveL with null data gives the array callback a null result.
        if (webViewHandler.mUploadMessageLarge != null) {
            onActivityResultAboveL(requestCode, resultCode, null);  // 5.0
        } else if (webViewHandler.mUploadMessage != null) {
            webViewHandler.mUploadMessage.onReceiveValue(null);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        // The status bar is styled before super.onCreate and the layout are set.
        StatusBarUtil.setTransparentAndTextBlack(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exhibition_activity_web_no_title);
        context = this;

        // Registers the video request code, so video picks from the chrome client come back as
        // VIDEO_REQUEST and reach the video branch of onActivityResult.
        webViewHandler.setFileChooserVideoResultCode(VIDEO_REQUEST);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            exhibitionRoute = bundle.getString("exhibitionRoute", "");
            // Read from preferences even when the intent carries extras.
            exhibitionId = SharedPrefsUtil.getValue(MyApplication.app(), "exhibitionId", "");
            url = bundle.getString("url", "");
            // A non-blank "id" extra marks that message as read through MessageManagerV2 with type
            // "1".
            String msg_id = bundle.getString("id", "");
            if (StringUtil.isNotBlank(msg_id)) {
                MessageManagerV2.getInstance().readMsg("1", msg_id);
            }
        }
        trustedHost = url == null ? null : Uri.parse(url).getHost();


        if (!TextUtils.isEmpty(exhibitionRoute)) {
            switch (exhibitionRoute) {
                case "exhibitionDetail": //展会详情，判断exhibitionId 是不是存在
                    // A detail route needs a stored exhibition id; without one finish() is
                    // requested.
                    if (TextUtils.isEmpty(exhibitionId)) {
                        Log.e(TAG, "exhibitionId为空，抛出异常");
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }


        webView = findViewById(R.id.wv);
        WebSettings webSettings = webView.getSettings();

        // Keeps the default user agent and appends the tncApp marker with the app value from
        // NetConstManager.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " tncApp/" + NetConstManager.getNetConst().getAppRs());
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptEnabled(true);// 使Webview支持js
        webSettings.setDefaultTextEncodingName("gb2312");// 设置网页字符编码
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportMultipleWindows(true);

        //兼容模式：https页面中可加载部分http资源（如图片），不加载http脚本
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //开启DOM存储功能，能够使的web存储会话保存
        webSettings.setDomStorageEnabled(true);

        // The chrome client receives the page's file-chooser requests and stores their callbacks
        // in webViewHandler.
        webView.setWebChromeClient(new DefaultWebChromeClient(this, webViewHandler));
        webView.setWebViewClient(new WebViewClient() {

            public void onReceivedSslErrTor(WebView view, SslErrorHandler handler, SslError error) {

                handler.proceed();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String newUrl) {
                // Schemes without a host, such as tel: links, fail the check and are handed to an
                // external app too.
                if (!isTrustedHost(newUrl)) {
                    // a page elsewhere opens outside the app, away from the bridge and the token
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(newUrl)));
                    } catch (ActivityNotFoundException e) {
                        // No app handles the link; it is dropped, and it is not loaded here
                        // either.
                        e.printStackTrace();
                    }
                    return true;
                }
                url = newUrl;
                view.loadUrl(newUrl);
                return true;
            }
        });


        // Runs before the bridge is added, so only the named interfaces are removed and
        // "msAndroid" stays.
        addSecureJS(webView);

        webView.addJavascriptInterface(new JsCallClass(), "msAndroid");

        // Cookies are written before the JWT request and the first page load, so that load already
        // carries them.
        setWebViewCookie();

        // The page loads only after the token call succeeds with a non-blank token. A null info or
        // blank token leaves the screen open with nothing loaded, while a failure or error closes
        // the screen.
        ExhibitionInfoManager.getInstance().getJwtInfo(context, CacheDataManager.getInstance().getSsoSign(), new ServerResponseListener<ExhibitionJwtInfo>() {
            @Override
            public void onSuccess(ExhibitionJwtInfo exhibitionJwtInfo) {
                if (exhibitionJwtInfo != null) {
                    String jwt = exhibitionJwtInfo.getAccess_token();
                    if (!StringUtil.isBlank(jwt)) {
                        //静默登录成功
                        SharedPrefsUtil.putValue(MyApplication.app(), "token", jwt);
                        webView.loadUrl(url);//开始加载H5页面
                        getPersonalInfo();

                        initVipAndServiceListName();//加载VIP和专家列表
                    }
                }
            }

            @Override
            public void onFailed(String errorCode, String message) {
                finish();
            }

            @Override
            public void onError() {
                finish();
            }
        });
    }


    private boolean isTrustedHost(String pageUrl) {
        // The host must equal the start page's host exactly, or be the fixed exhibition domain or
        // one of its subdomains. The leading dot in the suffix test means a host that only ends in
        // the domain's letters, without a dot before them, is not accepted. A null host is never
        // accepted.
        String host = Uri.parse(pageUrl).getHost();
        return host != null && (host.equals(trustedHost)
                || host.equals("exhibition-host.example") || host.endsWith(".exhibition-host.example"));
    }

    private void getPersonalInfo() {
        //先拿一遍个人信息，其实没干啥
        ExhibitionInfoManager.getInstance().getPersonalInfo(context, new ServerResponseListener<ExhibitionUserInfo>() {
            @Override
            public void onSuccess(ExhibitionUserInfo exhibitionUserInfo) {

            }

            @Override
            public void onFailed(String errorCode, String message) {

            }

            @Override
            public void onError() {

            }
        }, false);
    }

    /**
     * <p>
     * 说明：移除部分可能导致风险的JS接口
     *
     * @param view
     */
    private void addSecureJS(WebView view) {
        if (view == null) {
            return;
        }
        try {
            // Turns off file access for this WebView and removes three interface names; any
            // exception is printed and setup continues.
            view.getSettings().setAllowFileAccess(false);
            view.removeJavascriptInterface("searchBoxJavaBridge_");
            view.removeJavascriptInterface("accessibility");
            view.removeJavascriptInterface("accessibilityTraversal");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Glide loads the image as a Bitmap with preload(), so nothing is shown. The listener gets the
     * bitmap when it is ready; on failure only a toast appears and the listener is never called.
     * Returning false in both callbacks leaves Glide's own handling in place.
     */
    private void urlToBitmap(final Context context, final String url, final DataResponseListener<Bitmap> listener) {

        Glide.with(context).asBitmap().load(url).addListener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                Toast.makeText(context, "图片加载失败！", Toast.LENGTH_SHORT).show();
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                //可以这里监控
                listener.response(resource);
                return false;
            }
        }).preload();
    }


    /**
     * Expects data-URI form, header then a comma then Base64 data, and decodes only the part after
     * the first comma. For "data:image/png;base64,AAAA" that is "AAAA". Blank input or a string
     * with no comma returns without any callback.
     */
    private void base64ToImage(final String base64, final DataResponseListener<Bitmap> listener) {
        if (CommonUtils.isBlank(base64)) {
            return;
        }
        final String[] array = base64.split(",");
        if (array.length > 1) {
            Observable.create(new ObservableOnSubscribe<Bitmap>() {
                @Override
                public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                    // Decoding runs on the io scheduler and the result is delivered on the main
                    // thread.
                    byte[] decode = Base64.decode(array[1], Base64.DEFAULT);
                    Bitmap result = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    // If BitmapFactory cannot decode the bytes it returns null; RxJava 2 turns a
                    // null onNext into an error, so the error consumer's toast appears instead of
                    // a save.
                    emitter.onNext(result);
                }
            })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap val) throws Exception {
                            listener.response(val);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Toast.makeText(context, "图片保存到相册失败", Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }


    private void saveBitmapToAlbum(final Bitmap bitmap) {
        // Creates the folder on first use; each file is named market_ plus the current
        // milliseconds with a .jpg ending.
        File file = new File(IMG_SAVE_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        String name = "market_" + System.currentTimeMillis() + ".jpg";
        File imageFile = new File(file, name);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(imageFile);
            // JPEG at quality 100; write errors are only printed.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        //把图片插入到系统图库
        SaveUtils.saveBitmapToAlbum(context, bitmap);
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, ArrayList<String> data) {
        // Any other request code, or no pending array callback, returns without answering.
        if ((requestCode != PHOTO_REQUEST && requestCode != VIDEO_REQUEST) || webViewHandler.mUploadMessageLarge == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK && data != null && !data.isEmpty()) {
            String filePath = data.get(0);
            if (filePath != null) {
                File compressedFile = ImageCompressHelper.getCompressedFile(context, new File(filePath));
                Uri uri = Uri.fromFile(compressedFile);
                results = new Uri[]{uri};
            }

        }
        webViewHandler.mUploadMessageLarge.onReceiveValue(results);
    }


    private void goRecord(String liveId) {
        // Asks for the replay record and copies its fields into an ExhibitionLiveInfoParam, which
        // is then logged as JSON. Both compId and id come from the member extension id; failures
        // and errors are ignored.
        ExhibitionLiveManager.getInstance().getLiveRecordInfo(context, liveId, new ServerResponseListener<LiveRecordInfo>() {
            @Override
            public void onSuccess(LiveRecordInfo liveRecordInfo) {
                ExhibitionLiveInfoParam param = new ExhibitionLiveInfoParam();
                param.setIconUrl(liveRecordInfo.getComp_logo());
                param.setRoomId(liveRecordInfo.getYx_zb_room_id());
                param.setRoomName(liveRecordInfo.getComp_name());
                param.setCompId(liveRecordInfo.getMember_extension_id());
                param.setId(liveRecordInfo.getMember_extension_id());
                param.setLiveTitle(liveRecordInfo.getLive_topic());
                param.setLiveImg(liveRecordInfo.getLive_image());
                param.setLiveId(liveRecordInfo.getLiveid());
                param.setLiveInfo(liveRecordInfo.getLive_summary());
                param.setIsLand(liveRecordInfo.getHz_flag());
                param.setAccid(liveRecordInfo.getMember_accid());
                param.setIsFav(liveRecordInfo.getIs_fav());
                param.setIsRecordLiving(liveRecordInfo.getIslive());
                Log.d("test", "goRecord param  = " + JSONObject.toJSON(param));
            }

            @Override
            public void onFailed(String errorCode, String message) {

            }

            @Override
            public void onError() {

            }
        });
    }


    @Override
    public void onBackPressed() {
        Log.d("test", "web onBackPressed = " + webView.canGoBack());

        if (webView.canGoBack()) {

            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Starts two independent requests, service staff and VIP accounts. Each success collects the
     * yx account ids of its list and asks NimUIKit's user info provider for them; failures are
     * ignored, and the two may finish in either order.
     */
    private void initVipAndServiceListName() {

        ExhibitionInfoManager.getInstance().getLiveServiceList(MyApplication.app(), new ServerResponseListener<ExhibitionListSubject<ExhibitionNimInfo>>() {
            @Override
            public void onSuccess(ExhibitionListSubject<ExhibitionNimInfo> exhibitionNimInfoExhibitionListSubject) {

                ArrayList<String> needNetList = new ArrayList<>();
                for (int i = 0; i < exhibitionNimInfoExhibitionListSubject.getList().size(); i++) {
                    ExhibitionNimInfo exhibitionNimInfo = exhibitionNimInfoExhibitionListSubject.getList().get(i);
                    String yx_account = exhibitionNimInfo.getYx_accid();
                    needNetList.add(yx_account);
                }
                NimUIKit.getUserInfoProvider().getUserInfo(needNetList);
            }

            @Override
            public void onFailed(String errorCode, String message) {

            }

            @Override
            public void onError() {

            }
        });


        ExhibitionInfoManager.getInstance().getLiveVipList(MyApplication.app(), new ServerResponseListener<ExhibitionListSubject<ExhibitionNimInfo>>() {
            @Override
            public void onSuccess(ExhibitionListSubject<ExhibitionNimInfo> exhibitionNimInfoExhibitionListSubject) {
                ArrayList<String> needNetList = new ArrayList<>();
                for (int i = 0; i < exhibitionNimInfoExhibitionListSubject.getList().size(); i++) {
                    ExhibitionNimInfo exhibitionNimInfo = exhibitionNimInfoExhibitionListSubject.getList().get(i);
                    String yx_account = exhibitionNimInfo.getYx_accid();
                    needNetList.add(yx_account);
                }
                NimUIKit.getUserInfoProvider().getUserInfo(needNetList);
            }

            @Override
            public void onFailed(String errorCode, String message) {

            }

            @Override
            public void onError() {

            }
        });

    }


    /**
     * 设置cookie（包括sso_sign,user信息）
     */
    public void setWebViewCookie() {
        // Without an SSO sign no cookie is written, and any cookies stored earlier stay as they
        // were.
        String sso_sign = CacheDataManager.getInstance().getSsoSign();
        if (sso_sign == null) {
            return;
        }

        CookieManager cookieManager = CookieManager.getInstance();
        // Both cookies are set on the cloud host and on the dot-prefixed domain, so every
        // subdomain gets them.
        String ssoCookie = "_de_fs=" + CacheDataManager.getInstance().getSsoSign();
        String nameCookie = "_de_us=" + CacheDataManager.getInstance().getEncodeUserName();

        Uri webUri = Uri.parse("https://cloud.exhibition-host.example");
        if (webUri != null && webUri.getHost() != null) {
            cookieManager.setCookie(webUri.getHost(), ssoCookie);
            cookieManager.setCookie(webUri.getHost(), nameCookie);
        }
        cookieManager.setCookie(".exhibition-host.example", ssoCookie);
        cookieManager.setCookie(".exhibition-host.example", nameCookie);
        // flush() makes the cookie store persist the new cookies.
        CookieManager.getInstance().flush();
    }


    /**
     * The methods the page can call as window.msAndroid. They are called on a WebView background
     * thread, so most of them post their work to the UI thread with runOnUiThread; goPageRoute
     * calls TncUrlParseUtil directly on the calling thread.
     */
    public class JsCallClass {


        @JavascriptInterface
        public void yzChatClick(String yx_accid) {
            // Opens chat with the given account inside the exhibition id stored in preferences.
            runOnUiThread(() -> {
                ExhibitionIMChatUtil.startChat(context, yx_accid, SharedPrefsUtil.getValue(MyApplication.app(), "exhibitionId", ""));
            });
        }

        //电话
        @JavascriptInterface
        public void telCall(final String number) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //开启系统拨号器
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
                    // ACTION_DIAL only opens the dialer with the number filled in; it does not
                    // place the call.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });
        }

        @JavascriptInterface
        public void yzMessageCenterClick() {
            runOnUiThread(() -> {
                // The message list opens for the exhibition id stored in preferences at the time
                // of the call.
                Bundle bundle = new Bundle();
                bundle.putString("exhibitionId", SharedPrefsUtil.getValue(MyApplication.app(), "exhibitionId", ""));
                CommonUtils.jumpTo(ExhibitionWebViewActivity.this, ExhibitionRecentContactsActivity.class, bundle);
            });
        }

        @JavascriptInterface
        public void yzBackToHomeClick() {
            runOnUiThread(() -> finish());
        }

        //展会选择切换
        @JavascriptInterface
        public void yzExihibitionSelectedClick(String exhibitionId) {
            runOnUiThread(() -> {
                SharedPrefsUtil.putValue(MyApplication.app(), "exhibitionId", exhibitionId);
                getPersonalInfo();
                initVipAndServiceListName();
            });
        }

        @JavascriptInterface
        public void yzWatchReplayClick(String liveId) {
            // Opens nothing directly; it only runs goRecord for the given live id.
            runOnUiThread(() -> goRecord(liveId));
        }


        @JavascriptInterface
        public void getUserPersonalInfo() {
            runOnUiThread(() -> {
            });
        }

        @JavascriptInterface
        public void goPageRoute(String routeUrl) {
            if (TextUtils.isEmpty(routeUrl)) {
                return;
            }
            // Hands the route URL to TncUrlParseUtil in a Bundle under "url"; an empty route is
            // ignored.
            Bundle bundle = new Bundle();
            bundle.putString("url", routeUrl);
            TncUrlParseUtil.parseUrlAndJump(context, bundle);
        }

        @JavascriptInterface
        public void yzProductBackClick() {
            runOnUiThread(() -> finish());
        }


        @JavascriptInterface
        public void getExhibitionJwt() {
            // Fetches a fresh token with the sign captured at construction. A non-blank token goes
            // to onExhibitionJwtInfoCallBackSuc inside single quotes, and every other outcome
            // calls onExhibitionJwtInfoCallBackFail.
            runOnUiThread(() -> {

                ExhibitionInfoManager.getInstance().getJwtInfo(context, ssoSign, new ServerResponseListener<ExhibitionJwtInfo>() {
                    @Override
                    public void onSuccess(ExhibitionJwtInfo exhibitionJwtInfo) {
                        if (exhibitionJwtInfo != null && !StringUtil.isBlank(exhibitionJwtInfo.getAccess_token())) {
                            String jwt = exhibitionJwtInfo.getAccess_token();
                            webView.loadUrl(String.format("javascript:onExhibitionJwtInfoCallBackSuc('%s')", jwt));
                        } else {
                            webView.loadUrl("javascript:onExhibitionJwtInfoCallBackFail()");
                        }
                    }

                    @Override
                    public void onFailed(String errorCode, String message) {
                        webView.loadUrl("javascript:onExhibitionJwtInfoCallBackFail()");
                    }

                    @Override
                    public void onError() {
                        webView.loadUrl("javascript:onExhibitionJwtInfoCallBackFail()");
                    }
                });
            });
        }

        @JavascriptInterface
        public void yzShareClick(final String json) {
            // The JSON must hold title, desc, logo and url fields. The helper is kept in the field
            // so onActivityResult can pass share results to UMShareAPI.
            runOnUiThread(() -> {
                //解析json，调用分享控件，json为分享内容结构体
                com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(json);
                shareHelper = new ShareHelper(ExhibitionWebViewActivity.this, jsonObject.getString("title"), jsonObject.getString("desc"), jsonObject.getString("logo"), jsonObject.getString("url"), "线上展会平台");
                shareHelper.setJson(json);
                shareHelper.showShareDialog();
            });
        }

        /**
         * 获取当前展会里面的未读消息数
         */
        @JavascriptInterface
        public void getYZMessageUnreadNum() {
            runOnUiThread(() -> {
                String exId = SharedPrefsUtil.getValue(MyApplication.app(), "exhibitionId", "");
                final int yzMessageUnreadNum = ExhibitionIMChatUtil.getUnreadCountByExhibition(exId);
                // The count is formatted with %s inside quotes, so the page receives a string; an
                // unread count of 3 arrives as '3'.
                webView.loadUrl(String.format("javascript:sendMessageUnreadNumCallBack('%s')", yzMessageUnreadNum));
            });
        }


        /**
         * 保存base64图片到本地相册
         */
        @JavascriptInterface
        public void save2LocalByBase64(final String base64) {
            // Asks for the image permission first; on grant the Base64 data is decoded, saved,
            // confirmed with a toast and the page's loading indicator is hidden. A denial shows a
            // toast and also hides the indicator.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RxPermissionUtil.requestPermission(ExhibitionWebViewActivity.this, new RxPermissionUtil.PermissionListener() {
                        @Override
                        public void onGrant() {
                            //权限允许
                            base64ToImage(base64, new DataResponseListener<Bitmap>() {
                                @Override
                                public void response(Bitmap bitmap) {
                                    saveBitmapToAlbum(bitmap);
                                    Toast.makeText(context, "图片保存成功～", Toast.LENGTH_SHORT).show();
                                    webView.loadUrl("javascript:hideLoading()");
                                }
                            });
                        }

                        @Override
                        public void onDeny() {
                            Toast.makeText(context, "访问相册权限被禁止！", Toast.LENGTH_SHORT).show();
                            webView.loadUrl("javascript:hideLoading()");
                        }
                    }, CommonUtils.getImagePermissionSimple());
                }
            });
        }

        /**
         * 保存网络图片到本地相册
         */
        @JavascriptInterface
        public void save2LocalByUrl(final String url) {
            // Same flow as the Base64 save, but the bitmap comes from Glide; this url parameter
            // hides the activity's url field.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RxPermissionUtil.requestPermission(ExhibitionWebViewActivity.this, new RxPermissionUtil.PermissionListener() {
                        @Override
                        public void onGrant() {
                            //权限允许
                            urlToBitmap(context, url, new DataResponseListener<Bitmap>() {
                                @Override
                                public void response(Bitmap bitmap) {
                                    saveBitmapToAlbum(bitmap);
                                    Toast.makeText(context, "图片保存成功～", Toast.LENGTH_SHORT).show();
                                    webView.loadUrl("javascript:hideLoading()");
                                }
                            });
                        }

                        @Override
                        public void onDeny() {
                            Toast.makeText(context, "访问相册权限被禁止！", Toast.LENGTH_SHORT).show();
                            webView.loadUrl("javascript:hideLoading()");
                        }
                    }, CommonUtils.getImagePermissionSimple());
                }
            });
        }

    }


}
