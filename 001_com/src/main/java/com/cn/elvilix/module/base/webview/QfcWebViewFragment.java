/*
 * Hosts a web page inside the shared title web-view fragment and bridges it to native features.
 * initData gathers request headers, share info and tracking flags from the arguments. loadUrl,
 * initUserAgent and initWebViewCookie then shape each request with those headers, a tagged user
 * agent and session cookies. Page script reaches native code through QfcJsCallClass, registered as
 * msAndroid, which hops to the UI thread to read the clipboard, return user info, open shares,
 * route, dial or save images, and answers by loading javascript: URLs into the same web view.
 * Share state lives in the shareInfo field: initShareInfo normalises it before a dialog is built,
 * and refreshUrl rewrites its URL when the page URL changes.
 */
package com.cn.elvilix.module.base.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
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
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.google.zxing.ClipboardInterface;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.SimpleTitleWebViewFragment;
import com.midarel.lib.ui.base.webview.model.H5UserTransInfo;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.SaveUtils;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.module.base.R;
import com.midarel.uilib.view.widget.StandardShareDialog;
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
import java.util.HashMap;

public class QfcWebViewFragment extends SimpleTitleWebViewFragment {

    /**
     * Argument key under which initData reads a Parcelable ShareInfo.
     */
    public static final String BUNDLE_KEY_SHARE_INFO = "shareInfo";

    /**
     * Headers sent with every loadUrl call; they are created in initData, so loadUrl relies on
     * initData having run first.
     */
    protected HashMap<String, String> extraHeaders;
    /**
     * Current share payload. While it is null the share menu is hidden and both share dialog
     * methods return early. goShare and goShareV2 replace it wholesale.
     */
    protected ShareInfo shareInfo;
    /**
     * Built only when a share dialog is shown; its non-null state also gates forwarding activity
     * results to UMShareAPI.
     */
    private ShareHelper shareHelper;
    /**
     * Read from the "isTracker" argument and false when that argument is absent; returned by
     * isTracker().
     */
    private boolean isTracker = false;
    private String trackerName="";

    @Override
    public void initData() {
        super.initData();
        // The map is created before the arguments check, so loadUrl still gets a non-null header
        // map when the fragment has no arguments.
        extraHeaders = new HashMap<>();

        extraHeaders.put("com/elvilix/module/info", "FromAndroid");
        // The same share rs value is later appended as the f query parameter of share URLs.
        extraHeaders.put("rs", NetConstManager.getNetConst().getShareRs());
        if (getArguments() == null) {
            return;
        }
        Bundle extra = getArguments();
        if(extra!=null) {
            // May be null when no share info was passed; initShareInfo then does nothing and the
            // share menu stays hidden.
            shareInfo = extra.getParcelable(BUNDLE_KEY_SHARE_INFO);
            initShareInfo();
            // HIDEBAR is forwarded as a header only when the argument is non-blank, so an empty
            // value sends no header at all.
            if(StringUtil.isNotBlank(extra.getString("HIDEBAR"))){
                extraHeaders.put("HIDEBAR", extra.getString("HIDEBAR"));
            }
            isTracker = extra.getBoolean("isTracker",false);
            trackerName = extra.getString("trackerName","");
        }
    }

    @Override
    public void loadUrl() {
        binding.webview.loadUrl(url, extraHeaders); /// 加载带Headers的Url
    }

    @Override
    public void initUserAgent(WebSettings webSetting) {
        // Keeps the stock user agent and appends " tncApp/" plus the app rs value, so the page can
        // tell it runs inside this app.
        webSetting.setUserAgentString(webSetting.getUserAgentString() + " tncApp/" + NetConstManager.getNetConst().getAppRs());
    }

    @Override
    public void initWebViewCookie(String url) {
        super.initWebViewCookie(url);
        //同步一下cookie
        if (CacheDataManager.getInstance().getSsoSign() != null) {
            CookieManager cookieManager = CookieManager.getInstance();
            initCookieDomain("_de_fs=" + CacheDataManager.getInstance().getSsoSign(), cookieManager);
            initCookieDomain("_de_us=" + CacheDataManager.getInstance().getEncodeUserName(), cookieManager);
            // flush writes the cookies to persistent storage right away rather than waiting for
            // the periodic sync.
            CookieManager.getInstance().flush();
        }
    }

    @Override
    public void addJavascriptInterface() {
        // Every public @JavascriptInterface method of QfcJsCallClass becomes callable from page
        // script as msAndroid.methodName(...).
        binding.webview.addJavascriptInterface(new QfcJsCallClass(), "msAndroid");
    }

    /**
     * Loads the image with Glide and no view target. On success the bitmap goes to the listener;
     * on failure only a toast appears and the listener is never called.
     */
    private void urlToBitmap(final Context context, final String path, final DataResponseListener<Bitmap> dataResponseListener) {
        Glide.with(context)
                .asBitmap().load(path)
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        Toast.makeText(context, "图片加载失败！", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide continue its default handling after this
                        // listener.
                        dataResponseListener.response(resource);
                        return false;
                    }
                }).preload();
    }

    /**
     * Writes the bitmap as a quality-100 JPEG named market_ plus the current millis into
     * QfcWebViewActivity.IMG_SAVE_PATH, then also hands the same bitmap to
     * SaveUtils.saveBitmapToAlbum. Write errors are only printed, and the SaveUtils call runs
     * either way.
     */
    private void saveBitmapToAlbum(Bitmap bitmap) {
        File dir = new File(QfcWebViewActivity.IMG_SAVE_PATH);
        if (!dir.exists()) {
            // mkdirs also creates any missing parent folders.
            dir.mkdirs();
        }
        String fileName = "market_" + System.currentTimeMillis() + ".jpg";
        File dest = new File(dir, fileName);
        try (FileOutputStream output = new FileOutputStream(dest)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            output.flush();
            output.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        SaveUtils.saveBitmapToAlbum(context,bitmap);
    }

    /**
     * Expects a data-URI style "header,payload" string and decodes only the text after the first
     * comma. Blank input, or input with no comma (one part after split), returns silently without
     * calling the listener.
     */
    private void base64ToImage(String base64Str, final DataResponseListener<Bitmap> dataResponseListener) {
        if (CommonUtils.isBlank(base64Str)) {
            return;
        }

        final String[] parts = base64Str.split(",");
        if (parts.length <= 1) {
            return;
        }

        final Observable<Bitmap> bitmapObservable = Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // Base64 and bitmap decoding run on the io scheduler.
                byte[] decodedBytes = Base64.decode(parts[1], Base64.DEFAULT);
                emitter.onNext(BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length));
            }
        });

        // observeOn delivers the bitmap on the main thread, where the listener may show toasts and
        // call the web view. Errors thrown while decoding reach the second consumer and show a
        // failure toast.
        bitmapObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        dataResponseListener.response(bitmap);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Toast.makeText(context, "图片保存到相册失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * WebView invokes these methods on a background thread, not the UI thread, so most of them
     * post their work through MyApplication.runUi or runOnUiThread before touching the web view,
     * dialogs or toasts.
     */
    public class QfcJsCallClass {

        @JavascriptInterface
        public void getTextFromCutBoard() {

            MyApplication.runUi(new Runnable() {
                @Override
                public void run() {
                    CharSequence text = ClipboardInterface.getText(context);
                    if (text == null) {
                        // When the clipboard holds no text, the page still gets its callback, with
                        // an empty string.
                        binding.webview.loadUrl(String.format("javascript:getTextFromCutBoard('%s')", ""));
                    } else {
                        // pass the text as an escaped JS string literal
                        binding.webview.loadUrl(String.format("javascript:getTextFromCutBoard(%s)", JSON.toJSONString(text.toString())));
                    }
                }
            });

        }

        @JavascriptInterface
        public void getUserPersonalInfo() {
            // Filled from the cached user name and user id, then serialised with fastjson for
            // callbackGetUserInfo.
            H5UserTransInfo info = new H5UserTransInfo();
            info.setUserName(CacheDataManager.getInstance().getUserName());
            info.setAccountId(CacheDataManager.getInstance().getUserId());
            final String json = JSON.toJSONString(info);
            // pass the JSON text as an escaped JS string literal
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.webview.loadUrl(String.format("javascript:callbackGetUserInfo(%s)", JSON.toJSONString(json)));
                }
            });
        }

        @JavascriptInterface
        public void goShare(String val) {
            // Takes a JSON object with title, content, url (the image) and shareUrl, replaces
            // shareInfo, normalises it and opens the default share dialog. Blank input or input
            // that parses to null is ignored.
            final String json = val;
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (StringUtil.isBlank(json)) {
                        return;
                    }
                    JSONObject itemJson = JSON.parseObject(json);
                    if (itemJson == null) {
                        return;
                    }
                    // The previous shareInfo is discarded, so share values from the fragment
                    // arguments no longer apply after a page-triggered share.
                    shareInfo = new ShareInfo(itemJson.getString("title"), itemJson.getString("content"));
                    shareInfo.setShareImgUrl(itemJson.getString("url"));
                    shareInfo.setShareUrl(itemJson.getString("shareUrl"));
                    initShareInfo();
                    showShareDialog();
                }
            });
        }

        @JavascriptInterface
        public void goPageRoute(String projectUrl) {
            // Empty input is ignored. Otherwise the URL is wrapped in a Bundle under "url", and
            // TncUrlParseUtil decides which screen opens.
            if (TextUtils.isEmpty(projectUrl)) {
                return;
            }

            Bundle extras = new Bundle();
            extras.putString("url", projectUrl);
            TncUrlParseUtil.parseUrlAndJump(context, extras);
        }

        @JavascriptInterface
        public void telCall(final String tel) {
            MyApplication.runUi(new Runnable() {
                @Override
                public void run() {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call. NEW_TASK lets the dialer start in its own task.
                    Intent myIntentDial = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + tel));
                    myIntentDial.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(myIntentDial);
                }
            });
        }

        @JavascriptInterface
        public void goBack() {
            MyApplication.runUi(new Runnable() {
                @Override
                public void run() {
                    // Runs the same back handling the fragment uses for its own navigation.
                    QfcWebViewFragment.this.onNavigationBack();
                }
            });
        }

        @JavascriptInterface
        public void goShareV2(String val) {
            // Like goShare, but also parses the nested "shareType" string into a
            // StandardShareDialog.ShareType and opens the typed dialog. Its listener turns
            // QR-code, save-image and poster taps into calls to the page functions createQrCode,
            // saveImg and createPoster.
            final String json = val;
            MyApplication.runUi(new Runnable() {
                @Override
                public void run() {
                    if (StringUtil.isBlank(json)) {
                        return;
                    }
                    JSONObject itemJson = JSON.parseObject(json);
                    if (itemJson == null) {
                        return;
                    }
                    shareInfo = new ShareInfo(itemJson.getString("title"), itemJson.getString("content"));
                    shareInfo.setShareImgUrl(itemJson.getString("url"));
                    shareInfo.setShareUrl(itemJson.getString("shareUrl"));
                    StandardShareDialog.ShareType shareType = JSONObject.parseObject(itemJson.getString("shareType"), StandardShareDialog.ShareType.class);
                    initShareInfo();
                    showShareDialogWidhType(shareType, new ShareHelper.ShareHelperListener() {
                        @Override
                        public void onQrCodeClick() {
                            // Each tap posts to the UI thread, so loadUrl runs there whichever
                            // thread the listener fires on.
                            MyApplication.runUi(new Runnable() {
                                @Override
                                public void run() {
                                    binding.webview.loadUrl("javascript:createQrCode()");

                                }
                            });
                        }

                        @Override
                        public void onSaveImgClick() {
                            MyApplication.runUi(new Runnable() {
                                @Override
                                public void run() {
                                    binding.webview.loadUrl("javascript:saveImg()");
                                }
                            });

                        }

                        @Override
                        public void onPosterClick() {
                            MyApplication.runUi(new Runnable() {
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

        @JavascriptInterface
        public void save2LocalByBase64(final String base64) {
            MyApplication.runUi(new Runnable() {
                @Override
                public void run() {
                    RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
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
                    }, CommonUtils.getImagePermissionSimple());

                }
            });
        }

        @JavascriptInterface
        public void save2LocalByUrl(final String url) {
            MyApplication.runUi(new Runnable() {
                @Override
                public void run() {
                    RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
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
                    }, CommonUtils.getImagePermissionSimple());

                }
            });
        }

    }

    /**
     * Needs shareInfo to be set. Logs a social_share event, rebuilds shareHelper from the current
     * shareInfo, attaches the optional listener, and shows the dialog for shareType.
     */
    public void showShareDialogWidhType(StandardShareDialog.ShareType shareType, ShareHelper.ShareHelperListener listener) {
        if (shareInfo == null) {
            return;
        }
        UMTracker.sendEvent(context, "social_share", "screen_name", shareInfo.getShareType());
        initShareHelper();
        if (listener != null) {
            shareHelper.setListener(listener);
        }
        shareHelper.showShareDialogWithType(shareType);
    }

    private void initShareHelper() {
        // A non-zero image resource id takes priority over the image URL; zero means no local
        // image.
        if (shareInfo.getShareImgSrc() != 0) {
            shareHelper = new ShareHelper(context, shareInfo.getShareTitle(), shareInfo.getShareDesc(), shareInfo.getShareImgSrc(), shareInfo.getShareUrl(), shareInfo.getShareType());
        } else {
            shareHelper = new ShareHelper(context, shareInfo.getShareTitle(), shareInfo.getShareDesc(), shareInfo.getShareImgUrl(), shareInfo.getShareUrl(), shareInfo.getShareType());
        }
    }

    @Override
    public void onNavigationBack() {
        super.onNavigationBack();
    }

    public void initCookieDomain(String cookieStrForMe, CookieManager cookieManager) {
        // Each cookie string is set once per parent domain with Path=/, so every subdomain and
        // path under it receives it. For example, one sign cookie leads to three setCookie calls.
        cookieManager.setCookie(".elvilix.com.cn", cookieStrForMe + "; Domain=.elvilix.com.cn; Path=/");

        cookieManager.setCookie(".qfc.cn", cookieStrForMe + "; Domain=.qfc.cn; Path=/");

        cookieManager.setCookie(".yifangjia.com", cookieStrForMe + "; Domain=.yifangjia.com; Path=/");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed to UMShareAPI only after a share dialog has built shareHelper.
        if (shareHelper != null) {
            UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Clears the menu when hasShareMenu is false and otherwise inflates the share menu; the host
     * activity's onCreateOptionsMenu then adds its own items and supplies the return value.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        if (!hasShareMenu()) {
            menu.clear();
        } else {
            context.getMenuInflater().inflate(R.menu.toolbar_share_black_menu, menu);
        }
        return context.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            // If the page defines sendShareEvent, the page handles the share itself. Otherwise the
            // native dialog opens with the normalised shareInfo.
            jsFunctionExist("sendShareEvent", new QfcWebViewActivity.CheckJsFunctionCallBack() {
                @Override
                public void jsJsFunctionExist(boolean isExist) {
                    if (!isExist) {
                        initShareInfo();
                        showShareDialog();
                    } else {
                        binding.webview.loadUrl("javascript:sendShareEvent()");
                    }
                }
            });
        }
        // Falls through to the parent and returns its value, even after handling the share item.
        return super.onOptionsItemSelected(item);
    }

    protected void jsFunctionExist(String method, final QfcWebViewActivity.CheckJsFunctionCallBack checkJsFunctionCallBack) {
        // evaluateJavascript returns the result JSON-encoded, so a boolean true arrives as the
        // text "true". Any other value, including "false" for an undefined name, counts as absent.
        // The callback runs asynchronously.
        binding.webview.evaluateJavascript(String.format("typeof %s === 'function'", method), new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("testt", "jsFunctionExist value = " + value);
                checkJsFunctionCallBack.jsJsFunctionExist("true".equals(value));
            }
        });
    }

    public void showShareDialog() {
        // Same guard and tracking event as showShareDialogWidhType, but it shows the untyped
        // dialog with no listener. It does not call initShareInfo itself; callers run it first.
        if (shareInfo == null) {
            return;
        }
        UMTracker.sendEvent(context, "social_share", "screen_name", shareInfo.getShareType());
        if (shareInfo.getShareImgSrc() != 0) {
            shareHelper = new ShareHelper(context, shareInfo.getShareTitle(), shareInfo.getShareDesc(), shareInfo.getShareImgSrc(), shareInfo.getShareUrl(), shareInfo.getShareType());
        } else {
            shareHelper = new ShareHelper(context, shareInfo.getShareTitle(), shareInfo.getShareDesc(), shareInfo.getShareImgUrl(), shareInfo.getShareUrl(), shareInfo.getShareType());
        }
        shareHelper.showShareDialog();
    }

    protected void initShareInfo() {
        // Normalises shareInfo in place before display. Repeated calls don't append the tracking
        // pair twice, because a share URL that already contains it is left alone.
        if (shareInfo == null) {
            return;
        }
        String desc = "";
        if (StringUtil.isBlank(shareInfo.getShareDesc())) {
            desc = "";
        } else {
            desc = shareInfo.getShareDesc();
        }
        // Descriptions longer than 20 chars are cut to 20 plus "...". For example, a 25-character
        // text becomes 23 characters; a blank one becomes "".
        if (desc.length() > 20) {
            desc = desc.substring(0, 20) + "...";
        }
        shareInfo.setShareDesc(desc);
        if (StringUtil.isBlank(shareInfo.getShareType())) {
            shareInfo.setShareType("web分享");
        }

        // Without a share URL, the current page URL is used, and it also overwrites the fragment's
        // url field. The pair f=shareRs&fc=appRs is joined with "&" when the URL already has a
        // "?", otherwise with "?". For example, "/p?id=3" becomes "/p?id=3&f=shareRs&fc=appRs".
        if(TextUtils.isEmpty(shareInfo.getShareUrl())){
            url=binding.webview.getUrl();
            String path;
            if (url.contains("?")) {
                path = url + "&f=" + NetConstManager.getNetConst().getShareRs() + "&fc=" + NetConstManager.getNetConst().getAppRs();
            } else {
                path = url + "?f=" + NetConstManager.getNetConst().getShareRs() + "&fc=" + NetConstManager.getNetConst().getAppRs();
            }
            shareInfo.setShareUrl(path);
        }else if (!shareInfo.getShareUrl().contains("f=" + NetConstManager.getNetConst().getShareRs() + "&fc=" + NetConstManager.getNetConst().getAppRs())){
            String path;
            if (shareInfo.getShareUrl().contains("?")) {
                path = shareInfo.getShareUrl() + "&f=" + NetConstManager.getNetConst().getShareRs() + "&fc=" + NetConstManager.getNetConst().getAppRs();
            } else {
                path = shareInfo.getShareUrl() + "?f=" + NetConstManager.getNetConst().getShareRs() + "&fc=" + NetConstManager.getNetConst().getAppRs();
            }
            shareInfo.setShareUrl(path);
        }
        // Falls back to the configured share icon URL only when neither an image URL nor a
        // resource id is set.
        if (StringUtil.isBlank(shareInfo.getShareImgUrl()) && shareInfo.getShareImgSrc()==0) {
            String shareIconUrl = NetConstManager.getNetConst().getShareIconUrl();
            shareInfo.setShareImgUrl(shareIconUrl);
        }
        // Title fallback order is the given share title, then the fragment's title field, then the
        // toolbar's middle text.
        if ( TextUtils.isEmpty(shareInfo.getShareTitle()) && title != null) {
            shareInfo.setShareTitle(title);
        }
        if ( TextUtils.isEmpty(shareInfo.getShareTitle())) {
            shareInfo.setShareTitle(binding.myToolbar.toolbarMidTv.getText().toString());
        }
    }

    @Override
    public void refreshUrl(String url) {
        // After the parent updates this.url, the share URL is rebuilt from it with the tracking
        // pair, replacing any share URL the page had supplied. This happens only when shareInfo
        // exists.
        super.refreshUrl(url);
        if (shareInfo != null) {
            String path;
            if (this.url.contains("?")) {
                path = this.url + "&f=" + NetConstManager.getNetConst().getShareRs() + "&fc=" + NetConstManager.getNetConst().getAppRs();
            } else {
                path = this.url + "?f=" + NetConstManager.getNetConst().getShareRs() + "&fc=" + NetConstManager.getNetConst().getAppRs();
            }
            shareInfo.setShareUrl(path);
        }
    }

    protected boolean hasShareMenu() {
        // Decides in onCreateOptionsMenu whether the share menu is inflated; subclasses may
        // override it.
        return shareInfo != null;
    }

    @Override
    public boolean isTracker() {
        return isTracker;
    }

    @Override
    public String getTrackerName() {
        return trackerName;
    }
}
