/*
 * About page that shows the installed version and a list of rows whose clicks open web pages or
 * run an app update check. initUI labels each row from two parallel arrays and sends every row
 * click to this activity's onClick, which fills a Bundle with a title and a URL for the web rows.
 * The update row asks the update manager whether a newer package exists, then either says none is
 * available or shows an update dialog whose confirm button installs a downloaded package or starts
 * a download off the main thread. onActivityResult handles the return from the install-permission
 * screen.
 */
package com.midarel.tnc.ui.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cn.elvilix.R;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.cn.elvilix.module.base.util.update.UpdateApkUtil;
import com.cn.elvilix.module.base.webview.TncWebViewActivity;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.ui.base.webview.SimpleWebView;
import com.midarel.lib.ui.widget.UpdateDialog;
import com.midarel.lib.utils.AppExecutors;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.RegisterManager;
import com.midarel.manager.update.AboutAppUpdateManager;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.view.widget.AlertDialog;
import com.midarel.util.common.PackageInfoUtil;

/**
 * 关于我们
 */
public class AboutUsActivity extends SimpleTitleActivity {

    /**
     * Parallel arrays: the view at IDS[i] gets the label STRING_IDS[i], so both must keep the same
     * order, and a shorter STRING_IDS would throw ArrayIndexOutOfBoundsException in initUI.
     */
    private final static int[] IDS = {R.id.in_tnc_intro,R.id.about_copyright,R.id.in_pri,R.id.about_updata,R.id.in_rule};
    private final static int[] STRING_IDS = {R.string.tnc_introduce,R.string.about_copyright,R.string.about_pri,R.string.about_updata,R.string.about_rule};
    /**
     * Kept as a field so the confirm callback and its background task can dismiss or pass on the
     * dialog built in onClick.
     */
    private UpdateDialog dialog;
    private TextView versionTv;

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        versionTv = findViewById(R.id.tv_version);
        // Prefixed with a lowercase v, so a version name of 1.2.3 shows as v1.2.3.
        versionTv.setText("v" + PackageInfoUtil.getAppVersionName(context));
        for (int i = 0; i < IDS.length; i++) {
            View itemView = findViewById(IDS[i]);
            itemView.setOnClickListener(this);
            // Every row carries its label under the same item_name id, so the lookup is scoped to
            // that row's view.
            TextView itemnameTv = itemView.findViewById(R.id.item_name);
            itemnameTv.setText(getString(STRING_IDS[i]));
        }
    }

    @Override
    public void initTitle() {
        changeTopStyle();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.fragment_about;
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "关于我们页";
    }



    @Override
    public void onClick(View v) {
        super.onClick(v);
        // One Bundle carries the title and url extras for whichever row was clicked; the update
        // row never reads it.
        Bundle b = new Bundle();
        switch (v.getId()) {
            case R.id.about_copyright:
                b.putString("title", "版权声明");
                b.putString("url", RegisterManager.getInstance().getUserProtocolUrl());
                ARouterHelper.build("/activity_login/about_web")
                        .with(b)
                        .navigation();
                break;
            case R.id.in_pri:
                b = new Bundle();
                b.putString("title", "用户隐私协议");
                b.putString("url", RegisterManager.getInstance().getPrivacyProtocolUrl());
                CommonUtils.jumpTo(context, SimpleWebView.class, b);
                break;
            case R.id.about_updata:
                // When there is no newer package, only an alert appears, and its button listener
                // is empty.
                if (!AboutAppUpdateManager.getInstance().getAppIsUpdate(this)) {
                    new AlertDialog(this).builder().setTitle("暂无更新，敬请期待！")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            }).show();
                } else {
                    // The update flag and the update details are read separately, so the dialog
                    // appears only when details are present; otherwise the click does nothing.
                    if (AboutAppUpdateManager.getInstance().getAppUpdate() != null) {
                        // The message, version and size lines all come from the same update record
                        // held by the update manager.
                        dialog = new UpdateDialog(this).builder()
                                .setMsg(AboutAppUpdateManager.getInstance().getAppUpdate().getUpdateContent())
                                .setCancelable(false)
                                .setVersion("最新版本:V" + AboutAppUpdateManager.getInstance().getAppUpdate().getPackageVersion())
                                .setSize("版本大小:" + AboutAppUpdateManager.getInstance().getAppUpdate().getAppSize())
                                .setNegativeButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                }).setOldPositiveButton(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The download check and any download start run on the
                                        // network executor, off the main thread.
                                        AppExecutors.getInstance().networkIO().execute(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The result decides between installing what is
                                                // already there and downloading from the update's
                                                // URL.
                                                boolean isHave = UpdateApkUtil.checkHasDownload(context, AboutAppUpdateManager.getInstance().getAppUpdate().getPackageVersion());
                                                if (isHave) {
                                                    // Dismissing the dialog and starting the install
                                                    // work on UI, so they are posted back to the main
                                                    // thread.
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            dialog.dismiss();
                                                            UpdateApkUtil.checkIsAndroidO(AboutUsActivity.this);
                                                        }
                                                    });
                                                } else {
                                                    // Runs on the executor thread and receives the
                                                    // dialog, so the download step can work with it
                                                    // while it stays open.
                                                    UpdateApkUtil.downloadApk(AboutUsActivity.this, dialog, AboutAppUpdateManager.getInstance().getAppUpdate().getAppUrl());
                                                }
                                            }
                                        });
                                    }
                                });
                        dialog.show();
                    }
                }
                break;
            case R.id.in_rule:
                b.putString("title", "运营规则&公告");
                b.putString("url", "https://m.fabric-portal.example/info/c-007004-d-3736162.html");
                // The rules page is routed through TncUrlParseUtil with the bundle instead of
                // opening a fixed activity.
                TncUrlParseUtil.parseUrlAndJump(context, b);
                break;
            case R.id.in_tnc_intro://了解轻纺城
                b.putString("title", "了解中国轻纺城");
                // The intro page alone gets an extra playAudio flag set to true, which is passed
                // along to TncWebViewActivity.
                b.putBoolean("playAudio",true);
                b.putString("url", "https://m.fabric-portal.example/act/20190817");
                CommonUtils.jumpTo(context, TncWebViewActivity.class, b);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 20: request code of the unknown-sources install permission screen
        if (requestCode == 20) {
            // Permission granted: continue straight to installApk.
            if(resultCode == RESULT_OK){
                UpdateApkUtil.installApk(this);
            } else {
                // canRequestPackageInstalls exists only from Android 8.0 (API 26), so older
                // versions get no message after a cancelled result.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    boolean b = getPackageManager().canRequestPackageInstalls();
                    if (!b) {
                        ToastUtil.showToast("没有赋予 未知来源安装权限,应用更新失败~");
                    }

                }
            }
        }
    }
}
