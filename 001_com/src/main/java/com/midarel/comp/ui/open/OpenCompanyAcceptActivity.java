/*
 * Shows the signed-in user's shop profile and lets them edit its logo and name and start its
 * verification flows. initUI fetches the shop detail once and fills the banner, logo, name,
 * company nature, business models, categories, main products and the two verification statuses.
 * The fetch also sets isPersonValid, isCompValid and currentNature, which later decide where the
 * verification rows navigate. A new logo is picked either from the album (request code 5552,
 * handled in onActivityResult) or from the camera (handled by activityResultLauncherLogo), and
 * both paths end in uploadLogo. A RefreshValidEvent, received between initData's register and
 * onDestroy's unregister, re-fetches the detail but refreshes only the two verification statuses.
 */
package com.midarel.comp.ui.open;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.cn.elvilix.module.base.adv.AdvertiseUtil;
import com.cn.elvilix.module.base.camera.CameraPreviewActivity;
import com.cn.elvilix.module.base.util.CommonDialogUtil;
import com.midarel.comp.ui.open.valid.AuthStatementActivity;
import com.midarel.comp.ui.open.valid.BusinessValidActivity;
import com.midarel.comp.ui.open.valid.PersonValidStepOneActivity;
import com.midarel.comp.ui.open.valid.RefreshValidEvent;
import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.banner.BaseBannerAdapter;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.model.company.ShopInfo;
import com.midarel.model.product.CategoryInfo;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.uilib.view.widget.StandardActionSheet;
import com.midarel.work.space.R;
import com.midarel.work.space.databinding.CompActivityOpenCompanyAcceptBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class OpenCompanyAcceptActivity extends SimpleTitleViewBindingActivity<CompActivityOpenCompanyAcceptBinding> {

    /**
     * Most recently picked logo file. It is replaced on every pick from either source and is the
     * single item uploadLogo sends.
     */
    private UploadPic uploadLogoPic;
    /**
     * Kept as a field because the task's own response callback reads getSuccessPic from it after
     * the upload finishes.
     */
    private JackUploadTask uploadLogoTask;

    /**
     * True once the identity certificate status is "0", "1" or "2" (submitted, passed or failed).
     * It is false for any other value, including before the first fetch returns.
     */
    private boolean isPersonValid = false;
    /**
     * Same rule as isPersonValid, applied to the business certificate status.
     */
    private boolean isCompValid = false;
    /**
     * Starts at "0" and is only ever set to "1" or "2" by the initial fetch. Any other nature
     * value leaves it unchanged, and it is passed on to the verification screens.
     */
    private String currentNature = "0";

    /**
     * Receives the camera result. Only RESULT_OK is handled, and only the first path in the
     * "imgPath" string list is used.
     */
    ActivityResultLauncher activityResultLauncherLogo = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (RESULT_OK == result.getResultCode()) {
                // Any exception while reading the result, such as missing extras, is printed and
                // the pick is dropped, so no upload starts.
                try {
                    Intent data = result.getData();
                    Bundle bundle = data.getExtras();
                    ArrayList<String> paths = bundle.getStringArrayList("imgPath");
                    if (paths != null && !paths.isEmpty()) {
                        uploadLogoPic = new UploadPic(paths.get(0), "company");
                        uploadLogoPic.setAttachFlag("true");
                        // The local file is shown before the upload starts, so the preview appears
                        // even if the upload or the later server update fails.
                        ImageLoaderHelper.displayImageFromFile(paths.get(0), binding.imgCompLogo);
                        uploadLogo();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    });



    @Override
    public void initTitle() {
        changeTopStyleF7F9FA();
    }

    @Override
    public void initUI() {


        // Nothing on the page is filled until this response arrives. A failure only toasts the
        // server message and leaves the layout defaults in place.
        CompanyManager.getInstance().getMyShopDetail(context, new ServerResponseListener<ShopInfo>() {
            @Override public void onSuccess(ShopInfo result) {
                if (result != null) {
                    initBanner(result.getAdvs());
                    // With no big logo URL an empty address is passed, so the loader falls back to
                    // its placeholder and default drawables.
                    if (result.getCompLogoImgDto() != null && CommonUtils.isNotBlank(result.getCompLogoImgDto().getBigImageUrl())) {
                        ImageLoaderHelper.displayImage(context, result.getCompLogoImgDto().getBigImageUrl(), binding.imgCompLogo, R.drawable.base_ic_load_img_comp, R.drawable.default_img, false);
                    } else {
                        ImageLoaderHelper.displayImage(context, "", binding.imgCompLogo, R.drawable.base_ic_load_img_comp, R.drawable.default_img, false);
                    }
                    // Member type "1" shows the shop name. Any other member type, or no personal
                    // info at all, shows the company name.
                    if (LoginManager.getInstance().getPersonalInfo() != null){
                        if ("1".equals(LoginManager.getInstance().getPersonalInfo().getMemberType())){
                            binding.tvName.setText(result.getShopName());
                        }else {
                            binding.tvName.setText(result.getCompName());
                        }
                    } else {
                        binding.tvName.setText(result.getCompName());
                    }

                    // Nature "1" hides the personal verification row and "2" shows it. Other
                    // values leave both the row visibility and the nature label as the layout set
                    // them.
                    if ("1".equals(result.getCompNature())) {
                        binding.rlPersonValid.setVisibility(View.GONE);
                        binding.tvNatureState.setText("企业");
                        currentNature = "1";
                    } else if ("2".equals(result.getCompNature())) {
                        binding.rlPersonValid.setVisibility(View.VISIBLE);
                        binding.tvNatureState.setText("个体工商户");
                        currentNature = "2";
                    }
                    // Code "14" is dropped before the labels are translated. For example
                    // ["1","14","5"] becomes two entries and is shown as the label for 1, then
                    // "｜", then the label for 5.
                    if (result.getCompModelDto() != null && !result.getCompModelDto().isEmpty()) {
                        List<String> list = new ArrayList<>();
                        for (String datum : result.getCompModelDto()) {
                            if (!"14".equals(datum)){
                                list.add(datum);
                            }
                        }
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < list.size(); i++) {
                            builder.append(transValue(list.get(i)));
                            // The separator goes only between entries. If every code was "14", the
                            // list is empty and the text is set to an empty string.
                            if (i != list.size() - 1) {
                                builder.append("｜");
                            }
                        }
                        binding.tvBusinessState.setText(builder.toString());
                    }
                    // Each category contributes its catePath, and the paths are joined with the
                    // same full-width bar.
                    if (result.getCompCategoryDto() != null && !result.getCompCategoryDto().isEmpty()) {
                        List<String> list = new ArrayList<>();
                        for (CategoryInfo datum : result.getCompCategoryDto()) {
                            list.add(datum.getCatePath());
                        }
                        binding.tvCategoryState.setText(String.join("｜",list));
                    }
                    if (result.getCompMainProductDto() != null && !result.getCompMainProductDto().isEmpty()) {
                        binding.tvMainProState.setText(String.join("｜",result.getCompMainProductDto()));
                    }
                    // Statuses "0", "1" and "2" each set their own label, mark the row selected
                    // and set the flag. Anything else, including null, shows the prompt text and
                    // clears the flag.
                    if ("0".equals(result.getIdCertAuditStatus())) {
                        binding.tvPersonValidState.setText("认证中");
                        isPersonValid = true;
                        binding.tvPersonValidState.setSelected(true);
                    } else if ("1".equals(result.getIdCertAuditStatus())) {
                        binding.tvPersonValidState.setText("已认证");
                        isPersonValid = true;
                        binding.tvPersonValidState.setSelected(true);
                    } else if ("2".equals(result.getIdCertAuditStatus())) {
                        binding.tvPersonValidState.setText("认证失败");
                        isPersonValid = true;
                        binding.tvPersonValidState.setSelected(true);
                    } else {
                        binding.tvPersonValidState.setText("请认证");
                        isPersonValid = false;
                    }

                    // Same mapping as the identity status, applied to the business certificate
                    // row. onEventMainThread repeats both mappings, so any change here must also
                    // be made there.
                    if ("0".equals(result.getBusinessCertAuditStatus())) {
                        binding.tvCompValidState.setText("认证中");
                        isCompValid = true;
                        binding.tvCompValidState.setSelected(true);
                    } else if ("1".equals(result.getBusinessCertAuditStatus())) {
                        binding.tvCompValidState.setText("已认证");
                        isCompValid = true;
                        binding.tvCompValidState.setSelected(true);
                    } else if ("2".equals(result.getBusinessCertAuditStatus())) {
                        binding.tvCompValidState.setText("认证失败");
                        isCompValid = true;
                        binding.tvCompValidState.setSelected(true);
                    } else {
                        binding.tvCompValidState.setText("请认证");
                        isCompValid = false;
                    }
                }
            }

            @Override public void onFailed(String code, String message) {
                ToastUtil.showToast(message);
            }

            @Override public void onError() {

            }
        });

        // Opens an action sheet offering the album or the camera as the logo source.
        binding.ivLogoEdit.setOnClickListener(new OnMultiClickListener(100) {
            @Override public void onMultiClick(View v) {
                // A new bundle is created on each click and is filled only if the camera item is
                // chosen.
                Bundle bundle = new Bundle();
                StandardActionSheet actionSheet = new StandardActionSheet(context);
                actionSheet.builder()
                        .addSheetItem("相册", item -> ChooseImageHelper.displayImageWithoutCapture(OpenCompanyAcceptActivity.this.context, 1, 5552))
                        .addSheetItem("拍照", item -> {
                            Intent intent = new Intent(OpenCompanyAcceptActivity.this.context, CameraPreviewActivity.class);
                            //要拍多少张
                            bundle.putInt("max_count", 1);
                            // These extras are read by CameraPreviewActivity together with
                            // max_count.
                            bundle.putInt("width", 1);
                            bundle.putInt("height", 1);
                            bundle.putBoolean("change", true);
                            intent.putExtras(bundle);
                            activityResultLauncherLogo.launch(intent);
                        }).build().show();
            }
        });

        binding.ivNameEdit.setOnClickListener(new OnMultiClickListener(100) {
            @Override public void onMultiClick(View v) {
                // The input is trimmed, and a blank name is rejected before any request. The title
                // text changes only after the server reports success.
                CommonDialogUtil.createCommomEditDialog(context, "修改名称", "请输入名称", "", (view, content) -> {
                    String name = content.trim();
                    if (name.isEmpty()) {
                        ToastUtil.showToast("名称不能为空~");
                        return;
                    }
                    CompanyManager.getInstance().changeCompName(context, name, new ServerResponseListener<String>() {
                        @Override public void onSuccess(String result) {
                            binding.tvName.setText(name);
                            ToastUtil.showToast("修改成功");
                        }

                        @Override public void onFailed(String code, String message) {
                            ToastUtil.showToast(message);
                        }

                        @Override public void onError() {

                        }
                    });
                }).show();
            }
        });
        // If the business certificate has already been submitted in any state, the business
        // verification screen opens with hasValid. Otherwise the statement screen opens first,
        // with authName "comp" and the address of its page.
        binding.rlCompValid.setOnClickListener(new OnMultiClickListener(100) {
            @Override public void onMultiClick(View v) {
                Bundle bundle = new Bundle();
                // currentNature reflects the last successful initial fetch, or "0" if none
                // succeeded.
                bundle.putString("compNature", currentNature);
                if (isCompValid) {
                    bundle.putBoolean("hasValid", true);
                    CommonUtils.jumpTo(context, BusinessValidActivity.class, bundle);
                } else {
                    bundle.putString("authName", "comp");
                    bundle.putString("url",
                            "https://m.portal.example/html/service/app/authority-company.html");
                    CommonUtils.jumpTo(context, AuthStatementActivity.class, bundle);
                }
            }
        });
        // If the identity certificate has already been submitted, step one of the person flow
        // opens with openValid false and hasValid true. Otherwise the statement screen opens with
        // authName "person".
        binding.rlPersonValid.setOnClickListener(new OnMultiClickListener(100) {
            @Override public void onMultiClick(View v) {
                Bundle bundle = new Bundle();
                if (isPersonValid) {
                    bundle.putBoolean("openValid", false);
                    bundle.putString("compNature", currentNature);
                    bundle.putBoolean("hasValid", true);
                    CommonUtils.jumpTo(context, PersonValidStepOneActivity.class, bundle);
                } else {
                    bundle.putString("authName", "person");
                    bundle.putString("url",
                            "https://m.portal.example/html/service/app/authority-person.html");
                    CommonUtils.jumpTo(context, AuthStatementActivity.class, bundle);
                }

            }
        });
    }

    /**
     * Only the album pick (5552) with RESULT_OK is handled here, because camera results arrive
     * through activityResultLauncherLogo instead.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 5552) {
                ArrayList<String> paths =
                        ChooseImageHelper.onActivityResultV2(context, data, requestCode, 1, 1, true);
                if (paths != null && !paths.isEmpty()) {
                    uploadLogoPic = new UploadPic(paths.get(0), "company");
                    uploadLogoPic.setAttachFlag("true");
                    ImageLoaderHelper.displayImageFromFile(paths.get(0), binding.imgCompLogo);
                    uploadLogo();
                }
            }
        }
    }

    /**
     * Builds a new task on every call, which replaces the field, and uploads uploadLogoPic while
     * showing a progress message.
     */
    private void uploadLogo() {
        uploadLogoTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {
            @Override public void response(Boolean result) {
                // The company logo is changed only when the upload reports true and at least one
                // picture succeeded. Only the first uploaded result is sent to the server.
                if (result && !uploadLogoTask.getSuccessPic().isEmpty()) {
                    CompanyManager.getInstance()
                            .changeCompLogo(context, uploadLogoTask.getSuccessPic().get(0),
                                    new ServerResponseListener<String>() {
                                        // On success nothing else happens, because the preview was
                                        // already shown when the file was picked.
                                        @Override public void onSuccess(String result) {

                                        }

                                        @Override public void onFailed(String code, String message) {
                                            ToastUtil.showToast(message);
                                        }

                                        @Override public void onError() {

                                        }
                                    });
                }
            }
        }, "正在上传头像...", true, false);
        uploadLogoTask.execute(uploadLogoPic);
    }

    /**
     * Re-fetches the shop detail but updates only the two status rows and their flags. The name,
     * logo, nature and lists keep their earlier values.
     */
    @Subscribe public void onEventMainThread(RefreshValidEvent event) {
        CompanyManager.getInstance().getMyShopDetail(context, new ServerResponseListener<ShopInfo>() {
            @Override public void onSuccess(ShopInfo result) {
                if (result != null) {

                    if ("0".equals(result.getIdCertAuditStatus())) {
                        binding.tvPersonValidState.setText("认证中");
                        isPersonValid = true;
                        binding.tvPersonValidState.setSelected(true);
                    } else if ("1".equals(result.getIdCertAuditStatus())) {
                        binding.tvPersonValidState.setText("已认证");
                        isPersonValid = true;
                        binding.tvPersonValidState.setSelected(true);
                    } else if ("2".equals(result.getIdCertAuditStatus())) {
                        binding.tvPersonValidState.setText("认证失败");
                        isPersonValid = true;
                        binding.tvPersonValidState.setSelected(true);
                    } else {
                        binding.tvPersonValidState.setText("请认证");
                        isPersonValid = false;
                    }

                    if ("0".equals(result.getBusinessCertAuditStatus())) {
                        binding.tvCompValidState.setText("认证中");
                        isCompValid = true;
                        binding.tvCompValidState.setSelected(true);
                    } else if ("1".equals(result.getBusinessCertAuditStatus())) {
                        binding.tvCompValidState.setText("已认证");
                        isCompValid = true;
                        binding.tvCompValidState.setSelected(true);
                    } else if ("2".equals(result.getBusinessCertAuditStatus())) {
                        binding.tvCompValidState.setText("认证失败");
                        isCompValid = true;
                        binding.tvCompValidState.setSelected(true);
                    } else {
                        binding.tvCompValidState.setText("请认证");
                        isCompValid = false;
                    }
                }
            }

            @Override public void onFailed(String code, String message) {
                ToastUtil.showToast(message);
            }

            @Override public void onError() {

            }
        });
    }

    /**
     * Maps the known business model codes 1, 2, 5, 9 and 12 to display labels. Any other code,
     * such as "3", is returned unchanged and appears as the raw code.
     */
    private String transValue(String value){
          if ("1".equals(value)) {
              return "制造商、工厂";
          } else if ("2".equals(value)) {
              return "贸易公司";
          } else if ("5".equals(value)) {
              return "批发零售";
          } else if ("9".equals(value)) {
              return "商务服务";
          } else if ("12".equals(value)) {
              return "其他";
          }
        return value;
    }
    /**
     * Registration here is paired with the unregister in onDestroy, so refresh events reach this
     * screen only while it exists.
     */
    @Override public void initData() {
        EventBusUtil.register(this);
    }

    private void initBanner(List<AdvertiseInfo> data) {

        // A non-empty list gets a new adapter, and an empty list returns early, leaving the banner
        // without one.
        if (null != data && data.isEmpty()){
            return;
        }
        BaseBannerAdapter bannerAdapter = new BaseBannerAdapter<AdvertiseInfo>(context, data) {
            // Tapping a banner image opens that advertisement's link.
            @Override protected void onImgClick(AdvertiseInfo itemObj, int position) {
                AdvertiseUtil.jumpToAdvertiseLink(context, itemObj);
            }
        };
        binding.bl.setAdapter(bannerAdapter);
        // The indicator is hidden and auto-play is switched on each time an adapter is set.
        binding.bl.setShowIndicator(false);
        binding.bl.setAutoPlaying(true);
    }


    @Override protected void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy, which ends the event subscription started in
        // initData.
        EventBusUtil.unregister(this);
    }
}
