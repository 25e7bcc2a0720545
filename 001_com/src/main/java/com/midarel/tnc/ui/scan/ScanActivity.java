/*
 * Extends the zxing CaptureActivity: decoded text goes through onScanQRCodeSuccess to goDetail,
 * which picks the first matching route. The routes are tried in this order: an app deep-link
 * prefix, digit-only codes (returned to the caller), a live page, a payment page, study pages,
 * product and company pages, findcloth and buyoffer links, and finally a toast for anything else.
 * openPhotoAlbum picks one image with Matisse under request code 10030, and onActivityResult
 * passes its Uri to handleAlbumPic.
 */
package com.midarel.tnc.ui.scan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.widget.Toast;

import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.cn.elvilix.module.base.webview.QfcWebViewActivity;
import com.google.zxing.client.android.CaptureActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.JackRexUtil;
import com.midarel.route.arouter.ARouterHelper;
import com.cn.elvilix.module.base.camera.CameraGoDetail;
import com.midarel.tnc.ui.main.ProWebViewActivity;
import com.midarel.tnc.ui.main.web.EduWebViewActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;
import java.util.Locale;

public class ScanActivity extends CaptureActivity {

    /**
     * Holds this activity so helpers that need a Context can use it.
     */
    private Context context;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        context = this;
    }

    /**
     * 处理扫描结果
     */
    @Override
    public void handleDecode(com.google.zxing.Result result, Bitmap barcode, float scaleFactor) {
        // Only the decoded text is used; the bitmap and scaleFactor are ignored.
        onScanQRCodeSuccess(result.getText());
    }

    /**
     * 处理扫描结果
     *
     * @param result 扫描结果
     */
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        Log.d("testt","result = "+result);

        // Null is turned into "", so the later url.contains calls in goDetail never see null.
        if (null == result) {
            goDetail("");
        } else {
            goDetail(result);
        }
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(VIBRATE_DURATION);
    }

    private static final long VIBRATE_DURATION = 200L;

    /**
     * Same rule as elsewhere: an http or https scheme in any case, a case-sensitive path prefix,
     * and a host matching one of hosts ignoring case.
     */
    private static boolean isSiteUrl(String url, String pathPrefix, String... hosts) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String path = uri.getPath();
        if (scheme == null || host == null || path == null) {
            return false;
        }
        scheme = scheme.toLowerCase(Locale.ROOT);
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            return false;
        }
        if (!path.startsWith(pathPrefix)) {
            return false;
        }
        for (String h : hosts) {
            if (h.equalsIgnoreCase(host)) {
                return true;
            }
        }
        return false;
    }

    private void goDetail(String url) {
        // The deep-link prefix is checked first, with its own null guard, so app links never reach
        // the web-page branches.
        if(url!=null && url.startsWith("tncapp://m.textile-a.example")){
            TncUrlParseUtil.parseUrlAndJump(context, url);
            finish();
        }else if (JackRexUtil.checkRE("[0-9]*", url)) {
            handleBarCode(url);
        }else if (isSiteUrl(url, "/", "m.textile-a.example", "m.textile-b.example") && url.contains("fzzb/fclive")) {
            String[] ps = url.split("liveId=");
            if (ps.length > 1) {
                String liveId = ps[1];
                Bundle bundle = new Bundle();
                bundle.putString("title", "直播专题");
                bundle.putString("url", url);
                CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
            }
            finish();
        } else if (isSiteUrl(url, "/app/orderPay/pay", "m.textile-a.example", "m.textile-b.example")) {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putBoolean("isTitleChange", true);
            CommonUtils.jumpTo(context, ProWebViewActivity.class,bundle);
            finish();
        } else if (isSiteUrl(url, "/study/live/detailPage", "m.textile-a.example", "m.textile-b.example")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "行业大讲堂");
            bundle.putString("url", url);
            CommonUtils.jumpTo(context, EduWebViewActivity.class,bundle);
            finish();
        }else if (isSiteUrl(url, "/study", "m.textile-a.example", "m.textile-b.example")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "行业大讲堂");
            bundle.putString("url", url);
            CommonUtils.jumpTo(context, EduWebViewActivity.class,bundle);
            finish();
        } else if (isSiteUrl(url, "/products", "m.textile-a.example", "m.textile-b.example")) {
            // As with product links elsewhere, ".../detail-12345.htm" gives the id "12345"; a link
            // without "detail-" shows the invalid-code toast instead.
            String ps[] = url.split("detail-");
            if (ps.length > 1) {
                ps = ps[1].split(".htm");
                Bundle bundle = new Bundle();
                bundle.putString("id", ps[0]);
                ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
            } else {
                Toast.makeText(this, "不是有效的产品或商铺二维码", Toast.LENGTH_SHORT).show();
            }
            finish();
        }else if (isSiteUrl(url, "/company", "m.textile-a.example", "m.textile-b.example")) {
            // A company link with neither "data=" nor "company/d" makes the index [1] throw. The
            // stack trace is printed and the activity is not finished, so the scanner stays open.
            try {
                String ps = "";
                if (url.contains("data=")) {
                    String[] strings = url.split("data=");
                    ps = strings[1].split("&")[0];
                } else {
                    String url2 = url.split("company/d")[1];
                    ps = url2.replace("/", "");
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", ps);
                ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (url.contains("/findcloth/detail")) {
            CameraGoDetail.parseUrlOld(url,context,new Bundle());
            finish();
        } else if (isSiteUrl(url, "/findcloth", "m.textile-a.example")) {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            ARouterHelper.build("/findcloth/web").with(bundle).navigation();
        } else if (url.contains("/buyoffer/detail-qfc")) {
            CameraGoDetail.parseUrlOld(url,context,new Bundle());
            finish();
        } else {
            Toast.makeText(this, "不是有效的产品或商铺二维码", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * The scanned digits go back to the caller under "scanResult" with RESULT_OK, and the activity
     * then closes.
     */
    private void handleBarCode(String url) {
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("scanResult",url);
        resultIntent.putExtras(bundle);
        this.setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    protected void openPhotoAlbum() {
        // The picker allows a single image, can take a new photo, and returns under request code
        // 10030, which onActivityResult checks for.
        Matisse.from(ScanActivity.this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(1)
                .imageEngine(new GlideEngine())
                .showPreview(false)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "TNCPhotoPicker"))
                .forResult(10030);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The path list from obtainPathResult is discarded; only the first Uri from obtainResult
        // is decoded.
        if (requestCode == 10030 && resultCode == RESULT_OK) {
            Matisse.obtainPathResult(data);
            List<Uri> photoUriList = Matisse.obtainResult(data);

            handleAlbumPic(photoUriList.get(0));
        }
    }
}
