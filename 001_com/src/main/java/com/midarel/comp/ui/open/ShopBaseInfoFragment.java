/*
 * A form screen collects a company's basic details: shop and company name, contact, landline, fax,
 * mobile, province/city/district codes, street address, description, a square logo and a banner
 * image. initData reads the starting values from the arguments, and initUI copies them into the
 * views. onClick opens an editor or picker for each row, and each callback writes the new value
 * back into a field and its view. A TextView's selected flag marks it as filled. checkBtnIsAble
 * turns those flags into the OK button's enabled state. On OK the form checks the required fields
 * in order and passes everything to OnBaseInfoSelectListener, then pops itself off the back stack.
 */
package com.midarel.comp.ui.open;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.cn.elvilix.module.base.camera.CameraPreviewActivity;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.widget.address.AddressSheetDialog;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ValidateUtils;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.img.OldImageInfo;
import com.midarel.uilib.view.widget.StandardActionSheet;
import com.midarel.util.common.StringUtil;
import com.midarel.work.space.R;
import com.midarel.work.space.databinding.CompFragmentOpenBaseInfoBinding;

import java.util.ArrayList;

/**
 * 公司基本信息页
 */
public class ShopBaseInfoFragment extends SimpleTitleViewBindingFragment<CompFragmentOpenBaseInfoBinding> implements View.OnClickListener {

    /**
     * Images picked in this session as OldImageInfo. Each stays null until a camera or gallery
     * result arrives, so an image that was only shown from compLogo/compXx is passed to the
     * listener as null.
     */
    private OldImageInfo logoInfo;
    private OldImageInfo xxInfo;

    /**
     * Image locations from the arguments, used only to display the current logo and banner in
     * initUI.
     */
    private String compLogo = "";
    private String compXx = "";
    /**
     * Current form values, shared by initUI, the editor callbacks in onClick, checkBtnIsAble and
     * the OK handler.
     */
    private String shopName;
    private String compName;
    private String compContacter;
    private String phone;
    private String fax;
    private String mobile;
    /**
     * Region codes are strings, and "0" or empty counts as not chosen wherever they are checked.
     */
    private String provinceCode;
    private String compAddress;
    private String cityCode;
    private String regionCode;
    private String compDesStr;

    /**
     * Receives the final values on OK. While it is null, OK skips all validation and just closes
     * the page.
     */
    private OnBaseInfoSelectListener listener;
    /**
     * Enables the defaults from the logged-in profile and the fixed region codes in initData.
     */
    private boolean isFromMsMarket = false;

    /**
     * Loads the starting values from the arguments. The argument keys differ from the field names,
     * for example compTelphone feeds phone, and compProv/compCity/compCounty feed the three codes.
     * A missing key becomes "".
     */
    @Override
    public void initData() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            isFromMsMarket = bundle.getBoolean("isFromMsMarket", false);
            shopName = bundle.getString("shopName", "");
            compName = bundle.getString("compName", "");
            compContacter = bundle.getString("compContacter", "");
            phone = bundle.getString("compTelphone", "");
            fax = bundle.getString("compFaxDto", "");
            mobile = bundle.getString("compMobile", "");
            provinceCode = bundle.getString("compProv", "");
            cityCode = bundle.getString("compCity", "");
            regionCode = bundle.getString("compCounty", "");
            compAddress = bundle.getString("compAddress", "");
            compDesStr = bundle.getString("compIntro", "");
            compLogo = bundle.getString("compLogo", "");
            compXx = bundle.getString("compXx", "");
        }

        // Only in market mode, and only when the argument left the value blank, the contact and
        // mobile fall back to the logged-in personal info. A null personal info leaves them blank.
        if (StringUtil.isBlank(compContacter) && LoginManager.getInstance().getPersonalInfo() != null &&
                isFromMsMarket) {
            compContacter = LoginManager.getInstance().getPersonalInfo().getContacts();
        }
        if (StringUtil.isBlank(mobile) && LoginManager.getInstance().getPersonalInfo() != null &&
                isFromMsMarket) {
            mobile = LoginManager.getInstance().getPersonalInfo().getMobile();
        }
        // A blank province in market mode sets all three codes to fixed defaults together, so city
        // and district always match the province. This check runs after the argument read, so a
        // province passed in always wins.
        if (StringUtil.isBlank(provinceCode) && isFromMsMarket) {
            provinceCode = "12";
            cityCode = "129";
            regionCode = "828";
        }
    }


    /**
     * Registers this fragment as the click handler for every row, sizes the banner image, fills
     * each row whose value is non-blank, and then computes the button state once.
     */
    @Override
    public void initUI() {
        binding.btnOk.setOnClickListener(this);
        binding.rlLogo.setOnClickListener(this);
        binding.rlContact.setOnClickListener(this);
        binding.rlPhone.setOnClickListener(this);

        // The banner is the screen width minus 48dp, at a 0.53 height ratio. At 1080px and density
        // 3 that gives 1080 - 144 = 936px wide and (int)(936 * 0.53) = 496px high, which matches
        // the 100:53 crop the pickers request.
        int width = CommonUtils.SCREEN_WIDTH - CommonUtils.dip2px(context, 48);
        int height = (int) (width * 0.53);
        LinearLayout.LayoutParams bannerLayoutParams = new LinearLayout.LayoutParams(width, height);
        bannerLayoutParams.setMargins(CommonUtils.dip2px(context, 14),
                CommonUtils.dip2px(context, 0),
                CommonUtils.dip2px(context, 14),
                CommonUtils.dip2px(context, 18));
        binding.imgXx.setLayoutParams(bannerLayoutParams);
        binding.imgXx.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.imgXx.setOnClickListener(this);

        binding.rlCompName.setOnClickListener(this);
        binding.rlShopName.setOnClickListener(this);
        binding.imgForwardCompName.setVisibility(View.VISIBLE);
        binding.rlFax.setOnClickListener(this);
        binding.rlTel.setOnClickListener(this);
        binding.rlProvince.setOnClickListener(this);
        binding.rlAddress.setOnClickListener(this);
        binding.rlCompDes.setOnClickListener(this);
        // Filled rows are marked selected, and checkBtnIsAble reads that flag as "has a value".
        // The shop name row sets no flag because it is not part of the enable rule.
        if (!CommonUtils.isBlank(shopName)) {
            binding.tvShopName.setText(shopName);
        }
        if (!CommonUtils.isBlank(compName)) {
            binding.tvCompName.setText(compName);
            binding.tvCompName.setSelected(true);
        }
        if (!CommonUtils.isBlank(compContacter)) {
            binding.tvContact.setText(compContacter);
            binding.tvContact.setSelected(true);
        }
        if (!CommonUtils.isBlank(phone)) {
            binding.tvPhone.setText(phone);
            binding.tvPhone.setSelected(true);
        }
        if (!CommonUtils.isBlank(fax)) {
            binding.tvFax.setText(fax);
            binding.tvFax.setSelected(true);
        }
        if (!CommonUtils.isBlank(mobile)) {
            binding.tvTel.setText(mobile);
            binding.tvTel.setSelected(true);
        }
        // The address dialog is built once when the static city map is empty, before the static id
        // maps below are read for the name lookups.
        if (AddressSheetDialog.mCitisDatasMap.isEmpty()) {
            new AddressSheetDialog(context).builder();
        }

        String provinceName = "";
        String cityName = "";
        String regionName = "";
        // Each code becomes a name only if it is set and not "0"; otherwise its name stays "".
        // With a province but city "0", the row shows the province name followed by two spaces.
        if (provinceCode != null && !provinceCode.isEmpty() && !provinceCode.equals("0"))
            provinceName = AddressSheetDialog.mProvinceIdDataMap.get(provinceCode);
        if (cityCode != null && !cityCode.isEmpty() && !cityCode.equals("0"))
            cityName = AddressSheetDialog.mCitisIdDataMap.get(cityCode);
        if (regionCode != null && !regionCode.isEmpty() && !regionCode.equals("0"))
            regionName = AddressSheetDialog.mDistrictIdDataMap.get(regionCode);

        // Only the province name decides whether the region row counts as filled.
        if (!CommonUtils.isBlank(provinceName)) {
            binding.tvProvince.setText(provinceName + " " + cityName + " " + regionName);
            binding.tvProvince.setSelected(true);
        }
        if (!CommonUtils.isBlank(compAddress)) {
            binding.tvAddress.setText(compAddress);
            binding.tvAddress.setSelected(true);
        }
        // The description itself is never shown. The row only says it has been filled in.
        if (!CommonUtils.isBlank(compDesStr)) {
            binding.tvCompDes.setText("已填写");
            binding.tvCompDes.setSelected(true);
        }

        // Runs after all the rows above are filled, because it reads their selected flags.
        checkBtnIsAble();


        // Displays the existing banner and logo from the argument locations, each with a loading
        // placeholder and a fallback drawable.
        ImageLoaderHelper.displayImage(context, compXx, binding.imgXx, R.drawable.base_ic_load_img_pro, R.drawable.default_img, false);
        ImageLoaderHelper.displayImage(context, compLogo, binding.imgLogo, R.drawable.base_ic_load_img_comp, R.drawable.default_img, false);


    }

    /**
     * The arguments set here are what initData reads later.
     */
    public static Fragment newInstance(Bundle args) {
        ShopBaseInfoFragment fragment = new ShopBaseInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initTitle() {
        changeTopStyle();
    }

    /**
     * Dispatches on the clicked row's id. Each text row opens a SimpleInfoFragment, and its
     * callback updates the matching field and view, then usually re-evaluates the button.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();

        // One fresh Bundle per click. Each branch fills it with its own keys, either for
        // SimpleInfoFragment or, from the camera lambdas, for CameraPreviewActivity.
        Bundle bundle = new Bundle();


        if (id == R.id.rl_province) {
            // The dialog's confirm writes the display text and all three codes together, so the
            // region row and the codes cannot drift apart.
            new AddressSheetDialog(getActivity()).builder().setOnConfirmListener(new AddressSheetDialog.OnConfirmListener() {
                @Override
                public void onConfirm(String provinceName, String provinceCode, String cityName, String cityCode, String districtName, String districtCode) {
                    binding.tvProvince.setText(provinceName + " " + cityName + " " + districtName);
                    binding.tvProvince.setSelected(true);
                    ShopBaseInfoFragment.this.provinceCode = provinceCode;
                    ShopBaseInfoFragment.this.cityCode = cityCode;
                    ShopBaseInfoFragment.this.regionCode = districtCode;
                    checkBtnIsAble();
                }
            }).show();
        } else if (id == R.id.rl_logo) {
            // Logo choice: the gallery path starts the picker with request code 552, which
            // onActivityResult handles. The camera path goes through activityResultLauncherLogo.
            new StandardActionSheet(context).builder().addSheetItem("相册", which -> {
                //选择图片并裁切
                ChooseImageHelper.displayImageWithoutCapture(context, 1, 552);
            }).addSheetItem("拍照", which -> {
                Intent intent = new Intent(context, CameraPreviewActivity.class);
                // Camera extras request one image with a 1:1 width and height, plus the change
                // flag that only the logo path sets.
                bundle.putInt("max_count", 1);
                bundle.putInt("width",1);
                bundle.putInt("height",1);
                bundle.putBoolean("change",true);
                intent.putExtras(bundle);
                activityResultLauncherLogo.launch(intent);
            }).build().show();
        } else if (id == R.id.img_xx) {
            // Banner choice works like the logo, but uses request code 553 and
            // activityResultLauncher with a 100:53 ratio.
            new StandardActionSheet(context).builder().addSheetItem("相册", which -> {
                //选择图片并裁切
                ChooseImageHelper.displayImageWithoutCapture(context, 1, 553);
            }).addSheetItem("拍照", which -> {
                Intent intent = new Intent(context, CameraPreviewActivity.class);
                bundle.putInt("max_count", 1);
                bundle.putInt("width",100);
                bundle.putInt("height",53);
                intent.putExtras(bundle);
                activityResultLauncher.launch(intent);
            }).build().show();

        } else if (id == R.id.rl_shop_name) {
            // The keys become the editor's arguments. valueStr pre-fills the current value, and
            // maxLength caps the input at 40.
            bundle.putString("middleStr", "商铺名称");
            bundle.putString("hintStr", "请输入商铺名称");
            bundle.putString("valueStr", shopName);
            bundle.putInt("maxLength", 40);

            SimpleInfoFragment simpleInfoFragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            simpleInfoFragment.setPreTrackerName("公司基本信息页");
            // The shop name updates only the text and the field, with no selected flag and no
            // button recheck, since the enable rule ignores it.
            simpleInfoFragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String text) {
                    binding.tvShopName.setText(text);
                    shopName = text;
                }
            });
            // Each editor is added over R.id.main with the same string as its tag and its back
            // stack name, so closing it returns to this form.
            FragmentMangerHelper.addFragment(fm, R.id.main, simpleInfoFragment, "SimpleInfoFragment_shopName",
                    "SimpleInfoFragment_shopName",
                    R.anim.move_bottom_in, R.anim.move_bottom_out);
        }else if (id == R.id.rl_comp_name) {
            bundle.putString("middleStr", "公司名称");
            bundle.putString("hintStr", "请输入公司名称");
            bundle.putString("valueStr", compName);
            bundle.putInt("maxLength", 40);

            SimpleInfoFragment simpleInfoFragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            simpleInfoFragment.setPreTrackerName("公司基本信息页");
            // The company name callback sets the selected flag that both checkBtnIsAble and the OK
            // validation read.
            simpleInfoFragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String text) {
                    binding.tvCompName.setText(text);
                    binding.tvCompName.setSelected(true);
                    compName = text;
                    checkBtnIsAble();
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, simpleInfoFragment, "SimpleInfoFragment_compName",
                    "SimpleInfoFragment_compName",
                    R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (id == R.id.rl_contact) {
            bundle.putString("middleStr", "联系人");
            bundle.putString("hintStr", "请输入联系人");
            bundle.putInt("maxLength", 20);
            bundle.putString("valueStr", compContacter);
            SimpleInfoFragment simpleInfoFragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            simpleInfoFragment.setPreTrackerName("公司基本信息页");
            simpleInfoFragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String text) {
                    binding.tvContact.setText(text);
                    binding.tvContact.setSelected(true);
                    compContacter = text;
                    checkBtnIsAble();
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, simpleInfoFragment, "SimpleInfoFragment_contact",
                    "SimpleInfoFragment_contact",
                    R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (id == R.id.rl_phone) {
            // Landline is optional on its own: minLength 0 permits an empty value, and the phone
            // keypad is requested.
            bundle.putString("middleStr", "固定电话");
            bundle.putString("hintStr", "请按0575-12345678格式输入");
            bundle.putString("valueStr", phone);
            bundle.putInt("inputType", InputType.TYPE_CLASS_PHONE);
            bundle.putInt("minLength", 0);
            SimpleInfoFragment simpleInfoFragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            simpleInfoFragment.setPreTrackerName("公司基本信息页");
            simpleInfoFragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String text) {
                    // A blank result shows the "not filled" text and clears the selected flag, so
                    // the button needs the mobile row instead. The field still takes the blank
                    // value, so the listener receives it.
                    if (!CommonUtils.isBlank(text)) {
                        binding.tvPhone.setText(text);
                        binding.tvPhone.setSelected(true);
                        phone = text;
                    } else {
                        binding.tvPhone.setText("未填写");
                        binding.tvPhone.setSelected(false);
                        phone = text;
                    }
                    checkBtnIsAble();
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, simpleInfoFragment, "SimpleInfoFragment_phone",
                    "SimpleInfoFragment_phone",
                    R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (id == R.id.rl_fax) {
            // Fax gets the same optional, phone-keypad setup. Its callback does not recheck the
            // button because fax is not in the enable rule.
            bundle.putString("middleStr", "传真");
            bundle.putString("hintStr", "请按0575-12345678格式输入");
            bundle.putString("valueStr", fax);
            bundle.putInt("maxLength", 20);
            bundle.putInt("minLength", 0);
            bundle.putInt("inputType", InputType.TYPE_CLASS_PHONE);

            SimpleInfoFragment simpleInfoFragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            simpleInfoFragment.setPreTrackerName("公司基本信息页");
            simpleInfoFragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String text) {
                    if (!CommonUtils.isBlank(text)) {
                        binding.tvFax.setText(text);
                        binding.tvFax.setSelected(true);
                        fax = text;
                    } else {
                        binding.tvFax.setText("未填写");
                        binding.tvFax.setSelected(false);
                        fax = text;
                    }
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, simpleInfoFragment, "SimpleInfoFragment_fax",
                    "SimpleInfoFragment_fax",
                    R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (id == R.id.rl_tel) {
            bundle.putString("middleStr", "手机号");
            bundle.putString("hintStr", "请输入手机号");
            // Only the mobile editor gets the validation regex list, from ValidateUtils.
            bundle.putStringArrayList("validStr", ValidateUtils.getValidatePhoneNumberRegxList());
            bundle.putString("valueStr", mobile);
            bundle.putInt("maxLength", 20);
            bundle.putInt("minLength", 0);
            bundle.putInt("inputType", InputType.TYPE_CLASS_PHONE);

            SimpleInfoFragment simpleInfoFragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            simpleInfoFragment.setPreTrackerName("公司基本信息页");
            simpleInfoFragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String text) {
                    // Like the landline, a blank mobile clears the selected flag. The button then
                    // stays enabled only if the landline row is selected.
                    if (!CommonUtils.isBlank(text)) {
                        binding.tvTel.setText(text);
                        binding.tvTel.setSelected(true);
                        mobile = text;
                    } else {
                        binding.tvTel.setText("未填写");
                        binding.tvTel.setSelected(false);
                        mobile = text;
                    }
                    checkBtnIsAble();
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, simpleInfoFragment, "SimpleInfoFragment_tel",
                    "SimpleInfoFragment_tel",
                    R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (id == R.id.rl_address) {
            // The street address editor caps input at 20 characters. Its callback always marks the
            // row selected, even for an empty result.
            bundle.putString("middleStr", "详细地址");
            bundle.putString("hintStr", "请输入详细地址");
            bundle.putString("valueStr", compAddress);
            bundle.putInt("maxLength", 20);

            SimpleInfoFragment simpleInfoFragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            simpleInfoFragment.setPreTrackerName("公司基本信息页");
            simpleInfoFragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String text) {
                    binding.tvAddress.setText(text);
                    binding.tvAddress.setSelected(true);
                    compAddress = text;
                    checkBtnIsAble();
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, simpleInfoFragment, "SimpleInfoFragment_address",
                    "SimpleInfoFragment_address",
                    R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (id == R.id.rl_comp_des) {
            // The description uses maxLine 100 rather than maxLength, with minLength 0. A blank
            // result marks the row unfilled, although the enable rule does not check this row.
            bundle.putString("middleStr", "公司简介");
            bundle.putString("hintStr", "请输入公司简介");
            bundle.putString("valueStr", compDesStr);
            bundle.putInt("maxLine", 100);
            bundle.putInt("minLength", 0);

            SimpleInfoFragment simpleInfoFragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            simpleInfoFragment.setPreTrackerName("公司基本信息页");
            simpleInfoFragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String text) {
                    if (!CommonUtils.isBlank(text)) {
                        binding.tvCompDes.setText("已填写");
                        compDesStr = text;
                        binding.tvCompDes.setSelected(true);
                    } else {
                        binding.tvCompDes.setText("未填写");
                        compDesStr = text;
                        binding.tvCompDes.setSelected(false);
                    }
                    checkBtnIsAble();
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, simpleInfoFragment, "SimpleInfoFragment_comp_des",
                    "SimpleInfoFragment_comp_des",
                    R.anim.move_bottom_in, R.anim.move_bottom_out);

        } else if (id == R.id.btn_ok) {
            // Checks run in order: company name, contact, province code, then address. The first
            // failure clears that row, shows a red required hint and returns, so the page stays
            // open.
            if (listener != null) {
                // The company name, contact and address sent to the listener come from the
                // TextViews through these locals, which shadow the fields. The other values come
                // from the fields.
                String compName = binding.tvCompName.getText().toString();
                if (binding.tvCompName.isSelected()) {
                    String compContacter = binding.tvContact.getText().toString();

                    if (binding.tvContact.isSelected()) {
                        //省市区
                        if (provinceCode == null || provinceCode.isEmpty() || provinceCode.equals("0")) {
                            binding.tvProvince.setText("");
                            binding.tvProvince.setHintTextColor(Color.parseColor("#ff4747"));
                            binding.tvProvince.setHint("此信息必须填写");
                            return;
                        }
                        String compAddress = binding.tvAddress.getText().toString();
                        //详细地址
                        if (binding.tvAddress.isSelected()) {
                            // Landline and mobile are not rechecked here. A disabled OK button is
                            // the only thing requiring one of them.
                            listener.onResponse(logoInfo, xxInfo, shopName, compName, compContacter, phone, fax, mobile, provinceCode, cityCode, regionCode, compAddress, compDesStr);
                        } else {
                            binding.tvAddress.setText("");
                            binding.tvAddress.setHintTextColor(Color.parseColor("#ff4747"));
                            binding.tvAddress.setHint("此信息必须填写");
                            return;
                        }
                    } else {
                        //联系人
                        binding.tvContact.setText("");
                        binding.tvContact.setHintTextColor(Color.parseColor("#ff4747"));
                        binding.tvContact.setHint("此信息必须填写");
                        return;
                    }
                } else {
                    //公司名称
                    binding.tvCompName.setText("");
                    binding.tvCompName.setHintTextColor(Color.parseColor("#ff4747"));
                    binding.tvCompName.setHint("此信息必须填写");
                    return;
                }
            }
            // Runs after a successful listener call, or right away when no listener is set: it
            // hides the keyboard and removes this page.
            KeyboardUtils.hideSoftInput(getActivity());
            fm.popBackStack();
        }
    }

    public void setOnItemSelectListener(OnBaseInfoSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 活动回调函数
     */
    ActivityResultLauncher activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                // Receives the banner camera result. This launcher is registered in a field
                // initializer because AndroidX requires registerForActivityResult before the
                // fragment is created.
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (Activity.RESULT_OK == result.getResultCode()) {
                        try {
                            // A null intent, null extras or a bad cast throws inside the try and
                            // is only logged, so the banner stays as it was.
                            Intent data = result.getData();
                            Bundle extras = data.getExtras();
                            ArrayList<String> imagePathList = extras.getStringArrayList("imgPath");
                            // Only the first path in imgPath is used. It is shown in the view and
                            // stored with an empty second OldImageInfo argument.
                            if (imagePathList != null && !imagePathList.isEmpty()) {
                                ImageLoaderHelper.displayImageFromFile(imagePathList.get(0), binding.imgXx);
                                xxInfo = new OldImageInfo(imagePathList.get(0), "");
                            }
                            Log.d("testt", "camera result = " + imagePathList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

    /**
     * Logo camera launcher, the same as the banner one but writing to imgLogo and logoInfo.
     */
    ActivityResultLauncher activityResultLauncherLogo = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (Activity.RESULT_OK == result.getResultCode()) {
                        try {
                            Intent data = result.getData();
                            Bundle extras = data.getExtras();
                            ArrayList<String> imagePathList = extras.getStringArrayList("imgPath");
                            if (imagePathList != null && !imagePathList.isEmpty()) {
                                ImageLoaderHelper.displayImageFromFile(imagePathList.get(0), binding.imgLogo);
                                logoInfo = new OldImageInfo(imagePathList.get(0), "");
                            }
                            Log.d("testt", "camera result = " + imagePathList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

    //在onActivityResult方法中获取数据
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the gallery picks started from the action sheets. The request code picks the
        // target: 552 for the logo and 553 for the banner.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 552:
                if (resultCode == Activity.RESULT_OK) {
                    // The helper gets the same ratio as the camera path, 1:1 for the logo, and
                    // returns the processed paths. Only the first path is used.
                    ArrayList<String> list = ChooseImageHelper.onActivityResultV2(context, data, requestCode, 1, 1, true);
                    if (list != null && !list.isEmpty()) {
                        ImageLoaderHelper.displayImageFromFile(list.get(0), binding.imgLogo);
                        logoInfo = new OldImageInfo(list.get(0), "");
                    }
                }
                break;
            case 553:
                // Banner path with the 100:53 ratio, which stores xxInfo when a path comes back.
                if (resultCode == Activity.RESULT_OK) {
                    //选择图片并裁切
                    ArrayList<String> list = ChooseImageHelper.onActivityResultV2(context, data, requestCode, 100, 53, false);
                    if (list != null && !list.isEmpty()) {
                        //显示图片

                        ImageLoaderHelper.displayImageFromFile(list.get(0), binding.imgXx);
                        xxInfo = new OldImageInfo(list.get(0), "");
                    }
                }
                break;
        }
    }

    /**
     * Enables OK only when company name, contact and address are selected, at least one of mobile
     * or landline is selected, and the province code is neither blank nor "0". Every editor
     * callback except shop name and fax calls this after changing its row.
     */
    private void checkBtnIsAble() {
        boolean isSelected = binding.tvCompName.isSelected() && binding.tvContact.isSelected() && (binding.tvTel.isSelected() || binding.tvPhone.isSelected()) && !CommonUtils.isBlank(provinceCode) && !"0".equals(provinceCode) && binding.tvAddress.isSelected();
        if (isSelected) {
            binding.btnOk.setEnabled(true);
        } else {
            binding.btnOk.setEnabled(false);
        }
    }

    /**
     * Receives the thirteen form values in this order. The two OldImageInfo arguments are null
     * unless a new image was picked.
     */
    public interface OnBaseInfoSelectListener {
        void onResponse(OldImageInfo logo,
                        OldImageInfo xx,
                        String shopName,
                        String compName,
                        String contacter,
                        String phone,
                        String fax,
                        String mobile,
                        String provinceCode,
                        String cityCode,
                        String regionCode,
                        String address,
                        String compDes);
    }

    /**
     * Same page name that each child editor gets through setPreTrackerName.
     */
    @Override
    public String getTrackerName() {
        return "公司基本信息页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
