/*
 * Builds two fixed-size dialogs that send the user elsewhere. One prompts a purchaser to get
 * certified and routes them to the matching certification page. The other opens a web page through
 * the web-view route. Both return the dialog without showing it, so the caller must call show, and
 * neither closes on an outside touch.
 */
package com.cn.elvilix.module.base.util;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;

import com.midarel.manager.login.LoginManager;
import com.midarel.module.base.R;
import com.midarel.module.base.databinding.BaseDialogCompVipBinding;
import com.midarel.module.base.databinding.DialogPurchaseAuthBinding;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.util.BaseCommonDialogUtil;
import com.midarel.uilib.util.UIUtil;

public class CommonDialogUtil extends BaseCommonDialogUtil {
    public static Dialog createPurchaseAuthDialog(Activity activity) {
        final Dialog dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        DialogPurchaseAuthBinding binding = DialogPurchaseAuthBinding.inflate(activity.getLayoutInflater());
        binding.tvAuth.setOnClickListener(v -> {
            // Nothing is opened once certification has passed. The under-review and rejected
            // states both lead to the check page; any other state leads to the application page.
            if(!LoginManager.getInstance().getPersonalInfo().isPurchaserCertIsPass()){
                if(LoginManager.getInstance().getPersonalInfo().isPurchaserCertIsCheck()){
                    ARouterHelper.build("/fast_fashion/purchaser_cert_check").navigation();
                }else if(LoginManager.getInstance().getPersonalInfo().isPurchaserCertIsReject()){
                    ARouterHelper.build("/fast_fashion/purchaser_cert_check").navigation();
                }else{
                    ARouterHelper.build("/fast_fashion/purchaser_cert").navigation();
                }
            }
            // Dismissed on every tap, whether or not a page was opened.
            dialog.dismiss();
        });
        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        // The size is fixed from dimension resources converted to pixels rather than wrapping the
        // content.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(UIUtil.getPxSize(activity, R.dimen.qb_px_272), UIUtil.getPxSize(activity, R.dimen.qb_px_370));
        dialog.setContentView(binding.getRoot(), layoutParams);
        return dialog;
    }

    public static Dialog createOpenVipShopDialog(Activity activity) {
        final Dialog dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        BaseDialogCompVipBinding binding = BaseDialogCompVipBinding.inflate(activity.getLayoutInflater());
        binding.tvAuth.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The page address travels under the "url" key of the route bundle.
            bundle.putString("url", "https://m.shop.example/app/native/setsIntro");
            ARouterHelper.build("/activity_main/pro_webView").with(bundle).navigation();
            // Closes once navigation has been started.
            dialog.dismiss();
        });
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(UIUtil.getPxSize(activity, R.dimen.qb_px_300), UIUtil.getPxSize(activity, R.dimen.qb_px_281));
        dialog.setContentView(binding.getRoot(), layoutParams);
        return dialog;
    }
}
