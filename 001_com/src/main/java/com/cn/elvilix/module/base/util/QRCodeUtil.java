/*
 * Launches a barcode scanner screen and also decodes a single image chosen from the album. The
 * builder gets scan-line colors, detector and super-resolution model files, and three delegates.
 * Camera scan results go straight to the caller's OnScanDelegate. An album pick started with
 * request code 10030 comes back through onSelectData, where decodeImage resolves the image to a
 * file path and decodes it with the same model files, and printResult joins every decoded text
 * into one string for that same delegate. A photo taken for search is sent to a crop screen, and a
 * crop result opens a product search route with the first image path.
 */
package com.cn.elvilix.module.base.util;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.ComponentActivity;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.widget.crop.CropImageViewActivity;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.route.arouter.ARouterHelper;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.devilsen.czxing.ScanActivity;
import me.devilsen.czxing.Scanner;
import me.devilsen.czxing.code.BarcodeDecoder;
import me.devilsen.czxing.code.BarcodeFormat;
import me.devilsen.czxing.code.CodeResult;
import me.devilsen.czxing.util.AssetUtil;
import me.devilsen.czxing.util.BitmapUtil;
import me.devilsen.czxing.view.scanview.ScanActivityDelegate;

public class QRCodeUtil {

    /**
     * Returns without opening anything when listener is null, because every scan and album result
     * is reported only through it; request is the request code passed to start.
     */
    public static void startScan(ComponentActivity context, int request, ScanActivityDelegate.OnScanDelegate listener) {
        if (null == listener) return;
        context.getResources();
        // The first two strings carry an alpha byte in front of RGB (2A and B2, so translucent),
        // while the third has no alpha and is opaque.
        List<Integer> lineColors = Arrays.asList(Color.parseColor("#2A017CB4"), Color.parseColor("#B20493D5"), Color.parseColor("#00AFFF"));
        // Absolute paths of the detector and super-resolution model assets; decodeImage resolves
        // the same four files, so album decoding uses the same models as the live scanner.
        String protoPath = AssetUtil.getAbsolutePath(context, "wechat", "detect.prototxt");
        String modelPath = AssetUtil.getAbsolutePath(context, "wechat", "detect.caffemodel");
        String spPath = AssetUtil.getAbsolutePath(context, "wechat", "sr.prototxt");
        String spModelPath = AssetUtil.getAbsolutePath(context, "wechat", "sr.caffemodel");
        // Configured with an empty title, a notice text, continuous scanning and the two model
        // pairs, with OpenCV detection turned off.
        Scanner.with(context)
                .setScanLineColors(lineColors)
                .setTitle("")
                .setScanNoticeText("扫描二维码")
                .continuousScan()
                .detectorModel(protoPath, modelPath)
                .superResolutionModel(spPath, spModelPath)
                .enableOpenCVDetect(false)
                .setOnClickAlbumDelegate(new ScanActivityDelegate.OnClickAlbumDelegate() {

                    @Override
                    public void onClickAlbum(Activity activity) {
                        // Opens a single-image picker with camera capture off; the result comes
                        // back under request code 10030, which onSelectData matches to decode the
                        // picked image.
                        Matisse.from(activity)
                                .choose(MimeType.ofImage())   //图片类型，ofImage-表示只显示图片。
                                .showSingleMediaType(true)  //是否选择一种类型
                                .countable(true)   //true 显示图片选中编号；false 只显示数字
                                .maxSelectable(1) //最多选择个数
                                .imageEngine(new GlideEngine()) //设置图片加载引擎
                                .showPreview(false) //是否允许预览，默认 true
                                .capture(false)
                                .captureStrategy(
                                        new CaptureStrategy(true, "TNCPhotoPicker"))
                                .forResult(10030);//通过此 REQUEST_CODE 获取已选取的照片
                    }

                    @Override
                    public void onGoCrop(Activity activity, int requestCode, Intent intent, int resultCode) {
                        // Only the first returned image path is used; a null or empty list leaves
                        // the screen without navigating.
                        ArrayList<String> imageList = ChooseImageHelper.onActivityResult(activity, intent, requestCode);
                        if (null != imageList && !imageList.isEmpty()) {
                            Bundle b = new Bundle();
                            b.putString("imagePath", imageList.get(0).toString());
                            ARouterHelper.build("/activity_search/product").with(b).navigation();
                        }
                    }

                    @Override
                    public void onSelectData(Activity activity, int requestCode, Intent data, int resultCode) {
                        // Any request code other than 10030 is ignored, so other results reaching
                        // the scanner are not decoded.
                        switch (requestCode) {
                            case 10030:
                                decodeImage(activity, data, listener);
                                break;
                            default:
                        }
                    }
                })
                .setOnScanResultDelegate(new ScanActivityDelegate.OnScanDelegate() {
                    @Override
                    public void onScanResult(Activity activity, String s, BarcodeFormat barcodeFormat) {
                        // Debug log of the raw scanned text before it is forwarded unchanged with
                        // its format.
                        Log.d("testt", "onScanResult s = " + s);
                        if (listener != null) {
                            listener.onScanResult(activity, s, barcodeFormat);
                        }
                    }
                })
                .setOnSearchResultDelegate(new ScanActivityDelegate.OnClickSearchDelegate() {
                    @Override
                    public void onClickSearchTakePhoto(final Activity activity,final boolean success, final String path) {
                        // Runs on the UI thread of the launching activity, since this block starts
                        // an activity or shows a toast.
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (success && !TextUtils.isEmpty(path)) {
                                    // The crop screen gets a one-element image list at index 0
                                    // with width and height 0; activity must be a ScanActivity for
                                    // the cast before startSearch, otherwise a ClassCastException
                                    // is thrown.
                                    Intent intent = new Intent(activity, CropImageViewActivity.class);
                                    intent.putExtra("showCurtain", true);
                                    List<String> imageList = new ArrayList<>();
                                    imageList.add(path);
                                    intent.putExtra("image_urls", ((ArrayList<String>) imageList));
                                    intent.putExtra("image_index", 0);
                                    intent.putExtra("width", 0);
                                    intent.putExtra("height", 0);
                                    ((ScanActivity) activity).startSearch(intent);
                                } else {
                                    // A failed capture or an empty path only shows a toast; no
                                    // result reaches the listener.
                                    ToastUtil.showToast(MyApplication.app(), "拍照失败");
                                }
                            }
                        });
                    }
                })
                .start(request);
    }

    /**
     * 解析单个图片
     *
     * @param data
     */
    private static void decodeImage(Activity activity, Intent data, final ScanActivityDelegate.OnScanDelegate delegate) {
        // Only the first selected Uri is used; nothing selected means the method returns silently
        // without calling the delegate.
        List<Uri> mSelected = Matisse.obtainResult(data);
        if (null == mSelected || mSelected.size() == 0) return;
        Uri uri = mSelected.get(0);
        String[] filePathColumns = {MediaStore.Images.Media.DATA};
        // Resolves the content Uri to a file path through the MediaStore DATA column; a null
        // cursor, empty cursor or missing column ends here, closing the cursor, with no result
        // reported.
        Cursor c = activity.getContentResolver().query(uri, filePathColumns, null, null, null);
        if (c == null) return;
        int columnIndex = c.getColumnIndex(filePathColumns[0]);
        if (!c.moveToFirst() || columnIndex < 0) {
            c.close();
            return;
        }
        String path = c.getString(columnIndex);
        c.close();
        // Loads the file as a bitmap prepared for decoding, then a new decoder gets the same four
        // model files as the live scanner.
        Bitmap bitmap = BitmapUtil.getDecodeAbleBitmap(path);
        BarcodeDecoder barcodeDecoder = new BarcodeDecoder();
        barcodeDecoder.setDetectModel(
                AssetUtil.getAbsolutePath(activity, "wechat", "detect.prototxt"),
                AssetUtil.getAbsolutePath(activity, "wechat", "detect.caffemodel"),
                AssetUtil.getAbsolutePath(activity, "wechat", "sr.prototxt"),
                AssetUtil.getAbsolutePath(activity, "wechat", "sr.caffemodel")
        );
        List<CodeResult> codeResults = barcodeDecoder.decodeBitmap(bitmap);
        printResult(activity, codeResults, delegate);
    }


    /**
     * Appends the text of every result followed by a newline, so two codes "A" and "B" give
     * "A\nB\n" and no codes give an empty string; the delegate is called either way, with a null
     * barcode format.
     */
    private static void printResult(Activity activity, List<CodeResult> codeResults, ScanActivityDelegate.OnScanDelegate delegate) {
        StringBuilder stringBuilder = new StringBuilder();
        for (CodeResult codeResult : codeResults) {
            Log.e("Scan >>> ", codeResult.toString());
            stringBuilder.append(codeResult.getText()).append("\n");
        }
        if (delegate != null) {
            delegate.onScanResult(activity, stringBuilder.toString(), null);
        }
        Log.d("testt", "result = " + stringBuilder);
    }


}
