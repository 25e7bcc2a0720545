/*
 * Collects and submits a delivery person's sign-up or profile details, either as a blank form or
 * prefilled from a FlBroInfo passed in the arguments. initData must run before initBaseUI, because
 * it reads the arguments and starts the area-list request, and the UI setup depends on info and
 * btn. Bottom popup wheels fill in the year, area and receiving-address fields. The avatar and two
 * ID-card pictures each keep a local path and a server code. On submit, checkInfo validates the
 * form, uploadImg sends only pictures that have no code yet, and savePersonalInfo posts the map
 * and reports through the event bus.
 */
package com.cn.elvilix.findcloth.activity.bro.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cn.elvilix.findcloth.activity.FlCategoryAndUseActivity;
import com.cn.elvilix.findcloth.activity.bro.FlBroPersonalActivity;
import com.cn.elvilix.findcloth.databinding.FlFragmentRegisterStep1Binding;
import com.cn.elvilix.findcloth.databinding.FlWindowSelectYearBinding;
import com.cn.elvilix.findcloth.event.ChooseCateOrUseEvent;
import com.cn.elvilix.findcloth.event.FlBroInfoRefreshEvent;
import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.Image;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.model.findcloth.BroAddress;
import com.midarel.model.findcloth.FlBroInfo;
import com.midarel.uilib.view.wheel.ArrayWheelAdapter;
import com.midarel.uilib.view.wheel.CommonWheelAdapter;
import com.midarel.uilib.view.wheel.OnWheelChangedListener;
import com.midarel.uilib.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *小哥找布-小哥入驻
 */
public class FlRegisterStep1Fragment extends BaseViewBindingFragment<FlFragmentRegisterStep1Binding> {

    /**
     * Index into addressList of the chosen area, or -1 until one is confirmed in showAddress or
     * matched by name in showRecAddressWindow.
     */
    private int selectPosotion = -1;
    /*选择从业年限*/
    private String workYear;
    /**
     * Both year fields hold calendar years taken from the wheel in selectYear. For birth, getBirth
     * turns the year into the displayed value.
     */
    private String birthYear;
    /**
     * Receiving-address id chosen in this session. When it is null, savePersonalInfo falls back to
     * info's stored addressId.
     */
    private String addressId;
    /**
     * Each picture has a local path from cropping and a server code from uploading. An empty code
     * beside a path marks the picture as still needing upload.
     */
    private String imgPath;
    private String idCardFrontPath;
    private String idCardTailPath;
    private JackUploadTask uploadTask;
    private String imgCode;
    private String idCardFrontCode;
    private String idCardTailCode;
    /**
     * Wheel indices, where index 0 is the current year. The birth default of 20 opens the wheel 20
     * years back.
     */
    private int workYearPos = 0;
    private int birthYearPos = 20;
    private PopupWindow selectWindow;
    private PopupWindow revAddressWindow;
    private PopupWindow addressWindow;

    /**
     * Existing profile from the "broInfo" argument, or null for a new sign-up.
     */
    private FlBroInfo info;
    private ImageView selectImgIv;
    private ArrayList<BroAddress> addressList = new ArrayList<>();
    /**
     * Button label from the arguments. When non-empty, the page works as an edit page: the label
     * is shown, the save finishes the activity, and the tracker name changes.
     */
    private String btn;
    private String auditStatus;
    /**
     * Request body for the save call, reused and cleared on each save.
     */
    private HashMap<String, String> map = new HashMap<>();


    /**
     * Sets up all listeners, fills the form when info exists, and may lock the form. It depends on
     * initData having already set info and btn.
     */
    @Override
    public void initBaseUI() {
        binding.sivUser.setOnClickListener(view -> {
            selectImg(binding.sivUser);
        });
        binding.ivUser.setOnClickListener(view -> {
            selectImg(binding.sivUser);
        });
        binding.sivFront.setOnClickListener(view -> {
            selectImg(binding.sivFront);
        });
        binding.sivTail.setOnClickListener(view -> {
            selectImg(binding.sivTail);
        });
        binding.tvYear.setOnClickListener(view -> {
            selectYear(binding.tvYear);
        });
        binding.ivYear.setOnClickListener(view -> {
            selectYear(binding.tvYear);
        });
        binding.tvBroth.setOnClickListener(view -> {
            selectYear(binding.tvBroth);
        });
        binding.ivBroth.setOnClickListener(view -> {
            selectYear(binding.tvBroth);
        });
        // Opens the category and use picker with "0". The picked uses come back through
        // ChooseCateOrUseEvent, handled in onEventMainThread.
        binding.etUseFor.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                gotoCateGoryAndUse("0");
            }
        });
        binding.ivUseFor.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                gotoCateGoryAndUse("0");
            }
        });
        binding.tvAddress.setOnClickListener(view -> {
            showAddress();
        });
        binding.ivAddress.setOnClickListener(view -> {
            showAddress();
        });
        binding.tvRevAddress.setOnClickListener(view -> {
            showRecAddressWindow();
        });
        binding.ivRevAddress.setOnClickListener(view -> {
            showRecAddressWindow();
        });
        // The click handlers keep the boy and girl buttons mutually exclusive by hand. Checking
        // one always unchecks the other.
        binding.rbBoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.rbBoy.setChecked(true);
                binding.rbGirl.setChecked(false);
            }
        });
        binding.rbGirl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.rbGirl.setChecked(true);
                binding.rbBoy.setChecked(false);
            }
        });
        binding.tv.setOnClickListener(view -> {
            checkInfo();
        });
        if (info != null) {
            setData();
        }

        // A non-empty btn assumes the arguments also carried broInfo, since info is read without a
        // null check. Audit status "3" replaces the label and makes the whole form read-only.
        if (!TextUtils.isEmpty(btn)) {
            auditStatus =  info.getAuditStatus();
            if ("3".equals(auditStatus)) {
                btn = "审核中";

                setClickFalse();
            }
            binding.tv.setText(btn);
        }
    }

    /**
     * Turns off clicks on every picker, picture and gender control, including the submit button,
     * and disables the three text inputs. This leaves the form display-only.
     */
    private void setClickFalse() {
        binding.tv.setClickable(false);
        binding.sivUser.setClickable(false);
        binding.ivUser.setClickable(false);
        binding.rbGirl.setClickable(false);
        binding.rbBoy.setClickable(false);
        binding.ivUser.setClickable(false);
        binding.sivFront.setClickable(false);
        binding.sivTail.setClickable(false);
        binding.tvYear.setClickable(false);
        binding.ivYear.setClickable(false);
        binding.tvBroth.setClickable(false);
        binding.ivBroth.setClickable(false);
        binding.etUseFor.setClickable(false);
        binding.ivUseFor.setClickable(false);
        binding.tvAddress.setClickable(false);
        binding.ivAddress.setClickable(false);
        binding.tvRevAddress.setClickable(false);
        binding.ivRevAddress.setClickable(false);
        binding.etName.setEnabled(false);
        binding.etNickName.setEnabled(false);
        binding.etInfo.setEnabled(false);
    }

    /**
     * Must run before initBaseUI. Registers this fragment with the event-bus helper, reads info
     * and btn from the arguments, and starts loading the area list used by both address popups.
     */
    @Override
    public void initData() {
        EventBusUtil.register(this);
        if (getArguments() != null) {
            info = getArguments().getParcelable("broInfo");
            btn = getArguments().getString("btn", "");
        }
        getAddressList();
    }

    /**
     * Copies info into the views and into the state fields the save reads back. For example,
     * birthYear and workYear are set here, so an unchanged profile can be saved without reopening
     * the pickers.
     */
    private void setData() {
        if (info == null)
            return;

        if(info.getLogoImageView() != null && !TextUtils.isEmpty(info.getLogoImageView().getSmall())) {
            ImageLoaderHelper.displayImageFromURL(info.getLogoImageView().getSmall(), binding.sivUser);
        }
        binding.etName.setText(info.getRealName());
        binding.etNickName.setText(info.getNickName());
        if (info.isGril()) {
            binding.rbGirl.setChecked(true);
        } else if (info.isBoy()) {
            binding.rbBoy.setChecked(true);
        }
        if (!TextUtils.isEmpty(info.getBirthYear())) {
            try {
                birthYear = info.getBirthYear();
                // Shows the computed value from getBirth, not the stored year.
                binding.tvBroth.setText(getBirth());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(info.getWorkYear())) {
            workYear = info.getWorkYear();
            binding.tvYear.setText(info.getWorkYear() + "年");
        }
        binding.etUseFor.setText(info.getFabricUse());
        // Seeds the shared selection in FindClothManager from the comma-separated uses. The
        // category picker and onEventMainThread then start from the current values. For example,
        // "a,b" becomes the list [a, b].
        if (!TextUtils.isEmpty(info.getFabricUse())) {
            String[] ss = info.getFabricUse().split(",");
            FindClothManager.getInstance().setSelectUse(new ArrayList<>(Arrays.asList(ss)));
        }
        binding.tvAddress.setText(info.getWorkArea());
        binding.tvRevAddress.setText(info.getAddress());
        // The front and back pictures are shown only when the combined idCardImage string is
        // non-empty. After that, each side is shown separately when its image object exists.
        if (!TextUtils.isEmpty(info.getIdCardImage())) {
            if (!(info.getIdCardFrontImage() == null))
                ImageLoaderHelper.displayImageFromURL(info.getIdCardFrontImage().getBig(), binding.sivFront);
            if (!(info.getIdCardTailImage() == null))
                ImageLoaderHelper.displayImageFromURL(info.getIdCardTailImage().getBig(), binding.sivTail);
        }
        binding.etInfo.setText(info.getPersonalDesc());
    }

    /*判断*/
    private void checkInfo() {
        // The avatar counts as present when a new one was cropped or info already has a small logo
        // URL. This check lets savePersonalInfo read info's logo code when imgPath is empty.
        if (TextUtils.isEmpty(imgPath)) {
            if (info == null || info.getLogoImageView() == null ||
                    TextUtils.isEmpty(info.getLogoImageView().getSmall())) {
                ToastUtil.showToast("请选择头像");
                return;
            }
        }
        if (TextUtils.isEmpty(binding.etName.getText().toString())) {
            ToastUtil.showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.etNickName.getText().toString())) {
            ToastUtil.showToast("请输入昵称");
            return;
        }
        if (!binding.rbBoy.isChecked() && !binding.rbGirl.isChecked()) {
            ToastUtil.showToast("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(binding.tvBroth.getText().toString())) {
            ToastUtil.showToast("请选择出生年份");
            return;
        }
        if (TextUtils.isEmpty(binding.tvYear.getText().toString())) {
            ToastUtil.showToast("请选择从业年限");
            return;
        }
        if (TextUtils.isEmpty(binding.tvAddress.getText().toString())) {
            ToastUtil.showToast("请选择常驻区域");
            return;
        }
        if (TextUtils.isEmpty(binding.etUseFor.getText().toString())) {
            ToastUtil.showToast("请选择擅长面料用途");
            return;
        }
        if (TextUtils.isEmpty(binding.tvRevAddress.getText().toString())) {
            ToastUtil.showToast("请选择样品接收地址");
            return;
        }
        // If no new front photo was picked, the one stored on info must exist.
        if (TextUtils.isEmpty(idCardFrontPath) && (info == null || info.getIdCardFrontImage() == null ||
                TextUtils.isEmpty(info.getIdCardFrontImage().getBig()))) {
            ToastUtil.showToast("请上传身份证正面");
            return;
        }
        if (TextUtils.isEmpty(idCardTailPath) && (info == null || info.getIdCardTailImage() == null ||
                TextUtils.isEmpty(info.getIdCardTailImage().getBig()))) {
            ToastUtil.showToast("请上传身份证反面");
            return;
        }
        // Stays disabled until the upload fails or the save call answers, which prevents a second
        // submit while one is running.
        binding.tv.setEnabled(false);
        uploadImg();
    }

    /**
     * Builds the request from the views and state fields, preferring codes from this session over
     * info's stored ones. It then calls the save endpoint.
     */
    private void savePersonalInfo() {
        map.clear();
        // Relies on checkInfo having confirmed that info holds a logo when no new avatar was
        // picked.
        if (TextUtils.isEmpty(imgPath)) {
            map.put("logoImg", info.getLogoImageView().getImageCode());
        } else {
            map.put("logoImg", imgCode);
        }

        map.put("realName", binding.etName.getText().toString());
        map.put("nickName", binding.etNickName.getText().toString());
        // Girl is sent as "0" and boy as "1". checkInfo guarantees that one of them is checked.
        if (binding.rbGirl.isChecked()) {
            map.put("sex", "0");
        } else if (binding.rbBoy.isChecked()) {
            map.put("sex", "1");
        }
        map.put("birthYear", birthYear);
        map.put("workYear", workYear);

        if (addressId == null) {
            map.put("addressId", info.getAddressId());
        } else {
            map.put("addressId", addressId);
        }
        map.put("fabricUse", binding.etUseFor.getText().toString());
        // The two ID-card codes are joined as "front,tail". The comma is always written, so codes
        // "f1" and "t1" give "f1,t1", and a missing back code gives "f1,".
        String image = "";
        if (!TextUtils.isEmpty(idCardFrontCode)) {
            image = image + idCardFrontCode;
        } else if (!TextUtils.isEmpty(info.getIdCardFrontImageCode())) {
            image = image + info.getIdCardFrontImageCode();
        }
        image = image + ",";
        if (!TextUtils.isEmpty(idCardTailCode)) {
            image = image + idCardTailCode;
        } else if (!TextUtils.isEmpty(info.getIdCardTailImageCode())) {
            image = image + info.getIdCardTailImageCode();
        }
        map.put("idCardImage", image);
        map.put("personalDesc", binding.etInfo.getText().toString());
        // broId is sent only for an existing profile, so the request for a blank form carries no
        // id.
        if (info != null) {
            map.put("broId", info.getBroId());
        }
        FindClothManager.getInstance().saveBroPersonalInfo(context, map, new ServerResponseListener<String>() {
            @Override
            public void onError() {
                binding.tv.setEnabled(true);
            }

            @Override
            public void onSuccess(String data) {
                binding.tv.setEnabled(true);
                // Always tells listeners the save succeeded. In edit mode it also asks for a
                // profile refresh and closes the host activity. For a new sign-up it only records
                // a tracking event.
                EventBus.getDefault().post(new FlBroPersonalActivity.FlSaveBroInfoSucEvent());
                if (!TextUtils.isEmpty(btn)) {
                    EventBus.getDefault().post(new FlBroInfoRefreshEvent());
                    context.finish();
                } else {
                    UMTracker.sendEvent(context, "cloth_mediation_commissioner_settle_in_steps","settle_in_steps", "完善信息");//点击完善信息
                }

            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showToast(msg);
                binding.tv.setEnabled(true);
            }
        });
    }

    /**
     * 上传图片
     */
    private void uploadImg() {
        ArrayList<UploadFile> uploadList = new ArrayList<>();
        if (!TextUtils.isEmpty(imgPath) && TextUtils.isEmpty(imgCode)) {
            UploadPic uploadPic = new UploadPic(imgPath, "buy");
            uploadList.add(uploadPic);
        }
        if (!TextUtils.isEmpty(idCardFrontPath) && TextUtils.isEmpty(idCardFrontCode)) {
            UploadPic uploadPic = new UploadPic(idCardFrontPath, "certificate");
            uploadList.add(uploadPic);
        }
        if (!TextUtils.isEmpty(idCardTailPath) && TextUtils.isEmpty(idCardTailCode)) {
            UploadPic uploadPic = new UploadPic(idCardTailPath, "certificate");
            uploadList.add(uploadPic);
        }

        if (uploadList.size() == 0) {
            savePersonalInfo();
            return;
        }

        // The callback finds each code in the result map by the same local path it was uploaded
        // from. Paths missing from the map keep their previous code.
        uploadTask = new JackUploadTask(context, -1,
                new DataResponseListener<Boolean>() {
                    @Override
                    public void response(Boolean result) {
                        Log.d("图片上传", "okhttp data = " + result);
                        Log.d("图片上传", "okhttp data = " + JSONObject.toJSONString(uploadTask.getImageUploadResultMap()));

                        // On a failed upload, no codes are stored and no save runs. The button
                        // comes back so the user can submit again.
                        if(!result){
                            binding.tv.setEnabled(true);
                            return;
                        }
                        // Stored codes persist across attempts. If the save fails afterwards, a
                        // retry skips these pictures in uploadImg and goes straight to saving.
                        if (uploadTask.getImageUploadResultMap().get(imgPath) != null) {
                            imgCode = ((Image) uploadTask.getImageUploadResultMap().get(imgPath)).getImageCode();
                        }
                        if (uploadTask.getImageUploadResultMap().get(idCardFrontPath) != null) {
                            idCardFrontCode = ((Image) uploadTask.getImageUploadResultMap().get(idCardFrontPath)).getImageCode();
                        }
                        if (uploadTask.getImageUploadResultMap().get(idCardTailPath) != null) {
                            idCardTailCode = ((Image) uploadTask.getImageUploadResultMap().get(idCardTailPath)).getImageCode();
                        }

                        savePersonalInfo();
                    }
                },
                "图片上传中...", true, true);
        uploadTask.execute(uploadList.toArray(new UploadFile[0]));
    }

    /**
     * Loads the work areas, each with its own receiving addresses. An empty or null reply leaves
     * the current list untouched instead of clearing it.
     */
    private void getAddressList() {
        FindClothManager.getInstance().getBroPersonalInfoAddress(null, new ServerResponseListener<ArrayList<BroAddress>>() {
            @Override
            public void onError() {
            }

            @Override
            public void onSuccess(ArrayList<BroAddress> data) {
                if (data == null || data.size() == 0) {
                    return;
                }
                addressList.clear();
                addressList.addAll(data);
            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * Opens a wheel of the receiving addresses that belong to the chosen area. It needs the area
     * list, a filled area field and an area index that points at a non-empty address list.
     */
    private void showRecAddressWindow() {
        KeyboardUtils.hideSoftInput(context);
        // With no area list loaded, tapping requests the list again and opens nothing.
        if (addressList.isEmpty()) {
            getAddressList();
            return;
        }
        if (binding.tvAddress.getText().length() == 0) {
            ToastUtil.showToast("请先选择常驻区域");
            return;
        }
        // When no area was picked in this session, for example a form prefilled by setData, the
        // index is found by matching the shown area text against each workArea.
        if (selectPosotion == -1) {
            for (BroAddress address : addressList) {
                if (binding.tvAddress.getText().equals(address.getWorkArea())) {
                    selectPosotion = addressList.indexOf(address);
                    break;
                }
            }
        }
        // the shown area may not be in the loaded list
        if (selectPosotion == -1 || addressList.get(selectPosotion) == null || addressList.get(selectPosotion).getAddressList() == null
                || addressList.get(selectPosotion).getAddressList().isEmpty()) {
            ToastUtil.showToast("请先选择常驻区域");
            return;
        }
        // The popup is built once. Its confirm handler reads selectPosotion when clicked, so it
        // always uses the current area. A later call only swaps in an adapter for the current
        // area's addresses.
        if (revAddressWindow == null) {
            revAddressWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            FlWindowSelectYearBinding binding = FlWindowSelectYearBinding.inflate(LayoutInflater.from(context));
            CommonWheelAdapter<BroAddress.AddressListDTO> select = new CommonWheelAdapter<>(context, addressList.get(selectPosotion).getAddressList());
            binding.wv.setViewAdapter(select);
            binding.wv.setVisibleItems(5);
            binding.wv.setShadowColor(0xffffff, 0xffffff, 0xffffff);
            binding.tvSure.setOnClickListener(view -> {
                // Confirming sets both the addressId that will be saved and the displayed address
                // from the same wheel item.
                addressId = addressList.get(selectPosotion).getAddressList().get(binding.wv.getCurrentItem()).getAddressId();
                this.binding.tvRevAddress.setText(addressList.get(selectPosotion).getAddressList()
                        .get(binding.wv.getCurrentItem()).getAddress());
                revAddressWindow.dismiss();
            });
            binding.tvCancel.setOnClickListener(view -> {
                revAddressWindow.dismiss();
            });
            revAddressWindow.setContentView(binding.getRoot());
            revAddressWindow.setOutsideTouchable(true);
            revAddressWindow.setFocusable(true);
            revAddressWindow.setOnDismissListener(() -> {
                setWindowBg(1.0f);
            });
        } else {
            CommonWheelAdapter<BroAddress.AddressListDTO> select = new CommonWheelAdapter<>(context, addressList.get(selectPosotion).getAddressList());
            FlWindowSelectYearBinding.bind(revAddressWindow.getContentView()).wv.setViewAdapter(select);
        }

        setWindowBg(0.3f);
        revAddressWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Opens a wheel of work areas. Tapping before the list has loaded only requests the list again
     * and shows nothing.
     */
    private void showAddress() {
        KeyboardUtils.hideSoftInput(context);
        if (addressList.isEmpty()) {
            getAddressList();
            return;
        }
        // Built once over addressList, the same list object that getAddressList clears and
        // refills.
        if (addressWindow == null) {
            addressWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            FlWindowSelectYearBinding binding = FlWindowSelectYearBinding.inflate(LayoutInflater.from(context));
            CommonWheelAdapter<BroAddress> select = new CommonWheelAdapter<>(context, addressList);
            binding.wv.setViewAdapter(select);
            binding.wv.setVisibleItems(5);
            binding.wv.setShadowColor(0xffffff, 0xffffff, 0xffffff);
            binding.tvSure.setOnClickListener(view -> {
                selectPosotion = binding.wv.getCurrentItem();
                this.binding.tvAddress.setText(addressList.get(selectPosotion).getWorkArea());
                // Confirming an area also replaces the receiving address and addressId with the
                // first address of that area, or clears them when the area has none.
                if (CommonUtils.isListNotEmpty(addressList.get(selectPosotion).getAddressList())) {
                    this.binding.tvRevAddress.setText(addressList.get(selectPosotion).getAddressList().get(0).getAddress());
                    addressId = addressList.get(selectPosotion).getAddressList().get(0).getAddressId();
                } else {
                    this.binding.tvRevAddress.setText("");
                    addressId = null;
                }
                addressWindow.dismiss();
            });
            binding.tvCancel.setOnClickListener(view -> {
                addressWindow.dismiss();
            });
            addressWindow.setContentView(binding.getRoot());
            addressWindow.setOutsideTouchable(true);
            addressWindow.setFocusable(true);
            addressWindow.setOnDismissListener(() -> {
                setWindowBg(1.0f);
            });
        }

        setWindowBg(0.3f);
        addressWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Starts the category and use screen. The string is passed as isBusiness, and
     * onEventMainThread reacts only to "0".
     */
    private void gotoCateGoryAndUse(String cate) {
        Bundle bundle = new Bundle();
        bundle.putString("isBusiness", cate);
        CommonUtils.jumpTo(context, FlCategoryAndUseActivity.class, bundle);
    }

    /**
     * Remembers which picture view asked, so the crop result can be routed. It then opens the
     * chooser for one image with request code 8001.
     */
    private void selectImg(ImageView iv) {
        selectImgIv = iv;
        ChooseImageHelper.displayImage(context, 1, 8001);
    }

    /**
     * Opens a 100-year wheel, where index i shows the current year minus i, and writes the result
     * into the work-year or birth field. The confirm handler captures selectTv, so the window is
     * discarded on dismiss. Each call then rebuilds it for the right field and starting index.
     */
    private void selectYear(TextView selectTv) {
        KeyboardUtils.hideSoftInput(context);
        if (selectWindow == null) {
            selectWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            FlWindowSelectYearBinding binding = FlWindowSelectYearBinding.inflate(LayoutInflater.from(context));
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            String[] strings = new String[100];
            for (int i = 0; i < 100; i++) {
                strings[i] = String.valueOf(year - i);
            }
            ArrayWheelAdapter<String> select = new ArrayWheelAdapter<>(context, strings);
            binding.wv.setViewAdapter(select);
            binding.wv.setVisibleItems(7);

            if (selectTv == this.binding.tvYear) {
                binding.wv.setCurrentItem(workYearPos);
            } else {
                binding.wv.setCurrentItem(birthYearPos);
            }
            binding.wv.setShadowColor(0xdfffffff, 0x8fffffff, 0xffffff);
            binding.wv.addChangingListener(new OnWheelChangedListener() {
                @Override
                public void onChanged(WheelView wheel, int oldValue, int newValue) {

                }
            });
            binding.tvSure.setOnClickListener(view -> {
                if (selectTv == this.binding.tvYear) {
                    workYearPos = binding.wv.getCurrentItem();
                    // workYear stores the picked calendar year itself. For example, index 5 gives
                    // the year five before the current one, shown with the 年 suffix.
                    workYear = strings[workYearPos];
                    selectTv.setText(Integer.parseInt(strings[binding.wv.getCurrentItem()]) + "年");
                } else if (selectTv == this.binding.tvBroth) {
                    birthYearPos = binding.wv.getCurrentItem();
                    birthYear = strings[birthYearPos];
                    selectTv.setText(getBirth());
                }
                selectWindow.dismiss();
            });
            binding.tvCancel.setOnClickListener(view -> {
                selectWindow.dismiss();
            });
            selectWindow.setContentView(binding.getRoot());
            selectWindow.setOutsideTouchable(true);
            selectWindow.setFocusable(true);
            selectWindow.setOnDismissListener(() -> {
                setWindowBg(1.0f);
                selectWindow = null;
            });
        }

        setWindowBg(0.3f);
        selectWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows the current year minus birthYear plus 1, so a birthYear 30 before the current year
     * shows 31. An unparsable or null birthYear yields "".
     */
    private String getBirth() {
        try {
            return String.valueOf(Calendar.getInstance().get(Calendar.YEAR)
                    - Integer.parseInt(birthYear) + 1);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Picking an image takes two steps. Result 8001 holds the chosen picture, which is sent to
     * cropping under 8002. Result 8002 holds the cropped file path, which is stored for the view
     * recorded by selectImg.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 8001) {
                int aspectX = 1;
                int aspectY = 1;
                // The avatar is cropped square. The two ID-card views use an 856 by 540 aspect.
                if (selectImgIv != binding.sivUser) {
                    aspectX = 856;
                    aspectY = 540;
                }
                ChooseImageHelper.onSelectPicActivityResult(context, data, 8002, aspectX, aspectY);
            } else if (requestCode == 8002) {
                String newImgPath = ChooseImageHelper.onCropActivityResult(data);
                if (TextUtils.isEmpty(newImgPath)) {
                    return;
                }
                // Each new path clears its matching code, so uploadImg will send the picture again
                // instead of reusing the old code.
                if (selectImgIv == binding.sivFront) {
                    idCardFrontPath = newImgPath;
                    idCardFrontCode = "";
                } else if (selectImgIv == binding.sivTail) {
                    idCardTailPath = newImgPath;
                    idCardTailCode = "";
                } else {
                    imgPath = newImgPath;
                    imgCode = "";
                }
                ImageLoaderHelper.displayImage(context, newImgPath, selectImgIv);
            }
        }
    }
    /**
     * Fills the use field from the shared selection in FindClothManager after the picker returns.
     * Events with any other isBusiness value are ignored.
     */
    @Subscribe
    public void onEventMainThread(ChooseCateOrUseEvent event) {
        if ("0".equals(event.getIsBusiness())) {
            String f = CommonUtils.convertListToString(
                    (ArrayList<String>) FindClothManager.getInstance().getSelectUse()
            );
            if (TextUtils.isEmpty(f)) {
                binding.etUseFor.setText("");
            } else {
                binding.etUseFor.setText(f);
            }
        }
    }

    /**
     * The tracking name depends on the same btn flag as the edit mode: one name for a new sign-up
     * and another for the profile page.
     */
    @Override
    public String getTrackerName() {
        if(TextUtils.isEmpty(btn)){
            return "小哥找布模块小哥入驻页";
        }else{
            return "小哥找布模块小哥信息页";
        }
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
