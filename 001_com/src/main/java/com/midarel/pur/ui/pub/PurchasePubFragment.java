/*
 * Runs a form for publishing a fabric purchase request: pictures and an optional video, a
 * description, an amount and unit, a validity period, contact details and fabric details, all
 * collected into one NewPurchaseInfo (saveForm). Arguments set up the form. initUI then either
 * loads an existing record through getInfo or fills contact fields from the logged-in profile, and
 * calculateScore keeps a 0–100 completeness score up to date as fields change. Publishing runs as
 * a chain: tvPush checks the input, uploadImg uploads pictures that have no code yet,
 * uploadVideoAndSave runs only for a newly picked video, and pubPurchase saves the form. saveForm,
 * uploadImgCodeList, videoFilePath and weavingMethod are shared across these callbacks.
 */
package com.midarel.pur.ui.pub;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cn.elvilix.findcloth.dialog.SendOrderDialog;
import com.cn.elvilix.module.base.camera.CameraPreviewActivity;
import com.midarel.eventbus.event.pur.RefreshPurchaseEvent;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FileSizeUtil;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.NetworkUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.http.service.UploadVideoService;
import com.midarel.manager.live.LiveManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.model.login.PersonalInfo;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.model.purchase.PurchaseSaveData;
import com.midarel.uilib.view.ImageAndVideoPicker;
import com.midarel.uilib.view.widget.AlertDialog;
import com.midarel.work.space.R;
import com.midarel.work.space.databinding.WsActivityPushPurchaseBinding;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PurchasePubFragment extends SimpleTitleViewBindingFragment<WsActivityPushPurchaseBinding> {
    /**
     * Upper bound for picker items; camera and gallery each receive the remaining room,
     * MAX_IMG_COUNT minus binding.ip.getImageSize().
     */
    private static final int MAX_IMG_COUNT = 6;
    private QfcLoadView loadView;
    private JackUploadTask uploadTask;
    /**
     * Holds "0", "1" or "2" from the rgZz radio group and stays null until one is checked;
     * calculateScore reads it, and pubPurchase copies it into saveForm only when it is non-empty.
     */
    private String weavingMethod;//面料织法
    /**
     * When this equals "rePub", pubPurchase clears the id so the save is sent without the loaded
     * record's id.
     */
    private String isNew;//是否重新发布
    /**
     * The one request object that the listeners, getInfo and pubPurchase all write into;
     * savePurchaseInfo sends it.
     */
    private NewPurchaseInfo saveForm;
    private String imagePath;
    private MediaStoreCompat mMediaStoreCompat;
    /**
     * Picture paths from the arguments; initUI passes them to the picker unchanged, without a
     * prefix.
     */
    private List<String> localImageList;
    /**
     * Local path of a video picked in this session; the empty string means no new video. It is
     * cleared when that video is deleted or when it is over the size limit.
     */
    private String videoFilePath = "";
    /**
     * Created in onUploadStarted and then updated by the progress callbacks and dismissed by the
     * finish callbacks.
     */
    private ProgressDialog progressDialog;
    /**
     * Server codes of the pictures to publish. uploadImg rebuilds it each time, and pubPurchase
     * joins it into imageNums.
     */
    private ArrayList<String> uploadImgCodeList = new ArrayList<>();

    @Override
    public void initData() {
        // Defaults: no extra service and a validity of "72" hours, which matches the "3天" entry of
        // the validity sheet.
        saveForm = new NewPurchaseInfo();
        saveForm.setNeedServices("");
        saveForm.setValidDate("72");

        // Arguments come from newInstance. Without them the id stays null and the form starts in
        // create mode.
        Bundle bundle = getArguments();
        if (bundle != null) {
            isNew = bundle.getString("isNew");
            String id = bundle.getString("tradeInfoId");
            // The id may be null; initUI uses it to choose between loading an existing record and
            // starting blank.
            saveForm.setId(id);
            imagePath = bundle.getString("imagePath");
            localImageList = bundle.getStringArrayList("localImageList");
        }
    }

    @Override
    public void initTitle() {
        changeTopStyleGrey();
        unifyTitleGrey();
    }

    /**
     * Fills the picker from the arguments and wires the radio group, the validity sheet, the
     * service switch and the detail toggle, then prefills the form in one of two ways.
     */
    @Override
    public void initUI() {
        // The amount field accepts a single line of digits; the tvPush check also rejects a
        // leading "0".
        binding.etAmount.setSingleLine(true);
        binding.etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);

        if (imagePath != null) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setOrigin(("file://" + imagePath));
            binding.ip.addImage(imageInfo);
        }
        if (localImageList != null && localImageList.size() > 0) {
            List<ImageInfo> imageList = new ArrayList<>();
            for (String path : localImageList) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setOrigin(path);
                imageList.add(imageInfo);
            }
            binding.ip.addImages(imageList);
        }

        loadView = new QfcLoadView(binding.svMain);
        // Maps each radio id to a method code: rb_zz gives "1", rb_sz gives "0" and wfb gives "2".
        // The score is recomputed because the method is one of the eight extra fields.
        binding.rgZz.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_zz) {
                    weavingMethod = "1";
                } else if (i == R.id.rb_sz) {
                    weavingMethod = "0";
                } else if (i == R.id.wfb) {
                    weavingMethod = "2";
                }
                calculateScore();
            }
        });

        // Each sheet entry stores its length in hours, days times 24, so "5天" stores "120".
        // getInfo turns the stored hours back into days.
        binding.rlDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActionSheetDialog dialog = new ActionSheetDialog(context).builder()
                        .addSheetItem("1天", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveForm.setValidDate("24");
                                binding.tvDay.setText("1天");
                            }
                        }).addSheetItem("2天", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveForm.setValidDate("48");
                                binding.tvDay.setText("2天");
                            }
                        }).addSheetItem("3天", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveForm.setValidDate("72");
                                binding.tvDay.setText("3天");
                            }
                        }).addSheetItem("5天", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveForm.setValidDate("120");
                                binding.tvDay.setText("5天");
                            }
                        }).addSheetItem("7天", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveForm.setValidDate("168");
                                binding.tvDay.setText("7天");
                            }
                        }).addSheetItem("15天", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveForm.setValidDate("360");
                                binding.tvDay.setText("15天");
                            }
                        }).addSheetItem("30天", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveForm.setValidDate("720");
                                binding.tvDay.setText("30天");
                            }
                        });
                // The arrow stays selected while the sheet is open and is deselected when the
                // sheet is dismissed.
                dialog.setOndismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        binding.ivArrow.setSelected(false);
                    }
                });
                dialog.show();
                binding.ivArrow.setSelected(true);
            }
        });

        binding.ivDescClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.rlDescDemo.setVisibility(View.GONE);
            }
        });

        // The switch stores "4" in needServices when on and "" when off; getInfo turns the switch
        // back on when it loads "4".
        binding.swGoods.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    saveForm.setNeedServices("4");
                } else {
                    saveForm.setNeedServices("");
                }
            }
        });
        // Toggles the extra-detail block. The scroll is posted 10 ms later so that llBot has been
        // laid out and getBottom gives its real position.
        binding.ivArrowDetail.setOnClickListener(view -> {
            if (view.isSelected()) {
                binding.llBot.setVisibility(View.GONE);
                view.setSelected(false);
            } else {
                binding.llBot.setVisibility(View.VISIBLE);
                view.setSelected(true);
                new Handler().postDelayed(() -> binding.svMain.scrollTo(0, binding.llBot.getBottom()),10);
            }
        });

        // Edit mode: getInfo loads the record and calls initClickListener only after it succeeds.
        // Create mode: the listeners are set at once, and contact and company are copied from the
        // profile into both the fields and saveForm.
        if (CommonUtils.isNotBlank(saveForm.getId())) {
            getInfo();
        } else {
            initClickListener();
            if (LoginManager.getInstance().isLogin()) {
                PersonalInfo personalInfo = LoginManager.getInstance().getPersonalInfo();
                if (personalInfo == null) {
                    binding.etName.setText("");
                } else {
                    binding.etName.setText(personalInfo.getContacts());
                    saveForm.setContact(personalInfo.getContacts());
                    binding.etCompany.setText(personalInfo.getCompanyTitle());
                    saveForm.setCompany(personalInfo.getCompanyTitle());
                }
            }
        }

        // The cached mobile number is put into the phone field. In edit mode getInfo's success
        // callback also sets etPhone, so the value set last stays.
        String phone = CacheDataManager.getInstance().getMobile();
        if (!TextUtils.isEmpty(phone)) {
            binding.etPhone.setText(phone);
        }
        listenEditText();
    }

    /**
     * Computes the first score, then makes each of the eight text fields recompute it after every
     * edit; together with the radio group and the picker callbacks, this keeps tvProgress current.
     */
    private void listenEditText(){
        //采购分数和评分说明
        calculateScore();
        // Opens the dialog that explains the scoring.
        binding.ivAsk.setOnClickListener(view -> new AddPurScoreDialog(context).builder().show());
        // Only afterTextChanged does anything in each watcher; the other two callbacks are empty.
        binding.etDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculateScore();
            }
        });
        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculateScore();
            }
        });
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculateScore();
            }
        });
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculateScore();
            }
        });
        binding.etCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculateScore();
            }
        });
        binding.etCf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculateScore();
            }
        });
        binding.etMf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculateScore();
            }
        });
        binding.etKz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculateScore();
            }
        });
        binding.etColor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculateScore();
            }
        });
    }
    /**
     * Receives results from CameraPreviewActivity. The result's "imgPath" string list is added to
     * the picker as new pictures.
     */
    ActivityResultLauncher activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (Activity.RESULT_OK == result.getResultCode()) {
                // Any exception, for example from missing extras, is caught and logged, and the
                // picker is left as it was.
                try {
                    Intent data = result.getData();
                    Bundle bundle = data.getExtras();
                    ArrayList<String> imgList = bundle.getStringArrayList("imgPath");
                    Log.d("testt", "camera result = " + imgList);
                    List<ImageInfo> infoList = new ArrayList<>();
                    for (String img : imgList) {
                        // A null entry returns before addImages, so none of the pictures in that
                        // result are added.
                        if (img == null) {
                            return;
                        }
                        // Collapses a doubled storage prefix, for example
                        // "/storage/emulated/0/storage/emulated/0/DCIM/a.jpg" becomes
                        // "/storage/emulated/0/DCIM/a.jpg".
                        if (img.contains("/storage/emulated/0/storage/emulated/0")) {
                            img = img.replace("/storage/emulated/0/storage/emulated/0", "/storage/emulated/0");
                        }
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setOrigin(img);
                        infoList.add(imageInfo);
                    }
                    binding.ip.addImages(infoList);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    });

    /**
     * 图片选择
     */
    private void initPopupWindow() {
        // Shows the source chooser: the camera goes through activityResultLauncher, and the
        // gallery uses request code 4001, which onActivityResult handles.
        SendOrderDialog dialog = new SendOrderDialog(context, true).builder();
        dialog.setListener(new SendOrderDialog.TakePhotoDialogListener() {
            @Override
            public void onTvCameraClick() {
                Intent intent = new Intent(context, CameraPreviewActivity.class);
                Bundle bundle = new Bundle();
                // Remaining slots, for example 2 pictures already present give max_count 4.
                bundle.putInt("max_count", MAX_IMG_COUNT - binding.ip.getImageSize());// 剩余可选图片数量
                bundle.putInt("width", 1);//裁剪宽度
                bundle.putInt("height", 1);//裁剪高度
                bundle.putBoolean("change", true);
                intent.putExtras(bundle);
                activityResultLauncher.launch(intent);
            }

            @Override
            public void onSelectImgAndVideo() {
                // With 6 pictures only a video can be picked. With a video already present only
                // pictures can be picked. Otherwise both can be picked, with the last argument 1
                // passed for the video allowance.
                if (6 == binding.ip.getImageSize()) {
                    ChooseImageHelper.displayVideo(context, 4001, null);
                } else if (binding.ip.getHasVideo()) {
                    ChooseImageHelper.displayImage(context, MAX_IMG_COUNT - binding.ip.getImageSize(), 4001);
                } else {
                    ChooseImageHelper.displayImageAndVideoWithoutCapture(context, 4001, MAX_IMG_COUNT - binding.ip.getImageSize(), 1);
                }
            }
        });
        dialog.show();
    }


    /**
     * Sets the picker callbacks, the unit sheet and the publish button. It runs once in create
     * mode and after a successful getInfo in edit mode.
     */
    private void initClickListener() {
        binding.ip.setAdapterListener(new ImageAndVideoPicker.ImagePickerSelectImgInterfaceV2() {
            @Override
            public void deleteImg(ImageAndVideoPicker.ImagePickerInterfaceV2 imagePickerInterface) {
                // Deleting the video picked in this session clears videoFilePath so it will not be
                // uploaded; videos loaded from the server never match this path.
                if (!TextUtils.isEmpty(imagePickerInterface.getVideoUrl()) && !TextUtils.isEmpty(videoFilePath) && videoFilePath.equals(imagePickerInterface.getVideoUrl())) {
                    videoFilePath = "";
                }
                // Once no video is left, the form's video id becomes "-1"; the publish path can
                // still overwrite it from the picker's first item.
                if (!binding.ip.getHasVideo()) {
                    saveForm.setAliyunVideoId("-1");
                }

                calculateScore();
            }

            @Override
            public void selectImg() {
                initPopupWindow();
            }

            // Videos show their first frame through loadCover, "http" URLs use the remote loader,
            // and any other path uses the local loader.
            @Override
            public void onLoadImg(String url, ImageView imageView) {
                if (CommonUtils.isVideoFile(url)) {
                    loadCover(imageView, url);
                } else if (url.startsWith("http")) {
                    ImageLoaderHelper.displayImageFromURL(url, imageView);
                } else {
                    ImageLoaderHelper.displayImage(context, url, imageView);
                }
            }
        });
        // Shows a unit loaded by getInfo; in create mode amountUnit is unset and the layout's
        // default text stays.
        if (CommonUtils.isNotBlank(saveForm.getAmountUnit())) {
            binding.tvUnit.setText(saveForm.getAmountUnit());
        }
        // Unit sheet offering 米, 公斤 and 码; it shares ivArrow with the validity sheet.
        binding.vUnitBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActionSheetDialog dialog = new ActionSheetDialog(context).builder()
                        .addSheetItem("米", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveForm.setAmountUnit("米");
                                binding.tvUnit.setText("米");
                            }
                        }).addSheetItem("公斤", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveForm.setAmountUnit("公斤");
                                binding.tvUnit.setText("公斤");
                            }
                        }).addSheetItem("码", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveForm.setAmountUnit("码");
                                binding.tvUnit.setText("码");
                            }
                        });
                dialog.setOndismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        binding.ivArrow.setSelected(false);
                    }
                });
                dialog.show();
                binding.ivArrow.setSelected(true);
            }
        });

        // Checks run in order and stop at the first failure: a non-blank description, at least one
        // picture, a non-blank amount, an amount that does not start with "0" (so "0" and "05" are
        // both rejected), then network. Only after all of them does the upload chain start.
        binding.tvPush.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                KeyboardUtils.hideSoftInput(context);
                if (CommonUtils.isBlank(binding.etDetail.getText().toString().trim())) {
                    Toast.makeText(getActivity(), "请输入采购内容，便于您的采购信息能精准推送给供应商", Toast.LENGTH_SHORT).show();
                } else if (binding.ip.getImageSize() == 0) {
                    Toast.makeText(context, "添加图片后才能发布哦~", Toast.LENGTH_SHORT).show();
                } else {
                    String num = binding.etAmount.getText().toString().trim();
                    if (CommonUtils.isBlank(num)) {
                        Toast.makeText(getActivity(), "请输入采购数量", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Because the field takes digits only, a leading zero is the only way to enter
                    // zero or a padded number here.
                    if (num.startsWith("0")) {
                        Toast.makeText(getActivity(), "请输入正确的采购数量", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // When offline, the dialog's confirm button opens the system Wi-Fi settings
                    // and publishing does not start.
                    if (!NetworkUtils.isNetworkConnected(context)) {
                        new AlertDialog(context).builder().setMsg("网络未连接，请检查网络设置").setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 跳转到系统的网络设置界面
                                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                context.startActivity(intent);
                            }
                        }).setNegativeButton("取消", null).show();

                    } else {
                        UMTracker.sendEvent(context, "add_offer_steps", "steps_name", "发布采购-确定");
                        uploadImg();
                    }
                }
            }
        });
    }

    /**
     * 上传图片
     */
    private void uploadImg() {
        // Sorts the picker's pictures into those that still need uploading and those that already
        // have a server code, then runs JackUploadTask on the first group.
        List<UploadFile> needUploadImgList = new ArrayList<>();
        // A fresh list each time, so codes from an earlier failed attempt are not counted twice.
        uploadImgCodeList = new ArrayList<>();
        List<ImageAndVideoPicker.ImagePickerInterfaceV2> imgList = binding.ip.getImgList();
        for (ImageAndVideoPicker.ImagePickerInterfaceV2 item : imgList) {
            // Entries with no picture URL, such as a video entry, are left out of the picture
            // upload.
            if (TextUtils.isEmpty(item.getImageUrl())) {
                continue;
            }

            // Every picker entry is assumed to be an ImageInfo, as every entry added in this class
            // is.
            ImageInfo imageInfo = (ImageInfo) item;

            // A URL without a code is a local picture; it is queued as an UploadPic tagged "buy".
            if (CommonUtils.isBlank(imageInfo.getImageCode()) && CommonUtils.isNotBlank(imageInfo.getImageUrl())) {
                needUploadImgList.add(new UploadPic(imageInfo.getImageUrl(), "buy"));
            }

            // Pictures loaded by getInfo keep their code and are not uploaded again.
            if (CommonUtils.isNotBlank(imageInfo.getImageCode()) && CommonUtils.isNotBlank(imageInfo.getImageUrl())) {
                uploadImgCodeList.add(imageInfo.getImageCode());
            }

        }

        // On success the newly returned codes are appended after the existing ones, so existing
        // pictures come first in imageNums. On failure the button is made clickable again.
        uploadTask = new JackUploadTask(context, -1, success -> {
            if (success) {
                List<String> successPicList = uploadTask.getSuccessPic();
                for (String item : successPicList) {
                    uploadImgCodeList.add(item);
                }

                //如果视频文件路径不为空,并且选择了视频
                if (CommonUtils.isNotBlank(videoFilePath) && CommonUtils.isVideoFile(videoFilePath) && binding.ip.getHasVideo()) {
                    uploadVideoAndSave();
                } else {
                    //没有新选择的视频时，沿用已有的视频id
                    ImageInfo item0 = (ImageInfo) binding.ip.getImgList().get(0);
                    if (item0 != null && !TextUtils.isEmpty(item0.getVideoId())) {
                        saveForm.setAliyunVideoId(item0.getVideoId());
                    }
                    pubPurchase();
                }
            } else {
                binding.tvPush.setClickable(true);
            }
        }, "图片上传中...", true, false);
        // The array holds only the pending uploads and is empty when every picture already has a
        // code.
        uploadTask.execute(needUploadImgList.toArray(new UploadFile[0]));
    }

    /**
     * Loads the record for saveForm's id and the current account, copies it into the fields and
     * saveForm, and installs the click listeners only once the data arrives.
     */
    private void getInfo() {
        loadView.showLoading();

        PurchaseManager.getInstance().getMyPurchaseDetail(context, LoginManager.getInstance().getUser().getAccountId(), saveForm.getId(), new ServerResponseListener<NewPurchaseInfo>() {
            @Override
            public void onSuccess(NewPurchaseInfo data) {
                if (data != null) {
                    List<ImageAndVideoPicker.ImagePickerInterfaceV2> imgList = new ArrayList<>();
                    // At most the first 6 pictures are kept. Each copy keeps its code and origin,
                    // so uploadImg reuses the code instead of uploading again.
                    for (int i = 0; i < data.getImages().size(); i++) {
                        if (i < 6) {
                            ImageInfo imageInfo = new ImageInfo();
                            ImageInfo item = (ImageInfo) data.getImages().get(i);
                            imageInfo.setImageCode(item.getImageCode());
                            imageInfo.setOrigin(item.getOrigin());
                            imgList.add(imageInfo);
                        }
                    }
                    if (!imgList.isEmpty()) {
                        binding.ip.addImages((List<ImageInfo>) (List<?>) imgList);
                    }

                    // An existing video goes to index 0 with its id and play URL; uploadImg's
                    // first-item check then carries the id into saveForm.
                    if (data.getVideoView() != null && CommonUtils.isNotBlank(data.getVideoView().getVideoId())) {
                        ImageInfo info = new ImageInfo();
                        info.setVideoScreenshotWithHttp(data.getVideoView().getVideoScreenshotWithHttp());
                        info.setVideoId(data.getVideoView().getVideoId());
                        info.setVideoUrl(data.getVideoView().getPlayUrl());
                        binding.ip.addImage(info, 0);
                    }

                    binding.etDetail.setText(data.getInfo());
                    // The amount is shown only when supplyAmount is present and not "0";
                    // saveForm's amount comes from getAmount, and pubPurchase later replaces it
                    // with the field's text.
                    if (data.getSupplyAmount() != null && !data.getSupplyAmount().equals("0")) {
                        binding.etAmount.setText(data.getSupplyAmount());
                        saveForm.setAmount(data.getAmount());
                    }

                    saveForm.setAmountUnit(data.getAmountUnit());

                    // Stored hours are converted back to days by integer division, for example
                    // "120" shows "5天". A value of 0 leaves the default "72".
                    int validDate = Integer.parseInt(data.getValidDate());
                    if (validDate != 0) {
                        binding.tvDay.setText((validDate / 24) + "天");
                        saveForm.setValidDate(data.getValidDate());
                    }

                    binding.etName.setText(data.getContact());
                    binding.etPhone.setText(data.getTradeTelphone());
                    binding.etCompany.setText(data.getCompany());

                    // A rejected record shows the audit text, parsed as HTML, in the warning bar;
                    // any other state hides the bar and clears its text.
                    if (data.getPurchasePubState().equals("审核驳回")) {
                        binding.rlWarning.setVisibility(View.VISIBLE);
                        binding.tvWarningContent.setText(Html.fromHtml(data.getAuditInfo()));
                    } else {
                        binding.rlWarning.setVisibility(View.GONE);
                        binding.tvWarningContent.setText("");
                    }

                    if (!TextUtils.isEmpty(data.getNeedServices()) && "4".equals(data.getNeedServices())) {
                        binding.swGoods.setChecked(true);
                        saveForm.setNeedServices("4");
                    }

                    //面料的组织类型
                    String weaving = data.getWeavingMethod();
                    if (!TextUtils.isEmpty(weaving)) {
                        saveForm.setWeavingMethod(weaving);
                        if ("0".equals(weaving)) {
                            binding.rgZz.check(R.id.rb_sz);
                        } else if ("1".equals(weaving)) {
                            binding.rgZz.check(R.id.rb_zz);
                        } else if ("2".equals(weaving)) {
                            binding.rgZz.check(R.id.wfb);
                        }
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

                    // Called only when data is not null; a null result leaves the picker and the
                    // publish button without listeners.
                    initClickListener();
                }

                // The loading view is restored and the score recomputed even when data is null.
                loadView.restore();
                calculateScore();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // A failed or broken load closes the host activity instead of showing an empty
                // edit form.
                ToastUtil.showToast(context, "获取采购详情失败");
                context.finish();
            }

            @Override
            public void onError() {
                context.finish();
            }
        });
    }


    /**
     * Requests an upload credential for the file name and size, uploads the file with the Aliyun
     * VOD client, and on success stores the returned video id and calls pubPurchase. Every failure
     * re-enables tvPush.
     */
    private void uploadVideoAndSave() {
        if (CommonUtils.isBlank(videoFilePath)) {
            return;
        }

        VodInfo vodInfo = new VodInfo();
        // The substring starts at the last "/", so "/sdcard/a/v.mp4" gives "/v.mp4"; the title,
        // the file name and the requested name all use this value.
        vodInfo.setTitle(videoFilePath.substring(videoFilePath.lastIndexOf("/")));
        vodInfo.setFileName(videoFilePath.substring(videoFilePath.lastIndexOf("/")));
        vodInfo.setDesc("采购视频");
        // The size is truncated to an int and sent as a string together with the "buyofferUpload"
        // tag.
        final int size = (int) FileSizeUtil.getFileOrFilesSize(videoFilePath, 1);
        final String fileName = videoFilePath.substring(videoFilePath.lastIndexOf("/"));

        LiveManager.getInstance().pushVideoUploadSecret(context, fileName, String.valueOf(size), "buyofferUpload", new ServerResponseListener<UploadVideoService.UploadAuthInfo>() {
            @Override
            public void onSuccess(UploadVideoService.UploadAuthInfo data) {
                // A new client is built for each publish, using the application context.
                VODUploadClient uploader = new VODUploadClientImpl(MyApplication.app());

                uploader.init(new VODUploadCallback() {
                    @Override
                    public void onUploadSucceed(UploadFileInfo uploadFileInfo) {
                        // The SDK callbacks are posted to the UI thread through runUi before they
                        // touch views or dialogs.
                        MyApplication.runUi(new Runnable() {
                            @Override
                            public void run() {
                                // The video id comes from the credential response, not from the
                                // upload callback.
                                saveForm.setAliyunVideoId(data.getVideoId());
                                pubPurchase();

                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }
                        });
                    }

                    @Override
                    public void onUploadFailed(UploadFileInfo uploadFileInfo, String code, String message) {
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
                    public void onUploadProgress(UploadFileInfo uploadFileInfo, final long uploadedSize, final long totalSize) {
                        MyApplication.runUi(new Runnable() {
                            @Override
                            public void run() {
                                // Percentage of bytes sent, for example 5,000,000 of 20,000,000
                                // gives 25.
                                progressDialog.setProgress((int) ((uploadedSize * 100) / totalSize));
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
                    public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                        //阿里云上传代码，不要修改以及删除
                        uploader.setUploadAuthAndAddress(uploadFileInfo, data.getUploadAuth(), data.getUploadAddress());
                        progressDialog = new ProgressDialog(context);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        progressDialog.setMessage("视频上传中...");
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }

                });
                // The file is queued with its VodInfo before start() begins the upload.
                uploader.addFile(videoFilePath, vodInfo);
                uploader.start();
            }

            @Override
            public void onFailed(String errorCode, String msg) {
                // The credential request failed; the server message is shown and the button is
                // made clickable again.
                binding.tvPush.setClickable(true);
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {
                binding.tvPush.setClickable(true);
            }
        });

    }

    /**
     * 发布采购
     * 使用上传图片后回传的图片编码
     */
    private void pubPurchase() {
        // The title is the first 14 characters of the description and the info is the full text; a
        // 20-character description gives a 14-character title.
        String orderName = binding.etDetail.getText().toString();
        if (orderName.length() <= 14) {
            saveForm.setTitle(orderName);
        } else {
            saveForm.setTitle(orderName.substring(0, 14));
        }
        saveForm.setInfo(orderName);

        saveForm.setContact(binding.etName.getText().toString());
        // The amount is taken from the field, replacing any value getInfo stored.
        saveForm.setAmount(binding.etAmount.getText().toString());
        saveForm.setTradeTelphone(binding.etPhone.getText().toString());
        // The codes are joined in list order: existing codes first, then newly uploaded ones.
        saveForm.setImageNums(CommonUtils.convertListToString(uploadImgCodeList));

        if ("rePub".equals(isNew)) {
            saveForm.setId(null);
        }

        // Optional fields are written only when non-empty, so a cleared field keeps any earlier
        // value in saveForm, such as a company taken from the profile.
        if (!TextUtils.isEmpty(weavingMethod)) {
            saveForm.setWeavingMethod(weavingMethod);
        }

        String cf = binding.etCf.getText().toString();
        if (!TextUtils.isEmpty(cf)) {
            saveForm.setComposition(cf);
        }

        String mf = binding.etMf.getText().toString();
        if (!TextUtils.isEmpty(mf)) {
            saveForm.setWidth(mf);
        }

        String kz = binding.etKz.getText().toString();
        if (!TextUtils.isEmpty(kz)) {
            saveForm.setWeight(kz);
        }

        String color = binding.etColor.getText().toString();
        if (!TextUtils.isEmpty(color)) {
            saveForm.setColor(color);
        }

        String company = binding.etCompany.getText().toString();
        if (!TextUtils.isEmpty(company)) {
            saveForm.setCompany(company);
        }
        // The last character, the "%" that calculateScore appends, is dropped, so "82%" is sent as
        // "82".
        String infoScore = binding.tvProgress.getText().toString().trim();
        saveForm.setInfoScore(infoScore.substring(0, infoScore.length() - 1));


        PurchaseManager.getInstance().savePurchaseInfo(context, saveForm, new ServerResponseListener<PurchaseSaveData>() {
            @Override
            public void onSuccess(PurchaseSaveData data) {
                ToastUtil.showToast(context, "采购发布成功!");
                if (LoginManager.getInstance().isLogin() && LoginManager.getInstance().getPersonalInfo() != null) {
                    LoginManager.getInstance().getPersonalInfo().setHasTrade(true);
                }
                Bundle bundle = new Bundle();
                if (binding.ip.getHasVideo()) {
                    if (binding.ip.getImgList().size() > 1 && !TextUtils.isEmpty(binding.ip.getImgList().get(1).getImageUrl())) {
                        String imgPath = binding.ip.getImgList().get(1).getImageUrl();
                        bundle.putString("imgPath", imgPath);
                    }
                } else {
                    if (!binding.ip.getImgList().isEmpty() && !TextUtils.isEmpty(binding.ip.getImgList().get(0).getImageUrl())) {
                        String imgPath = binding.ip.getImgList().get(0).getImageUrl();
                        bundle.putString("imgPath", imgPath);
                    }
                }
                // showList is true when no id is sent, which is create mode or a re-publish.
                bundle.putBoolean("showList", TextUtils.isEmpty(saveForm.getId()));
                bundle.putString("purId", data.getTradeInfoId());
                binding.tvPush.setClickable(true);
                // Dismisses the dialog of the picture upload task, refreshes purchase lists
                // through EventBus, opens the success screen and closes this one.
                uploadTask.tryDismissLoadingDialog();
                EventBus.getDefault().post(new RefreshPurchaseEvent());
                CommonUtils.jumpTo(context, PurPubSucActivity.class, bundle);
                context.finish();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                ToastUtil.showToast(context, "采购发布失败!");
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Factory that attaches the arguments read by initData: isNew, tradeInfoId, imagePath and
     * localImageList.
     */
    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new PurchasePubFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Handles the classic result path: 24 for camera crop, 4001 for the gallery picker and 8002
     * for cropped pictures. The score is recomputed after any result with RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 24) {
                ChooseImageHelper.cameraCrop(mMediaStoreCompat, context);
            } else if (requestCode == 4001) {
                // The extra is added to the same Intent that goCropV2 receives below.
                data.putExtra("showCurtain", true);
                List<String> paths = Matisse.obtainPathResult(data);
                if (paths == null || paths.isEmpty())
                    return;
                List<String> imagePaths = new ArrayList<>();
                List<String> videoPaths = new ArrayList<>();
                for (String path : paths) {
                    if (TextUtils.isEmpty(path)) {
                        continue;
                    }
                    if (CommonUtils.isVideoFile(path)) {
                        videoPaths.add(path);
                    } else {
                        imagePaths.add(path);
                    }
                }
                // Picked pictures are not added here; they go to a 1:1 crop and come back under
                // 8002.
                if (!imagePaths.isEmpty()) {
                    //对图片进行裁剪
                    ChooseImageHelper.goCropV2(data, context, 8002, 1, 1, true);
                }
                // Only the first picked video is used. Its size is checked against the 100 limit
                // named in the toast, and a video over the limit is dropped before it reaches the
                // picker.
                if (!videoPaths.isEmpty()) {
                    videoFilePath = videoPaths.get(0);
                    double size = FileSizeUtil.getFileOrFilesSize(videoFilePath, 3);
                    if (size > 100) {
                        Toast.makeText(context, "视频最大不能超过100M~", Toast.LENGTH_SHORT).show();
                        videoFilePath = "";
                        return;
                    } else {
                        ImageInfo info = new ImageInfo();
                        info.setVideoUrl(videoFilePath);
                        binding.ip.addImage(info, 0);
                        // A null video id makes the publish path upload this video and take the
                        // new id.
                        saveForm.setAliyunVideoId(null);
                    }
                }
            } else if (requestCode == 8002) {
                // A null entry returns before addImages, so none of the cropped pictures in that
                // result are added.
                ArrayList<String> uriList = ChooseImageHelper.onFinalActivityResult(data);
                List<ImageAndVideoPicker.ImagePickerInterfaceV2> infoList = new ArrayList<>();
                for (String item : uriList) {
                    if (item == null) {
                        return;
                    }

                    ImageInfo info = new ImageInfo();
                    info.setOrigin(item);
                    infoList.add(info);
                }
                binding.ip.addImages((List<ImageInfo>) (List<?>) infoList);
            }
            calculateScore();
        }
    }

    /**
     * Adds up to 100 points. Media: 20 with none, 40 for 1–2 items, 45 for 3–4, 50 for 5 or more,
     * with a video counting as one item. Description: 20 under 10 characters, 25 under 30, 30 from
     * 30 up. A non-empty amount adds 10. The eight extra fields add 10 when all are filled,
     * otherwise 1 each. Example: 3 pictures plus a video give 45, a 12-character description 25,
     * an amount 10, and name and phone 2, for 82, shown as "82%".
     */
    private void calculateScore(){
        int score=0;
        int imageCount = 0;

        imageCount = binding.ip.getImageSize();
        if(binding.ip.getHasVideo()){
            imageCount += 1;
        }
        if(imageCount>0) {
            if (imageCount < 3) {
                score += 40;
            } else if (imageCount < 5) {
                score += 45;
            } else if (imageCount >= 5) {
                score += 50;
            }
        }else{
            score += 20;
        }

        String detail = binding.etDetail.getText().toString().trim();
        if(!TextUtils.isEmpty(detail) && detail.length() > 0){
            if(detail.length() < 10){
                score += 20;
            }else if(detail.length() < 30){
                score += 25;
            }else{
                score += 30;
            }
        }

        String amount = binding.etAmount.getText().toString().trim();
        if(!TextUtils.isEmpty(amount)){
            score += 10;
        }

        String linkName = binding.etName.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        String company = binding.etCompany.getText().toString().trim();
        String composition = binding.etCf.getText().toString().trim();
        String maofu = binding.etMf.getText().toString().trim();
        String weight = binding.etKz.getText().toString().trim();
        String color = binding.etColor.getText().toString().trim();
        // With all eight fields filled, the bonus jumps to 10; below that the per-field path gives
        // at most 7.
        if(!TextUtils.isEmpty(linkName)&&!TextUtils.isEmpty(phone)&&!TextUtils.isEmpty(company)&&!TextUtils.isEmpty(weavingMethod)&&!TextUtils.isEmpty(composition)&&!TextUtils.isEmpty(maofu)&&!TextUtils.isEmpty(weight)&&!TextUtils.isEmpty(color)){
            score += 10;
        }else{
            if(!TextUtils.isEmpty(linkName)) {
                score += 1;
            }
            if(!TextUtils.isEmpty(phone)) {
                score += 1;
            }
            if(!TextUtils.isEmpty(company)){
                score += 1;
            }
            if(!TextUtils.isEmpty(weavingMethod)) {
                score += 1;
            }
            if(!TextUtils.isEmpty(composition)){
                score += 1;
            }
            if(!TextUtils.isEmpty(maofu)) {
                score += 1;
            }
            if(!TextUtils.isEmpty(weight)) {
                score += 1;
            }
            if(!TextUtils.isEmpty(color)&&!TextUtils.isEmpty(color)) {
                score += 1;
            }
        }

        binding.tvProgress.setText(score + "%");
        binding.progressBar.setProgress(score);
    }
    /**
     * Glide's frame(0) shows the video's first frame, center-cropped, as the thumbnail.
     */
    public void loadCover(ImageView imageView, String url) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).setDefaultRequestOptions(
                new RequestOptions()
                        .frame(0)
                        .centerCrop()
        )
                .load(url) // or URI/path
                .into(imageView); //imageView to set thumbnail to
    }
}
