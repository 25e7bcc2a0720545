/*
 * Runs the first page of posting a fabric purchase order. It collects the description, quantity
 * and unit, buyer identity, search area, sample and stock switches, validity period, fabric specs
 * and up to MAX_IMG_COUNT pictures or a video. initData must run before initUI because it creates
 * saveForm and reads the intent extras that choose the mode: a broId pins the area and address to
 * one agent, and a tradeInfoId makes getInfo load an existing order. Publishing checks the
 * required fields, then uploadImg uploads new images through JackUploadTask. If a local video is
 * present, uploadVideoAndSave uploads it through the VOD client. nextStep then copies the fields
 * into saveForm, hands the form to FindClothManager and opens step two.
 */
package com.cn.elvilix.findcloth.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.databinding.FlActivitySendOrderOneV2Binding;
import com.cn.elvilix.findcloth.databinding.FlWindowSelectYearBinding;
import com.cn.elvilix.findcloth.dialog.SampleDialog;
import com.cn.elvilix.findcloth.dialog.SendOrderDialog;
import com.cn.elvilix.findcloth.event.DisagreeServiceEvent;
import com.cn.elvilix.findcloth.event.InputOrderEvent;
import com.cn.elvilix.findcloth.event.StepOneFinishEvent;
import com.cn.elvilix.module.base.camera.CameraPreviewActivity;
import com.efs.sdk.launch.LaunchManager;
import com.netease.nim.uikit.common.ToastHelper;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.ui.widget.AppInputDialog;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.FileSizeUtil;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.manager.http.service.UploadVideoService;
import com.midarel.manager.live.LiveManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.model.findcloth.BroAddress;
import com.midarel.model.findcloth.FlAddressView;
import com.midarel.model.findcloth.FlBroMoreInfo;
import com.midarel.model.findcloth.PurchaseOrderInfo;
import com.midarel.model.login.PersonalInfo;
import com.midarel.model.main.IdentityType;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.uilib.view.ImageAndVideoPicker;
import com.midarel.uilib.view.wheel.CommonWheelAdapter;
import com.midarel.uilib.view.widget.AlertDialog;
import com.midarel.util.common.StringUtil;
import com.umeng.pagesdk.PageManger;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class FlSendOrderStepOneActivityV2 extends SimpleTitleViewBindingActivity<FlActivitySendOrderOneV2Binding> {

    /**
     * Upper bound on picker entries. Camera and gallery requests ask only for the remainder,
     * MAX_IMG_COUNT minus the current picker size, and getInfo copies at most this many server
     * images.
     */
    private static final int MAX_IMG_COUNT = 6;
    /**
     * Handed to ChooseImageHelper.cameraCrop when a result with request code 24 comes back.
     */
    private MediaStoreCompat mMediaStoreCompat;
    /**
     * Local path of the video picked from the gallery; the empty string means there is none. It is
     * cleared when that item is deleted from the picker or exceeds the size limit. uploadImg
     * checks it to decide whether a video upload comes before nextStep.
     */
    private String videoFilePath = "";
    /**
     * Set to true in getInfo when the loaded order already carries a server video id.
     */
    private boolean hasVideo = false;
    /**
     * Kept as a field so the completion lambda in uploadImg can read getSuccessPic from the same
     * task object.
     */
    private JackUploadTask uploadTask;
    /**
     * Image codes sent with the order. uploadImg rebuilds it on each publish: first the codes of
     * images already on the server, then the codes returned by the new uploads.
     */
    private ArrayList<String> uploadImgCodeList = new ArrayList<>();
    //采购单
    private PurchaseOrderInfo saveForm;
    /**
     * Created in onUploadStarted and dismissed on video success, failure or token expiry; null
     * until the first video upload starts.
     */
    private ProgressDialog progressDialog;

    /**
     * Display name of the search area. Publishing is refused until both this and findWorkCode are
     * non-empty.
     */
    private String findWorkArea;
    /**
     * Area code. It is taken, in order of preference, from the saved "findWorkCode" preference,
     * the coupon area list, the wheel selection, or the agent's detail in broId mode.
     */
    private String findWorkCode;
    /**
     * couponAreaCode may hold one code or a comma-separated list. couponCode is read from the
     * extras only when there is no broId, and nextStep attaches it only if the chosen area code
     * appears in couponAreaCode.
     */
    private String couponCode, couponAreaCode;
    /**
     * When non-empty, the page works in agent mode: receive model "1", and the area and address
     * come from getBroDetail and cannot be changed.
     */
    private String broId;
    /**
     * Built once, on the first tap of the area row, and reused afterwards, so its wheel adapter is
     * bound to addressList as it stood at that moment.
     */
    private PopupWindow addressWindow;
    /**
     * Filled only by getAddressList. While it is empty, tapping the area row does nothing.
     */
    private ArrayList<BroAddress> addressList = new ArrayList<>();
    /**
     * Wheel index confirmed last; -1 until the user presses the sure button.
     */
    private int selectPosotion = -1;
    /**
     * Written by the radio group listener. nextStep copies it into saveForm only when it is
     * non-empty, so a value loaded by getInfo survives if the user does not touch the radio group.
     */
    private String weavingMethod;
    /**
     * Identity choices built from the server list. It stays null until that response arrives, and
     * the identity row ignores taps until then.
     */
    private ArrayList<ActionSheetDialog.SheetItem> sheetList;

    @Override
    public void initUI() {
        // May open the service introduction page on top of this one before the form is set up.
        judgeServiceIntroduce();
        binding.etAmount.setSingleLine(true);
        binding.etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Without an order id, the listeners are attached immediately. With an id, getInfo fills
        // the fields first and attaches them only after success, so the loaded text and radio
        // choice do not pass through the listeners.
        if (TextUtils.isEmpty(saveForm.getId())) {
            initClickListener();
        } else {
            getInfo();
        }

        // A selected arrow means the lower detail block llBot is expanded. The same flag is
        // toggled on each tap to track the state.
        binding.ivArrowDetail.setSelected(true);
        binding.rlShow.setOnClickListener(v -> {
            if (binding.ivArrowDetail.isSelected()) {
                binding.llBot.setVisibility(View.GONE);
                binding.ivArrowDetail.setSelected(false);
            } else {
                binding.llBot.setVisibility(View.VISIBLE);
                binding.ivArrowDetail.setSelected(true);
                // Scrolls to the bottom after 100 ms, giving the newly visible block time to be
                // laid out so the scroll reaches its real end.
                new Handler().postDelayed(() -> binding.svMain.fullScroll(View.FOCUS_DOWN), 100);
            }
        });

        initIdentity();
        // Free mode: the user picks an area from the server list. Agent mode (else branch): the
        // area is fixed from the agent's detail.
        if (TextUtils.isEmpty(broId)) {
            getAddressList();

            binding.llZone.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    KeyboardUtils.hideSoftInput(context);
                    // Nothing to choose until getAddressList has filled the list.
                    if (addressList.isEmpty()) return;
                    if (addressWindow == null) {
                        //初始化弹窗
                        addressWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        FlWindowSelectYearBinding flAddressPncBinding = FlWindowSelectYearBinding.inflate(LayoutInflater.from(context));

                        CommonWheelAdapter adapterPC = new CommonWheelAdapter(context, addressList);
                        flAddressPncBinding.wv.setViewAdapter(adapterPC);
                        flAddressPncBinding.wv.setVisibleItems(5);
                        flAddressPncBinding.wv.setShadowsHeight(2);
                        flAddressPncBinding.wv.setShadowColor(0xDfffffff, 0xAfffffff, 0x00ffffff);
                        flAddressPncBinding.tvSure.setOnClickListener(v -> {
                            // Reads the wheel index at confirmation time and uses it to pick area
                            // name, code and first address from addressList.
                            selectPosotion = flAddressPncBinding.wv.getCurrentItem();
                            findWorkArea = addressList.get(selectPosotion).getWorkArea();
                            binding.tvAddress.setText(findWorkArea);
                            findWorkCode = addressList.get(selectPosotion).getWorkCode();
                            saveForm.setFindWorkArea(findWorkArea);
                            saveForm.setFindWorkCode(findWorkCode);

                            // A zone tip is shown only for work code "002" and hidden for any
                            // other choice.
                            if ("002".equals(findWorkCode)) {
                                binding.tvTipZone.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvTipZone.setVisibility(View.GONE);
                            }
                            addressWindow.dismiss();

                            // The pickup address row is shown only while the sample switch is on.
                            // Otherwise it stays hidden until the switch is turned on.
                            if (binding.sw.isChecked()) {
                                binding.rlAddress.setVisibility(View.VISIBLE);
                            }

                            // Precondition: the chosen area has at least one address entry,
                            // because get(0) is read without a size check.
                            setJyAddress(addressList.get(selectPosotion).getAddressList().get(0));
                        });
                        flAddressPncBinding.tvCancel.setOnClickListener(v -> addressWindow.dismiss());
                        addressWindow.setContentView(flAddressPncBinding.getRoot());
                        addressWindow.setOutsideTouchable(true);
                        addressWindow.setFocusable(true);
                        // Restores full window brightness whenever the popup closes, whether by
                        // sure, cancel or an outside tap.
                        addressWindow.setOnDismissListener(() -> {
                            setWindowBg(1f);
                        });
                    }
                    // Dims the window to 30% while the wheel is open. The dismiss listener sets it
                    // back to 1.
                    setWindowBg(0.3f);
                    addressWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
                }
            });
        } else {
            // In agent mode the area row gets no click listener. The area text is greyed and its
            // arrow hidden, so the area shown here cannot be changed.
            FindClothManager.getInstance().getBroDetail(context, broId, new ServerResponseListener<FlBroMoreInfo>() {
                @Override
                public void onSuccess(FlBroMoreInfo data) {
                    FlAddressView flAddressView = data.getFindAddressView();
                    if (flAddressView != null) {
                        findWorkArea = flAddressView.getWorkArea();
                        findWorkCode = flAddressView.getWorkCode();
                        saveForm.setFindWorkArea(findWorkArea);
                        saveForm.setFindWorkCode(findWorkCode);

                        // Unlike the wheel path, this only shows the tip; it never hides it,
                        // because this area is set once.
                        if ("002".equals(findWorkCode)) {
                            binding.tvTipZone.setVisibility(View.VISIBLE);
                        }

                        binding.tvAddress.setText(findWorkArea);
                        binding.tvAddress.setTextColor(Color.parseColor("#CCCCCC"));
                        binding.ivAddress.setVisibility(View.INVISIBLE);

                        // Fills the same address, name and phone views that setJyAddress uses in
                        // free mode.
                        binding.tvAddressJy.setText(flAddressView.getAddress());
                        binding.tvName.setText(flAddressView.getRealName());
                        binding.tvPhone.setText(flAddressView.getMobile());
                        // Copies address, name and phone joined by single spaces as plain text to
                        // the clipboard.
                        binding.ivCopy.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View view) {
                                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText("Label", flAddressView.getAddress() + " " + flAddressView.getRealName() + " " + flAddressView.getMobile());
                                clipboard.setPrimaryClip(clip);
                                ToastUtil.showToast("复制成功~");
                            }
                        });
                    }
                }

                @Override
                public void onFailed(String code, String msg) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError() {

                }
            });
        }
    }

    /**
     * Loads the selectable areas and preselects one. The code comes from the saved "findWorkCode"
     * preference when present, otherwise from couponAreaCode. With couponAreaCode "A1,B2" the
     * first entry "A1" is used, and with "A1" alone the whole value is used. The code's area name
     * and first address are then shown. An empty or null response leaves addressList untouched,
     * and failures are ignored.
     */
    private void getAddressList() {
        FindClothManager.getInstance().getBroAddress(null, new ServerResponseListener<ArrayList<BroAddress>>() {
            @Override
            public void onSuccess(ArrayList<BroAddress> data) {
                if (data == null || data.size() == 0) return;
                addressList.clear();
                addressList.addAll(data);

                String value = SharedPrefsUtil.getValue(context, "findWorkCode", "");
                if (!TextUtils.isEmpty(value)) {
                    findWorkCode = value;
                } else {
                    if (!TextUtils.isEmpty(couponAreaCode) && couponAreaCode.contains(",")) {
                        String[] split = couponAreaCode.split(",");
                        findWorkCode = split[0];
                    } else if (!TextUtils.isEmpty(couponAreaCode)) {
                        findWorkCode = couponAreaCode;
                    }
                }

                // The loop does not break, so if several entries share the code the last one sets
                // the area and address. If none match, findWorkArea stays empty and nothing is
                // shown.
                for (BroAddress o : addressList) {
                    if (findWorkCode != null && findWorkCode.equals(o.getWorkCode())) {
                        findWorkArea = o.getWorkArea();
                        // This local list shadows the field addressList; it holds only the
                        // addresses of the matching area.
                        List<BroAddress.AddressListDTO> addressList = o.getAddressList();
                        if (addressList != null && addressList.size() > 0) {
                            setJyAddress(addressList.get(0));
                        }
                    }
                }

                // saveForm gets the area only when a matching name was found, so an unknown saved
                // or coupon code leaves the form without an area and publishing will ask for one.
                if (!TextUtils.isEmpty(findWorkArea)) {
                    binding.tvAddress.setText(findWorkArea);
                    saveForm.setFindWorkCode(findWorkCode);
                    saveForm.setFindWorkArea(findWorkArea);

                    if ("002".equals(findWorkCode)) {
                        binding.tvTipZone.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    /**
     * Shows one address and rebinds the copy icon. Each call replaces the previous listener, so
     * copying always uses the address shown last.
     */
    private void setJyAddress(BroAddress.AddressListDTO addressListDTO) {
        binding.tvAddressJy.setText(addressListDTO.getAddress());
        binding.tvName.setText(addressListDTO.getRealName());
        binding.tvPhone.setText(addressListDTO.getMobile());
        binding.ivCopy.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", addressListDTO.getAddress() + " " + addressListDTO.getRealName() + " " + addressListDTO.getMobile());
                clipboard.setPrimaryClip(clip);
                ToastUtil.showToast("复制成功~");
            }
        });
    }

    private void judgeServiceIntroduce() {
        // The flag defaults to true when it was never stored, so the introduction page opens while
        // the flag is unset or true. This method only reads it.
        boolean cgsFirst = SharedPrefsUtil.getValue(context, "cgsFirst", true);
        if (cgsFirst) {
            CommonUtils.jumpTo(context, FLServiceIntroduceActivity.class);
        }
    }

    /**
     * Restores the buyer identity. Text cached under "buyerIdentity" is set on the form at once,
     * and its matching option code is filled in when the server list arrives. If there is no
     * cached text, the personal info from LoginManager is used instead, synchronously.
     */
    private void initIdentity() {
        String value = SharedPrefsUtil.getValue(context, "buyerIdentity", "");
        if (!TextUtils.isEmpty(value)) {
            saveForm.setBuyerIdentityText(value);
        }

        // The request is asynchronous, so the personal-info fallback below runs before this
        // response is handled.
        FindClothManager.getInstance().getIdentity(context, "buyer_identity_type",
                new ServerResponseListener<ArrayList<IdentityType>>() {
                    @Override
                    public void onSuccess(ArrayList<IdentityType> data) {
                        if (data != null && data.size() > 0) {
                            sheetList = new ArrayList<>();
                            for (IdentityType s : data) {
                                ActionSheetDialog.SheetItem sheetItem =
                                        new ActionSheetDialog.SheetItem(s.getOptText(),
                                                new ActionSheetDialog.OnSheetItemClickListener() {
                                                    @Override
                                                    public void onClick(int which) {
                                                        // Each item captures its own IdentityType, so
                                                        // choosing it stores that option's value and text.
                                                        setIdentity(s.getOptValue(), s.getOptText());
                                                    }
                                                });
                                sheetList.add(sheetItem);

                                // The cached value is the empty string when absent, never null. An
                                // empty value matches no option text, so nothing is preselected
                                // here in that case.
                                if (value.equals(s.getOptText())) {
                                    binding.tvId.setText(value);
                                    saveForm.setBuyerIdentity(s.getOptValue());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed(String code, String msg) {

                    }
                });

        // Only when nothing was cached. The identity text is shown only if the profile has one,
        // and the code is stored only alongside that text.
        if (TextUtils.isEmpty(value)) {
            PersonalInfo personalInfo = LoginManager.getInstance().getPersonalInfo();
            if (personalInfo == null) return;

            String buyerIdentity = personalInfo.getBuyerIdentity();
            String buyerIdentityText = personalInfo.getBuyerIdentityText();
            if (!TextUtils.isEmpty(buyerIdentityText)) {
                binding.tvId.setText(buyerIdentityText);
                saveForm.setBuyerIdentityText(buyerIdentityText);

                if (!TextUtils.isEmpty(buyerIdentity)) {
                    saveForm.setBuyerIdentity(buyerIdentity);
                }
            }
        }
    }

    @Subscribe
    public void onEventMainThread(StepOneFinishEvent event) {
        // Closes this page when the order flow signals that step one is done.
        this.finish();
    }

    @Subscribe
    public void onEventMainThread(DisagreeServiceEvent event) {
        // Closes this page when the user declines the service terms.
        this.finish();
    }

    @Subscribe
    public void onEventMainThread(final InputOrderEvent event) {
        // Waits 500 ms, then asks for confirmation, because linking another order discards
        // everything uploaded so far.
        MyApplication.runUiDelayed(new Runnable() {
            @Override
            public void run() {
                new AlertDialog(context).builder().setMsg("关联采购单,会清除原有上传内容!").setPositiveButton("确定", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // On confirmation the form takes the linked order's id, the picker is
                        // emptied and getInfo reloads every field from that order.
                        saveForm.setId(event.getTradeInfoId());
                        binding.ip.clearImages();
                        getInfo();

                    }
                }).setNegativeButton("取消", null).show();

            }
        }, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery and clears the shared current order, so the manager no longer holds
        // this page's form after it closes.
        EventBusUtil.unregister(this);
        FindClothManager.getInstance().setCurrentPurchaseOrderInfo(null);
    }

    @Override
    public void initData() {
        // Registers for the finish and link events. onDestroy unregisters.
        EventBusUtil.register(this);
        // saveForm is created here, before initUI reads it, and the same instance is passed on in
        // nextStep.
        saveForm = new PurchaseOrderInfo();
        saveForm.setGoodPrice("");
        Bundle arg = getIntent().getExtras();
        if (arg != null) {
            // Only non-empty extras are taken, so an empty "tradeInfoId" leaves the form without
            // an id and initUI treats the order as new.
            if (!TextUtils.isEmpty(arg.getString("tradeInfoId"))) {
                saveForm.setId(arg.getString("tradeInfoId"));
            }
            if (!TextUtils.isEmpty(arg.getString("broId"))) {
                broId = arg.getString("broId");
                saveForm.setBroId(broId);
            }

            if (!TextUtils.isEmpty(arg.getString("couponAreaCode"))) {
                couponAreaCode = arg.getString("couponAreaCode");
            }
        }

        if (!TextUtils.isEmpty(broId)) {
            // Receive model "1" for agent mode and "2" for free mode. The coupon code is read only
            // in free mode.
            saveForm.setReceiveModel("1");
        } else {
            saveForm.setReceiveModel("2");
            if (arg != null) {
                couponCode = arg.getString("couponCode");
            }
        }

        // Defaults for a new form: stock required "0", sample express "0", validity "24" (the
        // one-day item of the validity sheet) and weight unit "g/㎡", which matches the first
        // weight item.
        saveForm.setGoodRequire("0");
        saveForm.setExpressFlag("0");
        saveForm.setValidDate("24");
        saveForm.setWeightUnit("g/㎡");
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        changeTopStyleGery();
    }

    private void getInfo() {
        // Loads an existing order by the current account id and saveForm's id, and copies it into
        // the views. Failure or error shows no form and closes the page.
        PurchaseManager.getInstance().getMyPurchaseDetail(context, LoginManager.getInstance().getUser().getAccountId(), saveForm.getId(),
                new ServerResponseListener<NewPurchaseInfo>() {
                    @Override
                    public void onSuccess(NewPurchaseInfo data) {
                        if (data != null) {
                            List<ImageInfo> list = new ArrayList<>();
                            // Copies only image code and origin, for at most MAX_IMG_COUNT images.
                            // For example, a server order with 8 images shows the first 6.
                            for (int j = 0; j < data.getImages().size(); j++) {
                                if (j < MAX_IMG_COUNT) {
                                    ImageInfo copy = new ImageInfo();
                                    ImageInfo info = data.getImages().get(j);
                                    copy.setImageCode(info.getImageCode());
                                    copy.setOrigin(info.getOrigin());
                                    list.add(copy);
                                }
                            }
                            if (!list.isEmpty()) {
                                binding.ip.addImages(list);
                            }

                            // A server video is placed at index 0, the same slot a gallery video
                            // takes. uploadImg later reads its video id from index 0 when no local
                            // video is being uploaded.
                            if (data.getVideoView() != null && CommonUtils.isNotBlank(data.getVideoView().getAliyunVideoId())) {
                                hasVideo = true;
                                ImageInfo videoInfo = new ImageInfo();
                                videoInfo.setVideoScreenshotWithHttp(data.getVideoView().getVideoScreenshotWithHttp());
                                videoInfo.setVideoId(data.getVideoView().getAliyunVideoId());
                                videoInfo.setVideoUrl(data.getVideoView().getPlayUrl());
                                binding.ip.addImage(videoInfo, 0);
                            }

                            binding.etDetail.setText(data.getInfo());

                            // A supply amount of "0" leaves the quantity field blank, so
                            // publishing will ask for one. The field shows the supply amount while
                            // saveForm.buyAmount takes getAmount; nextStep overwrites buyAmount
                            // from the field anyway.
                            if (data.getSupplyAmount() != null) {
                                if (!data.getSupplyAmount().equals("0")) {
                                    binding.etAmount.setText(data.getSupplyAmount());
                                    saveForm.setBuyAmount(data.getAmount());
                                }
                            }

                            saveForm.setBuyUnit(data.getAmountUnit());

                            // Service code "4" turns the stock switch on and sets the form's stock
                            // flag to "1". Any other code keeps the default "0".
                            if (!TextUtils.isEmpty(data.getNeedServices()) && "4".equals(data.getNeedServices())) {
                                binding.swGoods.setChecked(true);
                                saveForm.setGoodRequire("1");
                            }

                            String weavingMethod = data.getWeavingMethod();
                            if (!TextUtils.isEmpty(weavingMethod)) {
                                saveForm.setWeavingMethod(weavingMethod);

                                // Same code-to-button mapping the radio listener uses in reverse:
                                // "0" for rb_sz, "1" for rb_zz, "2" for wfb. No listener exists
                                // yet, so the field weavingMethod stays empty and saveForm keeps
                                // the value set just above.
                                if ("0".equals(weavingMethod)) {
                                    binding.rgZz.check(R.id.rb_sz);
                                } else if ("1".equals(weavingMethod)) {
                                    binding.rgZz.check(R.id.rb_zz);
                                } else if ("2".equals(weavingMethod)) {
                                    binding.rgZz.check(R.id.wfb);
                                }
                            }

                            if (!TextUtils.isEmpty(data.getPrice())) {
                                binding.etPrice.setText(data.getPrice());
                            }

                            if (!TextUtils.isEmpty(data.getWantAddress())) {
                                binding.etGhd.setText(data.getWantAddress());
                            }

                            if (!TextUtils.isEmpty(data.getColor())) {
                                binding.etColor.setText(data.getColor());
                            }

                            if (!TextUtils.isEmpty(data.getWeight())) {
                                binding.etKz.setText(data.getWeight());
                            }

                            if (!TextUtils.isEmpty(data.getWidth())) {
                                binding.etMf.setText(data.getWidth());
                            }

                            if (!TextUtils.isEmpty(data.getComposition())) {
                                binding.etCf.setText(data.getComposition());
                            }

                            // Listeners are attached only after the fields are filled, so the text
                            // watcher's counter and the radio listener do not react to the loaded
                            // values.
                            initClickListener();
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        // Leaving the page on a failed load prevents editing a half-filled form
                        // under an order id.
                        ToastUtil.showToast(context, "获取采购详情失败");
                        context.finish();
                    }

                    @Override
                    public void onError() {
                        context.finish();
                    }
                });
    }

    private void initPopupWindow() {
        // Bottom sheet with two choices, camera or gallery. Both respect the remaining free slots
        // in the picker.
        SendOrderDialog sendOrderDialog = new SendOrderDialog(context).builder();
        sendOrderDialog.setListener(new SendOrderDialog.TakePhotoDialogListener() {
            @Override
            public void onTvCameraClick() {
                // When the picker is full, the camera is refused with a toast instead of being
                // opened.
                if (MAX_IMG_COUNT == binding.ip.getImageSize()) {
                    ToastHelper.showToast(context, "最多只能上传" + MAX_IMG_COUNT + "张照片");
                    return;
                }
                Intent intent = new Intent(context, CameraPreviewActivity.class);
                Bundle bundle = new Bundle();
                // Asks for the remaining count with a 1:1 crop. For example, 4 items in the picker
                // leaves 2. The result arrives in activityResultLauncher, not in onActivityResult.
                bundle.putInt("max_count", MAX_IMG_COUNT - binding.ip.getImageSize());
                bundle.putInt("width", 1);
                bundle.putInt("height", 1);
                bundle.putBoolean("change", true);
                intent.putExtras(bundle);
                activityResultLauncher.launch(intent);
            }

            @Override
            public void onSelectImgAndVideo() {
                // A full picker opens a video-only chooser. If a video is already present, only
                // images are offered. Otherwise images and at most one video are offered. All
                // three branches use request code 4001.
                if (MAX_IMG_COUNT == binding.ip.getImageSize()) {
                    ChooseImageHelper.displayVideo(context, 4001, null);
                } else if (binding.ip.getHasVideo()) {
                    ChooseImageHelper.displayImage(context, MAX_IMG_COUNT - binding.ip.getImageSize(), 4001);
                } else {
                    ChooseImageHelper.displayImageAndVideoWithoutCapture(context, 4001, MAX_IMG_COUNT - binding.ip.getImageSize(), 1);
                }
            }
        });

        sendOrderDialog.show();
    }

    private void initClickListener() {
        binding.etDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            // Shows the length against 60. Blank text, such as two spaces, shows "0/60"; "abc"
            // shows "3/60".
            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                if (StringUtil.isBlank(s)) {
                    binding.tvNum.setText("0/60");
                } else {
                    binding.tvNum.setText(s.length() + "/60");
                }
            }
        });

        // Swaps the editor for a sample description. Tapping the sample swaps back and reopens the
        // keyboard on the editor.
        binding.tvTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(context);
                binding.etDetail.setVisibility(View.GONE);
                binding.tvNum.setVisibility(View.GONE);
                binding.tvTipContent.setVisibility(View.VISIBLE);
                binding.tvTipContent.setText("采购全棉巴厘纱60609088， 100%棉， 70gsm，150cm幅宽，需要300米现货（或可接受定做）");
            }
        });

        binding.tvTipContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvTipContent.setVisibility(View.GONE);
                binding.etDetail.setVisibility(View.VISIBLE);
                binding.tvNum.setVisibility(View.VISIBLE);
                KeyboardUtils.showSoftInput(context, binding.etDetail);
            }
        });

        binding.ip.setAdapterListener(new ImageAndVideoPicker.ImagePickerSelectImgInterfaceV2() {
            @Override
            public void deleteImg(ImageAndVideoPicker.ImagePickerInterfaceV2 info) {
                // Forgets the local video only when the deleted item is that same file. This way
                // uploadImg does not try to upload a video the user removed.
                if (!TextUtils.isEmpty(info.getVideoUrl()) && !TextUtils.isEmpty(videoFilePath)) {
                    if (videoFilePath.equals(info.getVideoUrl())) {
                        videoFilePath = "";
                    }
                }
            }

            @Override
            public void selectImg() {
                initPopupWindow();
            }

            @Override
            public void onLoadImg(String origin, ImageView view) {
                // Video paths get a first-frame cover through loadCover, http addresses go through
                // the URL loader, and anything else is loaded as a local file.
                if (CommonUtils.isVideoFile(origin)) {
                    loadCover(view, origin);
                } else if (origin.startsWith("http")) {
                    ImageLoaderHelper.displayImageFromURL(origin, view);
                } else {
                    ImageLoaderHelper.displayImage(context, origin, view);
                }
            }
        });

        // Shows a unit already on the form, for example one set by getInfo. Otherwise the layout's
        // default text stays.
        if (CommonUtils.isNotBlank(saveForm.getBuyUnit())){
            binding.tvUnit.setText(saveForm.getBuyUnit());
        }
        // Each unit item writes the same text to the form and the label. The arrow stays selected
        // while the sheet is open.
        binding.vUnitBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(context).
                        builder().
                        addSheetItem("米", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveForm.setBuyUnit("米");
                                binding.tvUnit.setText("米");
                            }
                        }).
                        addSheetItem("公斤", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveForm.setBuyUnit("公斤");
                                binding.tvUnit.setText("公斤");
                            }
                        }).
                        addSheetItem("码", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveForm.setBuyUnit("码");
                                binding.tvUnit.setText("码");
                            }
                        });
                actionSheetDialog.setOndismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        binding.ivArrow.setSelected(false);
                    }
                });
                actionSheetDialog.show();
                binding.ivArrow.setSelected(true);
            }
        });

        binding.rlMyId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until initIdentity's server response has built sheetList.
                if (sheetList == null || sheetList.size() == 0) {
                    return;
                }
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(context).
                        builder().
                        addSheetItemList(sheetList);

                actionSheetDialog.setOndismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        binding.ivArrowId.setSelected(false);
                    }
                });

                actionSheetDialog.show();
                binding.ivArrowId.setSelected(true);
            }
        });

        // Maps the checked button to the code the form stores: rb_zz "1", rb_sz "0", wfb "2". Any
        // other id leaves the previous value.
        binding.rgZz.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_zz) {
                    weavingMethod = "1";
                } else if (checkedId == R.id.rb_sz) {
                    weavingMethod = "0";
                } else if (checkedId == R.id.wfb) {
                    weavingMethod = "2";
                }
            }
        });

        //发单有效期
        binding.rlDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each item stores the period as a count of hours in text. For example, the
                // two-day item stores "48" and the ten-day item "240", and the one-day item's "24"
                // equals the default from initData.
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(context).
                        builder().
                        addSheetItem("发单成功后2小时", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveForm.setValidDate("2");
                                binding.tvDay.setText("发单成功后2小时");
                            }
                        }).
                        addSheetItem("发单成功后4小时", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveForm.setValidDate("4");
                                binding.tvDay.setText("发单成功后4小时");
                            }
                        }).
                        addSheetItem("发单成功后6小时", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveForm.setValidDate("6");
                                binding.tvDay.setText("发单成功后6小时");
                            }
                        }).
                        addSheetItem("发单成功后8小时", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveForm.setValidDate("8");
                                binding.tvDay.setText("发单成功后8小时");
                            }
                        }).
                        addSheetItem("发单成功后12小时", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveForm.setValidDate("12");
                                binding.tvDay.setText("发单成功后12小时");
                            }
                        }).
                        addSheetItem("发单成功后1天", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveForm.setValidDate("24");
                                binding.tvDay.setText("发单成功后1天");
                            }
                        }).
                        addSheetItem("发单成功后2天", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveForm.setValidDate("48");
                                binding.tvDay.setText("发单成功后2天");
                            }
                        })
                        .addSheetItem("发单成功后3天", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveForm.setValidDate("72");
                                binding.tvDay.setText("发单成功后3天");
                            }
                        }).addSheetItem("发单成功后5天", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveForm.setValidDate("120");
                                binding.tvDay.setText("发单成功后5天");
                            }
                        }).addSheetItem("发单成功后10天", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveForm.setValidDate("240");
                                binding.tvDay.setText("发单成功后10天");
                            }
                        });

                actionSheetDialog.setOndismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        binding.ivArrowSum.setSelected(false);
                    }
                });
                actionSheetDialog.show();
                binding.ivArrowSum.setSelected(true);
            }
        });

        binding.sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // On: the sample tip hides and expressFlag becomes "1". The address row appears
                // only if an area code is already known, because there is no address to show
                // without one.
                if (isChecked) {
                    binding.tvSampleTip.setVisibility(View.GONE);
                    saveForm.setExpressFlag("1");
                    if (!TextUtils.isEmpty(findWorkCode)) {
                        binding.rlAddress.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.tvSampleTip.setVisibility(View.VISIBLE);
                    // Off: expressFlag "0". The address row and sample tip are toggled together.
                    saveForm.setExpressFlag("0");

                    binding.rlAddress.setVisibility(View.GONE);
                }
            }
        });

        binding.swGoods.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The stock flag is "1" while the switch is on and "0" otherwise, mirroring what
                // getInfo sets for service code "4".
                if (isChecked) {
                    saveForm.setGoodRequire("1");
                } else {
                    saveForm.setGoodRequire("0");
                }
            }
        });

        binding.rlMf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preset widths are written both to the width field and to the form. nextStep
                // later rewrites width from the field, so edits typed into the field win.
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(context).
                        builder().
                        addSheetItem("43/44", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.etMf.setText("43/44");
                                saveForm.setWidth("43/44");
                            }
                        }).
                        addSheetItem("47/48", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.etMf.setText("47/48");
                                saveForm.setWidth("47/48");
                            }
                        }).
                        addSheetItem("63/64", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.etMf.setText("63/64");
                                saveForm.setWidth("63/64");
                            }
                        }).
                        addSheetItem("67/68", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.etMf.setText("67/68");
                                saveForm.setWidth("67/68");
                            }
                        }).
                        addSheetItem("96", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.etMf.setText("96");
                                saveForm.setWidth("96");
                            }
                        }).
                        addSheetItem("105", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.etMf.setText("105");
                                saveForm.setWidth("105");
                            }
                        }).
                        addSheetItem("116", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.etMf.setText("116");
                                saveForm.setWidth("116");
                            }
                        }).
                        addSheetItem("120", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.etMf.setText("120");
                                saveForm.setWidth("120");
                            }
                        }).
                        addSheetItem("150", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.etMf.setText("150");
                                saveForm.setWidth("150");
                            }
                        })
                        .addSheetItem("180", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.etMf.setText("180");
                                saveForm.setWidth("180");
                            }
                        }).addSheetItem("自定义", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // A blank custom value shows a toast and returns false. A
                                // non-blank one is written to both the field and the form, and the
                                // listener returns true.
                                new AppInputDialog(context).builder().setTitle("请输入自定义属性").setHint("").setOnInputListener("确定", msg -> {
                                    if (CommonUtils.isNotBlank(msg)) {
                                        binding.etMf.setText(msg);
                                        saveForm.setWidth(msg);
                                        return true;
                                    } else {
                                        Toast.makeText(context, "自定义属性不能为空", Toast.LENGTH_SHORT).show();
                                        return false;
                                    }
                                }).setNegativeButton("取消", null).show();
                            }
                        });

                actionSheetDialog.setOndismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        binding.ivArrowMf.setSelected(false);
                    }
                });
                actionSheetDialog.show();
                binding.ivArrowMf.setSelected(true);
            }
        });

        binding.tvWeightUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The weight unit label and its arrow open the same sheet.
                sovleWeightUnit();
            }
        });

        binding.ivArrowKz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sovleWeightUnit();
            }
        });

        binding.tvPush.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                KeyboardUtils.hideSoftInput(context);
                // Checks run in this order and stop at the first failure: area, description,
                // quantity, leading zero, identity, at least one picture.
                if (TextUtils.isEmpty(findWorkArea) || TextUtils.isEmpty(findWorkCode)) {
                    ToastUtil.showToast("请选择找布地区！");
                    return;
                }
                if (TextUtils.isEmpty(binding.etDetail.getText().toString().trim())) {
                    ToastUtil.showToast("采购描述不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(binding.etAmount.getText().toString())) {
                    ToastUtil.showToast("采购数量不能为空！");
                    return;
                }

                // Rejects quantities that start with zero, such as "0" or "05". The field accepts
                // only numbers, so no sign can come before the zero.
                if (binding.etAmount.getText().toString().startsWith("0")){
                    ToastUtil.showToast("请输入正确的采购数量！");
                    return;
                }
                if (TextUtils.isEmpty(binding.tvId.getText().toString())) {
                    ToastUtil.showToast("我的身份不能为空！");
                    return;
                }

                // getImageSize counts every picker entry, so a picker holding only a video also
                // passes this check.
                if (binding.ip.getImageSize() == 0) {
                    Toast.makeText(context, "添加图片后才能发布哦~", Toast.LENGTH_SHORT).show();
                    return;
                }

                // With the sample switch off and the "sampleRemind" preference unset, a reminder
                // appears. "Sure" turns the switch on and scrolls to the detail block without
                // publishing. "Cancel" publishes as is.
                if (!binding.sw.isChecked() && !SharedPrefsUtil.getValue(context, "sampleRemind", false)) {
                    new SampleDialog(context).builder().sure(v -> {
                        binding.sw.setChecked(true);
                        binding.svMain.scrollTo(0, binding.rlShow.getBottom());
                    }).cancel(v -> uploadImg()).show();
                } else {
                    uploadImg();
                }
            }
        });
    }

    private void sovleWeightUnit() {
        // Each item writes the same unit to the form and the label. The arrow stays selected until
        // the sheet is dismissed.
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(context).
                builder().
                addSheetItem("g/㎡", new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        saveForm.setWeightUnit("g/㎡");
                        binding.tvWeightUnit.setText("g/㎡");
                    }
                }).
                addSheetItem("g/m", new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        saveForm.setWeightUnit("g/m");
                        binding.tvWeightUnit.setText("g/m");
                    }
                }).
                addSheetItem("m/m", new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        saveForm.setWeightUnit("m/m");
                        binding.tvWeightUnit.setText("m/m");
                    }
                }).
                addSheetItem("oz", new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        saveForm.setWeightUnit("oz");
                        binding.tvWeightUnit.setText("oz");
                    }
                });
        actionSheetDialog.setOndismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                binding.ivArrowKz.setSelected(false);
            }
        });
        actionSheetDialog.show();
        binding.ivArrowKz.setSelected(true);
    }

    /**
     * Splits the picker entries that have an image URL. Those without a server code are queued for
     * upload, and those with one keep their code in uploadImgCodeList. Entries with an empty image
     * URL are skipped here. The task's callback then either starts the video upload or goes
     * straight to nextStep.
     */
    private void uploadImg() {
        List<UploadFile> list = new ArrayList<>();
        // A fresh list on each publish, so retrying after a failure does not add duplicate codes.
        uploadImgCodeList = new ArrayList<>();
        for (ImageAndVideoPicker.ImagePickerInterfaceV2 oldInfo : binding.ip.getImgList()) {
            if (TextUtils.isEmpty(oldInfo.getImageUrl())) {
                continue;
            }
            // The picker entries are cast to ImageInfo, so every entry added to binding.ip must be
            // an ImageInfo.
            ImageInfo imageInfo = (ImageInfo) oldInfo;
            //只有同时满足图片和code为空时才重新上传
            if (CommonUtils.isBlank(imageInfo.getImageCode()) && CommonUtils.isNotBlank(imageInfo.getImageUrl())) {
                list.add(new UploadPic(imageInfo.getImageUrl(), "buy"));
            }

            if (CommonUtils.isNotBlank(imageInfo.getImageCode()) && CommonUtils.isNotBlank(imageInfo.getImageUrl())) {
                uploadImgCodeList.add(imageInfo.getImageCode());
            }
        }

        uploadTask = new JackUploadTask(context, -1, success -> {
            if (success) {
                // Codes returned for the new uploads are added after the existing ones, so the
                // list holds reused codes first and new codes second.
                for (String code : uploadTask.getSuccessPic()) {
                    uploadImgCodeList.add(code);
                }

                // A video is uploaded only if a local video path exists, it is a video file and
                // the picker still holds a video.
                if (CommonUtils.isNotBlank(videoFilePath) && CommonUtils.isVideoFile(videoFilePath) && binding.ip.getHasVideo()) {
                    uploadVideoAndSave();
                } else {
                    // Without a local video, a server video, if any, sits at index 0 (see
                    // getInfo), and its id is carried onto the form.
                    ImageInfo firstImageInfo = (ImageInfo) binding.ip.getImgList().get(0);
                    if (firstImageInfo != null && !TextUtils.isEmpty(firstImageInfo.getVideoId())) {
                        saveForm.setAliyunVideoId(firstImageInfo.getVideoId());
                    }
                    nextStep();
                }
            } else {
                // Re-enables the publish button after a failed image upload so the user can try
                // again.
                binding.tvPush.setClickable(true);
            }
        }, "努力上传中...", true, false);
        // Runs even when the list is empty, for example when every image already has a server
        // code. The callback then decides what happens next.
        uploadTask.execute(list.toArray(new UploadFile[]{}));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles three request codes: 24 for camera crop, 4001 for the gallery choice, 8002 for
        // cropped images. Cancelled results are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 24) {
                ChooseImageHelper.cameraCrop(mMediaStoreCompat, context);
            } else if (requestCode == 4001) {
                // The extra is set on the returned intent before that same intent is handed to
                // goCropV2 below.
                data.putExtra("showCurtain", true);
                List<String> mSelectPath = Matisse.obtainPathResult(data);
                if (mSelectPath == null || mSelectPath.isEmpty()) {
                    return;
                }
                List<String> needCompressImgList = new ArrayList<>();
                List<String> videoList = new ArrayList<>();
                // Splits the selection by file type. Empty paths are dropped, video files go to
                // videoList and everything else to the crop list.
                for (String s : mSelectPath) {
                    if (TextUtils.isEmpty(s)) continue;

                    if (CommonUtils.isVideoFile(s)) {
                        videoList.add(s);
                    } else {
                        needCompressImgList.add(s);
                    }
                }

                if (!needCompressImgList.isEmpty()) {
                    // All chosen images are sent to a 1:1 crop, whose result comes back as request
                    // code 8002.
                    ChooseImageHelper.goCropV2(data, context, 8002, 1, 1, true);
                }

                if (!videoList.isEmpty()) {
                    // Only the first video is kept.
                    videoFilePath = videoList.get(0);//默认只有1个视频
                    double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(videoFilePath, 3);
                    // The size read with unit type 3 is compared with 100, the limit the toast
                    // reports. A larger file resets videoFilePath and is not added, although any
                    // images from the same choice have already gone to cropping.
                    if (fileOrFilesSize > 100D) {
                        Toast.makeText(context, "视频最大不能超过100M~", Toast.LENGTH_SHORT).show();
                        videoFilePath = "";
                        return;
                    }

                    ImageInfo info = new ImageInfo();
                    info.setVideoUrl(videoFilePath);
                    // The new video takes index 0, the slot uploadImg and getInfo rely on for the
                    // video entry.
                    binding.ip.addImage(info, 0);
                    // Drops any server video id, so a newly picked local video replaces a
                    // previously saved one.
                    saveForm.setAliyunVideoId(null);
                }
            } else if (requestCode == 8002) {
                ArrayList<String> path = ChooseImageHelper.onFinalActivityResult(data);
                List<ImageInfo> infoList = new ArrayList<>();

                for (String s : path) {
                    // A null path ends processing of this result and none of its paths, including
                    // earlier valid ones, are added.
                    if (s == null) return;

                    ImageInfo info = new ImageInfo();
                    info.setOrigin(s);
                    infoList.add(info);
                }
                binding.ip.addImages(infoList);
            }
        }
    }

    /**
     * Uses frame 0 as the cover and crops it to fill the view.
     */
    public void loadCover(ImageView imageView, String url) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context)
                .setDefaultRequestOptions(new RequestOptions().frame(0).centerCrop())
                .load(url)
                .into(imageView);
    }

    /**
     * Stores the option code and text on the form and caches the text under "buyerIdentity", which
     * initIdentity reads next time to restore the choice.
     */
    private void setIdentity(String value, String text) {
        saveForm.setBuyerIdentity(value);
        binding.tvId.setText(text);
        saveForm.setBuyerIdentityText(text);
        SharedPrefsUtil.putValue(context, "buyerIdentity", text);
    }

    /**
     * Asks the server for upload credentials, giving the file name and size, then uploads the file
     * with the VOD client. Only on success does the returned video id go onto the form and
     * nextStep run. Failure, token expiry or a credential error re-enables the publish button.
     * Client callbacks are posted to the UI thread with runUi before views or the dialog are
     * touched.
     */
    private void uploadVideoAndSave() {
        VodInfo vodInfo = new VodInfo();
        // The file name keeps its leading slash. For example, "/sdcard/DCIM/a.mp4" gives "/a.mp4"
        // for title, file name and the credential request.
        vodInfo.setTitle(videoFilePath.substring(videoFilePath.lastIndexOf("/")));
        vodInfo.setFileName(videoFilePath.substring(videoFilePath.lastIndexOf("/")));
        vodInfo.setDesc("采购视频");
        // The size is read with unit type 1, cut to int, and sent as text.
        final int fileSize = (int) FileSizeUtil.getFileOrFilesSize(videoFilePath, 1);
        String fileName = videoFilePath.substring(videoFilePath.lastIndexOf("/"));
        LiveManager.getInstance().pushVideoUploadSecret(context, fileName, String.valueOf(fileSize), "findOrderUpload", new ServerResponseListener<UploadVideoService.UploadAuthInfo>() {
            @Override
            public void onSuccess(UploadVideoService.UploadAuthInfo data) {
                VODUploadClient uploader = new VODUploadClientImpl(MyApplication.app());
                uploader.init(new VODUploadCallback() {
                    @Override
                    public void onUploadSucceed(UploadFileInfo info) {
                        MyApplication.runUi(new Runnable() {
                            @Override
                            public void run() {
                                // The id comes from the credential response, not from the upload
                                // info. nextStep runs before the dialog closes.
                                saveForm.setAliyunVideoId(data.getVideoId());
                                nextStep();
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }
                        });

                    }

                    @Override
                    public void onUploadFailed(UploadFileInfo info, String code, String message) {
                        MyApplication.runUi(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(context, "视频上传失败，请重试！", Toast.LENGTH_SHORT).show();
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                binding.tvPush.setClickable(true);
                            }
                        });
                    }

                    @Override
                    public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                        MyApplication.runUi(new Runnable() {
                            @Override
                            public void run() {
                                // Converts bytes to a percentage. For example, 25 of 200 bytes
                                // gives 25 × 100 / 200 = 12. Multiplying first in long keeps the
                                // precision.
                                progressDialog.setProgress((int) (uploadedSize * 100 / totalSize));
                            }
                        });
                    }

                    @Override
                    public void onUploadTokenExpired() {
                        MyApplication.runUi(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(context, "上传凭证过期", Toast.LENGTH_SHORT).show();
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                binding.tvPush.setClickable(true);
                            }
                        });
                    }

                    @Override
                    public void onUploadRetry(String code, String message) {

                    }

                    @Override
                    public void onUploadRetryResume() {

                    }

                    @Override
                    public void onUploadStarted(UploadFileInfo info) {
                        // Credentials are applied to the file as soon as the upload starts. The
                        // progress dialog is created here and is not cancellable, so the user
                        // waits for a result.
                        uploader.setUploadAuthAndAddress(info, data.getUploadAuth(), data.getUploadAddress());
                        MyApplication.runUi(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog = new ProgressDialog(context);
                                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                progressDialog.setMessage("视频上传中...");
                                progressDialog.setCancelable(false);
                                progressDialog.show();
                            }
                        });
                    }
                });

                // Queues the single video with its metadata. Nothing is sent until start is
                // called.
                uploader.addFile(videoFilePath, vodInfo);
                uploader.start();
            }

            @Override
            public void onError() {
                binding.tvPush.setClickable(true);
            }

            @Override
            public void onFailed(String code, String msg) {
                binding.tvPush.setClickable(true);
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Copies the current view values onto saveForm and leaves for step two. Optional fields are
     * copied only when non-empty, so a blank field keeps whatever the form already held.
     */
    private void nextStep() {
        String s = binding.etDetail.getText().toString();
        saveForm.setTradeContent(s);
        saveForm.setBuyAmount(binding.etAmount.getText().toString());
        // The joined image codes travel in the trade image field of the form.
        saveForm.setTradeImageNum(CommonUtils.convertListToString(uploadImgCodeList));

        if (!TextUtils.isEmpty(weavingMethod)) {
            saveForm.setWeavingMethod(weavingMethod);
        }

        String composition = binding.etCf.getText().toString();
        if (!TextUtils.isEmpty(composition)) {
            saveForm.setComposition(composition);
        }

        String width = binding.etMf.getText().toString();
        if (!TextUtils.isEmpty(width)) {
            saveForm.setWidth(width);
        }

        String weight = binding.etKz.getText().toString();
        if (!TextUtils.isEmpty(weight)) {
            saveForm.setWeight(weight);
        }

        String color = binding.etColor.getText().toString();
        if (!TextUtils.isEmpty(color)) {
            saveForm.setColor(color);
        }

        String wantAddress = binding.etGhd.getText().toString();
        if (!TextUtils.isEmpty(wantAddress)) {
            saveForm.setWantAddress(wantAddress);
        }

        String price = binding.etPrice.getText().toString();
        if (!TextUtils.isEmpty(price)) {
            saveForm.setTargetPrice(price);
        }

        // The coupon is attached only if the area list contains the chosen code. For example,
        // couponAreaCode "A1,B2" with area "B2" keeps it. This is a substring test, and
        // findWorkCode is non-null here because publishing requires it.
        if (!TextUtils.isEmpty(couponAreaCode) && couponAreaCode.contains(findWorkCode) && !TextUtils.isEmpty(couponCode)) {
            saveForm.setCouponCode(couponCode);
        } else {
            saveForm.setCouponCode("");
        }

        // Hands the form to the manager before opening step two. onDestroy clears it again.
        FindClothManager.getInstance().setCurrentPurchaseOrderInfo(saveForm);
        UMTracker.sendEvent(context, "cloth_mediation_pulish_order_steps", "pulish_order_steps", "填写找布信息");
        CommonUtils.jumpTo(context, FlSendOrderStepTwoActivity.class);
    }

    @Override
    public String getTrackerName() {
        // Page name reported to the tracker, which isTracker below turns on.
        return "小哥找布模块订单发布页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps the super call between trace begin and end marks. The
        // launch tracer is notified before the call for create, restart, start and stop, and after
        // it for resume.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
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
     * Registered as a field initializer, so it exists before the activity is created, and it
     * receives the camera page's result.
     */
    ActivityResultLauncher activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (Activity.RESULT_OK == result.getResultCode()) {
                try {
                    Bundle extras = result.getData().getExtras();
                    // The camera page returns its file paths as a string list under "imgPath".
                    // Missing data or extras throw, and the catch below only prints the stack
                    // trace.
                    ArrayList<String> myList = extras.getStringArrayList("imgPath");

                    Log.d("testt", "camera result = " + myList);
                    List<ImageInfo> infoList = new ArrayList<>();

                    for (String s : myList) {
                        // A null path ends the loop and none of this result's paths are added.
                        if (s == null) return;

                        // Collapses a doubled storage prefix. For example,
                        // "/storage/emulated/0/storage/emulated/0/a.jpg" becomes
                        // "/storage/emulated/0/a.jpg".
                        if (s.contains("/storage/emulated/0/storage/emulated/0")) {
                            s = s.replace("/storage/emulated/0/storage/emulated/0", "/storage/emulated/0");
                        }

                        ImageInfo info = new ImageInfo();
                        info.setOrigin(s);
                        infoList.add(info);
                    }
                    binding.ip.addImages(infoList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    });
}
