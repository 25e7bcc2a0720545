/*
 * Shows and edits the logged-in member's profile: avatar, nickname, sex, region, and entry points
 * to the password and phone pages. initUI fills the rows from LoginManager's cached personal info
 * and routes every row click to onClick, which opens a sub-fragment in R.id.main_setting or a
 * dialog. A new avatar arrives either through onActivityResult (gallery, request code 8001) or
 * through activityResultLauncher (camera). Both store imgPath, preview it and call uploadImg,
 * which uploads the file and passes the first returned URL to saveHead. After a successful server
 * save of the avatar, sex or region, the matching field of the cached personal info is updated
 * when that info exists.
 */
package com.midarel.tnc.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.cn.elvilix.R;
import com.cn.elvilix.databinding.FragmentSetAccountSetBinding;
import com.cn.elvilix.module.base.camera.CameraPreviewActivity;
import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.ui.widget.address.AddressSheetDialog;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.img.ImageInfo;
import com.midarel.tnc.service.MineRefreshEvent;
import com.midarel.uilib.view.widget.StandardActionSheet;
import com.midarel.util.permission.RxPermissionUtil;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 账号与安全
 */
public class AccountSetFragment extends SimpleTitleViewBindingFragment<FragmentSetAccountSetBinding> implements View.OnClickListener {

    /**
     * IDS and STRING_IDS are parallel arrays: STRING_IDS[i] labels the row whose view id is
     * IDS[i], so both must keep the same length and order.
     */
    private static final int[] IDS = {R.id.change_password, R.id.change_phone};
    private static final int[] STRING_IDS = {R.string.change_password, R.string.change_phone};
    private String nick;
    /**
     * Local path of the avatar just picked; uploadImg reads this field, so it must be set before
     * that call.
     */
    private String imgPath;
    /**
     * Kept as a field so the upload callback can read getSuccessPic from the same task that
     * reported success.
     */
    private JackUploadTask uploadTask;
    /**
     * Handles the camera screen's result, which carries an "imgPath" string list in its extras;
     * only the first entry is used. It is registered during field initialization, before the
     * fragment is created, as the Activity Result API requires.
     */
    ActivityResultLauncher activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (Activity.RESULT_OK == result.getResultCode()) {
                        // A result without an Intent or extras throws inside this block, and the
                        // catch turns that into a printed stack trace with no UI change.
                        try {
                            ArrayList<String> imgPathList = result.getData().getExtras().getStringArrayList("imgPath");
                            // A missing or empty list means nothing was taken, so the current
                            // avatar stays as it is.
                            if (CommonUtils.isListEmpty(imgPathList)) {
                                return;
                            }

                            imgPath = imgPathList.get(0);

                            if (!TextUtils.isEmpty(imgPath)) {
                                ImageLoaderHelper.displayImage(context, imgPath, binding.headImg);
                                uploadImg();
                            }
                            Log.d("testt", "camera result = " + imgPathList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

    @Override
    public void initUI() {
        binding.rlHeadImg.setOnClickListener(this);
        binding.rlAccount.setOnClickListener(this);
        binding.rlNick.setOnClickListener(this);
        binding.rlSex.setOnClickListener(this);
        binding.rlZone.setOnClickListener(this);
        // For each entry of IDS, finds that row in the layout, makes it clickable, and sets its
        // item_name label from STRING_IDS at the same index.
        for (int i = 0; i < IDS.length; i++) {
            View itemView = binding.getRoot().findViewById(IDS[i]);
            itemView.setOnClickListener(this);
            TextView tvName = itemView.findViewById(R.id.item_name);
            tvName.setText(getString(STRING_IDS[i]));
        }

        binding.tvMemberName.setText(LoginManager.getInstance().getUser().getUserName());
        // Without cached personal info, the phone, nickname, avatar, region and sex rows keep
        // their layout defaults.
        if (LoginManager.getInstance().getPersonalInfo() != null) {
            binding.phoneTv.setText(LoginManager.getInstance().getPersonalInfo().getMobile());
            binding.tvNick.setText(LoginManager.getInstance().getPersonalInfo().getNickName());
            nick = LoginManager.getInstance().getPersonalInfo().getNickName();
            String headImg = LoginManager.getInstance().getPersonalInfo().getLogo();
            ImageLoaderHelper.displayImage(context, headImg, binding.headImg, R.drawable.base_ic_load_img_comp, R.drawable.default_img, false);
            binding.tvZone.setText(LoginManager.getInstance().getPersonalInfo().getMemberLocation());
            String sex = LoginManager.getInstance().getPersonalInfo().getMemberSex();
            // Sex is stored as a code string: "0" shows 女 and "1" shows 男; any other value,
            // including null, leaves the label unset.
            if ("0".equals(sex)) {
                binding.tvSex.setText("女");
            } else if ("1".equals(sex)) {
                binding.tvSex.setText("男");
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initTitle() {
        changeTopStyleGrey();
    }

    /**
     * Returns the fragment with an empty arguments bundle; none of its setup depends on arguments.
     */
    public static Fragment newInstance() {
        AccountSetFragment fragment = new AccountSetFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8001 is the request code that chooseImage hands to the gallery picker, so only that
        // picker's results are handled here. Camera results come back through
        // activityResultLauncher instead.
        if (resultCode == Activity.RESULT_OK && requestCode == 8001) {
            ArrayList<String> imgPathList = ChooseImageHelper.onActivityResultV2(context, data, requestCode, 1, 1, true);
            if (CommonUtils.isListEmpty(imgPathList)) {
                return;
            }
            imgPath = imgPathList.get(0);
            if (!TextUtils.isEmpty(imgPath)) {
                ImageLoaderHelper.displayImage(context, imgPath, binding.headImg);
                uploadImg();
            }
        }
    }

    private void uploadImg() {
        UploadPic uploadPic = new UploadPic(imgPath, "buy");
        // The listener runs when the task finishes. Only when it reports success and at least one
        // URL came back is saveHead called, with the first URL, since exactly one picture is sent.
        uploadTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {
            @Override
            public void response(Boolean isSuccess) {
                if (isSuccess) {
                    CopyOnWriteArrayList<String> urls = uploadTask.getSuccessPic();
                    if (urls != null && urls.size() > 0) {
                        saveHead(urls.get(0));
                    }
                }
            }
        }, "头像上传中...", true, false);
        ArrayList<UploadFile> uploadPictures = new ArrayList<>();
        uploadPictures.add(uploadPic);
        // The single UploadPic is passed as a one-element UploadFile array.
        uploadTask.execute(uploadPictures.toArray(new UploadFile[0]));
    }

    private void saveHead(String url) {
        // On success the server returns an ImageInfo; its origin URL replaces the cached logo, and
        // MineRefreshEvent is posted so EventBus subscribers reload. A null result, a failure or
        // an error does nothing.
        LoginManager.getInstance().saveHead(context, url, new ServerResponseListener<ImageInfo>() {
            @Override
            public void onSuccess(ImageInfo result) {
                if (result != null) {
                    ToastUtil.showToast("头像修改成功");
                    if (LoginManager.getInstance().getPersonalInfo() != null) {
                        LoginManager.getInstance().getPersonalInfo().setLogo(result.getOrigin());
                    }
                    EventBus.getDefault().post(new MineRefreshEvent());
                }
            }

            @Override
            public void onFailed(String resultCode, String errorMessage) {

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Each sheet item sends its code to the server: "1" for 男 and "0" for 女, the same mapping
     * initUI reads. The label and the cached sex change only in onSuccess, so a failed or errored
     * call leaves both unchanged.
     */
    private void chooseSex() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(context)
                .builder()
                .addSheetItem("男", i -> LoginManager.getInstance().saveSex(context, "1", new ServerResponseListener<String>() {
                    @Override
                    public void onSuccess(String result) {
                        binding.tvSex.setText("男");
                        if (LoginManager.getInstance().getPersonalInfo() != null) {
                            LoginManager.getInstance().getPersonalInfo().setMemberSex("1");
                        }
                    }

                    @Override
                    public void onFailed(String resultCode, String errorMessage) {

                    }

                    @Override
                    public void onError() {

                    }
                }))
                .addSheetItem("女", i -> LoginManager.getInstance().saveSex(context, "0", new ServerResponseListener<String>() {
                    @Override
                    public void onSuccess(String result) {
                        binding.tvSex.setText("女");
                        if (LoginManager.getInstance().getPersonalInfo() != null) {
                            LoginManager.getInstance().getPersonalInfo().setMemberSex("0");
                        }
                    }

                    @Override
                    public void onFailed(String resultCode, String errorMessage) {

                    }

                    @Override
                    public void onError() {

                    }
                }));
        actionSheetDialog.setOndismissListener(dialog -> {
        });
        actionSheetDialog.show();
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; both the bound rows and the IDS rows wired in
        // initUI land here.
        switch (v.getId()) {
            case R.id.change_password:
                // The password page is added into R.id.main_setting over this screen, with the
                // settings page named as its tracker source.
                ChangePsdFragment changPSDFragment = (ChangePsdFragment) ChangePsdFragment.newInstance();
                changPSDFragment.setPreTrackerName("设置页");
                FragmentMangerHelper.addFragment(fm, R.id.main_setting, changPSDFragment, ChangePsdFragment.class.getName(), "changPsd");
                break;
            case R.id.change_phone:
                ChangePhoneFragment changePhoneFragment = (ChangePhoneFragment) ChangePhoneFragment.newInstance();
                changePhoneFragment.setPreTrackerName("设置页");
                // The phone page reports the new number through this listener. Only the label here
                // is updated; the cached personal info is left as it was.
                changePhoneFragment.setOnItemSelectListener(new ChangePhoneFragment.OnItemPhoneSelectListener() {
                    @Override
                    public void onSelect(String phone) {
                        binding.phoneTv.setText(phone);
                    }
                });
                FragmentMangerHelper.addFragment(fm, R.id.main_setting, changePhoneFragment, "ChangePhoneFragment", "ChangePhoneFragment");
                break;
            case R.id.rl_headImg:
                // The picker opens only after the image/video permissions are granted; a denial is
                // ignored.
                RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {
                        chooseImage(8001);
                    }

                    @Override
                    public void onDeny() {

                    }
                }, CommonUtils.getImageVideoPermissions());
                break;
            case R.id.rl_nick:
                Bundle bundleN = new Bundle();
                bundleN.putBoolean("gray", true);
                bundleN.putString("middleStr", "昵称");
                bundleN.putString("hintStr", "请输入昵称");
                // nick holds the nickname loaded in initUI or last saved through saveNick; the editor
                // limits input to 20 characters.
                bundleN.putString("valueStr", nick);
                bundleN.putInt("maxLength", 20);
                bundleN.putBoolean("setTextSize", true);
                ChangeNickFragment nickFragment = (ChangeNickFragment) ChangeNickFragment.newInstance(bundleN);
                // When the editor reports entered text, saveNick is called with it. Within this
                // class that updates only the label, the field and the cache.
                nickFragment.setOnItemSelectListener(this::saveNick);
                FragmentMangerHelper.addFragment(fm, R.id.main_setting, nickFragment, "ChangeNickFragment", "ChangeNickFragment");
                break;
            case R.id.rl_sex:
                chooseSex();
                break;
            case R.id.rl_zone:
                // On confirm, the province, city and county ids go to the server. On success, the
                // label and the cached location are set to the three names joined with no
                // separator, so names A, B and C give "ABC".
                AddressSheetDialog dialog = new AddressSheetDialog(context).builder()
                        .setOnConfirmListener((province, provinceId, city, cityId, county, countyId) -> {
                            LoginManager.getInstance().saveZone(context, provinceId, cityId, countyId, new ServerResponseListener<String>() {
                                @Override
                                public void onSuccess(String result) {
                                    binding.tvZone.setText(province + city + county);
                                    if (LoginManager.getInstance().getPersonalInfo() != null) {
                                        LoginManager.getInstance().getPersonalInfo().setMemberLocation(province + city + county);
                                    }
                                }

                                @Override
                                public void onFailed(String resultCode, String errorMessage) {

                                }

                                @Override
                                public void onError() {

                                }
                            });
                        });
                dialog.show();
                break;
        }
    }

    /**
     * The album item opens the gallery helper for one image with the given request code, so its
     * result reaches onActivityResult. The camera item starts CameraPreviewActivity with max_count
     * 1, width 1, height 1 and change true through activityResultLauncher, so its result arrives
     * in that callback.
     */
    private void chooseImage(int requestCode) {
        StandardActionSheet actionSheet = new StandardActionSheet(context).builder()
                .addSheetItem("相册", index -> ChooseImageHelper.displayImageWithoutCapture(context, 1, requestCode)).addSheetItem("拍照", index -> {
                    Intent intent = new Intent(context, CameraPreviewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("max_count", 1);
                    bundle.putInt("width", 1);
                    bundle.putInt("height", 1);
                    bundle.putBoolean("change", true);
                    intent.putExtras(bundle);
                    activityResultLauncher.launch(intent);
                });
        actionSheet.build().show();
    }

    /**
     * Updates the nickname label, the nick field used as the editor's next starting value, and the
     * cached personal info if present.
     */
    private void saveNick(String tnick) {
        binding.tvNick.setText(tnick);
        this.nick = tnick;
        if (LoginManager.getInstance().getPersonalInfo() != null) {
            LoginManager.getInstance().getPersonalInfo().setNickName(this.nick);
        }
    }
}
