/*
 * Launches Matisse media pickers after a runtime permission request, then sends the picked or
 * captured images to UCrop or to the library's CropImageViewActivity, and reads back the paths
 * those screens return. Each picker method asks RxPermissionUtil for a permission set first and
 * opens Matisse only inside onGrant. The picker result reaches the caller's onActivityResult under
 * the caller's request code. The caller then passes that Intent to one of the onActivityResult
 * variants, which tell a crop return (a true "isCrop" extra) from a picker return and either
 * launch cropping or hand back cropped paths. Camera capture goes through takePhoto and then
 * onTakePhotoActivityResult, which share a caller-owned MediaStoreCompat holding the current
 * photo's Uri and path; lastCropStamp is the only static state.
 */
package com.midarel.lib.util.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.midarel.lib.R;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.widget.crop.CropImageViewActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.uilib.view.widget.AlertDialog;
import com.midarel.util.common.PackageInfoUtil;
import com.midarel.util.permission.RxPermissionUtil;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @description: 选择/裁切图片工具类
 */

public class ChooseImageHelper {
    /**
     * 从相册/拍照选择图片(包含视频和图片)
     */
    public final static int REQUEST_CODE_ADD_IMG_AND_VIDEO = 4001;
    /**
     * 从相册/拍照选择图片
     */
    public final static int REQUEST_CODE_ADD_IMG = 8001;
    /**
     * 从相册/拍照选择视频
     */
    public final static int REQUEST_CODE_ADD_VIDEO = 1005;

    /**
     * 从相册/拍照选择图片+视频
     */
    public final static int REQUEST_CODE_ADD_ALL = 1005;
    /**
     *裁切一次后的图片/或者视频 返回值
     */
    public final static int REQUEST_CODE_CROP_IMG = 8002;


    /**
     * 从相册/拍照选择图片+视频
     */
    public static void displayImageAndVideo(Context context , final int requestCode , int maxCount , int maxVideoCount) {
        // The context must be a FragmentActivity here and an Activity below, or the casts throw
        // ClassCastException. Matisse opens only once the set from
        // CommonUtils.getImageVideoPermissions is granted, and its selection returns to the
        // caller's onActivityResult under requestCode.
        RxPermissionUtil.requestPermission((FragmentActivity) context, new RxPermissionUtil.PermissionListener() {
            @Override
            public void onGrant() {
                // maxCount is passed both as the overall cap and as the image cap, and
                // maxVideoCount as the separate video cap; camera capture is enabled.
                Matisse.from((Activity) context)
                        .choose(MimeType.ofAll(), false)//是否加载动图，多种MimeType
                        .showSingleMediaType(true)//是否只加载单一MimeType 图片or视频，不能够图片，视频混选
                        .countable(true) //是否显示数量
                        .maxSelectable(maxCount) //最大选择数量
                        .maxSelectablePerMediaType(maxCount,maxVideoCount)//每种类型图片，视频的最多选择数量
                        .imageEngine(new GlideEngine()) //图片加载引擎
                        .showPreview(false) // 默认为 true ，不显示预览界面
                        .capture(true) //是否启用相机.
                        .captureStrategy(new CaptureStrategy(true, "TNCPhotoPicker"))//p需要配置FileProvider以及创建xml并configuration
                        .forResult(requestCode);
            }

            // A denied request does nothing here: no dialog and no callback, so the caller never
            // sees a result for requestCode.
            @Override
            public void onDeny() {

            }
        }, CommonUtils.getImageVideoPermissions());

    }
    /**
     * 从相册选择图片+视频 (不启用相机)
     */
    public static void displayImageAndVideoWithoutCapture(Context context , final int requestCode ,int maxCount ,int maxVideoCount) {
        // Same picker as displayImageAndVideo with capture turned off, and it requests the set
        // from getImageVideoNoCameraPermissions instead.
        RxPermissionUtil.requestPermission((FragmentActivity) context, new RxPermissionUtil.PermissionListener() {
            @Override
            public void onGrant() {
                Matisse.from((Activity) context)
                        .choose(MimeType.ofAll(), false)//是否加载动图，多种MimeType
                        .showSingleMediaType(true)//是否只加载单一MimeType 图片or视频，不能够图片，视频混选
                        .countable(true) //是否显示数量
                        .maxSelectable(maxCount) //最大选择数量
                        .maxSelectablePerMediaType(maxCount,maxVideoCount)
                        .imageEngine(new GlideEngine()) //图片加载引擎
                        .showPreview(false) // 默认为 true ，不显示预览界面
                        .capture(false) //是否启用相机.
                        .captureStrategy(new CaptureStrategy(true, "TNCPhotoPicker"))//p需要配置FileProvider以及创建xml并configuration
                        .forResult(requestCode);
            }

            // As in displayImageAndVideo, denial is silent and nothing is reported back.
            @Override
            public void onDeny() {
            }
        }, CommonUtils.getImageVideoNoCameraPermissions());

    }

    /**
     * 从相册/拍照选择视频
     */
    public static void displayVideo(Context context , final int requestCode , final DataResponseListener<Boolean> denyListener){
        // Picks exactly one video, with the camera allowed. On deny, denyListener receives false
        // when it is set.
        RxPermissionUtil.requestPermission((FragmentActivity) context, new RxPermissionUtil.PermissionListener() {
            @Override
            public void onGrant() {
                // Only one video can be picked, with the camera allowed; the result arrives under
                // requestCode.
                Matisse.from((Activity) context)
                        .choose(MimeType.ofVideo())//MimeType.ofAll()   是否加载动图，多种MimeType
                        .showSingleMediaType(true)//是否只加载单一MimeType 图片or视频，不能够图片，视频混选
                        .countable(true) //是否显示数量
                        .maxSelectable(1) //最大选择数量
                        .imageEngine(new GlideEngine()) //图片加载引擎
                        .showPreview(false) // 默认为 true ，不显示预览界面
                        .capture(true) //是否启用相机.
                        .captureStrategy(new CaptureStrategy(true, "TNCPhotoPicker"))//p需要配置FileProvider以及创建xml并configuration
                        .forResult(requestCode);
            }

            @Override
            public void onDeny() {
                // The null check lets callers pass no listener; unlike the displayImage overloads,
                // no dialog is shown before false is reported.
                if (denyListener != null) {
                    denyListener.response(false);
                }
            }
        }, CommonUtils.getImageVideoPermissions());

    }


    /**
     * 从相册/拍照选择图片
     */
    public static void displayImage(Context context , final int requestCode , final DataResponseListener<Boolean> denyListener) {
        RxPermissionUtil.requestPermission((FragmentActivity) context, new RxPermissionUtil.PermissionListener() {
            @Override
            public void onGrant() {
                // One image, camera allowed, result under requestCode.
                Matisse.from((Activity) context)
                        .choose(MimeType.ofImage())//MimeType.ofAll()   是否加载动图，多种MimeType
                        .showSingleMediaType(true)//是否只加载单一MimeType 图片or视频，不能够图片，视频混选
                        .countable(true) //是否显示数量
                        .maxSelectable(1) //最大选择数量
                        .imageEngine(new GlideEngine()) //图片加载引擎
                        .showPreview(false) // 默认为 true ，不显示预览界面
                        .capture(true) //是否启用相机.
                        .captureStrategy(new CaptureStrategy(true, "TNCPhotoPicker"))//p需要配置FileProvider以及创建xml并configuration
                        .forResult(requestCode);
            }

            @Override
            public void onDeny() {
                // The dialog names the app through PackageInfoUtil and asks the user to allow
                // camera and storage in system settings. denyListener is told false only from the
                // positive button's click handler, not at the moment of denial.
                new AlertDialog(context)
                        .builder()
                        .setMsg("请在手机的权限设置中，允许" + PackageInfoUtil.getAppName(context) + "访问您的相机和储存")
                        .setPositiveButton("好的", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A null listener is allowed; the dialog still shows.
                                if (denyListener != null) {
                                    denyListener.response(false);
                                }
                            }
                        }).show();
            }
        }, CommonUtils.getImageVideoPermissions());
    }

    /**
     * 从相册/拍照选择图片
     */
    public static void displayImage(Context context,final int requestCode) {
        RxPermissionUtil.requestPermission((FragmentActivity) context, new RxPermissionUtil.PermissionListener() {
            @Override
            public void onGrant() {
                // Same single-image picker as the overload above, without a deny callback.
                Matisse.from((Activity) context)
                        .choose(MimeType.ofImage())////MimeType.ofAll()   是否加载动图，多种MimeType
                        .showSingleMediaType(true)//是否只加载单一MimeType 图片or视频，不能够图片，视频混选
                        .countable(true) //是否显示数量
                        .maxSelectable(1) //最大选择数量
                        .imageEngine(new GlideEngine()) //图片加载引擎
                        .showPreview(false) // 默认为 true ，不显示预览界面
                        .capture(true) //是否启用相机.
                        .captureStrategy(new CaptureStrategy(true, "TNCPhotoPicker"))//p需要配置FileProvider以及创建xml并configuration
                        .forResult(requestCode);
            }

            @Override
            public void onDeny() {
                // The positive button has no handler, so the dialog only informs and the caller
                // learns nothing of the denial.
                new AlertDialog(context)
                        .builder()
                        .setMsg("请在手机的权限设置中，允许" + PackageInfoUtil.getAppName(context) + "访问您的相机和储存")
                        .setPositiveButton("好的", null).show();
            }
        }, CommonUtils.getImageVideoPermissions());
    }

    /**
     * 从相册/拍照选择图片
     */
    public static void displayImage(Context context , final int maxNum, final int requestCode) {
        RxPermissionUtil.requestPermission((FragmentActivity) context, new RxPermissionUtil.PermissionListener() {
            @Override
            public void onGrant() {
                // maxNum sets how many images may be picked, with the camera allowed.
                Matisse.from((Activity) context)
                        .choose(MimeType.ofImage())////MimeType.ofAll()   是否加载动图，多种MimeType
                        .showSingleMediaType(true)//是否只加载单一MimeType 图片or视频，不能够图片，视频混选
                        .countable(true) //是否显示数量
                        .maxSelectable(maxNum) //最大选择数量
                        .imageEngine(new GlideEngine()) //图片加载引擎
                        .showPreview(false) // 默认为 true ，不显示预览界面
                        .capture(true) //是否启用相机.
                        .captureStrategy(new CaptureStrategy(true, "TNCPhotoPicker"))//p需要配置FileProvider以及创建xml并configuration
                        .forResult(requestCode);
            }

            @Override
            public void onDeny() {
                // Informational dialog only; no callback.
                new AlertDialog(context)
                        .builder()
                        .setMsg("请在手机的权限设置中，允许" + PackageInfoUtil.getAppName(context) + "访问您的相机和储存")
                        .setPositiveButton("好的", null).show();
            }
        }, CommonUtils.getImageVideoPermissions());
    }

    /**
     * 从相册/拍照选择图片
     */
    public static void displayImage(Context context , final int maxNum, final int requestCode ,final DataResponseListener<Boolean> denyListener) {
        RxPermissionUtil.requestPermission((FragmentActivity) context, new RxPermissionUtil.PermissionListener() {
            @Override
            public void onGrant() {
                // Combines the maxNum cap with the denyListener reporting of the overload with a
                // listener.
                Matisse.from((Activity) context)
                        .choose(MimeType.ofImage())////MimeType.ofAll()   是否加载动图，多种MimeType
                        .showSingleMediaType(true)//是否只加载单一MimeType 图片or视频，不能够图片，视频混选
                        .countable(true) //是否显示数量
                        .maxSelectable(maxNum) //最大选择数量
                        .imageEngine(new GlideEngine()) //图片加载引擎
                        .showPreview(false) // 默认为 true ，不显示预览界面
                        .capture(true) //是否启用相机.
                        .captureStrategy(new CaptureStrategy(true, "TNCPhotoPicker"))//p需要配置FileProvider以及创建xml并configuration
                        .forResult(requestCode);
            }

            @Override
            public void onDeny() {

                // As in that overload, false reaches denyListener only when the positive button is
                // tapped.
                new AlertDialog(context)
                        .builder()
                        .setMsg("请在手机的权限设置中，允许" + PackageInfoUtil.getAppName(context) + "访问您的相机和储存")
                        .setPositiveButton("好的", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (denyListener != null) {
                                    denyListener.response(false);
                                }
                            }
                        }).show();
            }
        }, CommonUtils.getImageVideoPermissions());
    }

    /**
     * 从相册选择图片(不启用相机)
     */
    public static void displayImageWithoutCapture(Context context , final int maxNum, final int requestCode) {
        // Gallery-only variant: capture is off and the narrower set from getImagePermissions is
        // requested.
        RxPermissionUtil.requestPermission((FragmentActivity) context, new RxPermissionUtil.PermissionListener() {
            @Override
            public void onGrant() {
                Matisse.from((Activity) context)
                        .choose(MimeType.ofImage())////MimeType.ofAll()   是否加载动图，多种MimeType
                        .showSingleMediaType(true)//是否只加载单一MimeType 图片or视频，不能够图片，视频混选
                        .countable(true) //是否显示数量
                        .maxSelectable(maxNum) //最大选择数量
                        .imageEngine(new GlideEngine()) //图片加载引擎
                        .showPreview(false) // 默认为 true ，不显示预览界面
                        .capture(false) //是否启用相机.
                        .captureStrategy(new CaptureStrategy(true, "TNCPhotoPicker"))//p需要配置FileProvider以及创建xml并configuration
                        .forResult(requestCode);
            }

            @Override
            public void onDeny() {
                // Informational dialog only; no callback.
                new AlertDialog(context)
                        .builder()
                        .setMsg("请在手机的权限设置中，允许" + PackageInfoUtil.getAppName(context) + "访问您的相机和储存")
                        .setPositiveButton("好的", null ).show();
            }
        }, CommonUtils.getImagePermissions());
    }

    /**
     * 跳转到UCrop裁剪界面，使用默认ui
     */
    public static void goCrop(Context context, String filePath, boolean showCurtain) {
        // filePath is wrapped as a file Uri, so it must be a local filesystem path.
        Uri imgUri = Uri.fromFile(new File(filePath));
        // 配置
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);// 设置手势缩放，默认在底部，可通过手势来切换三个
        //配置 背景色,  outFile路径从外部传入
        options.setToolbarColor(ActivityCompat.getColor(context, R.color.theme_color));
        options.setStatusBarColor(ActivityCompat.getColor(context, R.color.theme_color));
        // Free-style is on, so the square frame set below is only the starting shape and the user
        // can resize it.
        options.setFreeStyleCropEnabled(true); // 裁剪尺寸是否可调
        // Output goes into a "crop" folder under the app cache dir, created on first use; the
        // result of mkdirs is not checked.
        File crop = new File(context.getCacheDir(), "crop");
        if (!crop.exists()) { // 若目录不存在，则在相应目录下创建目录名为crop的目录
            crop.mkdirs();
        }
        // 以时间戳+标记符("_IMG.jpg")命名新裁剪后文件名字
        String fileName = System.currentTimeMillis() + "_IMG.jpg";
        // The output name comes straight from the clock, not from newCropFileName, so this call
        // does not advance lastCropStamp.
        UCrop uCrop = UCrop.of(imgUri, Uri.fromFile(new File(crop, fileName))).withOptions(options).withAspectRatio(1f, 1f);
        // The curtain is added only when requested; otherwise UCrop runs without it.
        if (showCurtain) {
            uCrop.withShowCurtain(true);
        }
        // The context must be an AppCompatActivity. The screen starts without a request code, so
        // the result comes back under UCrop's own request code.
        uCrop.start((AppCompatActivity) context);
    }

    /**
     * @param change 图片大小超出裁剪试图的宽度或高度, 自动放大或缩小为与裁剪试图的宽高接近的 图片尺寸
     */
    public static void goCrop(Context context, String filePath, boolean showCurtain, int width, int height,boolean change) {
        Uri imgUri = Uri.fromFile(new File(filePath));
        // 配置
        UCrop.Options options = new UCrop.Options();
        // Same gesture setup as the other UCrop launches, here with per-tab notes.
        options.setAllowedGestures(
                UCropActivity.SCALE, // 控制是否启用缩放
                UCropActivity.ROTATE, // 控制是否启用旋转
                UCropActivity.ALL); // 控制预览下方中间按钮
        options.setToolbarColor(ActivityCompat.getColor(context, R.color.theme_color));
        options.setStatusBarColor(ActivityCompat.getColor(context, R.color.theme_color));
        // Free-style resizing stays on, so width:height below sets only the initial frame.
        options.setFreeStyleCropEnabled(true); // 裁剪尺寸是否可调
        // Bottom controls are explicitly kept visible.
        options.setHideBottomControls(false);
        File crop = new File(context.getCacheDir(), "crop");
        if (!crop.exists()) { // 若目录不存在，则在相应目录下创建目录名为crop的目录
            crop.mkdirs();
        }
        // 以时间戳+标记符("_IMG.jpg")命名新裁剪后文件名字
        String fileName = System.currentTimeMillis() + "_IMG.jpg";
        // The starting frame takes the caller's ratio, for example width 16 and height 9 give a
        // 16:9 frame. change is forwarded through withChange as described in the @param above.
        UCrop uCrop = UCrop.of(imgUri, Uri.fromFile(new File(crop, fileName)))
                .withOptions(options).withAspectRatio(width, height).withChange(change);
        if (showCurtain) {
            uCrop.withShowCurtain(true);
        }
        // Started without a request code, as in the three-argument goCrop.
        uCrop.start((AppCompatActivity) context);
    }

    /**
     * 跳转到多张图片裁剪界面v2(过滤视频文件)
     */
    public static void goCropV2(Intent intent, Activity activity,int requestCode,int width,int height ,boolean change) {
        // Reads the picked file paths out of the Matisse result Intent.
        List<String> imagePaths = Matisse.obtainPathResult(intent);
        ArrayList<String> paths = new ArrayList<String>();
        for (String path : imagePaths) {
            // Keeps non-blank paths that CommonUtils.isVideoFile does not flag. For example, with
            // picks "a.jpg", "b.mp4" and "", and b.mp4 flagged, only "a.jpg" remains.
            if (CommonUtils.isNotBlank(path) && !CommonUtils.isVideoFile(path)) {
                paths.add(path);
            }
        }
        // If nothing is left, no screen starts and the caller gets no result for requestCode.
        if (paths.isEmpty()) {
            return;
        }
        // CropImageViewActivity receives the whole list starting at index 0, plus the caller's
        // size and change flag; onActivityResultV2 reads its answer.
        Intent intentCrop = new Intent(activity, CropImageViewActivity.class);
        intentCrop.putExtra("image_urls", paths);
        intentCrop.putExtra("image_index", 0);
        intentCrop.putExtra("width", width);
        intentCrop.putExtra("height", height);
        intentCrop.putExtra("change", change);

        // The crop screen's answer comes back under the same requestCode the picker used.
        activity.startActivityForResult(intentCrop, requestCode);
    }

    /**
     * Builds an Intent from the MediaStoreCompat's current photo under the same extra keys a
     * Matisse result uses, so goCrop(Intent, Context) reads it with Matisse.obtainPathResult as if
     * the photo had been picked.
     */
    public static void cameraCrop(MediaStoreCompat mMediaStoreCompat,Context mContext) {
        List<Uri> listUri = new ArrayList<Uri>();
        // The current photo Uri and path must already be set by an earlier capture through this
        // same MediaStoreCompat.
        listUri.add(mMediaStoreCompat.getCurrentPhotoUri());

        List<String> listImgUrl = new ArrayList<String>();
        listImgUrl.add(mMediaStoreCompat.getCurrentPhotoPath());

        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("extra_result_selection", (ArrayList<? extends Parcelable>) listUri);
        intent.putStringArrayListExtra("extra_result_selection_path", (ArrayList<String>) listImgUrl);
        // The list of launched paths that goCrop returns is discarded here.
        goCrop(intent, mContext);
    }
    /**
     * 跳转到多张图片裁剪界面
     */
    public static ArrayList<String> goCrop(Intent intent, Context context) {
        // Blank paths are dropped before cropping.
        List<String> imgUrl = Matisse.obtainPathResult(intent);
        ArrayList<String> listPath = new ArrayList<String>();
        for (String url : imgUrl) {
            if (CommonUtils.isNotBlank(url)) {
                listPath.add(url);
            }
        }
        // Each path starts its own square UCrop screen right away, in list order. Two picks
        // therefore start two crop screens back to back, which is why goSquareCrop names outputs
        // through newCropFileName.
        for (String path : listPath) {
            goSquareCrop(context, path);
        }
        // Returns the source paths that were sent to cropping, not the cropped outputs.
        return listPath;
    }

    /**
     * 选择头像，截取为正方形
     */
    public static void goSquareCrop(Context context, String filePath) {
        Uri imgUri = Uri.fromFile(new File(filePath));
        // 配置
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);// 设置手势缩放，默认在底部，可通过手势来切换三个

        //配置 背景色,  outFile路径从外部传入
        options.setToolbarColor(ActivityCompat.getColor(context, R.color.theme_color));
        options.setStatusBarColor(ActivityCompat.getColor(context, R.color.theme_color));
        // With free-style off, the 1:1 ratio below stays fixed and the result is always square.
        options.setFreeStyleCropEnabled(false); // 裁剪尺寸是否可调

        File crop = new File(context.getCacheDir(), "crop");
        if (!crop.exists()) { // 若目录不存在，则在相应目录下创建目录名为crop的目录
            crop.mkdirs();
        }
        // 以时间戳+标记符("_IMG.jpg")命名新裁剪后文件名字
        String fileName = newCropFileName();
        // The output file sits in cache/crop under the distinct name from newCropFileName.
        UCrop uCrop = UCrop.of(imgUri, Uri.fromFile(new File(crop, fileName)))
                .withOptions(options).withAspectRatio(1f, 1f);
        // The curtain is always shown for this square crop.
        uCrop.withShowCurtain(true);
        // The context must be an AppCompatActivity; the result arrives under UCrop's own request
        // code.
        uCrop.start((AppCompatActivity) context);
    }

    /**
     * The last stamp handed out, shared by every caller of newCropFileName for the life of the
     * process; it starts at 0.
     */
    private static long lastCropStamp;

    /**
     * Timestamp-based name; within the same millisecond the stamp is bumped so names stay distinct.
     */
    private static synchronized String newCropFileName() {
        long now = System.currentTimeMillis();
        // The clock is used unless it has not moved past the previous stamp. Worked example: two
        // calls at 1000 ms give 1000, then max(1000, 1001) = 1001, and a third call at 1002 ms
        // gives 1002. Because the method is synchronized, two threads cannot read the same
        // previous stamp.
        lastCropStamp = Math.max(now, lastCropStamp + 1);
        return lastCropStamp + "_IMG.jpg";
    }



    /**
     * 跳转到UCrop裁剪界面，使用默认ui
     */
    public static void goCrop(Context context, String filePath, int requestCode, int width, int height) {
        Uri imgUri = Uri.fromFile(new File(filePath));
        // 配置
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);// 设置手势缩放，默认在底部，可通过手势来切换三个
        //配置 背景色,  outFile路径从外部传入
        options.setToolbarColor(ActivityCompat.getColor(context, R.color.theme_color));
        options.setStatusBarColor(ActivityCompat.getColor(context, R.color.theme_color));
        // With free-style off, the caller's width:height ratio is fixed for the whole crop.
        options.setFreeStyleCropEnabled(false); // 裁剪尺寸是否可调
        File crop = new File(context.getCacheDir(), "crop");
        if (!crop.exists()) { // 若目录不存在，则在相应目录下创建目录名为crop的目录
            crop.mkdirs();
        }
        // 以时间戳+标记符("_IMG.jpg")命名新裁剪后文件名字
        String fileName = System.currentTimeMillis() + "_IMG.jpg";
        // The aspect ratio is set before the options are attached; the file name comes straight
        // from the clock.
        UCrop uCrop = UCrop.of(imgUri, Uri.fromFile(new File(crop, fileName))).withAspectRatio(width,height);
        uCrop.withOptions(options);
        // Unlike the other goCrop overloads, this one starts with the caller's requestCode, so the
        // crop result comes back under that code.
        uCrop.start((AppCompatActivity) context,requestCode);
    }
    /**
     * Starts one UCrop screen per picked Uri, all launched at once, each with a fixed width:height
     * frame.
     */
    public static void useUcrop(Context context,Intent intent,int width,int height) {
        // Uses the picked Uris rather than paths, so they go to UCrop directly instead of through
        // Uri.fromFile.
        List<Uri> uris = Matisse.obtainResult(intent);
        for(Uri uri:uris) {
            // 配置
            UCrop.Options options = new UCrop.Options();
            // No toolbar or status bar colour is set here, unlike the other crop launches.
            options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);// 设置手势缩放，默认在底部，可通过手势来切换三个
            options.setFreeStyleCropEnabled(false); // 裁剪尺寸是否可调
            File crop = new File(context.getCacheDir(), "crop");
            if (!crop.exists()) { // 若目录不存在，则在相应目录下创建目录名为crop的目录
                crop.mkdirs();
            }
            // 以时间戳+标记符("_IMG.jpg")命名新裁剪后文件名字
            String fileName = newCropFileName();
            // newCropFileName keeps output names distinct across iterations that fall in the same
            // millisecond.
            UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(crop, fileName))).withAspectRatio(width, height);
            uCrop.withOptions(options);
            // Started without a request code, so each result arrives under UCrop's own code.
            uCrop.start((AppCompatActivity) context);
        }
    }

    /**
     * 这里处理系统及裁剪返回结果
     * 若为相册选取过来的则跳转至裁剪界面，若为裁剪返回的则返回裁剪后的图片路径
     */
    public static ArrayList<String> onActivityResult(Activity activity, Intent data, int requestCode) {
        // A true "isCrop" extra marks a return from the crop screen. Other non-null data is
        // treated as a picker result and launches cropping; null data launches nothing. In both
        // cases null is returned.
        if (isCropIntent(data)) {// 裁剪返回
            // The crop screen's answer is the "imgPath" string list carried in data.
            return onFinalActivityResult(data);
        } else if (data != null) {// 选图返回
            // Nothing is returned on this path; the selection is sent to CropImageViewActivity
            // under requestCode.
            onSelectPicActivityResult(activity, data, requestCode);
        }
        return null;
    }

    /**
     * 根据 宽高 对 图片进行裁剪
     */
    public static ArrayList<String> onActivityResult(Activity activity, Intent data, int requestCode,int width,int height) {
        // A crop return here yields a one-element list holding UCrop's output path, not the
        // "imgPath" list read by the other variants.
        if (isCropIntent(data)) {// 裁剪返回
            ArrayList<String> paths = new ArrayList<>();
            paths.add(onCropActivityResult(data));
            return paths;
        } else if (data != null) {// 选图返回
            // A picker return crops only the first non-blank path, through UCrop at width:height.
            onSelectPicActivityResult(activity, data, requestCode,width,height);
        }
        return null;
    }

    /**
     * Like the first onActivityResult, except that a picker return goes to goCropV2, which drops
     * video files and forwards the size and change flag.
     */
    public static ArrayList<String> onActivityResultV2(Activity activity, Intent data, int requestCode,int width,int height,boolean change) {
        if (isCropIntent(data)) {// 裁剪返回
            return onFinalActivityResult(data);
        } else if (data != null) {// 选图返回
            goCropV2(data, activity, requestCode,width, height, change);
        }
        return null;
    }

    public static void onSelectPicActivityResult(Activity activity, Intent data, int requestCode) {
        // Blank paths are dropped. Unlike the width/height overload, an empty list still starts
        // the crop screen.
        List<String> imagePaths = Matisse.obtainPathResult(data);
        ArrayList<String> paths = new ArrayList<String>();
        for (String path : imagePaths) {
            if (CommonUtils.isNotBlank(path)) {
                paths.add(path);
            }
        }
        Intent intentCrop = new Intent(activity, CropImageViewActivity.class);
        if (data != null) {
            // showCurtain is copied from the picker result and is false when that extra is absent.
            intentCrop.putExtra("showCurtain", data.getBooleanExtra("showCurtain", false));
        }
        intentCrop.putExtra("image_urls", paths);
        intentCrop.putExtra("image_index", 0);
        // Width and height are both sent as 0 instead of a caller-given size.
        intentCrop.putExtra("width", 0);
        intentCrop.putExtra("height", 0);
        activity.startActivityForResult(intentCrop, requestCode);

    }

    public static void onSelectPicActivityResult(Activity activity, Intent data, int requestCode,int width,int height) {
        List<String> imagePaths = Matisse.obtainPathResult(data);
        ArrayList<String> paths = new ArrayList<String>();
        for (String path : imagePaths) {
            if (CommonUtils.isNotBlank(path)) {
                paths.add(path);
            }
        }
        // No crop starts when no usable path remains.
        if (paths.isEmpty()) {
            return;
        }
        // Only the first path is cropped; it goes through UCrop started with requestCode.
        goCrop(activity, paths.get(0),requestCode,width,height);

    }

    /**
     * 裁切一次后的单张图片返回值
     */
    public static String onCropActivityResult(Intent data) {
        // A null Intent gives an empty string rather than null.
        if(data== null) return "";
        // Path of the output Uri UCrop put in the result, which is the file the goCrop launchers
        // created under cache/crop.
        return UCrop.getOutput(data).getPath();
    }

    public static ArrayList<String> onFinalActivityResult(Intent data){
        // No null check: the onActivityResult variants call this only after isCropIntent has
        // confirmed data is non-null.
        return data.getStringArrayListExtra("imgPath");
    }
    /**
     * 获取裁剪过后的新视频的路径
     */
    public static ArrayList<String> onVideoFinalActivityResult(Intent data){
        if(data== null) return null;
        // Reads the same path key that Matisse picker results and cameraCrop use; null data gives
        // null.
        return data.getStringArrayListExtra("extra_result_selection_path");
    }
    /**
     * 获取裁剪过后的新图片/视频的uris
     */
    public static ArrayList<String> onVideoUriFinalActivityResult(Intent data){
        // Reads "extra_result_selection" as a string list; there is no null check, so data must be
        // non-null.
        return data.getStringArrayListExtra("extra_result_selection");
    }

    /**
     * 是否裁切过图片了
     */
    public static boolean isCropIntent(Intent data) {
        // Null is not a crop result.
        if (data == null) {
            return false;
        }
        // A missing "isCrop" extra counts as false, so a picker result is never taken for a crop
        // return.
        return data.getBooleanExtra("isCrop", false);
    }
    //-----------------------------------拍照-------------------------
    public static void takePhoto(FragmentActivity activity, MediaStoreCompat mediaStoreCompat , int reqeustCode) {
        // The activity is typed as FragmentActivity, so no cast is needed here.
        RxPermissionUtil.requestPermission( activity, new RxPermissionUtil.PermissionListener() {
            @Override
            public void onGrant() {
                // 只用于初始化 SelectionSpec 中的拍照配置，不打开选择界面
                Matisse.from(activity)
                        .choose(MimeType.ofImage())////MimeType.ofAll()   是否加载动图，多种MimeType
                        .showSingleMediaType(true)//是否只加载单一MimeType 图片or视频，不能够图片，视频混选
                        .countable(true) //是否显示数量
                        .maxSelectable(1) //最大选择数量
                        .imageEngine(new GlideEngine()) //图片加载引擎
                        .showPreview(false) // 默认为 true ，不显示预览界面
                        .capture(false) //是否启用相机.
                        .captureStrategy(new CaptureStrategy(true, "TNCPhotoPicker"));//p需要配置FileProvider以及创建xml并configuration

                // The builder chain above writes its capture strategy into the shared
                // SelectionSpec instance, so it must run before this read. mediaStoreCompat then
                // gets the same CaptureStrategy the pickers use.
                mediaStoreCompat.setCaptureStrategy(SelectionSpec.getInstance().captureStrategy);
                // Starts the camera under the caller's code. The same mediaStoreCompat must later
                // go to onTakePhotoActivityResult, because it holds the new photo's Uri and path.
                mediaStoreCompat.dispatchCaptureIntent(activity, reqeustCode);
            }

            @Override
            public void onDeny() {
                // Denial shows the same informational dialog as the picker methods and reports
                // nothing back.
                new AlertDialog(activity)
                        .builder()
                        .setMsg("请在手机的权限设置中，允许" + PackageInfoUtil.getAppName(activity) + "访问您的相机和储存")
                        .setPositiveButton("好的", null).show();
            }
        },  CommonUtils.getImageVideoPermissions());
    }

    /**
     * 拍照返回后跳转至裁剪界面
     */
    public static void onTakePhotoActivityResult(Activity activity, MediaStoreCompat mediaStoreCompat , int requestCode) {

        // These read what the capture started by takePhoto stored in mediaStoreCompat.
        Uri currentUri = mediaStoreCompat.getCurrentPhotoUri();
        String currentPhotoPath = mediaStoreCompat.getCurrentPhotoPath();
        List<Uri> listUri = new ArrayList<Uri>();
        listUri.add(currentUri);

        List<String> listImgUrl = new ArrayList<String>();
        listImgUrl.add(currentPhotoPath);

        // The photo is wrapped under Matisse's result keys so that Matisse.obtainPathResult below
        // reads the path back as if it had been picked.
        final Intent data = new Intent();
        data.putParcelableArrayListExtra("extra_result_selection", (ArrayList<? extends Parcelable>) listUri);
        data.putStringArrayListExtra("extra_result_selection_path", (ArrayList<String>) listImgUrl);
        List<String> imagePaths = Matisse.obtainPathResult(data);
        ArrayList<String> paths = new ArrayList<String>();
        // A blank path is dropped, which leaves the list empty; the crop screen is still started.
        for (String path : imagePaths) {
            if (CommonUtils.isNotBlank(path)) {
                paths.add(path);
            }
        }

        Intent intentCrop = new Intent(activity, CropImageViewActivity.class);
        // data was built above without a showCurtain extra, so this always passes false.
        intentCrop.putExtra("showCurtain", data.getBooleanExtra("showCurtain", false));
        intentCrop.putExtra("image_urls", paths);
        intentCrop.putExtra("image_index", 0);
        // Width and height are 0 here as well.
        intentCrop.putExtra("width", 0);
        intentCrop.putExtra("height", 0);
        // The crop screen's answer returns under requestCode, ready for the onActivityResult
        // variants.
        activity.startActivityForResult(intentCrop, requestCode);

    }


}
