/*
 * Builds a modal prompt that explains, before the system permission request, why each requested
 * permission is needed. Calls must come in order: construct, call builder with the permissions,
 * optionally call setShowText and setListener, then show. builder inflates the layout, sets the
 * title from the app name, and fills a numbered hint list. setShowText, show and dismiss rely on
 * fields that only builder assigns. Tapping the agree view calls the listener and then dismisses
 * the dialog.
 */
package com.midarel.util.permission;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.kit.util.R;
import com.midarel.util.common.PackageInfoUtil;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限申请提示款
 *
 */
public class PermissionDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView titleTv;
    private TextView permissionTv;
    private Display display;
    private OnAgreeListener listener;

    /**
     * The default display is captured here only so that builder can size the dialog from its
     * width.
     */
    public PermissionDialog(Context context) {
        this.context = context;
        Object wlService = context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager windowManager = (WindowManager) wlService;
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Each call inflates a fresh view and creates a new Dialog, replacing any earlier one held by
     * this instance. It returns this so the setters and show can be chained.
     */
    public PermissionDialog builder(String ...permissions) {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.lib_window_read_agreement,null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.ll_main);
        TextView agreeTv = (TextView) view.findViewById(R.id.tv_agree);
        titleTv = (TextView) view.findViewById(R.id.tv_agreement_title);
        titleTv.setText(PackageInfoUtil.getAppName(context)+"将向您申请以下权限：");
        agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so setListener may come after builder as long
                // as it runs before the user taps.
                listener.onAgree();
                dismiss();
            }
        });
        permissionTv = (TextView) view.findViewById(R.id.tv_protocol);
        // The varargs array is passed through unchanged, so the hint list keeps the caller's
        // permission order.
        permissionTv.setText(getHintByPermission(permissions));

        //定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // After the content is set, the background container is given 85% of the display width,
        // truncated by the int cast; for example, 1080 px gives 918.
        dialog.setContentView(view);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85),
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * Replaces the whole generated numbered list with the given text; valid only after builder has
     * run.
     */
    public void setShowText(String showText){
        permissionTv.setText(showText);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public PermissionDialog setListener(OnAgreeListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Fired when the agree view is tapped, just before the dialog is dismissed.
     */
    public interface OnAgreeListener{
        void onAgree();
    }


    /**
     * 根据传入的permission,获得提示文字
     * @param permissions
     * @return
     */
    private String getHintByPermission(String... permissions){
        // READ_EXTERNAL_STORAGE is dropped before numbering. Entries with no hint are skipped and
        // do not use a number. For example, [CAMERA, unknown, RECORD_AUDIO] gives "1.…" then "2.…".
        String hint = "";

        List<String> list = new ArrayList<>();
        for(String permission : permissions){
            if(Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)){
                //读取存储权限，不加入提示，仅用于申请write权限时一并申请
                continue;
            }
            list.add(permission);
        }

        int shown = 0;
        for (int i = 0;i< list.size();i++){
            // getPermissionHint never returns null, so isBlank here only matches the "" returned
            // for unlisted permissions.
            if(StringUtil.isBlank(getPermissionHint(list.get(i)))){
                //此权限提示为空,跳过此条
                continue;
            }

            shown++;
            String itemHint = String.valueOf(shown);
            // Every shown entry after the first starts on a new line, so the last has no newline.
            if(shown == 1){
                itemHint += "." + getPermissionHint(list.get(i));
            }else{
                itemHint = "\n" + itemHint + "." + getPermissionHint(list.get(i));
            }
            // Each item is built from its number and hint; for example, [CAMERA, RECORD_AUDIO]
            // gives "1.<camera hint>\n2.<audio hint>".
            hint += itemHint;
        }

        // Returns "" when no entry has a hint, for example when only READ_EXTERNAL_STORAGE was
        // passed, leaving the dialog body empty.
        return hint;
    }

    /**
     * 权限:提示
     * @return
     */
    private String getPermissionHint(String permission) {
        String hint = "";
        // permission must be non-null, because switching on a null String throws
        // NullPointerException.
        switch (permission){
            case Manifest.permission.READ_PHONE_STATE:{
                hint =  "设备信息权限， 获取设备ID,用于保障云信IM通讯" ;
                break;
            }
            case Manifest.permission.READ_MEDIA_IMAGES:{
                hint =  "图片访问权限，获取图片访问功能，用于图片访问及存储";
                break;
            }
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:{
                hint =  "存储空间权限， 获取存储功能，用于文件存储";
                break;
            }
            case Manifest.permission.CAMERA:{
                hint =  "开启摄像头权限，将用于拍摄产品图片，扫描二维码、视频通话" ;
                break;
            }
            case Manifest.permission.RECORD_AUDIO:{
                hint =  "录音权限， 获取录音功能，用于发送语音消息和语音通话" ;
                break;
            }
            case Manifest.permission.ACCESS_COARSE_LOCATION:{
                hint =  "位置权限 为了向您推荐周边商家和显示轻纺城市场距离，我们将使用百度地图，需要您的当前位置信息" ;
                break;
            }
            case Manifest.permission.REQUEST_INSTALL_PACKAGES:{
                hint =  "安装应用包权限 为了在应用更新包下载完成后，为您覆盖安装应用" ;
                break;
            }

            // Any permission not listed above maps to "", which getHintByPermission treats as
            // "skip this entry".
            default:{
                hint = "";
            }
        }
        return hint;
    }
}
