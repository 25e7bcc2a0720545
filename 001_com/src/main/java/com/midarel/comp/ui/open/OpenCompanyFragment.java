/*
 * Collects the data needed to open a new shop, or to edit an existing one, and submits it. The
 * page covers nature, base info, business models, categories and main products, and also shows the
 * two certification statuses. initUI fetches the shop detail and fills the fields through
 * initViewData. Each row click pushes a child fragment into R.id.main, and that fragment's
 * callback writes values back into the fields and marks a status TextView selected. Those selected
 * flags gate the finish button through checkBtnIsAble. Finish runs a chain: logo upload, then Xx
 * image upload, then saveShop, each step starting the next from its success callback.
 */
package com.midarel.comp.ui.open;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cn.elvilix.module.base.adv.AdvertiseUtil;
import com.cn.elvilix.module.base.category.ui.SelectOldMaterialCategoryFragment;
import com.midarel.comp.form.SaveCertifyForm;
import com.midarel.comp.ui.open.valid.AuthStatementActivity;
import com.midarel.comp.ui.open.valid.BusinessValidActivity;
import com.midarel.comp.ui.open.valid.PersonValidStepOneActivity;
import com.midarel.comp.ui.open.valid.RefreshValidEvent;
import com.midarel.comp.ui.open.valid.widget.GoValidDialog;
import com.midarel.eventbus.event.comp.open.OpenCompSuccessEvent;
import com.midarel.eventbus.events.CertifyCompEvent;
import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.banner.BaseBannerAdapter;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.company.ShopInfo;
import com.midarel.model.img.OldImageInfo;
import com.midarel.model.product.CategoryInfo;
import com.midarel.uilib.view.TncToolBar2;
import com.midarel.uilib.view.widget.AlertDialog;
import com.midarel.util.common.StringUtil;
import com.midarel.work.space.R;
import com.midarel.work.space.databinding.CompFragmentOpenBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OpenCompanyFragment extends SimpleTitleViewBindingFragment<CompFragmentOpenBinding> implements View.OnClickListener {
    /**
     * Parallel to cateNameList: the code at index i pairs with the path name at index i, because
     * both lists are always filled together in the same loop or callback.
     */
    private ArrayList<String> cateCodeList;
    private ArrayList<String> cateNameList;
    /**
     * Main product keywords and business model codes. listToStr joins each list with commas when
     * the shop is saved.
     */
    private ArrayList<String> mainProList;
    private ArrayList<String> modelList;
    /**
     * Kept as fields so the upload callbacks can read getSuccessPic, and so dismissTasks can close
     * their loading dialogs once the save request answers.
     */
    private JackUploadTask uploadLogoTask;
    private JackUploadTask uploadXxImgTask;

    /**
     * Built only when an image is waiting to be uploaded, either picked in the base-info screen or
     * taken from the fetched detail of a shop not yet opened.
     */
    private UploadPic uploadLogoPic;
    private UploadPic uploadXxPic;
    /**
     * "0" means no nature chosen yet, and isInfoChanged counts "0" as unchanged. initViewData maps
     * "1" to the enterprise text and "2" to the individual-business text.
     */
    private String currentNatrue = "0";

    /**
     * Base-info values sent on save. initViewData fills them from the server detail, and the
     * base-info callback overwrites them. shopName is sent only by saveMyShop, not by openCompany.
     */
    private String shopName = "";
    private String compName = "";
    private String compContacter = "";
    private String phone = "";
    private String fax = "";
    private String telephone = "";
    private String provinceCode = "";
    private String cityCode = "";
    private String regionCode = "";
    private String address = "";
    private String compDesc = "";

    /**
     * Current image URLs handed back to the base-info screen so it can show what is already set.
     * They are not the values sent on save.
     */
    private String compLogo = "";
    private String compXx = "";

    /**
     * True while an image still has to be uploaded. The finish button uploads the logo first and
     * the Xx image second, and each flag is cleared only after its upload reports success.
     */
    private boolean isIconChanged = false;
    private boolean isXxImgChanged = false;
    /**
     * Server URLs returned by the upload tasks and passed to the save calls. They stay null when
     * no upload ran in this session.
     */
    private String photoUrl;
    private String xxImgUrl;
    /**
     * Review state taken from the arguments. initViewData compares it with the rejected-review
     * text to decide whether to show the reject reason.
     */
    private String state = "";

    /**
     * True when the server status is "0", "1" or "2". A click then opens the validation screen
     * with hasValid; otherwise the authorization statement page opens first.
     */
    private boolean isPersonValid = false;
    private boolean isCompValid = false;
    /**
     * Assigned only when a company id exists and the server returned a detail. It is the baseline
     * for isInfoChanged, and while it is null that method always reports a change.
     */
    private ShopInfo shopInfo;
    private SaveCertifyForm saveCertifyForm;
    /**
     * Forwarded unchanged to the base-info screen.
     */
    private boolean isFromMsMarket = false;

    @Override
    public void initData() {
        // Pairs with the unregister in onDestroy. The lists are created here because initViewData
        // appends to them when the shop detail arrives.
        EventBusUtil.register(this);
        cateCodeList = new ArrayList<>();
        cateNameList = new ArrayList<>();
        mainProList = new ArrayList<>();
        modelList = new ArrayList<>();
        if (getArguments() != null) {
            state = getArguments().getString("state", "");
            isFromMsMarket = getArguments().getBoolean("isFromMsMarket", false);
        }
    }

    @Override
    public void initTitle() {
        TncToolBar2 toolbar = (TncToolBar2) this.toolbar;
        // An existing company id means the shop already exists, so the page acts as settings. The
        // tracking event is sent only on the opening path.
        if (!StringUtil.isBlank(LoginManager.getInstance().getMyCompId())) {
            toolbar.setTitle("商铺设置");
        } else {
            toolbar.setTitle("开通商铺");
            UMTracker.sendEvent(context, "ecshop_apply_steps", "steps_name", "网上商铺开通申请");
        }
        toolbar.addMenu(state);

        // Only an existing shop with unsaved edits gets the discard prompt. A shop being opened
        // finishes straight away, even if fields were filled.
        toolbar.setNavigationOnClickListener(v -> {
            if (!CommonUtils.isBlank(LoginManager.getInstance().getMyCompId())) {
                if (isInfoChanged()) {
                    new AlertDialog(context).builder().setMsg("您修改的信息尚未保存！确定放弃吗？")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    context.finish();
                                }
                            }).setNegativeButton("取消", null).show();
                } else {
                    context.finish();
                }
            } else {
                context.finish();
            }
        });

        changeTopStyle();
    }


    @Override
    public void initUI() {
        binding.rlCompNature.setOnClickListener(this);
        binding.rlCompBusiness.setOnClickListener(this);
        binding.rlCompCategory.setOnClickListener(this);
        binding.rlCompMainPro.setOnClickListener(this);
        binding.rlPersonValid.setOnClickListener(this);
        binding.rlCompValid.setOnClickListener(this);
        binding.rlCompBaseInfo.setOnClickListener(this);

        // Certification rows are offered only once a company id exists. The nature callback and
        // initViewData then decide whether the person row stays visible.
        if (!CommonUtils.isBlank(LoginManager.getInstance().getMyCompId())) {
            binding.rlPersonValid.setVisibility(View.VISIBLE);
            binding.rlCompValid.setVisibility(View.VISIBLE);
        } else {
            binding.rlPersonValid.setVisibility(View.GONE);
            binding.rlCompValid.setVisibility(View.GONE);
        }

        // Picks the first pending step: logo upload, else Xx image upload, else a direct save.
        // Each upload callback moves on to the remaining steps, so a single click runs the whole
        // chain.
        binding.btnFinish.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                UMTracker.sendEvent(context, "ecshop_apply_steps", "steps_name", "网上商铺开通完成");
                if (isIconChanged) {
                    uploadLogo();
                } else if (isXxImgChanged) {
                    uploadXxImg();
                } else {
                    saveShop();
                }
            }
        });


        // With a company id, only a non-null detail fills the views and becomes the isInfoChanged
        // baseline. Without one, an empty ShopInfo is used, so every row starts unfilled and
        // shopInfo stays null. The banner uses the response in both cases.
        CompanyManager.getInstance().getMyShopDetail(context, new ServerResponseListener<ShopInfo>() {
            @Override
            public void onSuccess(ShopInfo shopInfo) {
                if (CommonUtils.isNotBlank(LoginManager.getInstance().getMyCompId())) {
                    if (shopInfo != null) {
                        OpenCompanyFragment.this.shopInfo = shopInfo;
                        initViewData(OpenCompanyFragment.this.shopInfo);
                    }
                } else {
                    initViewData(new ShopInfo());
                }

                if (shopInfo != null) {
                    initBanner(shopInfo.getAdvs());
                }
            }

            @Override
            public void onFailed(String code, String message) {
                ToastUtil.showToast(message);
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Standard fragment factory; the bundle supplies the state and isFromMsMarket arguments read
     * in initData.
     */
    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new OpenCompanyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * An empty list returns before any adapter is set, which leaves the banner empty. Clicking an
     * image follows that advertisement's link.
     */
    private void initBanner(List<AdvertiseInfo> advertiseList) {
        //广告数组
        if (advertiseList != null && advertiseList.size() == 0) {
            return;
        }
        BaseBannerAdapter adapter = new BaseBannerAdapter<AdvertiseInfo>(context, advertiseList) {

            @Override
            protected void onImgClick(AdvertiseInfo advertiseInfo, int pos) {
                AdvertiseUtil.jumpToAdvertiseLink(context, advertiseInfo);
            }
        };
        binding.bl.setAdapter(adapter);
        binding.bl.setShowIndicator(false);
        binding.bl.setAutoPlaying(true);
    }

    @Override
    public void onClick(View v) {
        // The soft keyboard is hidden first so it does not stay over the child screen. Each branch
        // then builds a bundle from the current fields and pushes a child fragment whose callback
        // writes the result back.
        Bundle mBundle = new Bundle();
        KeyboardUtils.hideSoftInput(context);
        int id = v.getId();
        if (id == R.id.rl_comp_nature) {// 选择商铺性质
            mBundle.putString("compNatrue", currentNatrue);
            ShopNatrueFragment natrueFragment = (ShopNatrueFragment) ShopNatrueFragment.newInstance(mBundle);
            natrueFragment.setOnItemSelectListener(new ShopNatrueFragment.OnCompNatrueSelectListener() {
                @Override
                public void onResponse(String compNature) {
                    // When a shop exists, nature "1" hides the person certification row and "2"
                    // shows it; the company row stays visible. Without a shop both rows remain
                    // hidden, and only the status text updates.
                    currentNatrue = compNature;
                    if (CommonUtils.isNotBlank(LoginManager.getInstance().getMyCompId())) {
                        binding.rlCompValid.setVisibility(View.VISIBLE);
                        if ("1".equals(compNature)) {
                            binding.rlPersonValid.setVisibility(View.GONE);
                        } else if ("2".equals(compNature)) {
                            binding.rlPersonValid.setVisibility(View.VISIBLE);
                        }
                    }
                    binding.tvNatureState.setText(CompanyInfo.getCompanyNatrurNameByCode(compNature));
                    binding.tvNatureState.setSelected(true);
                    checkBtnIsAble();
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, natrueFragment, "ShopNatrueFragment", "ShopNatrueFragment");
        } else if (id == R.id.rl_comp_base_info) {//基本信息
            // The bundle keys use the child's names. phone is sent as compTelphone, fax as
            // compFaxDto and telephone as compMobile, and the callback returns them in the same
            // positions.
            mBundle.putBoolean("isFromMsMarket", isFromMsMarket);
            mBundle.putString("compName", compName);
            mBundle.putString("shopName", shopName);
            mBundle.putString("compContacter", compContacter);
            mBundle.putString("compTelphone", phone);
            mBundle.putString("compFaxDto", fax);
            mBundle.putString("compMobile", telephone);
            mBundle.putString("compProv", provinceCode);
            mBundle.putString("compCity", cityCode);
            mBundle.putString("compCounty", regionCode);
            mBundle.putString("compAddress", address);
            mBundle.putString("compIntro", compDesc);
            if (compLogo != null) {
                mBundle.putString("compLogo", compLogo);
            }
            if (compXx != null) {
                mBundle.putString("compXx", compXx);
            }
            ShopBaseInfoFragment baseInfoFragment = (ShopBaseInfoFragment) ShopBaseInfoFragment.newInstance(mBundle);
            baseInfoFragment.setPreTrackerName("开通商铺页");
            baseInfoFragment.setOnItemSelectListener(new ShopBaseInfoFragment.OnBaseInfoSelectListener() {
                @Override
                public void onResponse(OldImageInfo compLogoDto, OldImageInfo compXxiangImgDto, String shopName, String compName, String compContacter, String phone, String fax, String telephone, String provinceCode,
                                       String cityCode, String regionCode, String address, String compDesc) {
                    OpenCompanyFragment.this.shopName = shopName;
                    OpenCompanyFragment.this.compName = compName;
                    OpenCompanyFragment.this.compContacter = compContacter;
                    OpenCompanyFragment.this.phone = phone;
                    OpenCompanyFragment.this.fax = fax;
                    OpenCompanyFragment.this.telephone = telephone;
                    OpenCompanyFragment.this.provinceCode = provinceCode;
                    OpenCompanyFragment.this.cityCode = cityCode;
                    OpenCompanyFragment.this.regionCode = regionCode;
                    OpenCompanyFragment.this.address = address;
                    OpenCompanyFragment.this.compDesc = compDesc;

                    binding.tvInfoState.setText(compName);
                    binding.tvInfoState.setSelected(true);
                    // A newly picked logo is a local file, so it is shown with
                    // displayImageFromFile and marked for upload on finish. The Xx image is marked
                    // the same way but is not displayed here.
                    if (compLogoDto != null) {
                        compLogo = compLogoDto.getBigImageUrl();
                        isIconChanged = true;
                        uploadLogoPic = new UploadPic(compLogoDto.getBigImageUrl(), "company");
                        uploadLogoPic.setAttachFlag("true");
                        ImageLoaderHelper.displayImageFromFile(compLogoDto.getBigImageUrl(), binding.imgCompLogo);
                    }
                    if (compXxiangImgDto != null) {
                        compXx = compXxiangImgDto.getBigImageUrl();
                        uploadXxPic = new UploadPic(compXxiangImgDto.getBigImageUrl(), "company");
                        uploadXxPic.setAttachFlag("true");
                        isXxImgChanged = true;
                    }
                    checkBtnIsAble();
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, baseInfoFragment, "ShopBaseInfoFragment", "ShopBaseInfoFragment");

        } else if (id == R.id.rl_comp_business) {//主营、加工
            // The callback replaces the list contents in place. A null result leaves the list and
            // the status view unchanged.
            mBundle.putStringArrayList("business", modelList);
            BusinessChooseFragment businessFragment = (BusinessChooseFragment) BusinessChooseFragment.newInstance(mBundle);
            businessFragment.setPreTrackerName("开通商铺页");
            businessFragment.setOnItemSelectListener(new BusinessChooseFragment.OnBusItemsSelectListener() {
                @Override
                public void onSelect(ArrayList<String> list) {
                    if (list != null) {
                        modelList.clear();
                        modelList.addAll(list);
                        binding.tvBusinessState.setText("已选择" + modelList.size() + "种");
                        binding.tvBusinessState.setSelected(true);
                        checkBtnIsAble();
                    }
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, businessFragment, "BusinessChooseFragment", "BusinessChooseFragment");
        } else if (id == R.id.rl_comp_category) {//经营品类
            // Existing categories open the edit screen with the code and name lists. An empty list
            // opens the selection screen instead.
            if (cateCodeList != null && !cateCodeList.isEmpty()) {
                mBundle.putStringArrayList("cateCode", cateCodeList);
                mBundle.putStringArrayList("cateName", cateNameList);
                ShopCategoryFragment categoryFragment = (ShopCategoryFragment) ShopCategoryFragment.newInstance(mBundle);
                categoryFragment.setPreTrackerName("开通商铺页");
                categoryFragment.setOnItemSelectListener(new ShopCategoryFragment.OnCategorySelectListener() {
                    @Override
                    public void onResponse(ArrayList<String> mCateCodeList, ArrayList<String> mCateNameList) {
                        // Both lists are cleared and refilled together, so they keep the index
                        // pairing the save and isInfoChanged rely on.
                        cateCodeList.clear();
                        cateCodeList.addAll(mCateCodeList);
                        cateNameList.clear();
                        cateNameList.addAll(mCateNameList);

                        binding.tvCategoryState.setText("已选择" + mCateCodeList.size() + "组");
                        binding.tvCategoryState.setSelected(true);
                        ArrayList<CategoryInfo> compCategoryDto = new ArrayList<>();
                        for (int i = 0; i < cateCodeList.size(); i++) {
                            CategoryInfo cinfo = new CategoryInfo();
                            cinfo.setCateCode(cateCodeList.get(i));
                            cinfo.setCatePath(mCateNameList.get(i));
                            compCategoryDto.add(cinfo);
                        }
                        checkBtnIsAble();
                    }
                });
                FragmentMangerHelper.addFragment(fm, R.id.main, categoryFragment, "ShopCategoryFragment", "ShopCategoryFragment");
            } else {
                ShopSelectCategoryFragment fragment = (ShopSelectCategoryFragment) ShopSelectCategoryFragment.newInstance();
                fragment.setPreTrackerName("开通商铺页");
                fragment.setListener(new SelectOldMaterialCategoryFragment.OnAddCategoryListener() {
                    @Override
                    public void onResponse(ArrayList<String> mCateNameList, ArrayList<String> mCateCodeList) {
                        // The selection screen is popped before the checks, so it closes even when
                        // the result is rejected. A result of six or more groups shows the
                        // five-group limit toast and is discarded.
                        fm.popBackStack();
                        if (mCateCodeList != null && mCateCodeList.size() > 5) {
                            Toast.makeText(context, "最多添加5组~", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (mCateCodeList == null) return;

                        // This branch runs only while cateCodeList is empty, so appending here
                        // fills the lists from scratch.
                        cateCodeList.addAll(mCateCodeList);
                        cateNameList.addAll(mCateNameList);

                        binding.tvCategoryState.setText("已选择" + mCateCodeList.size() + "组");
                        binding.tvCategoryState.setSelected(true);
                        ArrayList<CategoryInfo> compCategoryDto = new ArrayList<>();
                        for (int i = 0; i < cateCodeList.size(); i++) {
                            CategoryInfo cinfo = new CategoryInfo();
                            cinfo.setCateCode(cateCodeList.get(i));
                            cinfo.setCatePath(mCateNameList.get(i));
                            compCategoryDto.add(cinfo);
                        }
                        checkBtnIsAble();

                    }
                });

                FragmentMangerHelper.addFragment(getFragmentManager(), R.id.main, fragment, "OpenShopSelectCategoryFragment", "OpenShopSelectCategoryFragment");
            }
        } else if (id == R.id.rl_comp_main_pro) {//主营关键词
            // The callback replaces the keyword list in place, and the status shows how many were
            // entered.
            mBundle.putStringArrayList("mainPro", mainProList);
            CompMainProFragment mainProFragment = (CompMainProFragment) CompMainProFragment.newInstance(mBundle);
            mainProFragment.setPreTrackerName("开通商铺页");
            mainProFragment.setOnItemSelectListener(new CompMainProFragment.OnKeywordsSelectListener() {
                @Override
                public void onResponse(ArrayList<String> list) {
                    mainProList.clear();
                    mainProList.addAll(list);
                    binding.tvMainProState.setText("已填写" + mainProList.size() + "类");
                    binding.tvMainProState.setSelected(true);

                    checkBtnIsAble();
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, mainProFragment, "CompMainProFragment", "CompMainProFragment");
        } else if (id == R.id.rl_person_valid) {//身份证实名认证
            Bundle bundle = new Bundle();
            // Any known status (in review, verified or failed) goes to the first validation step
            // with hasValid. A shop never submitted for person validation is first sent to the
            // authorization statement page.
            if (isPersonValid) {
                bundle.putBoolean("openValid", false);
                bundle.putString("compNature", currentNatrue);
                bundle.putBoolean("hasValid",true);
                CommonUtils.jumpTo(context, PersonValidStepOneActivity.class, bundle);
            } else {
                bundle.putString("authName", "person");
                bundle.putString("url", "https://m.shop.example/html/service/app/authority-person.html");
                CommonUtils.jumpTo(context, AuthStatementActivity.class, bundle);
            }
        } else if (id == R.id.rl_comp_valid) {//营业执照认证
            Bundle bundle = new Bundle();
            bundle.putString("compNature", currentNatrue);
            // Same routing as person validation. The compNature extra is added on both paths here,
            // while the person branch adds it only on the validation path.
            if (isCompValid) {
                bundle.putBoolean("hasValid",true);
                CommonUtils.jumpTo(context, BusinessValidActivity.class, bundle);
            } else {
                bundle.putString("authName", "comp");
                bundle.putString("url", "https://m.shop.example/html/service/app/authority-company.html");
                CommonUtils.jumpTo(context, AuthStatementActivity.class, bundle);
            }
        }
    }

    private void uploadLogo() {
        // Uploads uploadLogoPic with a loading message. On success the first returned URL becomes
        // photoUrl, the flag is cleared, and the chain continues with the Xx image or with the
        // save.
        uploadLogoTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {
            @Override
            public void response(Boolean results) {
                // A failed upload ends the chain silently: the flag stays true, so the next finish
                // click retries the logo upload.
                if (results) {
                    if (!uploadLogoTask.getSuccessPic().isEmpty()) {
                        photoUrl = uploadLogoTask.getSuccessPic().get(0);
                    }
                    isIconChanged = false;
                    if (isXxImgChanged) {
                        uploadXxImg();
                    } else {
                        saveShop();
                    }
                }
            }
        }, "正在上传头像...", true, false);
        uploadLogoTask.execute(uploadLogoPic);
    }

    private void uploadXxImg() {
        // Same pattern as uploadLogo, but it is the last upload step, so success always leads to
        // saveShop.
        uploadXxImgTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {
            @Override
            public void response(Boolean results) {
                if (results) {
                    if (!uploadXxImgTask.getSuccessPic().isEmpty()) {
                        xxImgUrl = uploadXxImgTask.getSuccessPic().get(0);
                    }
                    isXxImgChanged = false;
                    saveShop();
                }

            }
        }, "正在上传门头像...", true, false);
        uploadXxImgTask.execute(uploadXxPic);
    }

    private void dismissTasks() {
        // Every saveShop callback calls this, because the upload tasks' loading dialogs are left
        // open until the save request finishes.
        if (uploadLogoTask != null) uploadLogoTask.tryDismissLoadingDialog();
        if (uploadXxImgTask != null) uploadXxImgTask.tryDismissLoadingDialog();
    }

    private String listToStr(ArrayList<String> strList) {
        // Joins the items with commas and no trailing separator. For example, ["a","b","c"]
        // becomes "a,b,c", and an empty list becomes "".
        StringBuffer sbf = new StringBuffer();
        for (int i = 0; i < strList.size(); i++) {
            if (i == strList.size() - 1) {
                sbf.append(strList.get(i));
            } else {
                sbf.append(strList.get(i));
                sbf.append(",");
            }
        }
        return sbf.toString();
    }

    private void checkBtnIsAble() {
        // The selected state of the five status views is the completion record. Person and company
        // certification are not required to enable finishing.
        if (binding.tvNatureState.isSelected() && binding.tvInfoState.isSelected() && binding.tvBusinessState.isSelected() &&
                binding.tvCategoryState.isSelected() && binding.tvMainProState.isSelected()) {
            binding.btnFinish.setEnabled(true);
        } else {
            binding.btnFinish.setEnabled(false);
        }
    }

    private void initViewData(ShopInfo shopInfo) {
        // A null detail leaves every view and field untouched.
        if (shopInfo != null) {
            // The reject reason is parsed as HTML before it is added to the label text.
            if ("审核驳回".equals(state)) {//审核驳回
                binding.tvRefuseReason.setVisibility(View.VISIBLE);
                binding.tvRefuseReason.setText("驳回理由：\n" + Html.fromHtml(shopInfo.getRejectReason()));
            } else {
                binding.tvRefuseReason.setVisibility(View.GONE);
            }

            if ("1".equals(shopInfo.getCompNature())) {//公司
                //企业时隐藏个人认证
                binding.rlPersonValid.setVisibility(View.GONE);
                binding.tvNatureState.setText("企业");
                currentNatrue = "1";
                binding.tvNatureState.setSelected(true);
            } else if ("2".equals(shopInfo.getCompNature())) {
                binding.rlPersonValid.setVisibility(View.VISIBLE);
                binding.tvNatureState.setText("个体工商户");
                currentNatrue = "2";
                binding.tvNatureState.setSelected(true);
            }

            // For a shop not yet opened, an existing server logo is marked for upload, so
            // finishing re-submits it and photoUrl is filled. For an existing shop it is only
            // displayed.
            if (shopInfo.getCompLogoImgDto() != null && CommonUtils.isNotBlank(shopInfo.getCompLogoImgDto().getBigImageUrl())) {
                if (CommonUtils.isBlank(LoginManager.getInstance().getMyCompId())) {
                    isIconChanged = true;
                    uploadLogoPic = new UploadPic(shopInfo.getCompLogoImgDto().getBigImageUrl(), "company");
                    uploadLogoPic.setAttachFlag("true");
                }
                ImageLoaderHelper.displayImage(context, shopInfo.getCompLogoImgDto().getBigImageUrl(), binding.imgCompLogo, R.drawable.base_ic_load_img_comp, R.drawable.default_img, false);
                compLogo = shopInfo.getCompLogoImgDto().getBigImageUrl();
            } else {
                // With no logo, an empty URL is passed so the loader shows its placeholder images.
                ImageLoaderHelper.displayImage(context, "", binding.imgCompLogo, R.drawable.base_ic_load_img_comp, R.drawable.default_img, false);
            }
            // Same handling for the Xx image. It is queued for upload only while no company id
            // exists, and it is never displayed here.
            if (shopInfo.getCompXxiangImgDto() != null && CommonUtils.isNotBlank(shopInfo.getCompXxiangImgDto().getBigImageUrl())) {
                if (CommonUtils.isBlank(LoginManager.getInstance().getMyCompId())) {
                    uploadXxPic = new UploadPic(shopInfo.getCompXxiangImgDto().getBigImageUrl(), "company");
                    uploadXxPic.setAttachFlag("true");
                    isXxImgChanged = true;
                }
                compXx = shopInfo.getCompXxiangImgDto().getBigImageUrl();
            }

            shopName = shopInfo.getShopName();
            compName = shopInfo.getCompName();
            compContacter = shopInfo.getCompContacter();
            phone = shopInfo.getCompTelphone();
            fax = shopInfo.getFax();
            telephone = shopInfo.getCompMobile();
            provinceCode = shopInfo.getCompProv();
            cityCode = shopInfo.getCompCity();
            regionCode = shopInfo.getCompCounty();
            address = shopInfo.getCompAddress();
            compDesc = shopInfo.getCompIntro();
            // Base info counts as filled when the company name, contact, province and address are
            // set, plus at least one of the mobile or telephone. City and county are not checked.
            if (CommonUtils.isBlank(compName) || CommonUtils.isBlank(compContacter)
                    || ((CommonUtils.isBlank(telephone) && CommonUtils.isBlank(phone))) || CommonUtils.isBlank(provinceCode)
                    || CommonUtils.isBlank(address)) {
                binding.tvInfoState.setSelected(false);
                binding.tvInfoState.setText("未填写");
            } else {
                binding.tvInfoState.setSelected(true);
                binding.tvInfoState.setText(compName);
            }
            // The server lists are appended to the local lists without clearing them first.
            if (shopInfo.getCompModelDto() != null && !shopInfo.getCompModelDto().isEmpty()) {

                modelList.addAll(shopInfo.getCompModelDto());
                binding.tvBusinessState.setText("已选择" + modelList.size() + "种");
                binding.tvBusinessState.setSelected(true);
            }
            // The category code and path are added at the same index, which keeps the two lists
            // paired.
            if (shopInfo.getCompCategoryDto() != null && !shopInfo.getCompCategoryDto().isEmpty()) {
                for (int i = 0; i < shopInfo.getCompCategoryDto().size(); i++) {
                    cateCodeList.add(shopInfo.getCompCategoryDto().get(i).getCateCode());
                    cateNameList.add(shopInfo.getCompCategoryDto().get(i).getCatePath());
                }
                binding.tvCategoryState.setText("已选择" + cateCodeList.size() + "组");
                binding.tvCategoryState.setSelected(true);
            }
            if (shopInfo.getCompMainProductDto() != null && !shopInfo.getCompMainProductDto().isEmpty()) {

                mainProList.addAll(shopInfo.getCompMainProductDto());
                binding.tvMainProState.setText("已填写" + mainProList.size() + "类");
                binding.tvMainProState.setSelected(true);
            }

            // "0", "1" and "2" show in-review, verified and failed, and each one counts as an
            // existing certification. Any other value, including null, shows the prompt to
            // certify.
            if ("0".equals(shopInfo.getIdCertAuditStatus())) {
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

            checkBtnIsAble();
        }

    }

    /**
     * 保存商铺信息
     */
    private void saveShop() {
        // An existing shop goes to saveMyShop, which also carries the company id and shopName. A
        // new shop goes to openCompany without them. The two nulls are positional arguments both
        // calls take.
        if (CommonUtils.isNotBlank(LoginManager.getInstance().getMyCompId())) {
            // photoUrl and xxImgUrl are null unless an upload ran in this session, and the lists
            // are sent as comma-joined strings.
            CompanyManager.getInstance().saveMyShop(context, LoginManager.getInstance().getMyCompId(), currentNatrue, shopName, compName, compContacter,
                    null, null, phone, fax, telephone,
                    provinceCode, cityCode,
                    regionCode, address,compDesc,photoUrl, xxImgUrl, listToStr(modelList),
                    listToStr(cateCodeList), listToStr(mainProList),
                    new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            // On success the local personal info is set to company status "0", the
                            // page closes, and OpenCompSuccessEvent tells other subscribers.
                            dismissTasks();
                            ToastUtil.showToast("商铺信息已提交，请耐心等待审核");
                            LoginManager.getInstance().getPersonalInfo().setCompStatus("0");
                            context.finish();
                            EventBus.getDefault().post(new OpenCompSuccessEvent());
                        }

                        @Override
                        public void onFailed(String code, String message) {
                            dismissTasks();
                            ToastUtil.showToast("商铺信息提交出错!");
                        }

                        @Override
                        public void onError() {
                            dismissTasks();
                        }
                    });
        } else {
            CompanyManager.getInstance().openCompany(context, currentNatrue, compName, compContacter, null, null, phone, fax, telephone,
                    provinceCode, cityCode, regionCode, address,compDesc, photoUrl, xxImgUrl, listToStr(modelList), listToStr(cateCodeList), listToStr(mainProList), new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean results) {
                            // The success event is posted before the dialog, so other screens
                            // update even if the user leaves from the dialog.
                            EventBus.getDefault().post(new OpenCompSuccessEvent());
                            dismissTasks();
                            // The company id is read again after opening. When it is set, the
                            // company row shows, and the person row shows for any nature other
                            // than "1".
                            if (!CommonUtils.isBlank(LoginManager.getInstance().getMyCompId())) {
                                binding.rlCompValid.setVisibility(View.VISIBLE);
                                if (!"1".equals(currentNatrue)) {
                                    binding.rlPersonValid.setVisibility(View.VISIBLE);
                                }
                            } else {
                                binding.rlPersonValid.setVisibility(View.GONE);
                                binding.rlCompValid.setVisibility(View.GONE);
                            }
                            // The positive button opens the company or the person authorization
                            // statement according to the chosen nature. Only the person path adds
                            // openValid. The negative button closes the page.
                            new GoValidDialog(context).builder().setPositiveButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 立即认证
                                    Bundle bundle = new Bundle();
                                    if ("1".equals(currentNatrue)) {//公司
                                        bundle.putString("authName", "comp");
                                        bundle.putString("url", "https://m.shop.example/html/service/app/authority-company.html");
                                    } else {
                                        bundle.putString("authName", "person");
                                        bundle.putBoolean("openValid", true);
                                        bundle.putString("url", "https://m.shop.example/html/service/app/authority-person.html");
                                    }
                                    bundle.putString("compNature", currentNatrue);
                                    CommonUtils.jumpTo(context, AuthStatementActivity.class, bundle);
                                }
                            }).setNegativeButton(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    context.finish();
                                }
                            }).show();
                        }

                        @Override
                        public void onFailed(String code, String message) {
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


    private boolean isInfoChanged() {
        // Every flag starts as changed, so without a shopInfo baseline, for example while a shop
        // is being opened, the method returns true.
        boolean isChanged = true;
        boolean natrueChanged = true;
        boolean infoChanged = true;
        boolean modelChanged = true;
        boolean cateChanged = true;
        boolean mainProChanged = true;

        if (shopInfo != null) {//修改
            // Nature "0" means no choice has been made, so it counts as unchanged.
            if ("0".equals(currentNatrue) || (currentNatrue.equals(shopInfo.getCompNature()))) {
                natrueChanged = false;
            }
            // Ten text fields are compared with TextUtils.equals, which treats two nulls as equal.
            // shopName is not part of the comparison.
            if (TextUtils.equals(shopInfo.getCompName(), compName) && TextUtils.equals(shopInfo.getCompContacter(), compContacter)
                    && TextUtils.equals(shopInfo.getCompMobile(), telephone) && TextUtils.equals(shopInfo.getCompProv(), provinceCode)
                    && TextUtils.equals(shopInfo.getCompCity(), cityCode) && TextUtils.equals(shopInfo.getCompCounty(), regionCode)
                    && TextUtils.equals(shopInfo.getCompAddress(), address) && TextUtils.equals(shopInfo.getCompIntro(), compDesc) && TextUtils.equals(shopInfo.getCompTelphone(), phone) && TextUtils.equals(shopInfo.getFax(), fax)) {
                infoChanged = false;
            }
            // Lists count as unchanged when their sizes match and each local item appears on the
            // server. For example, server [a,b] and local [a,a] pass this test because both have
            // two items and a appears on the server.
            if (shopInfo.getCompModelDto() != null && shopInfo.getCompModelDto().size() == modelList.size()) {
                boolean isObtain = true;
                for (String b : modelList) {
                    if (!shopInfo.getCompModelDto().contains(b)) {
                        isObtain = false;
                        break;
                    }
                }
                if (isObtain) {//完全一致
                    modelChanged = false;
                }

            }

            // Categories are compared by code only, so different path names with the same codes
            // count as unchanged.
            if (shopInfo.getCompCategoryDto() != null && shopInfo.getCompCategoryDto().size() == cateCodeList.size()) {
                boolean isObtain = true;
                for (String b : cateCodeList) {
                    boolean obtain = false;
                    for (CategoryInfo categoryInfo : shopInfo.getCompCategoryDto()) {
                        if (categoryInfo.getCateCode().equals(b)) {
                            obtain = true;
                            break;
                        }
                    }
                    if (!obtain) {
                        isObtain = false;
                        break;
                    }
                }
                if (isObtain) {//完全一致
                    cateChanged = false;
                }
            }
            if (shopInfo.getCompMainProductDto() != null && shopInfo.getCompMainProductDto().size() == mainProList.size()) {
                boolean isObtain = true;
                for (String b : mainProList) {
                    if (!shopInfo.getCompMainProductDto().contains(b)) {
                        isObtain = false;
                        break;
                    }
                }
                if (isObtain) {//完全一致
                    mainProChanged = false;
                }
            }
            // A pending logo or Xx image upload also counts as an unsaved change.
            if (!natrueChanged && !isIconChanged && !isXxImgChanged && !infoChanged && !modelChanged && !cateChanged && !mainProChanged) {
                isChanged = false;
            }

        }

        return isChanged;
    }


    /**
     * Handles only the back key's down action; other keys are ignored. The method returns nothing,
     * so the caller cannot tell whether the key was consumed.
     */
    public void onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The unsaved-changes prompt is checked before the back stack. With a child screen on
            // top and edits pending, the dialog appears instead of popping that screen.
            if (isInfoChanged()) {
                new AlertDialog(context).builder().setMsg("您修改的信息尚未保存！确定放弃吗？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getActivity().finish();
                            }
                        }).setNegativeButton("取消", null).show();
            } else {
                // With no child fragment stacked, back closes the activity; otherwise only the top
                // child screen is removed.
                if (fm.getBackStackEntryCount() == 0) {
                    //结束当前的Activity
                    getActivity().finish();
                } else {
                    //弹出栈顶的fragment
                    fm.popBackStack();
                }
            }

        }
    }


    @Subscribe
    public void onEventMainThread(CertifyCompEvent closeEvent) {
        if (shopInfo != null) {
            shopInfo.setAuthenticateStatus("2");
        }
    }

    @Subscribe
    public void onEventMainThread(RefreshValidEvent event) {
        if (CommonUtils.isNotBlank(LoginManager.getInstance().getMyCompId())) {
            CompanyManager.getInstance().getMyShopDetail(context, new ServerResponseListener<ShopInfo>() {
                @Override
                public void onSuccess(ShopInfo shopInfo) {
                    if (shopInfo != null) {
                        OpenCompanyFragment.this.shopInfo = shopInfo;

                        if ("0".equals(shopInfo.getIdCertAuditStatus())) {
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
                public void onFailed(String code, String message) {
                    ToastUtil.showToast(message);
                }

                @Override
                public void onError() {

                }
            });
        } else {
            // Without a company id, an empty ShopInfo is sent through initViewData. The field
            // values are then replaced by its values and the base-info row shows as unfilled.
            initViewData(new ShopInfo());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery after the view is gone, matching the register in initData.
        EventBusUtil.unregister(this);
    }

    @Override
    public boolean isTracker() {
        // Tracking is enabled for this page, and its name matches the pre-tracker name given to
        // each child screen opened from it.
        return true;
    }

    @Override
    public String getTrackerName() {
        return "开通商铺页";
    }
}
