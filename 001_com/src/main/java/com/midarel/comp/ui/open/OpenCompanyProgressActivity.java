/*
 * Runs a four-step shop-opening flow: choose the nature (person "2" or company "1"), fill basic
 * shop details, fill business details, then view the review status. showPage switches which step
 * panel is visible and colours the progress bar; initUI starts at step one when the login has no
 * company id and at the review step otherwise. Each form row opens an editor fragment or dialog
 * whose callback writes both a field and the row's label, and picked images are uploaded so their
 * returned URLs replace photoUrl or xxImgUrl. Submitting calls saveMyShop when a company id
 * exists, else openCompany, with list fields joined by commas. The review step fetches shop detail
 * for the reject reason and verification states; a RefreshValidEvent refreshes those states, and
 * reset copies the fetched detail back into the form through fillContent.
 */
package com.midarel.comp.ui.open;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;

import com.cn.elvilix.module.base.camera.CameraPreviewActivity;
import com.cn.elvilix.module.base.category.ui.SelectOldMaterialCategoryFragment;
import com.midarel.comp.ui.open.valid.AuthStatementActivity;
import com.midarel.comp.ui.open.valid.BusinessValidActivity;
import com.midarel.comp.ui.open.valid.PersonValidStepOneActivity;
import com.midarel.comp.ui.open.valid.RefreshValidEvent;
import com.midarel.eventbus.event.comp.open.OpenCompSuccessEvent;
import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.address.AddressSheetDialog;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ValidateUtils;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.company.ShopInfo;
import com.midarel.model.product.CategoryInfo;
import com.midarel.uilib.view.TncToolBar2;
import com.midarel.uilib.view.widget.StandardActionSheet;
import com.midarel.util.common.StringUtil;
import com.midarel.work.space.R;
import com.midarel.work.space.databinding.CompanyActivityOpenProgressBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 开通商铺进度页
 */
public class OpenCompanyProgressActivity extends BaseTitleViewBindingActivity<CompanyActivityOpenProgressBinding> implements View.OnClickListener {

    /**
     * Step indexes passed to showPage: 0 nature choice, 1 basic shop info, 2 business info, 3
     * review status. They are the case labels of showPage's switch, so each must stay a distinct
     * compile-time constant.
     */
    private final int POS_TYPE = 0;
    private final int POS_INFO = 1;
    private final int POS_JY = 2;
    private final int POS_SH = 3;

    /**
     * Sent as the nature argument on submit. It changes only on the two nature rows' clicks or in
     * fillContent. showStep4Ing and the fetched detail hide the person verification row when it is
     * "1".
     */
    private String nature = "2";//公司性质 公司：1 个人：2

    /**
     * Server URLs of the uploaded storefront image and logo. They stay empty until an upload
     * succeeds or fillContent loads existing ones, and checkInput will not leave step two while
     * either is blank.
     */
    private String xxImgUrl = "";
    private String photoUrl = "";

    /**
     * Basic values. Each is written only by its editor callback or by fillContent, and all four
     * are passed unchanged to the save request.
     */
    private String compName;
    private String compContacter;
    private String compAddress;
    private String compDesStr;

    /**
     * Phone and fax editors allow zero length, and checkInput never checks them. Mobile is
     * required by checkInput. A blank editor result shows the placeholder label but still stores
     * the blank value, which is what gets submitted.
     */
    private String phone;
    private String fax;
    private String mobile;

    /**
     * Assigned in initData. Every editor fragment in onClick is added over R.id.main through this
     * manager, and the category picker callback pops its back stack.
     */
    private FragmentManager fm;
    /**
     * Read only by solveStep4, where "2" shows the rejected state and any other value, including
     * null, shows the under-review state. It comes from the intent extras, is cleared to "" by
     * fillContent, and is set to "0" after a successful submit.
     */
    private String companyStatus;//公司审核状态 0-审核中 2-审核驳回

    /**
     * Created empty in initData and replaced by new instances in fillContent. Selection callbacks
     * clear and refill them in place, and listToStr joins them on submit. cateCodeList and
     * cateNameList are parallel: index i of each describes the same category group.
     */
    private ArrayList<String> modelList;
    private ArrayList<String> cateCodeList, cateNameList;
    private ArrayList<String> mainProList;
    /**
     * Latest detail returned to solveStep4. fillContent reads it to prefill the form on reset;
     * while it is null, fillContent only resets the status fields.
     */
    private ShopInfo shopInfo;

    /**
     * The tasks are kept so dismissTasks can close their loading dialogs once a submit finishes.
     * Each UploadPic holds the local file path chosen for that image.
     */
    private JackUploadTask uploadXxImgTask, uploadLogoTask;
    private UploadPic uploadXxPic, uploadLogoPic;

    /**
     * Filled together from the address dialog or from shopInfo. checkInput checks only
     * provinceCode.
     */
    private String provinceCode, cityCode, regionCode;

    /**
     * Set to true when the fetched detail reports any audit status of "0", "1" or "2". They decide
     * whether the verification rows open the verification screen directly (hasValid) or the
     * statement page first.
     */
    private boolean isPersonValid = false;
    private boolean isCompValid = false;

    /**
     * 按钮点击事件或跳转到页面到具体实现
     *
     * @param view 视图
     */
    @Override
    public void onClick(View view) {
        // Dispatches on view id. The bundle is shared by every branch below, so each editor
        // fragment receives "gray" true, and the camera branches add their size extras to the same
        // bundle before attaching it to the intent.
        int id = view.getId();
        Bundle bundle = new Bundle();
        bundle.putBoolean("gray", true);

        if (id == R.id.tv_step_first) {
            showPage(1);
        } else if (id == R.id.ll_person) {
            // Swaps the highlight shapes between the two nature rows; only the nature field
            // changes, and the nature is sent later on submit.
            binding.llPerson.setBackgroundResource(R.drawable.shape_bg_f1f4ff_bd_7790f7_cn_5);
            binding.llComp.setBackgroundResource(R.drawable.shape_bg_f3f3f3_cn_5);
            nature = "2";
        } else if (id == R.id.ll_comp) {//公司
            binding.llPerson.setBackgroundResource(R.drawable.shape_bg_f3f3f3_cn_5);
            binding.llComp.setBackgroundResource(R.drawable.shape_bg_f1f4ff_bd_7790f7_cn_5);
            nature = "1";
        } else if (id == R.id.tv_step_second_up) {
            // Back from step two to step one. The values already entered are kept because nothing
            // is cleared.
            showPage(0);
        } else if (id == R.id.tv_step_second_next) {
            // checkInput tests the step-two fields in a fixed order and toasts the first one that
            // is missing, so the page stays on step two until all pass.
            if (checkInput()) {
                showPage(2);
            }
        } else if (id == R.id.tv_step_third_up) {
            showPage(1);
        } else if (id == R.id.tv_step_third_submit) {//提交 商铺信息
            // canSubmit reads the rows' selected state, which only the selection callbacks or
            // fillContent set, and only when they received a non-empty list.
            if (canSubmit()) {
                saveShop();
            }
        } else if (id == R.id.rl_contact) {//联系人
            // The bundle carries the row's label, hint, a 20 length limit and the current value
            // into the editor. The callback below writes the result to both the label and
            // compContacter without checking for blank.
            bundle.putString("middleStr", "联系人");
            bundle.putString("hintStr", "请输入联系人");
            bundle.putInt("maxLength", 20);
            bundle.putString("valueStr", compContacter);
            SimpleInfoFragment simpleInfoFragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            simpleInfoFragment.setPreTrackerName("公司基本信息页");
            simpleInfoFragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String ret) {
                    binding.tvContact.setText(ret);
                    binding.tvContact.setSelected(true);
                    compContacter = ret;
                }
            });
            // The fragment is added over R.id.main using the same string as tag and back stack
            // name, with bottom slide animations. Each row uses a distinct string so its editor
            // can be told apart on the back stack.
            FragmentMangerHelper.addFragment(fm, R.id.main, simpleInfoFragment, "SimpleInfoFragment_contact", "SimpleInfoFragment_contact", R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (id == R.id.rl_logo) {//上传logo
            // Gallery picks go through ChooseImageHelper with request code 5552, so their result
            // arrives in onActivityResult. Camera shots go through activityResultLauncherLogo. The
            // camera extras pass width 1 and height 1, the same 1 and 1 given to
            // onActivityResultV2 for gallery logos.
            new StandardActionSheet(context).builder().addSheetItem("相册", v -> {
                ChooseImageHelper.displayImageWithoutCapture(context, 1, 5552);
            }).addSheetItem("拍照", v -> {
                Intent intent = new Intent(context, CameraPreviewActivity.class);
                bundle.putInt("max_count", 1);
                bundle.putInt("width", 1);
                bundle.putInt("height", 1);
                bundle.putBoolean("change", true);
                intent.putExtras(bundle);
                activityResultLauncherLogo.launch(intent);
            }).build().show();
        } else if (id == R.id.rl_phone) {//固话
            bundle.putString("middleStr", "固定电话");
            bundle.putString("hintStr", "请按0575-12345678格式输入");
            bundle.putString("valueStr", phone);
            bundle.putInt("inputType", InputType.TYPE_CLASS_PHONE);
            bundle.putInt("minLength", 0);
            SimpleInfoFragment simpleInfoFragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            simpleInfoFragment.setPreTrackerName("公司基本信息页");
            simpleInfoFragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String ret) {
                    // Both branches store ret into phone. Only the label and selected state
                    // differ, so a cleared value is submitted as the blank string.
                    if (!CommonUtils.isBlank(ret)) {
                        binding.tvPhone.setText(ret);
                        binding.tvPhone.setSelected(true);
                        phone = ret;
                    } else {
                        binding.tvPhone.setText("未填写");
                        binding.tvPhone.setSelected(false);
                        phone = ret;
                    }
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, simpleInfoFragment, "SimpleInfoFragment_phone", "SimpleInfoFragment_phone", R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (id == R.id.rl_xx) {//上传门头照
            new StandardActionSheet(context).builder().addSheetItem("相册", v -> {
                ChooseImageHelper.displayImageWithoutCapture(context, 1, 5553);
            }).addSheetItem("拍照", v -> {
                Intent intent = new Intent(context, CameraPreviewActivity.class);
                bundle.putInt("max_count", 1);
                bundle.putInt("width", 100);
                bundle.putInt("height", 53);
                intent.putExtras(bundle);
                activityResultLauncher.launch(intent);
            }).build().show();
        } else if (id == R.id.rl_comp_name) { //公司名称
            bundle.putString("middleStr", "公司名称");
            bundle.putString("hintStr", "请输入公司名称");
            bundle.putString("valueStr", compName);
            bundle.putInt("maxLength", 40);
            SimpleInfoFragment simpleInfoFragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            simpleInfoFragment.setPreTrackerName("公司基本信息页");
            simpleInfoFragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String ret) {
                    binding.tvCompName.setText(ret);
                    binding.tvCompName.setSelected(true);
                    compName = ret;
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, simpleInfoFragment, "SimpleInfoFragment_compName", "SimpleInfoFragment_compName", R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (id == R.id.rl_fax) {// 传真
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
                public void onResponse(String ret) {
                    if (!CommonUtils.isBlank(ret)) {
                        binding.tvFax.setText(ret);
                        binding.tvFax.setSelected(true);
                        fax = ret;
                    } else {
                        binding.tvFax.setText("未填写");
                        binding.tvFax.setSelected(false);
                        fax = ret;
                    }
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, simpleInfoFragment, "SimpleInfoFragment_fax", "SimpleInfoFragment_fax", R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (id == R.id.rl_tel) {// 手机号
            bundle.putString("middleStr", "手机号");
            bundle.putString("hintStr", "请输入手机号");
            bundle.putStringArrayList("validStr", ValidateUtils.getValidatePhoneNumberRegxList());
            bundle.putString("valueStr", mobile);
            bundle.putInt("maxLength", 20);
            bundle.putInt("minLength", 0);
            bundle.putInt("inputType", InputType.TYPE_CLASS_PHONE);
            SimpleInfoFragment simpleInfoFragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            simpleInfoFragment.setPreTrackerName("公司基本信息页");
            simpleInfoFragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String ret) {
                    if (!CommonUtils.isBlank(ret)) {
                        binding.tvTel.setText(ret);
                        binding.tvTel.setSelected(true);
                        mobile = ret;
                    } else {
                        binding.tvTel.setText("未填写");
                        binding.tvTel.setSelected(false);
                        mobile = ret;
                    }
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, simpleInfoFragment, "SimpleInfoFragment_tel", "SimpleInfoFragment_tel", R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (id == R.id.rl_province) {// 省
            AddressSheetDialog addressSheetDialog = new AddressSheetDialog(context);
            addressSheetDialog.builder().setOnConfirmListener((provinceName, provinceId, cityName, cityId, districtName, districtId) -> {
                binding.tvProvince.setText(provinceName + " " + cityName + " " + districtName);
                binding.tvProvince.setSelected(true);
                provinceCode = provinceId;
                cityCode = cityId;
                regionCode = districtId;
            }).show();
        } else if (id == R.id.rl_address) {// 详细地址
            bundle.putString("middleStr", "详细地址");
            bundle.putString("hintStr", "请输入详细地址");
            bundle.putString("valueStr", compAddress);
            bundle.putInt("maxLength", 20);

            SimpleInfoFragment simpleInfoFragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            simpleInfoFragment.setPreTrackerName("公司基本信息页");
            simpleInfoFragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String ret) {
                    binding.tvAddress.setText(ret);
                    binding.tvAddress.setSelected(true);
                    compAddress = ret;
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, simpleInfoFragment, "SimpleInfoFragment_address", "SimpleInfoFragment_address", R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (id == R.id.rl_comp_des) {//公司简介
            bundle.putString("middleStr", "公司简介");
            bundle.putString("hintStr", "请输入公司简介");
            bundle.putString("valueStr", compDesStr);
            bundle.putInt("maxLine", 100);
            bundle.putInt("minLength", 0);

            SimpleInfoFragment simpleInfoFragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
            simpleInfoFragment.setPreTrackerName("公司基本信息页");
            simpleInfoFragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
                @Override
                public void onResponse(String ret) {
                    if (!CommonUtils.isBlank(ret)) {
                        binding.tvCompDes.setText("已填写");
                        compDesStr = ret;
                        binding.tvCompDes.setSelected(true);
                    } else {
                        binding.tvCompDes.setText("未填写");
                        compDesStr = ret;
                        binding.tvCompDes.setSelected(false);
                    }
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, simpleInfoFragment, "SimpleInfoFragment_comp_des", "SimpleInfoFragment_comp_des", R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (id == R.id.rl_comp_business) {//经营模式
            bundle.putStringArrayList("business", modelList);
            bundle.putBoolean("gray", true);
            BusinessChooseFragment businessChooseFragment = (BusinessChooseFragment) BusinessChooseFragment.newInstance(bundle);
            businessChooseFragment.setPreTrackerName("开通商铺页");
            businessChooseFragment.setOnItemSelectListener(new BusinessChooseFragment.OnBusItemsSelectListener() {
                @Override
                public void onSelect(ArrayList<String> mList) {
                    if (mList != null) {
                        modelList.clear();
                        modelList.addAll(mList);
                        binding.tvBusinessState.setText("已选择" + modelList.size() + "种");
                        binding.tvBusinessState.setSelected(true);
                    }
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, businessChooseFragment, "BusinessChooseFragment", "BusinessChooseFragment");
        } else if (id == R.id.rl_comp_category) {//经营范围
            bundle.putBoolean("gray", true);
            if (cateCodeList != null && !cateCodeList.isEmpty()) {
                bundle.putStringArrayList("cateCode", cateCodeList);
                bundle.putStringArrayList("cateName", cateNameList);
                ShopCategoryFragment shopCategoryFragment = (ShopCategoryFragment) ShopCategoryFragment.newInstance(bundle);
                shopCategoryFragment.setPreTrackerName("开通商铺页");
                shopCategoryFragment.setOnItemSelectListener(new ShopCategoryFragment.OnCategorySelectListener() {
                    @Override
                    public void onResponse(ArrayList<String> retmCateCodeList, ArrayList<String> retmCateNameList) {
                        // Both parallel lists are replaced in place from the returned lists, and
                        // the label count uses the returned code list's size.
                        cateCodeList.clear();
                        cateCodeList.addAll(retmCateCodeList);

                        cateNameList.clear();
                        cateNameList.addAll(retmCateNameList);

                        binding.tvCategoryState.setText("已选择" + retmCateCodeList.size() + "组");
                        binding.tvCategoryState.setSelected(true);

                        // Pairs each code with the name at the same index. This relies on
                        // retmCateNameList being at least as long as cateCodeList, which holds
                        // only while the fragment returns parallel lists.
                        ArrayList<CategoryInfo> categoryInfos = new ArrayList<>();
                        for (int i = 0; i < cateCodeList.size(); i++) {
                            CategoryInfo info = new CategoryInfo();
                            info.setCateCode(cateCodeList.get(i));
                            info.setCatePath(retmCateNameList.get(i));
                            categoryInfos.add(info);
                        }
                    }
                });
                FragmentMangerHelper.addFragment(fm, R.id.main, shopCategoryFragment, "ShopCategoryFragment", "ShopCategoryFragment");
            } else {
                // This listener receives names first and codes second, the opposite argument order
                // to ShopCategoryFragment's callback.
                ShopSelectCategoryFragment categoryFragment = (ShopSelectCategoryFragment) ShopSelectCategoryFragment.newInstance(bundle);
                categoryFragment.setPreTrackerName("开通商铺页");
                categoryFragment.setListener(new SelectOldMaterialCategoryFragment.OnAddCategoryListener() {
                    @Override
                    public void onResponse(ArrayList<String> retmCateNameList, ArrayList<String> retmCateCodeList) {
                        // The picker is popped before any checks, so it closes even when the
                        // selection is rejected below.
                        fm.popBackStack();
                        if (retmCateCodeList != null) {
                            // More than five groups is refused with a toast and leaves the lists
                            // untouched. For example, returning 6 codes shows the toast and keeps
                            // the row unselected.
                            if (retmCateCodeList.size() > 5) {
                                Toast.makeText(context, "最多添加5组~", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        // A null code list means nothing was chosen, so the lists and label stay
                        // as they were.
                        if (retmCateCodeList == null) return;
                        // This branch is reached only when cateCodeList is empty, so appending
                        // leaves exactly the returned groups in both parallel lists.
                        cateCodeList.addAll(retmCateCodeList);
                        cateNameList.addAll(retmCateNameList);

                        binding.tvCategoryState.setText("已选择" + retmCateCodeList.size() + "组");
                        binding.tvCategoryState.setSelected(true);

                        ArrayList<CategoryInfo> categoryInfos = new ArrayList<>();
                        // Rebuilds the code and path pairs from the now-filled lists, matched
                        // index for index.
                        for (int i = 0; i < cateCodeList.size(); i++) {
                            CategoryInfo info = new CategoryInfo();
                            info.setCateCode(cateCodeList.get(i));
                            info.setCatePath(retmCateNameList.get(i));
                            categoryInfos.add(info);
                        }
                    }
                });
                FragmentMangerHelper.addFragment(fm, R.id.main, categoryFragment, "OpenShopSelectCategoryFragment", "OpenShopSelectCategoryFragment");
            }
        } else if (id == R.id.rl_comp_main_pro) {//主营产品
            bundle.putBoolean("gray", true);
            bundle.putStringArrayList("mainPro", mainProList);
            CompMainProFragment compMainProFragment = (CompMainProFragment) CompMainProFragment.newInstance(bundle);
            compMainProFragment.setPreTrackerName("开通商铺页");
            compMainProFragment.setOnItemSelectListener(new CompMainProFragment.OnKeywordsSelectListener() {
                @Override
                public void onResponse(ArrayList<String> keywordSelectedList) {
                    // Clear then addAll keeps the same list instance that saveShop will join.
                    mainProList.clear();
                    mainProList.addAll(keywordSelectedList);
                    binding.tvMainProState.setText("已填写" + mainProList.size() + "类");
                    binding.tvMainProState.setSelected(true);
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, compMainProFragment, "CompMainProFragment", "CompMainProFragment");
        } else if (id == R.id.rl_person_valid) {//个人认证
            Bundle extras = new Bundle();
            if (isPersonValid) {
                extras.putBoolean("openValid", false);
                extras.putString("compNature", nature);
                extras.putBoolean("hasValid", true);
                CommonUtils.jumpTo(context, PersonValidStepOneActivity.class, extras);
            } else {
                extras.putString("authName", "person");
                extras.putString("url", "https://m.shop.example/html/service/app/authority-person.html");
                CommonUtils.jumpTo(context, AuthStatementActivity.class, extras);
            }
        } else if (id == R.id.rl_comp_valid) {//商业认证
            Bundle extras = new Bundle();
            extras.putString("compNature", nature);
            if (isCompValid) {
                extras.putBoolean("hasValid", true);
                CommonUtils.jumpTo(context, BusinessValidActivity.class, extras);
            } else {
                extras.putString("authName", "comp");
                extras.putString("url", "https://m.shop.example/html/service/app/authority-company.html");
                CommonUtils.jumpTo(context, AuthStatementActivity.class, extras);
            }
        } else if (id == R.id.ll_call) {//联系客服
            Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + "400-000-0000"));
            phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(phoneIntent);
        } else if (id == R.id.tv_step_reset) {
            fillContent();
            showPage(0);
        }
    }

    /**
     * Clearing companyStatus here means the next showPage(POS_SH) after resubmitting shows the
     * under-review state instead of the rejection. The step-four title text is reset at the same
     * time.
     */
    private void fillContent() {
        companyStatus = "";
        binding.tv4.setText("去审核");
        if (shopInfo != null) {
            // Only "1" or "2" change the nature and highlight; any other value keeps the current
            // selection.
            if ("1".equals(shopInfo.getCompNature())) {//公司性质
                nature = "1";
                binding.llPerson.setBackgroundResource(R.drawable.shape_bg_f3f3f3_cn_5);
                binding.llComp.setBackgroundResource(R.drawable.shape_bg_f1f4ff_bd_7790f7_cn_5);
            } else if ("2".equals(shopInfo.getCompNature())) {//个人
                nature = "2";
                binding.llPerson.setBackgroundResource(R.drawable.shape_bg_f1f4ff_bd_7790f7_cn_5);
                binding.llComp.setBackgroundResource(R.drawable.shape_bg_f3f3f3_cn_5);
            }
            //logo
            if (shopInfo.getCompLogoImgDto() != null && CommonUtils.isNotBlank(shopInfo.getCompLogoImgDto().getBigImageUrl())) {
                // The logo is copied only when the detail has a non-blank big image URL; otherwise
                // photoUrl keeps its previous value, including the empty default.
                photoUrl = shopInfo.getCompLogoImgDto().getBigImageUrl();
                ImageLoaderHelper.displayImage(context, photoUrl, binding.imgLogo, R.drawable.base_ic_load_img_comp, R.drawable.default_img, false);
            }
            //门头照
            if (shopInfo.getCompXxiangImgDto() != null && CommonUtils.isNotBlank(shopInfo.getCompXxiangImgDto().getBigImageUrl())) {
                // Hiding llXxCenter lets the loaded storefront image show in its place, matching
                // what the upload path does.
                xxImgUrl = shopInfo.getCompXxiangImgDto().getBigImageUrl();
                binding.llXxCenter.setVisibility(View.GONE);
                ImageLoaderHelper.displayImage(context, xxImgUrl, binding.imgXx, R.drawable.base_ic_load_img_comp, R.drawable.default_img, false);
            }
            //公司名称
            compName = shopInfo.getCompName();
            // Text fields are copied as returned and shown directly, even when null. Only the
            // region and list rows below check for empty values before marking a row selected.
            binding.tvCompName.setText(compName);
            //联系人
            compContacter = shopInfo.getCompContacter();
            binding.tvContact.setText(compContacter);
            //固话
            phone = shopInfo.getCompTelphone();
            binding.tvPhone.setText(phone);
            //传真
            fax = shopInfo.getFax();
            binding.tvFax.setText(fax);
            //手机号
            mobile = shopInfo.getCompMobile();
            binding.tvTel.setText(mobile);
            //地区
            String provinceName = "";
            // Names default to empty so a skipped level still joins cleanly into the label below.
            String cityName = "";
            String districtName = "";
            provinceCode = shopInfo.getCompProv();
            cityCode = shopInfo.getCompCity();
            regionCode = shopInfo.getCompCounty();
            // The id-to-name maps are static on AddressSheetDialog and are filled by builder().
            // Building a dialog that is never shown loads them when they are still empty, so the
            // lookups below can find names.
            if (AddressSheetDialog.mCitisDatasMap.isEmpty()) {
                AddressSheetDialog addressSheetDialog = new AddressSheetDialog(context);
                addressSheetDialog.builder();
            }
            // An empty or "0" code skips the lookup and leaves that name empty. For example, a
            // found province and city with county "0" gives a label of the province name, a space,
            // the city name and a trailing space.
            if (provinceCode != null && !provinceCode.isEmpty() && !provinceCode.equals("0"))
                provinceName = AddressSheetDialog.mProvinceIdDataMap.get(provinceCode);
            if (cityCode != null && !cityCode.isEmpty() && !cityCode.equals("0"))
                cityName = AddressSheetDialog.mCitisIdDataMap.get(cityCode);
            if (regionCode != null && !regionCode.isEmpty() && !regionCode.equals("0"))
                districtName = AddressSheetDialog.mDistrictIdDataMap.get(regionCode);
            // The label is set only when a province name was found, so an unknown province leaves
            // the previous label in place.
            if (!CommonUtils.isBlank(provinceName)) {
                binding.tvProvince.setText(provinceName + " " + cityName + " " + districtName);
                binding.tvProvince.setSelected(true);
            }

            //详细地址
            compAddress = shopInfo.getCompAddress();
            binding.tvAddress.setText(compAddress);
            //公司简介
            compDesStr = shopInfo.getCompIntro();
            binding.tvCompDes.setText(compDesStr);
            //经营模式
            modelList = new ArrayList<>();
            // New list instances replace those made in initData. The editor callbacks read the
            // fields when they run, so they work on these new instances.
            cateCodeList = new ArrayList<>();
            cateNameList = new ArrayList<>();
            mainProList = new ArrayList<>();
            if (shopInfo.getCompModelDto() != null && !shopInfo.getCompModelDto().isEmpty()) {
                modelList.addAll(shopInfo.getCompModelDto());
                binding.tvBusinessState.setText("已选择" + modelList.size() + "种");
                binding.tvBusinessState.setSelected(true);
            }
            //公司经营范围
            if (shopInfo.getCompCategoryDto() != null && !shopInfo.getCompCategoryDto().isEmpty()) {
                // Appending code and path at the same index keeps cateCodeList and cateNameList
                // parallel.
                for (int i = 0; i < shopInfo.getCompCategoryDto().size(); i++) {
                    cateCodeList.add(shopInfo.getCompCategoryDto().get(i).getCateCode());
                    cateNameList.add(shopInfo.getCompCategoryDto().get(i).getCatePath());
                }
                binding.tvCategoryState.setText("已选择" + cateCodeList.size() + "组");
                binding.tvCategoryState.setSelected(true);
            }
            //公司主营产品
            if (shopInfo.getCompMainProductDto() != null && !shopInfo.getCompMainProductDto().isEmpty()) {
                // The product list is copied only when non-empty. An empty list leaves the row
                // unselected, so canSubmit will ask for it again.
                mainProList.addAll(shopInfo.getCompMainProductDto());
                binding.tvMainProState.setText("已填写" + mainProList.size() + "类");
                binding.tvMainProState.setSelected(true);
            }
        }
    }

    /**
     * Checks in order: business model, category, main products. Only the first failure is toasted,
     * and the method returns false at that point.
     */
    private boolean canSubmit() {
        if (!binding.tvBusinessState.isSelected()) {
            ToastUtil.showToast("请选择经营模式");
            return false;
        } else if (!binding.tvCategoryState.isSelected()) {
            ToastUtil.showToast("请选择经营范围");
            return false;
        } else if (!binding.tvMainProState.isSelected()) {
            ToastUtil.showToast("请填写主营产品");
            return false;
        }
        return true;
    }

    /**
     * 校验输入内容有效性
     *
     * @return 是否通过校验
     */
    private boolean checkInput() {
        // The order of these checks decides which message appears when several fields are missing;
        // the first blank one wins.
        if (CommonUtils.isBlank(compName)) {
            ToastUtil.showToast("请填写公司名称");
            return false;
        }
        if (CommonUtils.isBlank(xxImgUrl)) {
            ToastUtil.showToast("请上传门头照");
            return false;
        }
        if (CommonUtils.isBlank(photoUrl)) {
            ToastUtil.showToast("请上传公司LOGO");
            return false;
        }
        if (CommonUtils.isBlank(compContacter)) {
            ToastUtil.showToast("请填写联系人");
            return false;
        }
        if (CommonUtils.isBlank(mobile)) {
            ToastUtil.showToast("请填写手机号");
            return false;
        }
        if (CommonUtils.isBlank(provinceCode)) {
            ToastUtil.showToast("请填写所在地区");
            return false;
        }
        if (CommonUtils.isBlank(compAddress)) {
            ToastUtil.showToast("请填写详细地址");
            return false;
        }
        if (CommonUtils.isBlank(compDesStr)) {
            ToastUtil.showToast("请填写公司简介");
            return false;
        }
        return true;
    }

    /**
     * initListener runs first so every button is wired before a page shows. A blank company id
     * starts the flow at step one; otherwise showPage(POS_SH) shows the review step and triggers
     * the detail fetch in solveStep4.
     */
    @Override
    public void initUI() {
        initListener();
        if (StringUtil.isBlank(LoginManager.getInstance().getMyCompId())) {
            showPage(POS_TYPE);
        } else {
            //有compId 状态为待审核
            showPage(POS_SH);
        }
    }

    /**
     * Routes every clickable row and button to onClick. A view missing from this list never
     * reaches its branch there.
     */
    private void initListener() {
        binding.tvStepFirst.setOnClickListener(this);

        binding.llPerson.setOnClickListener(this);
        binding.llComp.setOnClickListener(this);

        binding.tvStepSecondUp.setOnClickListener(this);
        binding.tvStepSecondNext.setOnClickListener(this);

        binding.tvStepThirdSubmit.setOnClickListener(this);
        binding.tvStepThirdUp.setOnClickListener(this);
        binding.rlLogo.setOnClickListener(this);

        binding.rlContact.setOnClickListener(this);
        binding.rlPhone.setOnClickListener(this);
        binding.rlXx.setOnClickListener(this);
        binding.rlCompName.setOnClickListener(this);
        binding.rlFax.setOnClickListener(this);
        binding.rlTel.setOnClickListener(this);
        binding.rlProvince.setOnClickListener(this);
        binding.rlAddress.setOnClickListener(this);
        binding.rlCompDes.setOnClickListener(this);
        binding.llCall.setOnClickListener(this);
        binding.tvStepReset.setOnClickListener(this);

        binding.rlCompValid.setOnClickListener(this);
        binding.rlPersonValid.setOnClickListener(this);
        binding.rlCompBusiness.setOnClickListener(this);
        binding.rlCompCategory.setOnClickListener(this);
        binding.rlCompMainPro.setOnClickListener(this);
    }


    /**
     * Applies the grey top style. The casts require the base class's toolbar to be a TncToolBar2;
     * any other type throws ClassCastException.
     */
    @Override
    public void initBaseTitle() {
        changeTopStyleGery();
        ((TncToolBar2) toolbar).setIvNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
        ((TncToolBar2) toolbar).setTitleColor(R.color.text_color_priority);
    }

    /**
     * Registers on EventBus so onEventMainThread receives RefreshValidEvent; onDestroy unregisters
     * it. The lists start non-null so callbacks can clear or add to them before fillContent ever
     * runs.
     */
    @Override
    public void initData() {
        EventBusUtil.register(this);
        fm = getSupportFragmentManager();
        cateCodeList = new ArrayList<>();
        cateNameList = new ArrayList<>();
        mainProList = new ArrayList<>();
        modelList = new ArrayList<>();

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // Without extras, companyStatus stays null, which solveStep4 treats as under review.
            companyStatus = bundle.getString("companyStatus");
        }
    }

    /**
     * 页面显示
     */
    private void showPage(int pos) {
        // Each case sets panel visibility and colours the progress bar, blue for steps reached and
        // grey for the rest. For example, pos 1 turns v1, v21 and tvNo2 blue and leaves v22
        // onwards grey. A value with no case changes nothing.
        switch (pos) {
            case POS_TYPE: {//服务类型
                // llBottom is shown on steps one to three. The review case does not touch it, and
                // solveStep4 hides it only in the under-review branch.
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.rlStep1.setVisibility(View.VISIBLE);

                binding.rlStep2.setVisibility(View.GONE);
                binding.rlStep3.setVisibility(View.GONE);
                binding.rlStep4.setVisibility(View.GONE);

                binding.tvStepFirst.setVisibility(View.VISIBLE);
                binding.rlBottom2.setVisibility(View.GONE);
                binding.rlBottom3.setVisibility(View.GONE);
                binding.tvStepReset.setVisibility(View.GONE);

                binding.v1.setBackgroundColor(Color.parseColor("#E5E5E5"));
                binding.v21.setBackgroundColor(Color.parseColor("#E5E5E5"));
                binding.tvNo2.setBackgroundResource(R.drawable.fl_shape_bg_e5e5e5_cn_8);

                binding.v22.setBackgroundColor(Color.parseColor("#E5E5E5"));
                binding.v31.setBackgroundColor(Color.parseColor("#E5E5E5"));
                binding.tvNo3.setBackgroundResource(R.drawable.fl_shape_bg_e5e5e5_cn_8);

                binding.v32.setBackgroundColor(Color.parseColor("#E5E5E5"));
                binding.v4.setBackgroundColor(Color.parseColor("#E5E5E5"));
                binding.tvNo4.setBackgroundResource(R.drawable.fl_shape_bg_e5e5e5_cn_8);

                binding.tv1.setTextColor(Color.parseColor("#1677ff"));
                binding.tv2.setTextColor(Color.parseColor("#333333"));
                binding.tv3.setTextColor(Color.parseColor("#333333"));
                binding.tv4.setTextColor(Color.parseColor("#333333"));
                break;
            }
            case POS_INFO: {//商铺信息
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.rlStep1.setVisibility(View.GONE);
                binding.tvStepFirst.setVisibility(View.GONE);
                binding.rlStep2.setVisibility(View.VISIBLE);

                binding.rlStep3.setVisibility(View.GONE);
                binding.rlStep4.setVisibility(View.GONE);

                binding.rlBottom2.setVisibility(View.VISIBLE);
                binding.rlBottom3.setVisibility(View.GONE);
                binding.tvStepReset.setVisibility(View.GONE);

                binding.v1.setBackgroundColor(Color.parseColor("#1677ff"));
                binding.v21.setBackgroundColor(Color.parseColor("#1677ff"));
                binding.tvNo2.setBackgroundResource(R.drawable.fl_shape_bg_1677ff_cn_8);

                binding.v22.setBackgroundColor(Color.parseColor("#E5E5E5"));
                binding.v31.setBackgroundColor(Color.parseColor("#E5E5E5"));
                binding.tvNo3.setBackgroundResource(R.drawable.fl_shape_bg_e5e5e5_cn_8);

                binding.v32.setBackgroundColor(Color.parseColor("#E5E5E5"));
                binding.v4.setBackgroundColor(Color.parseColor("#E5E5E5"));
                binding.tvNo4.setBackgroundResource(R.drawable.fl_shape_bg_e5e5e5_cn_8);

                binding.tv1.setTextColor(Color.parseColor("#1677ff"));
                binding.tv2.setTextColor(Color.parseColor("#1677ff"));
                binding.tv3.setTextColor(Color.parseColor("#333333"));
                binding.tv4.setTextColor(Color.parseColor("#333333"));
                break;
            }
            case POS_JY: {//经营信息
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.rlStep1.setVisibility(View.GONE);
                binding.tvStepFirst.setVisibility(View.GONE);

                binding.rlStep2.setVisibility(View.GONE);
                binding.rlStep3.setVisibility(View.VISIBLE);
                binding.rlStep4.setVisibility(View.GONE);

                binding.rlBottom2.setVisibility(View.GONE);
                binding.rlBottom3.setVisibility(View.VISIBLE);
                binding.tvStepReset.setVisibility(View.GONE);

                binding.v1.setBackgroundColor(Color.parseColor("#1677ff"));
                binding.v21.setBackgroundColor(Color.parseColor("#1677ff"));
                binding.tvNo2.setBackgroundResource(R.drawable.fl_shape_bg_1677ff_cn_8);

                binding.v22.setBackgroundColor(Color.parseColor("#1677ff"));
                binding.v31.setBackgroundColor(Color.parseColor("#1677ff"));
                binding.tvNo3.setBackgroundResource(R.drawable.fl_shape_bg_1677ff_cn_8);

                binding.v32.setBackgroundColor(Color.parseColor("#E5E5E5"));
                binding.v4.setBackgroundColor(Color.parseColor("#E5E5E5"));
                binding.tvNo4.setBackgroundResource(R.drawable.fl_shape_bg_e5e5e5_cn_8);

                binding.tv1.setTextColor(Color.parseColor("#1677ff"));
                binding.tv2.setTextColor(Color.parseColor("#1677ff"));
                binding.tv3.setTextColor(Color.parseColor("#1677ff"));
                binding.tv4.setTextColor(Color.parseColor("#333333"));
                break;
            }
            // Besides the blue bar, this case calls solveStep4, which picks the under-review or
            // rejected state and starts a network fetch.
            case POS_SH: {//提交审核
                binding.rlStep1.setVisibility(View.GONE);
                binding.rlStep2.setVisibility(View.GONE);
                binding.rlStep3.setVisibility(View.GONE);
                binding.rlStep4.setVisibility(View.VISIBLE);

                binding.tvStepFirst.setVisibility(View.GONE);
                binding.rlBottom2.setVisibility(View.GONE);
                binding.rlBottom3.setVisibility(View.GONE);

                binding.v1.setBackgroundColor(Color.parseColor("#1677ff"));
                binding.v21.setBackgroundColor(Color.parseColor("#1677ff"));
                binding.tvNo2.setBackgroundResource(R.drawable.fl_shape_bg_1677ff_cn_8);

                binding.v22.setBackgroundColor(Color.parseColor("#1677ff"));
                binding.v31.setBackgroundColor(Color.parseColor("#1677ff"));
                binding.tvNo3.setBackgroundResource(R.drawable.fl_shape_bg_1677ff_cn_8);

                binding.v32.setBackgroundColor(Color.parseColor("#1677ff"));
                binding.v4.setBackgroundColor(Color.parseColor("#1677ff"));
                binding.tv4.setTextColor(Color.parseColor("#1677ff"));
                binding.tvNo4.setBackgroundResource(R.drawable.fl_shape_bg_1677ff_cn_8);

                binding.tv1.setTextColor(Color.parseColor("#1677ff"));
                binding.tv2.setTextColor(Color.parseColor("#1677ff"));
                binding.tv3.setTextColor(Color.parseColor("#1677ff"));

                solveStep4();
                break;
            }
        }
    }

    /**
     * Used after a first-time openCompany succeeds. It shows step four in the under-review state
     * without fetching detail, hides the person verification row when the nature is "1", and hides
     * the bottom bar.
     */
    private void showStep4Ing() {
        binding.rlStep1.setVisibility(View.GONE);
        binding.rlStep2.setVisibility(View.GONE);
        binding.rlStep3.setVisibility(View.GONE);
        binding.rlStep4.setVisibility(View.VISIBLE);

        binding.tvStepFirst.setVisibility(View.GONE);
        binding.rlBottom2.setVisibility(View.GONE);
        binding.rlBottom3.setVisibility(View.GONE);

        binding.v1.setBackgroundColor(Color.parseColor("#1677ff"));
        binding.v21.setBackgroundColor(Color.parseColor("#1677ff"));
        binding.tvNo2.setBackgroundResource(R.drawable.fl_shape_bg_1677ff_cn_8);

        binding.v22.setBackgroundColor(Color.parseColor("#1677ff"));
        binding.v31.setBackgroundColor(Color.parseColor("#1677ff"));
        binding.tvNo3.setBackgroundResource(R.drawable.fl_shape_bg_1677ff_cn_8);

        binding.v32.setBackgroundColor(Color.parseColor("#1677ff"));
        binding.v4.setBackgroundColor(Color.parseColor("#1677ff"));
        binding.tvNo4.setBackgroundResource(R.drawable.fl_shape_bg_ff6600_cn_8);
        binding.tv4.setText("审核中");
        binding.tv4.setTextColor(Color.parseColor("#ff6600"));

        binding.llIng.setVisibility(View.VISIBLE);
        binding.llRefuse.setVisibility(View.GONE);
        binding.tvStepReset.setVisibility(View.GONE);
        if ("1".equals(nature)) {
            binding.rlPersonValid.setVisibility(View.GONE);
        }
        binding.llBottom.setVisibility(View.GONE);
    }

    /**
     * The panel state comes from companyStatus. The detail is then fetched in both cases, so the
     * reject reason, the verification rows and the shopInfo cache used by reset are filled once
     * the response arrives.
     */
    private void solveStep4() {
        if ("2".equals(companyStatus)) {
            binding.llIng.setVisibility(View.GONE);
            binding.llRefuse.setVisibility(View.VISIBLE);
            binding.tvStepReset.setVisibility(View.VISIBLE);
            binding.tvNo4.setBackgroundResource(R.drawable.fl_shape_bg_f4333c_cn_8);
            binding.tv4.setText("审核驳回");
            binding.tv4.setTextColor(Color.parseColor("#F4333C"));
        } else {
            binding.llIng.setVisibility(View.VISIBLE);
            binding.llRefuse.setVisibility(View.GONE);
            binding.llBottom.setVisibility(View.GONE);
            binding.tvNo4.setBackgroundResource(R.drawable.fl_shape_bg_ff6600_cn_8);
            binding.tv4.setText("审核中");
            binding.tv4.setTextColor(Color.parseColor("#ff6600"));
        }

        // Runs in both states. Until it succeeds, shopInfo may be null, and reset then only clears
        // the status fields.
        CompanyManager.getInstance().getMyShopDetail(context, new ServerResponseListener<ShopInfo>() {
            @Override
            public void onSuccess(ShopInfo shopInfo) {
                if (shopInfo != null) {
                    OpenCompanyProgressActivity.this.shopInfo = shopInfo;
                    // Html.fromHtml parses the reason's markup. Concatenating the result with a
                    // String keeps only its text, not its styling.
                    binding.tvReason.setText("驳回理由： " + Html.fromHtml(shopInfo.getRejectReason()));

                    // The nature from the server decides the person verification row: hidden for
                    // "1", shown for "2", and left as it is for any other value.
                    if ("1".equals(shopInfo.getCompNature())) {
                        binding.rlPersonValid.setVisibility(View.GONE);
                    } else if ("2".equals(shopInfo.getCompNature())) {
                        binding.rlPersonValid.setVisibility(View.VISIBLE);
                    }
                    // 0-申请中（待认证） 1-已认证（已通过） 2-认证失败（拒绝）
                    if ("0".equals(shopInfo.getIdCertAuditStatus())) {
                        // Status "0" and the next two branches, "1" and "2", all set the flag true
                        // and mark the row selected, differing only in label. Any other value,
                        // including null, shows the prompt and sets the flag false.
                        binding.tvPersonValidState.setText("认证中");
                        isPersonValid = true;
                        binding.tvPersonValidState.setSelected(true);
                    } else if ("1".equals(shopInfo.getIdCertAuditStatus())) {
                        binding.tvPersonValidState.setText("已认证");
                        isPersonValid = true;
                        binding.tvPersonValidState.setSelected(true);
                    } else if ("2".equals(shopInfo.getIdCertAuditStatus())) {
                        binding.tvPersonValidState.setText("认证失败");
                        isPersonValid = true;
                        binding.tvPersonValidState.setSelected(true);
                    } else {
                        binding.tvPersonValidState.setText("请认证");
                        isPersonValid = false;
                    }

                    // 0-申请中（待认证） 1-已认证（已通过） 2-认证失败（拒绝）
                    if ("0".equals(shopInfo.getBusinessCertAuditStatus())) {
                        // The business verification row follows the same status mapping, and its
                        // result is stored in isCompValid.
                        binding.tvCompValidState.setText("认证中");
                        isCompValid = true;
                        binding.tvCompValidState.setSelected(true);
                    } else if ("1".equals(shopInfo.getBusinessCertAuditStatus())) {
                        binding.tvCompValidState.setText("已认证");
                        isCompValid = true;
                        binding.tvCompValidState.setSelected(true);
                    } else if ("2".equals(shopInfo.getBusinessCertAuditStatus())) {
                        binding.tvCompValidState.setText("认证失败");
                        isCompValid = true;
                        binding.tvCompValidState.setSelected(true);
                    } else {
                        binding.tvCompValidState.setText("请认证");
                        isCompValid = false;
                    }
                }
            }

            @Override
            public void onFailed(String returnCode, String message) {
                // Server-side failures show the server's message; onError below shows nothing.
                ToastUtil.showToast(message);
            }

            @Override
            public void onError() {
            }
        });
    }


    /**
     * Camera result for the storefront image. It uses the first path in the "imgPath" list, shows
     * it, hides the placeholder, and uploads it. Missing data or extras throw inside the try and
     * are only printed. It is registered as a field initializer because registerForActivityResult
     * must run before the activity is started.
     */
    ActivityResultLauncher activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (Activity.RESULT_OK == result.getResultCode()) {
                        try {
                            Intent data = result.getData();
                            Bundle bundle = data.getExtras();
                            ArrayList<String> mSelectPath = bundle.getStringArrayList("imgPath");
                            // No path, or an empty list, leaves the previous image and URL
                            // untouched.
                            if (mSelectPath == null || mSelectPath.isEmpty()) return;
                            binding.llXxCenter.setVisibility(View.GONE);
                            ImageLoaderHelper.displayImageFromFile(mSelectPath.get(0), binding.imgXx);
                            uploadXxPic = new UploadPic(mSelectPath.get(0), "company");
                            uploadXxPic.setAttachFlag("true");
                            uploadXXImg();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });


    /**
     * Camera result for the logo. It follows the same steps as the storefront launcher, except
     * that there is no placeholder to hide.
     */
    ActivityResultLauncher activityResultLauncherLogo = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (Activity.RESULT_OK == result.getResultCode()) {
                        try {
                            Intent data = result.getData();
                            Bundle bundle = data.getExtras();
                            ArrayList<String> mSelectPath = bundle.getStringArrayList("imgPath");
                            if (mSelectPath == null || mSelectPath.isEmpty()) return;
                            ImageLoaderHelper.displayImageFromFile(mSelectPath.get(0), binding.imgLogo);
                            uploadLogoPic = new UploadPic(mSelectPath.get(0), "company");
                            uploadLogoPic.setAttachFlag("true");
                            uploadLogo();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

    /**
     * Gallery results, told apart by the request codes passed to ChooseImageHelper in onClick. The
     * size arguments mirror the camera extras: 100 and 53 for the storefront, 1 and 1 for the
     * logo.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 5553: {//相册选择门头照
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<String> mSelectPath = ChooseImageHelper.onActivityResultV2(context, data, requestCode, 100, 53, false);
                    if (mSelectPath == null || mSelectPath.isEmpty()) return;
                    binding.llXxCenter.setVisibility(View.GONE);
                    ImageLoaderHelper.displayImageFromFile(mSelectPath.get(0), binding.imgXx);
                    uploadXxPic = new UploadPic(mSelectPath.get(0), "company");
                    uploadXxPic.setAttachFlag("true");
                    uploadXXImg();
                }
                break;
            }
            case 5552: {//相册选择logo
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<String> mSelectPath = ChooseImageHelper.onActivityResultV2(context, data, requestCode, 1, 1, true);
                    if (mSelectPath == null || mSelectPath.isEmpty()) return;
                    ImageLoaderHelper.displayImageFromFile(mSelectPath.get(0), binding.imgLogo);
                    uploadLogoPic = new UploadPic(mSelectPath.get(0), "company");
                    uploadLogoPic.setAttachFlag("true");
                    uploadLogo();
                }
                break;
            }
        }
    }


    /**
     * A new task replaces the previous reference on every pick, so dismissTasks closes only the
     * latest dialog. On a failed upload, xxImgUrl keeps its prior value, so the preview can show a
     * file that was not uploaded.
     */
    private void uploadXXImg() {
        uploadXxImgTask = new JackUploadTask(context, -1, res -> {
            // Takes the first URL the upload reported as successful; an empty success list leaves
            // the URL unchanged.
            if (res && !uploadXxImgTask.getSuccessPic().isEmpty()) {
                xxImgUrl = uploadXxImgTask.getSuccessPic().get(0);
            }
        }, "正在上传门头像...", true, false);
        uploadXxImgTask.execute(uploadXxPic);
    }

    /**
     * Same flow as the storefront upload, storing the first successful URL into photoUrl.
     */
    private void uploadLogo() {
        uploadLogoTask = new JackUploadTask(context, -1, res -> {
            if (res && !uploadLogoTask.getSuccessPic().isEmpty()) {
                photoUrl = uploadLogoTask.getSuccessPic().get(0);
            }
        }, "正在上传头像...", true, false);
        uploadLogoTask.execute(uploadLogoPic);

    }

    /**
     * Joins with commas and no trailing separator. For example, ["a","b","c"] gives "a,b,c", and
     * an empty list gives "". A null list throws, so callers pass lists that are never null.
     */
    private String listToStr(final ArrayList<String> list) {
        final StringBuffer buf = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                buf.append(list.get(i));
            } else {
                buf.append(list.get(i));
                buf.append(",");
            }
        }
        return buf.toString();
    }

    /**
     * An existing company id means editing a rejected shop, so saveMyShop is called with that id.
     * Otherwise openCompany creates the shop. Both post OpenCompSuccessEvent on success, toast a
     * generic message on failure, and close the upload dialogs in every outcome.
     */
    private void saveShop() {
        if (CommonUtils.isNotBlank(LoginManager.getInstance().getMyCompId())) {
            CompanyManager.getInstance().saveMyShop(context, LoginManager.getInstance().getMyCompId(), nature, null, compName,
                    compContacter, null, null, phone, fax, mobile, provinceCode, cityCode, regionCode, compAddress, compDesStr, photoUrl,
                    xxImgUrl, listToStr(modelList), listToStr(cateCodeList), listToStr(mainProList), new ServerResponseListener<Boolean>() {
                @Override
                public void onSuccess(Boolean isSucceed) {
                    dismissTasks();
                    // Re-entering the review step fetches fresh detail. companyStatus is set only
                    // afterwards, so solveStep4 reads the earlier value; after a reset that value
                    // is "", which gives the under-review state.
                    showPage(POS_SH);
                    // Updates the cached login profile so other screens see a pending company
                    // status without refetching it.
                    LoginManager.getInstance().getPersonalInfo().setCompStatus("0");
                    companyStatus = "0";
                    EventBus.getDefault().post(new OpenCompSuccessEvent());
                }

                @Override
                public void onFailed(String returnCode, String message) {
                    dismissTasks();
                    ToastUtil.showToast("商铺信息提交出错!");
                }

                @Override
                public void onError() {
                    dismissTasks();
                }
            });
        } else {
            CompanyManager.getInstance().openCompany(context, nature, compName, compContacter, null, null, phone,
                    fax, mobile, provinceCode, cityCode, regionCode, compAddress, compDesStr, photoUrl, xxImgUrl,
                    listToStr(modelList), listToStr(cateCodeList), listToStr(mainProList), new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean isSucceed) {
                            // First-time open: showStep4Ing shows the review state directly,
                            // without the detail fetch that showPage(POS_SH) would start.
                            EventBus.getDefault().post(new OpenCompSuccessEvent());
                            dismissTasks();
                            companyStatus = "0";
                            showStep4Ing();
                        }

                        @Override
                        public void onFailed(String returnCode, String message) {
                            dismissTasks();
                            ToastUtil.showToast("商铺信息提交出错!");
                        }

                        @Override
                        public void onError() {
                            dismissTasks();
                        }
                    });
        }
    }

    /**
     * Either upload may never have run, so each task is null-checked before its dialog is closed.
     */
    private void dismissTasks() {
        if (uploadLogoTask != null)
            uploadLogoTask.tryDismissLoadingDialog();

        if (uploadXxImgTask != null)
            uploadXxImgTask.tryDismissLoadingDialog();
    }

    /**
     * With no threadMode given, EventBus delivers the event on the posting thread. It refetches
     * detail and refreshes only the two verification rows and flags; it does not replace the
     * shopInfo cache.
     */
    @Subscribe
    public void onEventMainThread(RefreshValidEvent event) {
        CompanyManager.getInstance().getMyShopDetail(context, new ServerResponseListener<ShopInfo>() {
            @Override
            public void onSuccess(ShopInfo shopInfo) {
                if (shopInfo != null) {
                    // 0-申请中（待认证） 1-已认证（已通过） 2-认证失败（拒绝）
                    if ("0".equals(shopInfo.getIdCertAuditStatus())) {
                        // Same status mapping as solveStep4: statuses "0", "1" and "2" set the
                        // flag true; anything else shows the prompt and sets the flag false.
                        binding.tvPersonValidState.setText("认证中");
                        isPersonValid = true;
                        binding.tvPersonValidState.setSelected(true);
                    } else if ("1".equals(shopInfo.getIdCertAuditStatus())) {
                        binding.tvPersonValidState.setText("已认证");
                        isPersonValid = true;
                        binding.tvPersonValidState.setSelected(true);
                    } else if ("2".equals(shopInfo.getIdCertAuditStatus())) {
                        binding.tvPersonValidState.setText("认证失败");
                        isPersonValid = true;
                        binding.tvPersonValidState.setSelected(true);
                    } else {
                        binding.tvPersonValidState.setText("请认证");
                        isPersonValid = false;
                    }

                    // 0-申请中（待认证） 1-已认证（已通过） 2-认证失败（拒绝）
                    if ("0".equals(shopInfo.getBusinessCertAuditStatus())) {
                        binding.tvCompValidState.setText("认证中");
                        isCompValid = true;
                        binding.tvCompValidState.setSelected(true);
                    } else if ("1".equals(shopInfo.getBusinessCertAuditStatus())) {
                        binding.tvCompValidState.setText("已认证");
                        isCompValid = true;
                        binding.tvCompValidState.setSelected(true);
                    } else if ("2".equals(shopInfo.getBusinessCertAuditStatus())) {
                        binding.tvCompValidState.setText("认证失败");
                        isCompValid = true;
                        binding.tvCompValidState.setSelected(true);
                    } else {
                        binding.tvCompValidState.setText("请认证");
                        isCompValid = false;
                    }
                }
            }

            @Override
            public void onFailed(String returnCode, String message) {
                ToastUtil.showToast(message);
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(OpenCompanyProgressActivity.this);
    }
}
