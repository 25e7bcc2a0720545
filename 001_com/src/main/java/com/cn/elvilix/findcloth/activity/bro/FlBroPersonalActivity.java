/*
 * Shows a form for creating or editing a personal profile: avatar, nickname, work year, fabric
 * categories and uses, resident area, receiving address, package prices and a description. When
 * the launch extras carry an FlBroInfo, the form is prefilled and saved as an edit; otherwise it
 * is saved as a new profile. Three bottom pop-up wheels pick the year, the area and an address
 * within that area, and two launched screens supply the prices and the category/use selections.
 * checkInfo validates the form, then uploadImg runs first when a new avatar was cropped, and
 * savePersonalInfo builds the request map and posts FlSaveBroInfoSucEvent on success.
 */
package com.cn.elvilix.findcloth.activity.bro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.cn.elvilix.findcloth.activity.FlCategoryAndUseActivity;
import com.cn.elvilix.findcloth.databinding.FlActivityBroPersonalBinding;
import com.cn.elvilix.findcloth.databinding.FlWindowSelectYearBinding;
import com.cn.elvilix.findcloth.event.ChooseCateOrUseEvent;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.model.findcloth.BroAddress;
import com.midarel.model.findcloth.FlBroInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.view.wheel.ArrayWheelAdapter;
import com.midarel.uilib.view.wheel.CommonWheelAdapter;
import com.midarel.uilib.view.wheel.OnWheelChangedListener;
import com.midarel.uilib.view.wheel.WheelView;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Deprecated
public class FlBroPersonalActivity extends SimpleTitleViewBindingActivity<FlActivityBroPersonalBinding> {

    /**
     * Request parameters for the save call; the map is reused across attempts, so each put
     * overwrites the value from an earlier try.
     */
    private HashMap<String, String> map = new HashMap<>();
    private PopupWindow selectWindow;
    /**
     * Holds the chosen year as digits only, with no suffix; it comes from the year wheel or from
     * info in setData, and checkInfo requires it to be non-empty.
     */
    private String workYear;
    /**
     * Local path of the cropped avatar; when it is non-empty the avatar must be uploaded before
     * saving, and when it is empty the existing image code from info is reused.
     */
    private String imgPath;
    /**
     * Kept as a field because the upload callback reads the uploaded codes back from this task
     * instance.
     */
    private JackUploadTask uploadTask;
    private String imgCode;
    /**
     * Non-null only when editing; many branches in checkInfo, savePersonalInfo and the price
     * result switch on this field.
     */
    private FlBroInfo info;
    /**
     * Areas loaded from the server, each carrying its own list of receiving addresses; both area
     * pickers read from this list.
     */
    private ArrayList<BroAddress> addressList = new ArrayList<>();
    private PopupWindow addressWindow;

    /**
     * Index into addressList of the chosen area, or -1 until an area is picked or matched by name
     * in showRecAddressWindow.
     */
    private int selectPosotion = -1;

    /**
     * Prices for a new profile only; when editing, the prices are written into info instead.
     */
    private String receivePrice;
    private String discountPrice;
    private PopupWindow revAddressWindow;

    /**
     * Id of the receiving address picked in this session; when it is null, the save falls back to
     * the id stored in info.
     */
    private String  addressId;




    @Override
    public void initTitle() {
        //不设置
    }

    @Override
    public void initUI() {
        // The avatar image and its arrow icon open the same picker; other label/icon pairs below
        // share one handler in the same way.
        binding.sivUser.setOnClickListener(v -> selectImg());
        binding.ivUser.setOnClickListener(v -> selectImg());

        binding.tvSure.setOnClickListener(v -> checkInfo());
        binding.tvYear.setOnClickListener(v -> selectYear());
        binding.ivYear.setOnClickListener(v -> selectYear());
        binding.tvAddress.setOnClickListener(v -> showAddress());
        binding.ivAddress.setOnClickListener(v -> showAddress());
        binding.tvPrice.setOnClickListener(v -> setPrice());
        binding.ivPrice.setOnClickListener(v -> setPrice());
        binding.llRevAddress.setOnClickListener(v -> showRecAddressWindow());

        // The area list loads asynchronously, so the area pickers simply do nothing until it has
        // arrived.
        getAddressList();
        // Relies on initData having already read info from the extras; if initUI ran first, info
        // would still be null and the form would stay empty.
        if (info != null) {//展示信息
            setData();
        }
        binding.llCategory.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //选择产品品类
                gotoCateGoryAndUse("1");
            }
        });

        binding.llUse.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //选择产品用途
                gotoCateGoryAndUse("0");
            }
        });
    }

    /**
     * The flag is passed as a string, and it matches the value the event handler compares against
     * when it updates the matching field.
     */
    private void gotoCateGoryAndUse(String string) {
        Bundle bundle = new Bundle();
        bundle.putString("isBusiness", string); //0 产品用途    1产品品类
        CommonUtils.jumpTo(context, FlCategoryAndUseActivity.class, bundle);
    }

    @Override
    public void initData() {
        // Reads the profile being edited, if any, then clears both shared selections so the
        // category and use pickers start empty unless setData seeds them again.
        if(getIntent() != null && getIntent().getExtras() != null){
            info = getIntent().getExtras().getParcelable("com/elvilix/module/info");
        }
        EventBusUtil.register(this);
        FindClothManager.getInstance().setSelectCategory(new ArrayList<>());
        FindClothManager.getInstance().setSelectUse(new ArrayList<>());
    }

    /**
     * Refreshes the category or use text from the shared selection lists held by FindClothManager
     * whenever a ChooseCateOrUseEvent arrives; the event's flag picks which field to update, and
     * any other flag value is ignored.
     */
    @Subscribe
    public void onEventMainThread(ChooseCateOrUseEvent event) {
        if("1".equals(event.getIsBusiness())){
            //产品品类
            String tempString = CommonUtils.convertListToString((ArrayList<String>) FindClothManager.getInstance().getSelectCategory());
            if(TextUtils.isEmpty(tempString)){
                binding.etCategory.setText("");
            } else {
                binding.etCategory.setText(tempString);
            }
        } else if("0".equals(event.getIsBusiness())){
            String tempString = CommonUtils.convertListToString((ArrayList<String>) FindClothManager.getInstance().getSelectUse());
            if(TextUtils.isEmpty(tempString)){
                binding.etUseFor.setText("");
            } else {
                binding.etUseFor.setText(tempString);
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Unregisters here to match the register call in initData, so that no events reach this
        // page after it is destroyed.
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Opens the price screen through the result launcher, passing in the current prices only when
     * editing; the entered prices come back in the launcher's callback.
     */
    private void setPrice() {
        //设置价格
        Bundle bundle = new Bundle();
        if(info != null){
            bundle.putString("receivePrice", info.getReceivePrice());
            bundle.putString("discountPrice", info.getDiscountPrice());
        }
        Intent intent = new Intent(FlBroPersonalActivity.this, FlBroSetPriceActivity.class);
        intent.putExtras(bundle);
        activityResultLauncher.launch(intent);
    }

    private void getAddressList() {
        // Only a non-empty server result replaces the cached areas; on an empty result, an error
        // or a failure, the previous list is kept and the area pickers stay inactive while it is
        // empty.
        FindClothManager.getInstance().getBroPersonalInfoAddress(null, new ServerResponseListener<ArrayList<BroAddress>>() {
            @Override
            public void onSuccess(ArrayList<BroAddress> broAddresses) {
                if(broAddresses != null && broAddresses.size() != 0){
                    addressList.clear();
                    addressList.addAll(broAddresses);
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String message) {

            }
        });
    }

    /**
     * Copies the edited profile into the form and into the fields the save reads back, such as
     * workYear.
     */
    private void setData() {
        if(info == null){
            return;
        }
        if(info.getLogoImageView() != null && !TextUtils.isEmpty(info.getLogoImageView().getSmall())){
            ImageLoaderHelper.displayImageFromURL(info.getLogoImageView().getSmall(), binding.sivUser);
        }
        binding.etName.setText(info.getNickName());
        binding.tvYear.setText(info.getWorkYear() + "年");
        workYear = "" + info.getWorkYear();
        binding.etCategory.setText(info.getCateCode());
        binding.etUseFor.setText(info.getFabricUse());
        if(!TextUtils.isEmpty(info.getCateCode())){
            // Splits a comma-separated string such as "a,b" into ["a","b"] and seeds the shared
            // category selection, so the picker shows the saved choices and later events rebuild
            // the same text.
            String[] string = info.getCateCode().split(",");
            ArrayList<String> tempList = new ArrayList<>(Arrays.asList(string));
            FindClothManager.getInstance().setSelectCategory(tempList);
        }
        if(!TextUtils.isEmpty(info.getFabricUse())){
            String[] string = info.getFabricUse().split(",");
            ArrayList<String> tempList = new ArrayList<>(Arrays.asList(string));
            FindClothManager.getInstance().setSelectUse(tempList);
        }
        binding.tvAddress.setText(info.getWorkArea());
        binding.etInfo.setText(info.getPersonalDesc());
        binding.tvRevAddress.setText(info.getAddress());
        // Only the receive price decides the price label, and it matches the check in checkInfo.
        if(!TextUtils.isEmpty(info.getReceivePrice())){
            binding.tvPrice.setText("已设置");
        }

    }

    /**
     * Shows the addresses that belong to the chosen area; it needs an area to be chosen first.
     */
    private void showRecAddressWindow() {
        KeyboardUtils.hideSoftInput(this);
        if(addressList.isEmpty()){
            return;
        }
        if(binding.tvAddress.getText().length() == 0){
            ToastUtil.showToast("请先选择常驻区域");
            return;
        }
        // When editing, the area may come from info and not from the picker, so its index is found
        // by matching the shown area text against each workArea; for example, a shown "B" with
        // areas [A,B] gives index 1.
        if(selectPosotion == -1) {
            for (BroAddress address : addressList) {
                if (binding.tvAddress.getText().equals(address.getWorkArea())) {
                    selectPosotion = addressList.indexOf(address);
                    break;
                }
            }
        }
        // Stops when no area matched or the matched area has no addresses, since the wheel would
        // have nothing to show.
        if(selectPosotion == -1 || addressList.get(selectPosotion) == null || addressList.get(selectPosotion).getAddressList() == null || addressList.get(selectPosotion).getAddressList().isEmpty()){
            ToastUtil.showToast("请先选择常驻区域");
            return;
        }
        // The pop-up is built only once, and later calls just swap in the current area's
        // addresses. The confirm lambda reads selectPosotion when it is clicked, so it always
        // indexes the area that is current at that moment.
        if (revAddressWindow == null) {
            revAddressWindow = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            FlWindowSelectYearBinding wheelBinding = FlWindowSelectYearBinding.inflate(LayoutInflater.from(FlBroPersonalActivity.this));
            CommonWheelAdapter wheelAdapter = new CommonWheelAdapter(context, addressList.get(selectPosotion).getAddressList());
            wheelBinding.wv.setViewAdapter(wheelAdapter);
            wheelBinding.wv.setVisibleItems(5); // Number of items

            wheelBinding.wv.setShadowColor(0xFFFFFF, 0xFFFFFF, 0xFFFFFF); //阴影

            wheelBinding.tvSure.setOnClickListener(v -> {
                // The wheel's current position indexes the same address list that filled the
                // adapter, and it sets both the id that is sent and the text that is shown.
                addressId = addressList.get(selectPosotion).getAddressList().get(wheelBinding.wv.getCurrentItem()).getAddressId();
                binding.tvRevAddress.setText(addressList.get(selectPosotion).getAddressList().get(wheelBinding.wv.getCurrentItem()).getAddress());
                revAddressWindow.dismiss();
            });

            wheelBinding.tvCancel.setOnClickListener(v -> revAddressWindow.dismiss());

            revAddressWindow.setContentView(wheelBinding.getRoot());
            revAddressWindow.setOutsideTouchable(true);
            revAddressWindow.setFocusable(true);
            // Restores the full window brightness that was dimmed before the pop-up was shown,
            // whether the user confirmed, cancelled or tapped outside.
            revAddressWindow.setOnDismissListener(() -> {
                setWindowBg(1.0f);
            });
        }  else {
            CommonWheelAdapter wheelAdapter = new CommonWheelAdapter(context, addressList.get(selectPosotion).getAddressList());
            // Rebinds the view that was inflated the first time, so the existing wheel receives
            // the new adapter.
            FlWindowSelectYearBinding wheelBinding = FlWindowSelectYearBinding.bind(revAddressWindow.getContentView());
            wheelBinding.wv.setViewAdapter(wheelAdapter);
        }

        setWindowBg(0.3f);
        revAddressWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM,0,0);
    }

    /**
     * Shows the resident areas; the adapter is made from addressList when the pop-up is first
     * built.
     */
    private void showAddress() {
        KeyboardUtils.hideSoftInput(this);
        if (addressList.isEmpty()) {
            return;
        }
        if (addressWindow == null) {
            addressWindow = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            FlWindowSelectYearBinding wheelBinding = FlWindowSelectYearBinding.inflate(LayoutInflater.from(FlBroPersonalActivity.this));
            CommonWheelAdapter wheelAdapter = new CommonWheelAdapter(context, addressList);
            wheelBinding.wv.setViewAdapter(wheelAdapter);
            wheelBinding.wv.setVisibleItems(5); // Number of items

            wheelBinding.wv.setShadowColor(0xFFFFFF, 0xFFFFFF, 0xFFFFFF); //阴影

            // Picking an area also resets the receiving address to that area's first address, or
            // clears it when the area has none. This keeps addressId consistent with the new area.
            wheelBinding.tvSure.setOnClickListener(v -> {
                selectPosotion = wheelBinding.wv.getCurrentItem();
                binding.tvAddress.setText(addressList.get(selectPosotion).getWorkArea());
                if (CommonUtils.isListNotEmpty(addressList.get(selectPosotion).getAddressList())) {
                    binding.tvRevAddress.setText(addressList.get(selectPosotion).getAddressList().get(0).getAddress());
                    addressId = addressList.get(selectPosotion).getAddressList().get(0).getAddressId();
                } else {
                    binding.tvRevAddress.setText("");
                    addressId = null;
                }
                addressWindow.dismiss();
            });

            wheelBinding.tvCancel.setOnClickListener(v -> addressWindow.dismiss());

            addressWindow.setContentView(wheelBinding.getRoot());
            addressWindow.setOutsideTouchable(true);
            addressWindow.setFocusable(true);
            addressWindow.setOnDismissListener(() -> {
                setWindowBg(1.0f);
            });
        }

        setWindowBg(0.3f);
        addressWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM,0,0);
    }

    /**
     * Year wheel that lists the current year first and then counts backwards, so position i holds
     * the current year minus i.
     */
    private void selectYear() {
        KeyboardUtils.hideSoftInput(this);
        if (selectWindow == null) {
            selectWindow = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            FlWindowSelectYearBinding wheelBinding = FlWindowSelectYearBinding.inflate(LayoutInflater.from(FlBroPersonalActivity.this));

            int curYear = Calendar.getInstance().get(Calendar.YEAR);

            // One hundred entries: for a current year Y, position 0 is Y and position 99 is Y-99.
            int defaultSize = 100;
            String[] pickerValues = new String[defaultSize];
            for (int i = 0; i < defaultSize; i++) {
                pickerValues[i] = String.valueOf(curYear - i);
            }
            ArrayWheelAdapter wheelAdapter = new ArrayWheelAdapter<String>(context, pickerValues);
            wheelBinding.wv.setViewAdapter(wheelAdapter);
            wheelBinding.wv.setVisibleItems(7); // Number of items

            wheelBinding.wv.setShadowColor(0xDFFFFFFF, 0x8FFFFFFF, 0x00FFFFFF); //阴影

            wheelBinding.wv.addChangingListener(new OnWheelChangedListener() {
                @Override
                public void onChanged(WheelView wheel, int oldValue, int newValue) {

                }
            });

            wheelBinding.tvSure.setOnClickListener(v -> {
                workYear = pickerValues[wheelBinding.wv.getCurrentItem()];
                // The chosen value is kept as plain digits in workYear and shown with the year
                // suffix in the label.
                binding.tvYear.setText(Integer.parseInt(pickerValues[wheelBinding.wv.getCurrentItem()]) + "年");
                selectWindow.dismiss();
            });

            wheelBinding.tvCancel.setOnClickListener(v -> selectWindow.dismiss());

            selectWindow.setContentView(wheelBinding.getRoot());
            selectWindow.setOutsideTouchable(true);
            selectWindow.setFocusable(true);
            selectWindow.setOnDismissListener(() -> {
                setWindowBg(1.0f);
            });
        }

        setWindowBg(0.3f);
        selectWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM,0,0);
    }

    /**
     * Runs the checks in form order and stops at the first failure with a toast, so nothing is
     * submitted until every required field is filled.
     */
    private void checkInfo() {
        //头像
        if(TextUtils.isEmpty(imgPath)){
            // A new avatar is required only when there is no existing one from info that has a
            // small image URL.
            if(info == null || (info != null && (info.getLogoImageView() == null || TextUtils.isEmpty(info.getLogoImageView().getSmall())))){
                ToastUtil.showToast("请选择头像");
                return;
            }

        }
        //昵称
        if(TextUtils.isEmpty(binding.etName.getText().toString())){
            ToastUtil.showToast("请输入昵称");
            return;
        }
        //从业年限
        if(TextUtils.isEmpty(workYear)){
            ToastUtil.showToast("请选择从业年限");
            return;
        }
        //品类
        if(TextUtils.isEmpty(binding.etCategory.getText().toString())){
            ToastUtil.showToast("请选择擅长面料品类");
            return;
        }
        //用于
        if(TextUtils.isEmpty(binding.etUseFor.getText().toString())){
            ToastUtil.showToast("请选择擅长面料用途");
            return;
        }
        //常驻区域
        if(TextUtils.isEmpty(binding.tvAddress.getText().toString())){
            ToastUtil.showToast("请选择常驻区域");
            return;
        }
        //套餐价
        if(info == null && TextUtils.isEmpty(receivePrice)){
            ToastUtil.showToast("请输入套餐价格");
            return;
        }
        if(info != null && TextUtils.isEmpty(info.getReceivePrice())){
            ToastUtil.showToast("请输入套餐价格");
            return;
        }
        //样品收货地址
        if(TextUtils.isEmpty(binding.tvRevAddress.getText().toString())){
            ToastUtil.showToast("请选择样品接收地址");
            return;
        }

        // Disabled to block repeated submits while the request runs; every failure path in the
        // upload and save callbacks enables it again.
        binding.tvSure.setEnabled(false);

        // A newly cropped avatar must be uploaded first so that its returned code can be sent;
        // otherwise the existing image code is reused.
        if(!TextUtils.isEmpty(imgPath)){
            //上传图片
            uploadImg();
        } else {
            savePersonalInfo();
        }


    }

    private void uploadImg() {
        UploadPic pickEntity = new UploadPic(imgPath, "buy");
        // Only a true result that returns at least one code goes on to the save, and the first
        // code becomes the avatar code.
        uploadTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {
            @Override
            public void response(Boolean result) {
                if(result){
                    CopyOnWriteArrayList<String> successImgCodes = uploadTask.getSuccessPic();
                    if(successImgCodes != null && successImgCodes.size() > 0){
                        imgCode = successImgCodes.get(0);
                        savePersonalInfo();
                    } else {
                        binding.tvSure.setEnabled(true);
                    }
                } else {
                    binding.tvSure.setEnabled(true);
                }
            }
        }, "头像上传中...", true, false);
        ArrayList<UploadPic> files = new ArrayList<>();
        files.add(pickEntity);

        // The pic list is turned into an UploadFile array for the task's execute call.
        uploadTask.execute(files.toArray(new UploadFile[]{}));
    }

    /**
     * Builds the save request from the form fields; it is reached only after checkInfo passes and,
     * if needed, after the avatar upload succeeds.
     */
    private void savePersonalInfo() {
        // The existing image code is used when no new avatar was cropped, and the validation
        // ensures that info exists in that case.
        if(TextUtils.isEmpty(imgPath)){
            map.put("logoImg", info.getLogoImageView().getImageCode());
        } else {
            map.put("logoImg", imgCode);
        }
        map.put("nickName", binding.etName.getText().toString());
        map.put("workYear", workYear);
        map.put("cateCode", binding.etCategory.getText().toString());
        map.put("fabricUse", binding.etUseFor.getText().toString());
        // A receiving address picked in this session wins over the one already stored on the
        // profile.
        if(addressId == null){
            map.put("addressId", info.getAddressId());
        } else {
            map.put("addressId", addressId);
        }
        map.put("personalDesc", binding.etInfo.getText().toString());
        // A profile id is sent only when editing, which is how an update is told apart from a new
        // profile.
        if(info != null) {
            map.put("broId", info.getBroId());
        }
        if(info != null) {
            map.put("receivePrice", info.getReceivePrice());
        } else {
            map.put("receivePrice", receivePrice);
        }
        if(info != null){
            map.put("discountPrice", info.getDiscountPrice());
        } else {
            // A missing discount for a new profile is sent as an empty string and not as null.
            map.put("discountPrice", discountPrice != null ? discountPrice : "");
        }


        FindClothManager.getInstance().saveBroPersonalInfo(this, map, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String s) {
                binding.tvSure.setEnabled(true);
                // Tells other listeners that the profile changed; a new profile then goes to the
                // main screen before this page closes.
                EventBus.getDefault().post(new FlSaveBroInfoSucEvent());
                if(info == null){
                    ARouterHelper.build("/findcloth/bro_main").navigation();
                }
                finish();
            }

            @Override
            public void onError() {
                binding.tvSure.setEnabled(true);
            }

            @Override
            public void onFailed(String code, String message) {
                ToastUtil.showToast(message);
                binding.tvSure.setEnabled(true);
            }
        });

    }

    private void selectImg() {
        // Starts image picking with request code 8001; onActivityResult then chains it into
        // cropping with 8002.
        ChooseImageHelper.displayImage(context, 1, 8001);
    }

    /**
     * Registered in a field initializer, which meets the rule that result launchers must be
     * registered before the activity is started.
     */
    private ActivityResultLauncher activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (Activity.RESULT_OK == result.getResultCode()) {
                        try {
                            // When editing, the new prices are written into info, because
                            // checkInfo and savePersonalInfo read them from there in that case.
                            if(info != null){
                                info.setReceivePrice(result.getData().getExtras().getString("receivePrice"));
                                info.setDiscountPrice(result.getData().getExtras().getString("discountPrice"));
                            } else {
                                receivePrice = result.getData().getExtras().getString("receivePrice");
                                discountPrice = result.getData().getExtras().getString("discountPrice");
                            }
                            binding.tvPrice.setText("已设置");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
    });

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == RESULT_OK) {
            // 8001 returns the picked image and starts the crop, which reports back under 8002;
            // that result gives the local path that is shown and later uploaded.
            if (requestCode == 8001) {
                ChooseImageHelper.onSelectPicActivityResult(context, data, 8002, 1, 1);
            }
            else if (requestCode == 8002) {
                imgPath = ChooseImageHelper.onCropActivityResult(data);
                if (!TextUtils.isEmpty(imgPath)) {
                    ImageLoaderHelper.displayImage(context, imgPath, binding.sivUser);
                }
            }
        }
    }

    @Override
    public String getTrackerName() {
        return "小哥找布模块个人信息页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    /**
     * Tracing calls wrap each lifecycle callback, with begin and end markers around the call to
     * super.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(bundle);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    /**
     * Carries no data; it only signals that a save succeeded.
     */
    public static class FlSaveBroInfoSucEvent{}

}
