/*
 * Wires an Android WebView to this app and exposes a JavaScript bridge so hosted pages can call
 * native features. WebViewUtil.initWeb applies the settings, appends a user-agent token, installs
 * the supplied clients and a download listener, seeds login cookies, and registers a
 * QfcJsCallClass under the name "msAndroid". Page scripts call the bridge methods on a non-UI
 * thread, so each one that touches views or activities posts its work to the UI thread. Results go
 * back to the page by loading "javascript:" URLs that call named page functions with an escaped
 * single-quoted argument. The bridge also shares, scans QR codes, dials numbers and saves images
 * from URLs or base64 strings into the gallery.
 */
package com.cn.elvilix.module.base.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cn.elvilix.module.base.util.QRCodeUtil
import com.cn.elvilix.module.base.util.TncUrlParseUtil
import com.cn.elvilix.module.base.wb.BaseJs
import com.google.zxing.ClipboardInterface
import com.midarel.lib.application.MyApplication
import com.midarel.lib.data.CacheDataManager
import com.midarel.lib.data.NetConstManager
import com.midarel.lib.ui.base.webview.download.MyWebViewDownLoadListener
import com.midarel.lib.ui.base.webview.model.H5UserTransInfo
import com.midarel.lib.ui.base.webview.share.ShareInfo
import com.midarel.lib.ui.inter.DataResponseListener
import com.midarel.lib.util.tracker.UMTracker
import com.midarel.lib.utils.CommonUtils
import com.midarel.lib.utils.ui.ShareHelper
import com.midarel.nimbase.util.NimIMChatUtil
import com.midarel.uilib.view.widget.AlertDialog
import com.midarel.uilib.view.widget.StandardShareDialog
import com.midarel.util.common.StringUtil
import com.midarel.util.permission.RxPermissionUtil
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * Holds no instance state, and every helper lives in the companion object, so callers use it only
 * through the static initWeb.
 */
class WebViewUtil {


    companion object {


        @SuppressLint("AddJavascriptInterface")
        @JvmStatic
        fun initWeb(context: FragmentActivity, webView: WebView, webChromeClient: WebChromeClient, jsclass: QfcJsCallClass = QfcJsCallClass(context, webView), webViewClient: WebViewClient) {
            initWebViewSetting(webView.settings)
            initWebChromeClient(webView, webChromeClient)
            initWebViewDownloaderListener(webView, context)
            initWebViewCookie()
            initWebViewClient(webView, webViewClient)
            addJavascriptInterface(context, webView, jsclass)
        }

        @Suppress("DEPRECATION")
        @SuppressLint("AddJavascriptInterface", "SetJavaScriptEnabled")
        private fun initWebViewSetting(webSettings: WebSettings) {
            // The user agent is set before the other settings. Each call appends one more token,
            // so calling initWeb twice on the same WebView adds the token twice.
            initUserAgent(webSettings)
            webSettings.setSupportZoom(false)
            // JavaScript must be on for the "msAndroid" bridge and for the "javascript:" callback
            // URLs loaded by QfcJsCallClass.
            webSettings.javaScriptEnabled = true
            // 允许使用插件
            webSettings.pluginState = WebSettings.PluginState.ON
            // 设置编码格式
            webSettings.defaultTextEncodingName = "gb2312"
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.builtInZoomControls = false
            // useWideViewPort together with loadWithOverviewMode lays the page out at its viewport
            // width and zooms it out to fit the screen.
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR)
            webSettings.setSupportMultipleWindows(true)
            // mixedContentMode exists only from API 21, so older devices skip this setting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            webSettings.domStorageEnabled = true
        }

        private fun initUserAgent(webSettings: WebSettings) {
            val userAgent = webSettings.userAgentString
            // Example: a default agent "UA" and an appRs of "X" give "UA tncApp/X".
            webSettings.userAgentString = "$userAgent tncApp/${NetConstManager.getNetConst().appRs}"
        }


        private fun initWebChromeClient(webView: WebView, webChromeClient: WebChromeClient) {
            webView.webChromeClient = webChromeClient
        }


        private fun initWebViewCookie() {
            // Cookies are written only when ssoSign is non-null. Two cookies, "_de_fs" and
            // "_de_us", are each set on all three domains below.
            if (CacheDataManager.getInstance().ssoSign != null) {
                val cookieManager: CookieManager = CookieManager.getInstance()
                var cookie: String = "_de_fs=" + CacheDataManager.getInstance().ssoSign
                initCookieDomain(cookie, cookieManager)
                cookie = "_de_us=" + CacheDataManager.getInstance().encodeUserName
                initCookieDomain(cookie, cookieManager)
                // flush persists the new cookies to storage so that pages loaded right after
                // initialization send them.
                cookieManager.flush()
            }
        }


        private fun initWebViewClient(webView: WebView, webViewClient: WebViewClient) {
            webView.webViewClient = webViewClient
        }


        @SuppressLint("AddJavascriptInterface")
        private fun addJavascriptInterface(context: FragmentActivity, webView: WebView, jsclass: QfcJsCallClass) {
            // Pages reach the bridge through the global "msAndroid" object. Only members annotated
            // with @JavascriptInterface can be called from script.
            webView.addJavascriptInterface(jsclass, "msAndroid")
        }


        private fun initCookieDomain(cookie: String?, cookieManager: CookieManager) {
            // The leading dot in the Domain attribute together with Path=/ makes the browser send
            // the cookie to every subdomain and path of each of the three fixed domains.
            cookieManager.setCookie(".site-a.example", "$cookie; Domain=.site-a.example; Path=/")
            cookieManager.setCookie(".site-b.example", "$cookie; Domain=.site-b.example; Path=/")
            cookieManager.setCookie(".site-c.example", "$cookie; Domain=.site-c.example; Path=/")
        }


        private fun initWebViewDownloaderListener(webview: WebView, context: Context) {
            webview.setDownloadListener(MyWebViewDownLoadListener(context))
        }


        @SuppressLint("JavascriptInterface")
        private fun addSecureJS(webView: WebView?) {
            // Returns at once for a null WebView. Any failure while removing interfaces is only
            // printed, so it never reaches the caller.
            if (webView == null) {
                return
            }
            try {
                webView.settings.allowFileAccess = false
                webView.removeJavascriptInterface("searchBoxJavaBridge_")
                webView.removeJavascriptInterface("accessibility")
                webView.removeJavascriptInterface("accessibilityTraversal")
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Bridge object exposed to page scripts. Its annotated methods run on the WebView's JavaScript
     * thread, so view and activity work is posted with runOnUiThread or MyApplication.runUi.
     * Replies are sent by loading "javascript:fn('arg')" URLs on the same WebView.
     */
    open class QfcJsCallClass(var context: FragmentActivity, var webView: WebView) {
        /**
         * One BaseJs delegate is created per bridge instance and receives every doAppMethod call.
         */
        private val js: BaseJs = BaseJs(context, webView)

        @JavascriptInterface
        fun finishActivity() {
            context.runOnUiThread { context.finish() }
        }

        @JavascriptInterface
        fun doAppMethod(json: String?) {
            js.doAppMethod(json)
        }

        /**
         * A Unit-typed property whose getter is exposed to script as getTextFromCutBoard(). The
         * call returns nothing useful. The clipboard text arrives later through the page function
         * getTextFromCutBoard, and an empty string is sent when the clipboard holds nothing.
         */
        val textFromCutBoard: Unit
            @JavascriptInterface
            get() {

                MyApplication.runUi {
                    val `object` = ClipboardInterface.getText(context)
                    if (`object` == null) {
                        webView.loadUrl(String.format("javascript:getTextFromCutBoard('%s')", ""))
                    } else {
                        webView.loadUrl(String.format("javascript:getTextFromCutBoard('%s')", escapeJsString(`object`.toString())))
                    }
                }

            }

        @JavascriptInterface
        fun nativeBtnClickCallback(type: String) {
            // Only type "1" triggers the back action. Any other value is ignored.
            if ("1" == type) {
                context.runOnUiThread { context.onBackPressed() }
            }
        }


        @JavascriptInterface
        fun getUserPersonalInfo() {
            // The cached user name and user id are serialized with fastjson and passed to
            // callbackGetUserInfo.
            val info = H5UserTransInfo()
            info.userName = CacheDataManager.getInstance().userName
            info.accountId = CacheDataManager.getInstance().userId
            val json = JSON.toJSONString(info)
            // The JSON is escaped because it sits inside a single-quoted literal. A name such as
            // O'Neil would otherwise end the string early.
            context.runOnUiThread { webView.loadUrl(String.format("javascript:callbackGetUserInfo('%s')", escapeJsString(json))) }
        }

        @JavascriptInterface
        fun goShare(json: String?) {
            context.runOnUiThread {
                // A blank payload, or one that fastjson parses to null, ends the call silently
                // with no dialog.
                if (StringUtil.isBlank(json)) {
                    return@runOnUiThread
                }
                val jsonObject = JSON.parseObject(json) ?: return@runOnUiThread

                val shareInfo = ShareInfo(jsonObject.getString("title"), jsonObject.getString("content"))
                // The page's "url" field becomes the share image URL, while "shareUrl" is the link
                // being shared.
                shareInfo.shareImgUrl = jsonObject.getString("url")
                shareInfo.shareUrl = jsonObject.getString("shareUrl")
                initShareInfo(shareInfo)
                showShareDialog(shareInfo)
            }
        }


        @JavascriptInterface
        fun goPageRoute(pageRouterUrl: String?) {
            // Unlike most bridge methods, this one is not posted to the UI thread. A null or empty
            // URL is ignored, and any other value is handed over under the bundle key "url".
            if (TextUtils.isEmpty(pageRouterUrl)){
                return
            }
            val bundle = Bundle()
            bundle.putString("url", pageRouterUrl)
            TncUrlParseUtil.parseUrlAndJump(context,bundle)
        }

        @JavascriptInterface
        fun goImChat(accid: String?) {
            context.runOnUiThread { NimIMChatUtil.startChat(context, accid) }
        }

        @JavascriptInterface
        fun telCall(tel: String) {
            context.runOnUiThread {
                // ACTION_DIAL only opens the dialer with the number filled in and places no call.
                // NEW_TASK lets the intent start even from a non-activity context.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }

        @JavascriptInterface
        fun goBack() {
            context.runOnUiThread { this.onNavigationBack() }
        }

        @JavascriptInterface
        fun scan() {
            context.runOnUiThread {
                val permissions = RxPermissions(context)
                // With rxpermissions2, request emits a single boolean that is true only when every
                // requested permission is granted.
                permissions.request(*CommonUtils.getImageVideoPermissions()).subscribe { aBoolean ->
                    if (aBoolean) {
                        QRCodeUtil.startScan(context, 0) { activity, s, format ->
                            context.runOnUiThread {
                                // A null scan result is sent as an empty string. The scanner
                                // activity is finished after the page callback is queued.
                                webView.loadUrl(String.format("javascript:scanCallBack('%s')", escapeJsString(s ?: "")))
                                activity.finish()
                            }
                        }
                    } else {

                        AlertDialog(context).builder()
                                .setMsg("请在手机的相机权限设置中，允许示例应用访问您的相机。")
                                .setPositiveButton("好的", null).show()

                    }
                }
            }
        }


        @JavascriptInterface
        fun goShareV2(json: String?) {
            context.runOnUiThread {
                if (StringUtil.isBlank(json)) {
                    return@runOnUiThread
                }
                val jsonObject = JSON.parseObject(json) ?: return@runOnUiThread

                val shareInfo = ShareInfo(jsonObject.getString("title"), jsonObject.getString("content"))
                shareInfo.shareImgUrl = jsonObject.getString("url")
                shareInfo.shareUrl = jsonObject.getString("shareUrl")
                // The "shareType" field holds its own JSON string, which is parsed again into
                // StandardShareDialog.ShareType. GoShareV2Listener forwards the dialog's extra
                // buttons back to the page.
                val shareType = JSONObject.parseObject(jsonObject.getString("shareType"), StandardShareDialog.ShareType::class.java)
                initShareInfo(shareInfo)
                showShareDialogWithType(shareInfo, shareType, GoShareV2Listener(this))
            }
        }

        @JavascriptInterface
        fun save2LocalByBase64(base64: String?) {
            // A null or blank base64 value still triggers the permission request, and
            // base64ToImage then drops it.
            context.runOnUiThread { RxPermissionUtil.requestPermission(this.context, Base64PermissionListener(base64), *CommonUtils.getImagePermissionSimple()) }

        }

        @JavascriptInterface
        fun save2LocalByUrl(url: String?) {
            // A null URL returns before any permission prompt is shown.
            if (url == null) return
            context.runOnUiThread { RxPermissionUtil.requestPermission(this.context, UrlPermissionListener(url), *CommonUtils.getImagePermissionSimple()) }

        }

        /**
         * Expects a data-URI style value and decodes only the part after the first comma. For
         * example, "data:image/png;base64,iVBOR" splits into two pieces and "iVBOR" is decoded. A
         * value with no comma yields one piece and returns without calling the listener. Decoding
         * runs on the io scheduler, and delivery happens on the main thread. An error shows a
         * toast.
         */
        fun base64ToImage(base64: String?, listener: DataResponseListener<Bitmap>) {
            if (CommonUtils.isBlank(base64)) {
                return
            }
            // dropLastWhile removes trailing empty pieces, so a value ending in a comma, such as
            // "abc,", counts as one piece.
            val base64Arr = base64?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            if (base64Arr!!.size <= 1) {
                return
            }

            Observable.create(ObservableOnSubscribe<Bitmap> { emitter ->
                val decode = Base64.decode(base64Arr[1], Base64.DEFAULT)
                emitter.onNext(BitmapFactory.decodeByteArray(decode, 0, decode.size))

            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ listener.response(it) }) { Toast.makeText(context, "图片保存到相册失败", Toast.LENGTH_SHORT).show() }

        }

        fun saveBitmapToAlbum(bmp: Bitmap?) {
            // Files go into QfcWebViewActivity.IMG_SAVE_PATH, which is created on first use. The
            // name is "market_<current millis>.jpg", so saves made in different milliseconds never
            // collide.
            val appDir = File(QfcWebViewActivity.IMG_SAVE_PATH)
            if (!appDir.exists()) {
                appDir.mkdirs()
            }
            val fileName = "market_" + System.currentTimeMillis() + ".jpg"
            val file = File(appDir, fileName)
            try {
                // use closes the stream even when compress throws. JPEG quality 100 means the
                // least compression.
                FileOutputStream(file).use { fos ->
                    if (bmp != null) {
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    }
                    fos.flush()
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                MyApplication.runUi { Toast.makeText(MyApplication.app(), "图片保存到相册失败", Toast.LENGTH_SHORT).show() }
                return
            } catch (e: IOException) {
                e.printStackTrace()
                MyApplication.runUi { Toast.makeText(MyApplication.app(), "图片保存到相册失败", Toast.LENGTH_SHORT).show() }
                return
            }

            // 其次把文件插入到系统图库
            MediaStore.Images.Media.insertImage(MyApplication.app().contentResolver, bmp, fileName, null)
            // 最后通知图库更新
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = Uri.fromFile(file)
            MyApplication.app().sendBroadcast(intent)
        }

        fun urlToBitmap(context: Context, url: String?, listener: DataResponseListener<Bitmap>) {
            // submit() with no size loads the image at its original dimensions. The returned
            // future is not kept, so the result arrives only through BitmapRequestListener.
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .addListener(BitmapRequestListener(context, listener))
                    .submit()


        }


        /**
         * Normalizes share data in place before a dialog is shown. A description longer than 20
         * characters is cut to 20 and "..." is added, so a 25-character text becomes 23
         * characters. Missing share type, link, image and title all get defaults.
         */
        private fun initShareInfo(shareInfo: ShareInfo?) {
            if (shareInfo == null) {
                return
            }

            var content = if (StringUtil.isBlank(shareInfo.shareDesc)) "" else shareInfo.shareDesc
            if (content.length > 20) {
                content = content.substring(0, 20)
                content = "$content..."
            }
            shareInfo.shareDesc = content

            if (StringUtil.isBlank(shareInfo.shareType)) {
                shareInfo.shareType = "web分享"
            }
            // With no share link, the current page URL is used. Both branches append the f and fc
            // parameters with "&" when a query already exists and with "?" otherwise, so
            // "page?id=1" becomes "page?id=1&f=<shareRs>&fc=<appRs>".
            if (TextUtils.isEmpty(shareInfo.shareUrl) && webView.url != null) {
                webView.url!!.let {
                    if (it.contains("?")) {
                        val baseUrl = it + "&f=" + NetConstManager.getNetConst().shareRs + "&fc=" + NetConstManager.getNetConst().appRs
                        shareInfo.shareUrl = baseUrl
                    } else {
                        val baseUrl = it + "?f=" + NetConstManager.getNetConst().shareRs + "&fc=" + NetConstManager.getNetConst().appRs
                        shareInfo.shareUrl = baseUrl
                    }
                }
            } else if (!shareInfo.shareUrl.contains("fc=")) {
                if (shareInfo.shareUrl.contains("?")) {
                    val baseUrl = shareInfo.shareUrl + "&f=" + NetConstManager.getNetConst().shareRs + "&fc=" + NetConstManager.getNetConst().appRs
                    shareInfo.shareUrl = baseUrl
                } else {
                    val baseUrl = shareInfo.shareUrl + "?f=" + NetConstManager.getNetConst().shareRs + "&fc=" + NetConstManager.getNetConst().appRs
                    shareInfo.shareUrl = baseUrl
                }
            }
            // The default icon URL is used only when there is neither an image URL nor a local
            // image resource, since a resource id of 0 means none.
            if (StringUtil.isBlank(shareInfo.shareImgUrl) && shareInfo.shareImgSrc == 0) {
                shareInfo.shareImgUrl = NetConstManager.getNetConst().shareIconUrl
            }

            if (TextUtils.isEmpty(shareInfo.shareTitle)) {
                shareInfo.shareTitle = ""
            }

        }

        open fun showShareDialog(shareInfo: ShareInfo) {

            // The analytics event is sent before the dialog opens, so it counts dialog openings
            // rather than completed shares.
            UMTracker.sendEvent(context, "social_share", "screen_name", shareInfo.shareType)
            val shareHelper = initShareHelper(shareInfo)
            shareHelper.showShareDialog()
        }

        private fun initShareHelper(shareInfo: ShareInfo): ShareHelper {
            // A non-zero local image resource takes priority over any image URL.
            return if (shareInfo.shareImgSrc != 0) {
                ShareHelper(context, shareInfo.shareTitle, shareInfo.shareDesc, shareInfo.shareImgSrc, shareInfo.shareUrl, shareInfo.shareType)
            } else {
                ShareHelper(context, shareInfo.shareTitle, shareInfo.shareDesc, shareInfo.shareImgUrl, shareInfo.shareUrl, shareInfo.shareType)
            }
        }

        open fun showShareDialogWithType(shareInfo: ShareInfo, shareType: StandardShareDialog.ShareType?, listener: ShareHelper.ShareHelperListener?) {

            UMTracker.sendEvent(context, "social_share", "screen_name", shareInfo.shareType)

            val shareHelper = initShareHelper(shareInfo)
            // A null listener leaves the helper's default click handling in place.
            if (listener != null) {
                shareHelper.setListener(listener)
            }
            shareHelper.showShareDialogWithType(shareType)
        }


        /**
         * onBackPressed
         */
        private fun onNavigationBack() {
            // Steps back through the WebView history first and finishes the activity only when
            // there is no page to return to.
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                context.finish()
            }
        }

        /**
         * Escapes a value so it can be placed inside a single-quoted JavaScript string literal.
         */
        private fun escapeJsString(value: String): String {
            // Backslashes are escaped first, so the backslashes added for quotes and newlines are
            // not doubled. For example, a'b\c becomes a\'b\\c.
            return value.replace("\\", "\\\\")
                    .replace("'", "\\'")
                    .replace("\n", "\\n")
                    .replace("\r", "\\r")
        }


        /**
         * Each extra share option calls a page function with no argument. It is a nested rather
         * than inner class, so it holds the bridge only through ctx.
         */
        private class GoShareV2Listener (private val ctx: QfcJsCallClass) : ShareHelper.ShareHelperListener {

            override fun onQrCodeClick() {
                ctx.webView.loadUrl("javascript:createQrCode()")
            }

            override fun onSaveImgClick() {
                ctx.webView.loadUrl("javascript:saveImg()")
            }

            override fun onPosterClick() {
                ctx.webView.loadUrl("javascript:createPoster()")
            }
        }


        /**
         * An inner class, so that after permission is granted it can reach the bridge's
         * urlToBitmap and saveBitmapToAlbum. The bitmap is saved when Glide reports it ready.
         */
        private inner class UrlPermissionListener (private val url: String) : RxPermissionUtil.PermissionListener {

            override fun onGrant() {
                urlToBitmap(context, url, object : DataResponseListener<Bitmap> {

                    override fun response(result: Bitmap?) {
                        saveBitmapToAlbum(result)
                    }
                })
            }

            override fun onDeny() {
                Toast.makeText(MyApplication.app(), "请设置允许保存storage权限！", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Same grant and deny flow as UrlPermissionListener, but the bitmap comes from decoding
         * the base64 string.
         */
        private inner class Base64PermissionListener (private val base64: String?) : RxPermissionUtil.PermissionListener {

            override fun onGrant() {
                base64ToImage(base64, object : DataResponseListener<Bitmap> {
                    override fun response(bitmap: Bitmap?) {
                        saveBitmapToAlbum(bitmap)
                    }
                })
            }

            override fun onDeny() {
                Toast.makeText(MyApplication.app(), "请设置允许保存storage权限！", Toast.LENGTH_SHORT).show()
            }
        }


        /**
         * Both callbacks return false, so Glide still completes its own target normally. A load
         * failure only posts a toast, and the listener is never called.
         */
        private class BitmapRequestListener (private val context: Context, private val listener: DataResponseListener<Bitmap>) : RequestListener<Bitmap> {

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                MyApplication.runUi { Toast.makeText(context, "图片保存到相册失败", Toast.LENGTH_SHORT).show() }
                return false
            }

            override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                listener.response(resource)
                return false
            }
        }
    }


}
