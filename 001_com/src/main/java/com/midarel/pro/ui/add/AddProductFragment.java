/*
 * Drives one screen that creates a new product, edits a published product or edits a draft. Every
 * user choice is kept in one ProFormMemberApiForm, which is serialized with initFormJSON and sent
 * either as a draft or as a publish request. Loading starts in initUI: when there is a product id,
 * it fetches the draft or product detail, and getInfo copies that detail into the form and views
 * and then calls initClickListener; a new product gets defaults and initClickListener is called at
 * once. A category window and child fragments for properties, SKUs, tiered prices, keywords,
 * detail, delivery template and samples report back through listeners that write into the form.
 * Publishing and draft saving both run a forbidden-word check first; goConfirm then uploads local
 * images and calls savePro or saveDraft according to isSaveDraft.
 */
package com.midarel.pro.ui.add;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.elvilix.module.base.camera.CameraPreviewActivity;
import com.midarel.form.pro.ProFormMemberApiForm;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.gallery.SelectImageResponse;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.util.ScreenUtil;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.BigDecimalUtil;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.SampleType;
import com.midarel.model.product.add.PbPNameInfo;
import com.midarel.model.product.add.PbPNameLetterInfo;
import com.midarel.model.product.add.ProAddExhibitionList;
import com.midarel.model.product.add.ProCountPriceInfo;
import com.midarel.model.product.add.ProDescInfo;
import com.midarel.model.product.add.ProEditInfoFromMemberApi;
import com.midarel.model.product.add.ProPropVInfo;
import com.midarel.model.product.add.ProSkuInfo;
import com.midarel.model.product.add.ProductPropInfo;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProActivityPostBinding;
import com.midarel.pro.databinding.ProItemAddProExhibitionBinding;
import com.midarel.pro.ui.adapter.MyDraftListAdapter;
import com.midarel.pro.ui.adapter.rv.ProRvAddProImgAdapter;
import com.midarel.pro.ui.add.delivery.ProDeliveryTempFragment;
import com.midarel.pro.ui.add.price.ProductPriceFragment;
import com.midarel.pro.ui.add.prop.ProductPNameValueFragment;
import com.midarel.pro.ui.add.prop.ProductPbPropFragment;
import com.midarel.pro.ui.add.prop.ProductPropFragment;
import com.midarel.pro.ui.add.prop.ProductSkuPropFragment;
import com.midarel.pro.ui.my.MyAllProListFragment;
import com.midarel.sample.EditSampleActivity;
import com.midarel.sample.SampleEvent;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.widget.StandardActionSheet;
import com.midarel.util.common.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 发布或编辑产品页
 */
public class AddProductFragment extends SimpleTitleViewBindingFragment<ProActivityPostBinding> implements View.OnClickListener, SelectImageResponse {

    /**
     * Category picker window, created on the first selectCate call and reused afterwards, so the
     * bundle given to its initData reflects the form only as it stood at that first call.
     */
    private SingleSelectCategoryViewWindow window;
    /**
     * Image tiles for the grid adapter. The list starts with one blank entry and holds at most
     * four. While there are fewer than four images the last entry is the blank add tile; a fourth
     * image overwrites that tile instead of being added.
     */
    private ArrayList<ImageInfo> imgList;
    private ProRvAddProImgAdapter proRvAddProImgAdapter;
    /**
     * Single store of every value that is submitted. Views only mirror it, and savePro and
     * draftSubmit copy the title, price and stock fields into it just before sending.
     */
    private ProFormMemberApiForm addProForm;

    /**
     * Upload target read from getUploadParam and given to every UploadPic and to the
     * picture-and-text editor. It stays null and 0 until that request answers.
     */
    private String albumUid;
    private int albumId;

    /**
     * When false, category and product detail cannot be edited on this screen: those rows only
     * show a toast asking the user to make the change on a computer.
     */
    private boolean isFromMobile = true;
    /**
     * Upload task of the latest publish or draft save. Its success callback reads the uploaded
     * codes from it, and savePro and draftSubmit use it to dismiss the loading dialog.
     */
    private JackUploadTask uploadTask;
    /**
     * True when editing a draft. It chooses the title, the back-press prompt and the success
     * toast, and it becomes true after the first draft of a new product is saved.
     */
    private boolean isFromDraft = false;
    private ArrayList<ProductPropInfo> skuPropList;//可售属性
    private ArrayList<ProductPropInfo> normalPropList;//主销属性
    private ArrayList<PbPNameInfo> pNameList;//品名品值属性
    private ArrayList<String> forbiddenWords = new ArrayList<>();//敏感词汇
    /**
     * Set by clickDraft and cleared by the publish button. goConfirm is shared by both paths after
     * the forbidden-word check, and it reads this flag to choose between saving a draft and
     * publishing.
     */
    private boolean isSaveDraft = false;
    private boolean isMobanSelect = false;
    private boolean isLeaveDraft = false;//保存草稿后是否退出页面
    private boolean isMobanPost = false;//是否是用模板来发布新产品的
    private String pinName = "";//品名
    private ProEditInfoFromMemberApi editData;//当前产品的详情数据
    private ProductSkuPropFragment productSkuPropFragment;//规格属性页
    private ProPicAndTextDetailFragment proPicAndTextDetailFragment;//图文详情页
    private boolean isFromMainPage = false;//是否是从主营业务过来的
    /**
     * Ids of the ticked cloud exhibitions. The same list instance is handed to the form, so later
     * ticks and unticks change what the form will submit.
     */
    private List<Integer> selectExhibitionId = new ArrayList<>();

    /**
     * Title is "publish" for a new product or for a template post (isMobanPost); otherwise it is
     * "edit draft" or "edit product" according to isFromDraft. Back on a published product only
     * offers to discard the changes.
     */
    @Override
    public void initTitle() {
        if (CommonUtils.isBlank(addProForm.getProductId()) || isMobanPost) {
            setMiddleView(true, "发布产品");
        } else {
            if (isFromDraft) {
                setMiddleView(true, "编辑草稿");
            } else {
                setMiddleView(true, "编辑产品");
            }
        }
        setLeftBackView(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A published product that is not a draft gets a discard prompt. New products and
                // drafts are offered save-and-exit, except that they exit straight away when no
                // category is chosen yet or the category path contains the fabric-processing text.
                if (CommonUtils.isNotBlank(addProForm.getProductId()) && !isFromDraft) {
                    AlertDialog alertDialog = new AlertDialog.Builder(context)
                            .setMessage("退出后不会保存此次编辑的内容，确定要退出编辑产品吗？")
                            .setPositiveButton("继续编辑", null)
                            .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    context.finish();
                                }
                            }).create();
                    alertDialog.show();
                } else {
                    String tvCateStr = binding.tvCate.getText().toString();
                    if (StringUtil.isBlank(tvCateStr)) {
                        context.finish();
                        return;
                    }
                    if (tvCateStr.contains("面料加工")) {
                        context.finish();
                        return;
                    }
                    AlertDialog alertDialog = new AlertDialog.Builder(context)
                            .setMessage("保存后可在草稿中列表继续编辑，确定要退出发布产品吗？")
                            .setNegativeButton("保存并退出", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Makes draftSubmit finish the activity after a successful
                                    // save. clickDraft still runs the forbidden-word check first,
                                    // so the user stays on the screen if they choose to go back
                                    // and edit.
                                    isLeaveDraft = true;
                                    clickDraft();
                                }
                            })
                            .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    context.finish();
                                }
                            }).create();
                    alertDialog.show();

                }
            }
        });
    }

    /**
     * initUI reads addProForm and imgList, so this must run before it. It creates empty price, SKU
     * and selected-property lists so that later code can call clear() and size() on them without
     * null checks. Missing arguments leave a new, mobile-editable, non-draft product.
     */
    @Override
    public void initData() {
        addProForm = new ProFormMemberApiForm();
        addProForm.setSelectPropInfo(new ArrayList<ProductPropInfo>());
        addProForm.setCountMoneyList(new ArrayList<ProCountPriceInfo>());
        addProForm.setSkuMoneyList(new ArrayList<ProSkuInfo>());
        Bundle arguments = getArguments();
        if (arguments != null) {
            addProForm.setProductId(arguments.getString("productId", ""));
            isFromMobile = arguments.getBoolean("isFromMobile", true);
            isFromDraft = arguments.getBoolean("isFromDraft", false);
            isMobanPost = arguments.getBoolean("isMobanPost", false);
            isFromMainPage = arguments.getBoolean("isFromMainPage", false);
        }
        imgList = new ArrayList<>();
        // The blank entry is the add-image tile. Every insertion adds new images before the last
        // entry, so this tile stays at the end until a fourth image replaces it.
        ImageInfo imageInfo = new ImageInfo();
        imgList.add(imageInfo);
        normalPropList = new ArrayList<>();
        skuPropList = new ArrayList<>();
        pNameList = new ArrayList<>();
        // Matched by the unregister in onDestroy. It lets SampleEvent from the sample editor reach
        // onEventMainThread.
        EventBusUtil.register(this);

    }

    /**
     * Placeholder handlers for rows that need a category: each tap highlights the category row in
     * red and shows its hint. initPropClickListener later replaces all three with this fragment's
     * onClick once the category's properties or names have loaded.
     */
    private void initHintListener() {
        binding.llProps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMidToast("请选择类目");
                binding.llCate.setBackgroundResource(R.drawable.pro_shape_bg_fffefc_bd_f4333c_cn_12);
                binding.tvCateHint.setVisibility(View.VISIBLE);
            }
        });
        binding.tvPriceSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMidToast("请选择类目");
                binding.llCate.setBackgroundResource(R.drawable.pro_shape_bg_fffefc_bd_f4333c_cn_12);
                binding.tvCateHint.setVisibility(View.VISIBLE);
            }
        });
        binding.llPropSku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMidToast("请选择类目");
                binding.llCate.setBackgroundResource(R.drawable.pro_shape_bg_fffefc_bd_f4333c_cn_12);
                binding.tvCateHint.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Attaches the remaining handlers and starts three requests: upload parameters (which in turn
     * enable image and detail editing), the trade status that decides whether the free-sample
     * switch works, and the cloud exhibition list. It runs once per load, after getInfo has filled
     * the views for an existing product, so switches set there do not fire these listeners.
     */
    private void initClickListener() {
        getUploadParam();
        if (isFromMobile) {
            binding.llCate.setOnClickListener(this);
        } else {
            binding.llCate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMidToast("请在电脑端进行产品类目修改~");
                }
            });
        }
                //发布
        binding.confirm.setOnClickListener(new OnMultiClickListener(2000) {
            @Override
            public void onMultiClick(View v) {

                // Publishing is gated by two asynchronous checks in order, the product count and
                // then the shop licence. A false result from either stops here without further
                // action.
                ProductPostActivity.checkProNum(context, isSuc -> {
                    if (!isSuc) {
                        return;
                    }
                    ProductPostActivity.checkShopLicense(context, isLicenseSuc -> {
                        if (!isLicenseSuc) {
                            return;
                        }
                        // Cleared here because a draft attempt that the user cancelled leaves
                        // isSaveDraft true, and goConfirm would otherwise save a draft instead of
                        // publishing.
                        isSaveDraft = false;
                        //发布
                        UMTracker.sendEvent(context, "add_offer_steps", "steps_name", "发布产品-确定");
                        // The text checked for forbidden words is the title plus the pattern
                        // description for pattern categories. For other categories it is the title
                        // plus every detail block whose type is "1", appended in order.
                        String productName = binding.etTitle.getText().toString();
                        if (addProForm.isPattern()) {
                            if (StringUtil.isNotBlank(addProForm.getProductDesc())) {
                                productName = productName + addProForm.getProductDesc();
                            }
                        } else {
                            if (addProForm.getProductDescJson() != null) {
                                for (ProDescInfo tempInfo : addProForm.getProductDescJson()) {
                                    if ("1".equals(tempInfo.getType())) {
                                        productName = productName + tempInfo.getValue();
                                    }
                                }
                            }
                        }
                        ProductManager.getInstance().checkForbiddenWords(context, productName, new ServerResponseListener<ArrayList<String>>() {
                            @Override
                            public void onSuccess(ArrayList<String> list) {
                                // A clean result goes straight to goConfirm. Otherwise the banner
                                // is shown, the view scrolls to the top, matched words are
                                // recoloured in the title, and a dialog lets the user submit
                                // anyway or go back.
                                forbiddenWords.clear();
                                if (list == null || list.isEmpty()) {
                                    binding.rlForbiddenWords.setVisibility(View.GONE);
                                    goConfirm();

                                } else {
                                    forbiddenWords.addAll(list);
                                    binding.rlForbiddenWords.setVisibility(View.VISIBLE);
                                    binding.tvForbiddenWords.setText(solveForbiddenWords(CommonUtils.convertListToString(list, "  ")));
                                    binding.sv.scrollTo(0, 0);
                                    // Title and words are HTML-encoded before matches are wrapped
                                    // in a font tag, so characters such as < or & in the title
                                    // stay text under Html.fromHtml. Example: title "A&B silk"
                                    // with the word "silk" becomes "A&amp;B <font
                                    // color='#ff4747'>silk</font>". Replacing the field text also
                                    // runs the title TextWatcher.
                                    String titleStr = TextUtils.htmlEncode(binding.etTitle.getText().toString());
                                    for (String forbiddenWord : list) {
                                        String encodedWord = TextUtils.htmlEncode(forbiddenWord);
                                        if (titleStr.contains(encodedWord)) {
                                            titleStr = titleStr.replace(encodedWord, "<font color='#ff4747'>" + encodedWord + "</font>");
                                        }
                                    }
                                    binding.etTitle.setText(Html.fromHtml(titleStr));
                                    // The negative button's handler is empty, so going back to
                                    // edit keeps the highlighted title and sends nothing.
                                    new com.midarel.uilib.view.widget.AlertDialog(context).builder().setMsg("存在违禁词：\n" + CommonUtils.convertListToString(list, "，") + "，建议修改")
                                            .setPositiveButton("仍然提交", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    goConfirm();
                                                }
                                            }).setNegativeButton("返回修改", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    }).show();
                                }
                            }

                            @Override
                            public void onError() {

                            }

                            @Override
                            public void onFailed(String errorCode, String errorMsg) {

                                showMidToast("检测违禁词失败～");
                            }
                        });
                    });
                });
            }
        });

        // Maps the switch to the form flag as "1" or "0". getInfo sets the switch before this
        // listener exists, which is why it also writes the form flag itself.
        binding.swPrivate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    addProForm.setIsPrivate("1");
                } else {
                    addProForm.setIsPrivate("0");
                }
            }
        });

        //免费拿样开关
        CompanyManager.getInstance().getOpenTradeStatus(context, data -> {
            // The free-sample switch works only when the trade status is "5". Otherwise a touch
            // listener consumes every touch, so the switch never toggles, and each press shows a
            // toast.
            if ("5".equals(data)) {
                binding.swFreeNy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // Turning the switch on shows the sample settings row. Turning it off
                            // hides the row but leaves any samples already in the form in place.
                            showSampleSetting();
                            addProForm.setSupportSample("1");
                        } else {
                            binding.llSampleSetting.setVisibility(View.GONE);
                            addProForm.setSupportSample("0");
                        }
                    }
                });
            } else {
                binding.swFreeNy.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            Toast.makeText(context, "请先开通交易功能", Toast.LENGTH_SHORT).show();
                        }
                        return true;//return true将不执行原点击事件效果
                    }
                });
            }
        });

        //物流模板
        binding.llDeliveryType.setOnClickListener(v -> {
            // Freight type codes: "1" means the seller pays, "2" means the buyer pays and needs a
            // delivery template (goConfirm refuses to publish without one), and "3" means
            // negotiated. Only "2" shows the template row.
            ActionSheetDialog actionSheetDialog = new ActionSheetDialog(context).builder();
            actionSheetDialog.addSheetItem("卖家承担", item -> {
                addProForm.setFreightType("1");
                binding.tvDeliveryType.setText("卖家承担");
                binding.llDeliveryTemp.setVisibility(View.GONE);
            });
            actionSheetDialog.addSheetItem("买家承担", item -> {
                addProForm.setFreightType("2");
                binding.tvDeliveryType.setText("买家承担");
                binding.llDeliveryTemp.setVisibility(View.VISIBLE);
            });
            actionSheetDialog.addSheetItem("双方协商,需卖家确认订单", item -> {
                addProForm.setFreightType("3");
                binding.tvDeliveryType.setText("双方协商,需卖家确认订单");
                binding.llDeliveryTemp.setVisibility(View.GONE);
            });

            actionSheetDialog.show();
        });

        //选物流模板
        binding.llDeliveryTemp.setOnClickListener(v -> {
            // Passes the current template id, if any, to the picker. The listener stores a
            // non-null choice and pops the picker in either case.
            Bundle bundle = new Bundle();
            if (CommonUtils.isNotBlank(addProForm.getDeliveryTempId())) {
                bundle.putString("id", addProForm.getDeliveryTempId());
            }
            ProDeliveryTempFragment tempFragment = ProDeliveryTempFragment.newInstance(bundle);
            tempFragment.setPreTrackerName("发布产品页");
            tempFragment.setListener(data -> {
                if (data != null) {
                    addProForm.setDeliveryTempId(data.getTemplateId());
                    binding.tvDeliveryTemp.setText(data.getTemplateName());
                }
                fm.popBackStack();
            });
            FragmentMangerHelper.addFragment(fm, R.id.content, tempFragment, "ProDeliveryTempFragment", "ProDeliveryTempFragment");
        });

        //选关键词
        binding.llProKeyword.setOnClickListener(v -> {
            // Seeds the keyword picker with the title, then pinName, then the last segment of the
            // category path. Example: title "Soft cotton", pinName "poplin" and path "Fabric -
            // Woven - Cotton" give "Soft cottonpoplinCotton". A path without "-" adds nothing.
            Bundle bundle = new Bundle();
            if (addProForm.getKeywordList() != null) {
                bundle.putStringArrayList("keywordList", addProForm.getKeywordList());
            }

            String keyword = "";
            if (!TextUtils.isEmpty(binding.etTitle.getText().toString())) {
                keyword = keyword + binding.etTitle.getText().toString();
            }

            if (!TextUtils.isEmpty(pinName)) {
                keyword = keyword + pinName;
            }

            String cateStr = binding.tvCate.getText().toString();
            if (!TextUtils.isEmpty(cateStr) && cateStr.contains("-")) {
                cateStr = cateStr.substring(cateStr.lastIndexOf("-") + 1).trim();
                keyword = keyword + cateStr;
            }

            if (!TextUtils.isEmpty(keyword))
                bundle.putString("keyword", keyword);
            NewProAddKeywordFragment newProAddKeywordFragment = NewProAddKeywordFragment.newInstance(bundle);
            newProAddKeywordFragment.setPreTrackerName("发布产品页");
            newProAddKeywordFragment.setKeywordListener(data -> {
                // A null or empty result replaces the keyword list with an empty one, so stale
                // keywords are not submitted. A non-empty result replaces the list and is shown in
                // the state label.
                if (data != null && !data.isEmpty()) {
                    addProForm.setKeywordList(data);
                    binding.tvKeywordWs.setVisibility(View.GONE);
                    binding.tvKeywordSee.setVisibility(View.VISIBLE);
                    binding.tvKeywordState.setText(CommonUtils.convertListToString(data));
                } else {
                    addProForm.setKeywordList(new ArrayList<>());
                    binding.tvKeywordState.setText("");
                    binding.tvKeywordWs.setVisibility(View.VISIBLE);
                    binding.tvKeywordSee.setVisibility(View.GONE);
                }
            });
            KeyboardUtils.hideSoftInput(context);
            FragmentMangerHelper.addFragment(fm, R.id.content, newProAddKeywordFragment, "NewProAddKeywordFragment", "NewProAddKeywordFragment");
        });

        //云展
        LoginManager.getInstance().getYunzhan(context, new ServerResponseListener<ProAddExhibitionList>() {
            @Override
            public void onSuccess(ProAddExhibitionList data) {
                // Builds one row per registered cloud exhibition. The exhibition id is kept in the
                // name view's tag so that the switch handler can match rows against synced
                // exhibitions later.
                if (data != null && data.getRegisteredCloudExhibitions() != null && data.getRegisteredCloudExhibitions().size() > 0) {
                    boolean isFind = false;
                    for (ProAddExhibitionList.RegisteredCloudExhibitionsBean exhibitionsBean : data.getRegisteredCloudExhibitions()) {
                        ProItemAddProExhibitionBinding mBinding = ProItemAddProExhibitionBinding.inflate(context.getLayoutInflater());

                        mBinding.tvName.setText(exhibitionsBean.getExhibitionName());
                        mBinding.tvName.setTag(exhibitionsBean.getExhibitionId());
                        // A row tap toggles the tick, mirrors it in the name's selected state and
                        // keeps selectExhibitionId in step. Rows that are disabled do not respond
                        // to taps.
                        mBinding.getRoot().setOnClickListener(v -> {
                            mBinding.tvCheck.setChecked(!mBinding.tvCheck.isChecked());
                            mBinding.tvName.setSelected(mBinding.tvCheck.isChecked());
                            if (mBinding.tvCheck.isChecked()) {
                                selectExhibitionId.add(exhibitionsBean.getExhibitionId());
                            } else {
                                selectExhibitionId.remove(exhibitionsBean.getExhibitionId());
                            }
                            addProForm.setCloudExhibitionIds(selectExhibitionId);
                        });

                        //处理云展状态
                        if (editData != null && editData.getSyncedCloudExhibitions() != null && editData.getSyncedCloudExhibitions().size() > 0) {
                            // When editing a product with synced exhibitions, a pushed exhibition
                            // is locked and ticked, and a selected one is ticked, editable and
                            // pre-added to selectExhibitionId. Every other row stays unticked and
                            // enabled. Without that data, every row starts disabled until the
                            // switch is turned on.
                            mBinding.getRoot().setEnabled(true);
                            mBinding.tvCheck.setEnabled(true);
                            mBinding.tvName.setEnabled(true);

                            mBinding.tvCheck.setChecked(false);
                            mBinding.tvName.setSelected(false);
                            //判断是否有选中
                            for (ProEditInfoFromMemberApi.SyncedCloudExhibition syncedCloudExhibition : editData.getSyncedCloudExhibitions()) {
                                if (syncedCloudExhibition == null || exhibitionsBean.getExhibitionId().equals(syncedCloudExhibition.getId())) {

                                    if (syncedCloudExhibition.isPushed()) {
                                        mBinding.getRoot().setEnabled(false);
                                        mBinding.tvCheck.setEnabled(false);
                                        mBinding.tvName.setEnabled(false);

                                        mBinding.tvCheck.setChecked(true);
                                        mBinding.tvName.setSelected(true);
                                    } else if (syncedCloudExhibition.isSelected()) {
                                        mBinding.getRoot().setEnabled(true);
                                        mBinding.tvCheck.setEnabled(true);
                                        mBinding.tvName.setEnabled(true);
                                        mBinding.tvCheck.setChecked(true);
                                        mBinding.tvName.setSelected(true);
                                        selectExhibitionId.add(syncedCloudExhibition.getId());
                                    } else {
                                        // A match that is neither pushed nor selected is skipped,
                                        // so isFind is set only by a pushed or selected
                                        // exhibition.
                                        continue;
                                    }
                                    isFind = true;
                                    break;
                                }
                            }

                        } else {
                            mBinding.getRoot().setEnabled(false);
                            mBinding.tvCheck.setEnabled(false);
                            mBinding.tvName.setEnabled(false);
                            mBinding.tvCheck.setChecked(false);
                            mBinding.tvName.setSelected(false);
                        }


                        binding.llExhibition.addView(mBinding.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UIUtil.getPxSize(context, R.dimen.qb_px_35)));
                    }
                    // A found exhibition expands the "more" section and turns the switch on. The
                    // switch listener is attached only after this, so that setChecked does not run
                    // it.
                    if (isFind && binding.llMore.getVisibility() == View.GONE)
                        binding.rlMore.performClick();
                    if (isFind)
                        binding.swYunzhan.setChecked(true);
                    // Turning the switch on re-enables the rows, keeps pushed ones locked, and
                    // ticks the first row through performClick when none is ticked. Turning it off
                    // submits an empty id list and disables all rows, but the ticks and
                    // selectExhibitionId are kept, so turning it on again restores the earlier
                    // choice.
                    binding.swYunzhan.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        // No rows means nothing can be chosen, so the switch is forced back off.
                        if (binding.llExhibition.getChildCount() <= 0) {
                            ToastUtil.showToast("暂无有效云展可选");
                            binding.swYunzhan.setChecked(false);
                            return;
                        }
                        if (isChecked) {
                            addProForm.setCloudExhibitionIds(selectExhibitionId);
                            boolean isCanselect = false;
                            for (int i = 0; i < binding.llExhibition.getChildCount(); i++) {
                                ProItemAddProExhibitionBinding mViewBinding = ProItemAddProExhibitionBinding.bind(binding.llExhibition.getChildAt(i));

                                //处理云展状态
                                if (editData != null && editData.getSyncedCloudExhibitions() != null && editData.getSyncedCloudExhibitions().size() > 0) {
                                    boolean isExhibitionSelected = false;
                                    for (ProEditInfoFromMemberApi.SyncedCloudExhibition syncedCloudExhibition : editData.getSyncedCloudExhibitions()) {
                                        //已同步的云展不可再操作
                                        if (mViewBinding.tvName.getTag().equals(syncedCloudExhibition.getId()) && syncedCloudExhibition.isPushed()) {
                                            isExhibitionSelected = true;
                                            break;
                                        }
                                    }
                                    mViewBinding.getRoot().setEnabled(!isExhibitionSelected);
                                    mViewBinding.tvCheck.setEnabled(!isExhibitionSelected);
                                    mViewBinding.tvName.setEnabled(!isExhibitionSelected);
                                } else {
                                    mViewBinding.getRoot().setEnabled(true);
                                    mViewBinding.tvCheck.setEnabled(true);
                                    mViewBinding.tvName.setEnabled(true);
                                }


                            }
                            for (int i = 0; i < binding.llExhibition.getChildCount(); i++) {
                                ProItemAddProExhibitionBinding mViewBinding = ProItemAddProExhibitionBinding.bind(binding.llExhibition.getChildAt(i));
                                if (mViewBinding.tvCheck.isChecked()) {
                                    isCanselect = true;
                                    break;
                                }
                            }
                            if (!isCanselect) {
                                ProItemAddProExhibitionBinding mViewBinding = ProItemAddProExhibitionBinding.bind(binding.llExhibition.getChildAt(0));
                                mViewBinding.getRoot().performClick();
                            }
                        } else {
                            addProForm.setCloudExhibitionIds(new ArrayList<>());
                            for (int i = 0; i < binding.llExhibition.getChildCount(); i++) {
                                ProItemAddProExhibitionBinding mViewBinding = ProItemAddProExhibitionBinding.bind(binding.llExhibition.getChildAt(i));
                                mViewBinding.getRoot().setEnabled(false);
                                mViewBinding.tvCheck.setEnabled(false);
                                mViewBinding.tvName.setEnabled(false);
                            }
                        }
                    });
                } else {
                    // With no exhibitions returned, the switch can only bounce back off with a
                    // toast.
                    binding.swYunzhan.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if (binding.llExhibition.getChildCount() <= 0) {
                            ToastUtil.showToast("暂无有效云展可选");
                            binding.swYunzhan.setChecked(false);
                        }
                    });
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        });
    }

    /**
     * Shows the sample row and, once a category exists, opens EditSampleActivity with the product
     * id, category code, unit and current samples. No result is read back here;
     * onEventMainThread(SampleEvent) is where samples from outside are stored.
     */
    private void showSampleSetting() {

        binding.llSampleSetting.setVisibility(View.VISIBLE);
        binding.llSampleSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(addProForm.getCateCode())) {
                    showMidToast("请先选择类目");
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("productId", addProForm.getProductId());
                bundle.putString("cateCode", addProForm.getCateCode());
                bundle.putBoolean("isFromProduct", true);

                if (!TextUtils.isEmpty(addProForm.getProductUnit())) {
                    bundle.putString("productUnit", addProForm.getProductUnit());
                }

                Map<String, SampleType> samples = addProForm.getSamples();
                if (samples != null && samples.size() > 0) {
                    // The cast is needed because Bundle.putSerializable takes a Serializable while
                    // the form exposes a Map.
                    bundle.putSerializable("samples", (Serializable) samples);
                }
                CommonUtils.jumpTo(context, EditSampleActivity.class, bundle);

            }
        });
    }

    /**
     * Replaces the placeholder handlers from initHintListener with this fragment's onClick. Both
     * the property loader and the name loader call this once their data arrives.
     */
    private void initPropClickListener() {
        //销售属性
        binding.llPropSku.setOnClickListener(this);
        //阶梯价
        binding.tvPriceSet.setOnClickListener(this);
        binding.llProps.setOnClickListener(this);
    }

    /**
     * Counts tiles that already hold a path and asks for at most the remaining slots. Example: two
     * images plus the blank tile give addPic(2); with four images the tap does nothing. Set only
     * after getUploadParam answers.
     */
    private void initImgClickListener() {
        proRvAddProImgAdapter.setOnItemClickListener(new ProRvAddProImgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                int targetHasImg = 0;
                for (ImageInfo imageInfo : imgList) {
                    if (CommonUtils.isNotBlank(imageInfo.getOrigin())) {
                        targetHasImg++;
                    }
                }
                if (targetHasImg == 4) {
                    return;
                }
                addPic(4 - targetHasImg);
            }
        });
    }

    /**
     * Dispatches the category, tiered-price, SKU and property rows to their editors. Each editor
     * is added on R.id.content and reports back through a listener that writes into addProForm.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        //选择类目
        if (viewId == R.id.ll_cate) {
            selectCate();
        }
        //阶梯价
        else if (viewId == R.id.tv_price_set) {
            // The tiered price editor gets the current tiers, unit, stock and whether SKU prices
            // exist. Choosing tiers sets price type "1", locks the stock field, shows the lowest
            // tier price and replaces the SKU prices with an empty list, so only tier prices
            // remain.
            Bundle bundle = new Bundle();
            bundle.putString("cateCode", addProForm.getCateCode());
            bundle.putString("priceType", addProForm.getPriceType());
            if (addProForm.getCountMoneyList() != null) {
                bundle.putParcelableArrayList("numPrice", addProForm.getCountMoneyList());
            }

            bundle.putString("unit", addProForm.getProductUnit());
            bundle.putString("stock", addProForm.getStock());
            bundle.putBoolean("hasSaleProp", hasSkuPrice());
            ProductPriceFragment productPriceFragment = ProductPriceFragment.newInstance(bundle);
            productPriceFragment.setPreTrackerName("发布产品页");
            productPriceFragment.setListener(new ProductPriceFragment.OnNumPriceSelectListener() {
                @Override//选择完之后操作
                public void onSuccess(String stock, String unit, ArrayList<ProCountPriceInfo> list) {
                    addProForm.setPriceType("1");
                    addProForm.setStock(stock);
                    addProForm.setProductUnit(unit);
                    addProForm.setCountMoneyList(list);
                    binding.tvPriceSet.setText("查看阶梯价");
                    binding.etStock.setText(stock);
                    binding.etStock.setEnabled(false);
                    setPrice(list);
                    addProForm.setSkuMoneyList(new ArrayList<ProSkuInfo>());

                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.content, productPriceFragment, "ProductPriceFragment", "ProductPriceFragment");
        }
        //可售属性
        else if (viewId == R.id.ll_prop_sku) {
            // The SKU editor needs a category. It receives up to two sale properties from
            // skuPropList, deep copies of the current choices so that its changes reach the form
            // only through onSelect, the first tile's local path, and the existing SKU prices.
            if (StringUtil.isBlank(addProForm.getCateCode())) {
                showMidToast("请先选择类目");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("cateCode", addProForm.getCateCode());
            bundle.putString("unit", addProForm.getProductUnit());

            if (imgList != null && !imgList.isEmpty() && StringUtil.isNotBlank(imgList.get(0).getOrigin())) {
                bundle.putString("proMainImg", imgList.get(0).getOrigin());
            }

            if (skuPropList.size() > 0) {
                bundle.putParcelable("firstSkuInfo", skuPropList.get(0));

                if (addProForm.getFirstSkuInfo() != null) {
                    bundle.putParcelable("selectFirstSkuInfo", addProForm.getFirstSkuInfo().deepCopy());
                }
            }

            if (skuPropList.size() > 1) {
                bundle.putParcelable("secondSkuInfo", skuPropList.get(1));

                if (addProForm.getSecondSkuInfo() != null) {
                    bundle.putParcelable("selectSecondSkuInfo", addProForm.getSecondSkuInfo().deepCopy());
                }

            }

            if (addProForm.getSkuMoneyList() != null) {
                bundle.putParcelableArrayList("selectSkuList", addProForm.getSkuMoneyList());
            }

            bundle.putBoolean("hasNumberPrice", hasNumberPrice());
            productSkuPropFragment = ProductSkuPropFragment.newInstance(bundle);
            productSkuPropFragment.setPreTrackerName("发布产品页");
            productSkuPropFragment.setListener(new ProductSkuPropFragment.OnSkuPropVSelectListener() {
                // Stores both chosen properties and the unit. When the editor reports
                // hasNumberPrice and at least one SKU, price type becomes "2", tiers are dropped,
                // price and stock are derived from the SKUs, and old SKU ids are carried over by
                // matching propertiesName. Example: an old entry "1:11:Color:Red" with id "s9"
                // passes "s9" to the new "1:11:Color:Red" entry.
                @Override
                public void onSelect(ProductPropInfo firstSkuInfo, ProductPropInfo secondSkuInfo, ArrayList<ProSkuInfo> selectSkuList, String unit, boolean hasNumberPrice) {
                    addProForm.setFirstSkuInfo(firstSkuInfo);
                    addProForm.setSecondSkuInfo(secondSkuInfo);
                    addProForm.initSkuUrls();
                    ArrayList<ProSkuInfo> isPriceEdit = new ArrayList<>();

                    addProForm.setProductUnit(unit);
                    if (selectSkuList != null && selectSkuList.size() > 0) {
                        isPriceEdit.addAll(selectSkuList);
                    }


                    if (hasNumberPrice && !isPriceEdit.isEmpty()) {
                        addProForm.setPriceType("2");
                        // The previous list is kept only so that SKU ids can be copied from it
                        // after it is replaced.
                        ArrayList<ProSkuInfo> itemEdit = addProForm.getSkuMoneyList();
                        addProForm.setSkuMoneyList(isPriceEdit);
                        setStockAndPriceBySku(isPriceEdit);
                        addProForm.setCountMoneyList(new ArrayList<ProCountPriceInfo>());
                        binding.tvPriceSet.setText("设定阶梯价");
                        if (itemEdit != null && !itemEdit.isEmpty()) {
                            for (ProSkuInfo tempSku : itemEdit) {
                                for (ProSkuInfo proSkuInfo : isPriceEdit) {
                                    if (proSkuInfo.getPropertiesName().equals(tempSku.getPropertiesName())) {
                                        proSkuInfo.setSkuId(tempSku.getSkuId());
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // The count label changes only for a non-empty result; an empty result leaves
                    // the previous label and visibility.
                    if (!isPriceEdit.isEmpty()) {
                        binding.tvSkuAdd.setVisibility(View.GONE);
                        binding.tvSkuNum.setVisibility(View.VISIBLE);
                        binding.tvSkuNum.setText(isPriceEdit.size() + "个规格");
                    }
                }
            });

            FragmentMangerHelper.addFragment(fm, R.id.content, productSkuPropFragment, "ProductSkuPropFragment", "ProductSkuPropFragment");
        }
        //主销属性
        else if (viewId == R.id.ll_props) {
            // Property editing needs a category. isPb() chooses between the generic property
            // editor, fed by normalPropList, and the name/value picker, fed by pNameList. Both
            // update pinName, which seeds the keyword search.
            if (CommonUtils.isBlank(addProForm.getCateCode())) {
                showMidToast("请先选择类目");
                return;
            }
            if (!addProForm.isPb()) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("propList", normalPropList);
                bundle.putParcelableArrayList("selectPropList", addProForm.getSelectPropInfo());
                bundle.putString("cateId", addProForm.getCateId());
                ProductPropFragment productPropFragment = ProductPropFragment.newInstance(bundle);
                productPropFragment.setListener(new ProductPropFragment.OnPropSelectListener() {
                    @Override
                    public void onSelect(ArrayList<ProductPropInfo> infoArrayList) {
                        //属性弹窗添加选项 品名取值
                        if (infoArrayList != null && !infoArrayList.isEmpty()) {
                            binding.tvPropWs.setVisibility(View.GONE);
                            binding.tvPropSee.setVisibility(View.VISIBLE);

                        }

                        addProForm.setSelectPropInfo(infoArrayList);
                        // pinName takes whatever follows the last "品名:" in a property's display
                        // string, and later properties overwrite earlier ones. Example:
                        // "Material:Cotton 品名:Poplin" yields "Poplin".
                        for (ProductPropInfo info : infoArrayList) {
                            if (!TextUtils.isEmpty(info.getPropVStr())) {
                                if (info.getPropVStr().contains("品名:")) {
                                    pinName = info.getPropVStr().substring(info.getPropVStr().lastIndexOf("品名:") + 3);
                                }

                            }


                        }
                    }
                });
                productPropFragment.setPreTrackerName("发布产品页");
                FragmentMangerHelper.addFragment(fm, R.id.content, productPropFragment, "ProductPropFragment", "ProductPropFragment");
            } else {
                //品名 品值
                Bundle bundle = new Bundle();
                if (addProForm.getSelectPNameInfo() != null) {
                    bundle.putParcelable("selectPName", addProForm.getSelectPNameInfo());
                }

                bundle.putParcelableArrayList("pNameList", pNameList);
                ProductPbPropFragment productPbPropFragment = ProductPbPropFragment.newInstance(bundle);
                productPbPropFragment.setListener(new ProductPNameValueFragment.OnSuccessListener() {
                    @Override
                    public void onSuccess(PbPNameInfo info) {
                        if (info != null) {
                            binding.tvPropWs.setVisibility(View.GONE);
                            binding.tvPropSee.setVisibility(View.VISIBLE);
                        }
                        addProForm.setSelectPNameInfo(info);
                        pinName = info.getPnameChina();
                    }
                });
                productPbPropFragment.setPreTrackerName("发布产品页");
                FragmentMangerHelper.addFragment(fm, R.id.content, productPbPropFragment, "ProductPbPropFragment", "ProductPbPropFragment");
            }
        }
    }

    /**
     * True when tier prices exist; passed to the SKU editor as hasNumberPrice.
     */
    private boolean hasNumberPrice() {
        return addProForm.getCountMoneyList() != null && addProForm.getCountMoneyList().size() > 0;
    }

    /**
     * Derives the read-only price and stock from SKUs that have both a price and a stock: the
     * price is the lowest SKU price and the stock is their sum. Example: ("12.5","100") and
     * ("10","50") give the price "10.0", from Float formatting, and the sum of 100 and 50 as
     * stock. If no SKU qualifies, both fields stay editable and unchanged.
     */
    private void setStockAndPriceBySku(ArrayList<ProSkuInfo> skuList) {
        String minPrice = null;
        List<Float> priceList = new ArrayList<>();
        String total = "0";
        for (ProSkuInfo proSkuInfo : skuList) {
            if (!StringUtil.isBlank(proSkuInfo.getSkuPrice()) && !StringUtil.isBlank(proSkuInfo.getSkuStock())) {
                Float price = Float.parseFloat(proSkuInfo.getSkuPrice());
                priceList.add(price);
                total = BigDecimalUtil.add(total, proSkuInfo.getSkuStock());
            }
        }

        if (priceList.size() > 0) {
            minPrice = String.valueOf(Collections.min(priceList));
            binding.etPrice.setText(minPrice);
            binding.etPrice.setEnabled(false);

            binding.etStock.setText(total);
            addProForm.setStock(total);
            binding.etStock.setEnabled(false);
        }
    }

    /**
     * Shows the lowest tier price in the locked price field. Example: tiers at 5.0 and 4.5 show
     * "4.5". An empty list leaves the field as it is.
     */
    private void setPrice(ArrayList<ProCountPriceInfo> list) {
        String minPrice = null;
        List<Float> priceList = new ArrayList<>();
        for (ProCountPriceInfo proSkuInfo : list) {
            Float price = Float.parseFloat(proSkuInfo.getPrice());
            priceList.add(price);
        }
        if (priceList.size() > 0) {
            minPrice = String.valueOf(Collections.min(priceList));
            binding.etPrice.setText(minPrice);
            binding.etPrice.setEnabled(false);
        }
    }

    /**
     * Shared end point of the publish and draft flows after the forbidden-word check. For
     * publishing it first highlights every missing required field at once. It then stops with a
     * toast on incomplete SKU prices, on a buyer-pays freight without a template, or on a new
     * product that offers samples without any. The upload starts only when image, title, category,
     * price and stock are all present.
     */
    private void goConfirm() {
        if (isSaveDraft) {
            saveDraft();
        } else {
            boolean isMainPicHas = false;//图片
            // Index 0 is the first tile. It counts as a main image when it has either an uploaded
            // code or a local path; when there are no images it is the blank tile.
            if (CommonUtils.isNotBlank(imgList.get(0).getImageCode()) || CommonUtils.isNotBlank(imgList.get(0).getOrigin())) {
                isMainPicHas = true;
            }
            if (!isMainPicHas && isMustHaveMainPic()) {
                binding.llPics.setBackgroundResource(R.drawable.pro_shape_bg_fffefc_bd_f4333c_cn_12);
                binding.tvPicsHint.setVisibility(View.VISIBLE);
            }

            boolean isTitleHas = false;//标题
            if (CommonUtils.isNotBlank(binding.etTitle.getText().toString())) {
                isTitleHas = true;
            }
            if (!isTitleHas) {
                binding.rlTitle.setBackgroundResource(R.drawable.pro_shape_bg_fffefc_bd_f4333c_cn_12);
                binding.tvTitleHint.setVisibility(View.VISIBLE);
            }

            boolean isCateHas = false;//类目
            if (CommonUtils.isNotBlank(addProForm.getCateCode())) {
                isCateHas = true;
            }
            if (!isCateHas) {
                binding.llCate.setBackgroundResource(R.drawable.pro_shape_bg_fffefc_bd_f4333c_cn_12);
                binding.tvCateHint.setVisibility(View.VISIBLE);
            }

            boolean isPriceHas = false;//价格
            if (CommonUtils.isNotBlank(binding.etPrice.getText().toString().trim())) {
                isPriceHas = true;
            }
            if (!isPriceHas) {
                binding.llPrice.setBackgroundResource(R.drawable.pro_shape_bg_fffefc_bd_f4333c_cn_12);
                binding.tvPriceHint.setVisibility(View.VISIBLE);
            }

            boolean isStockHas = false;//库存
            if (CommonUtils.isNotBlank(binding.etStock.getText().toString().trim())) {
                isStockHas = true;
            }
            if (!isStockHas) {
                binding.llStock.setBackgroundResource(R.drawable.pro_shape_bg_fffefc_bd_f4333c_cn_12);
                binding.tvStockHint.setVisibility(View.VISIBLE);
            }

            if ("2".equals(addProForm.getPriceType())) {

                //可售属性但是未设置价格
                if (!isSkuPriceComplete()) {
                    showMidToast("价格未填写完整~");
                    return;
                }
            }

            if ("2".equals(addProForm.getFreightType()) && CommonUtils.isBlank(addProForm.getDeliveryTempId())) {
                showMidToast("请选择物流模板~");
                return;
            }

            // The sample check applies only to new products; a product being edited is not stopped
            // here when its samples are empty.
            if (CommonUtils.isBlank(addProForm.getProductId())) {//新商品
                if ("1".equals(addProForm.getSupportSample())) {

                    Map<String, SampleType> samples = addProForm.getSamples();
                    if (samples == null || samples.size() == 0) {
                        showMidToast("请填写样品内容");
                        return;
                    }

                }

            }

            if (isMainPicHas && isTitleHas && isCateHas
                    && isPriceHas && isStockHas) {
                // Only tiles with a local path and no code are uploaded. Tiles uploaded earlier
                // keep their codes and are not sent again.
                ArrayList<UploadFile> fileList = new ArrayList<>();
                for (ImageInfo imageInfo : imgList) {
                    if (CommonUtils.isBlank(imageInfo.getImageCode()) && CommonUtils.isNotBlank(imageInfo.getOrigin())) {
                        UploadPic uploadPic = new UploadPic(imageInfo.getOrigin(), "product");
                        uploadPic.setAlbumId(albumId);
                        uploadPic.setUid(albumUid);
                        fileList.add(uploadPic);
                    }

                }
                uploadTask = new JackUploadTask(context, albumId, new DataResponseListener<Boolean>() {
                    @Override
                    public void response(Boolean isSuc) {
                        // Codes are paired with tiles purely by order: each returned code goes to
                        // the first tile that still has no code. This relies on getSuccessPic
                        // returning codes in the order the files were given, which follows the
                        // order of the tiles.
                        if (isSuc) {
                            for (String picCode : uploadTask.getSuccessPic()) {
                                for (ImageInfo info : imgList) {
                                    if (CommonUtils.isBlank(info.getImageCode())) {
                                        info.setImageCode(picCode);
                                        break;
                                    }
                                }
                            }
                            savePro();
                        }
                    }
                }, "正在上传图片...", true, false);
                uploadTask.execute(fileList.toArray(new UploadFile[0]));
            }
        }
    }

    /**
     * Fetches the album uid and id used for uploads. Image tiles and the detail row become
     * clickable only after this answers, so they stay inert if the request fails. The detail row
     * opens the pattern description editor for pattern categories and the picture-and-text editor
     * for others.
     */
    private void getUploadParam() {
        ProductManager.getInstance().getUploadParam(context, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String response) {
                JSONObject jParam = JSON.parseObject(response);
                if (response != null) {
                    albumUid = jParam.getString("uid");
                    albumId = jParam.getIntValue("albumId");
                }

                initImgClickListener();
                if (isFromMobile) {
                    binding.llProDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (addProForm.isPattern()) {
                                goPatternDescFragment();
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("uid", albumUid);
                                bundle.putInt("albumId", albumId);
                                if (addProForm.getProductDescJson() != null) {
                                    bundle.putParcelableArrayList("list", addProForm.getProductDescJson());
                                }
                                proPicAndTextDetailFragment = ProPicAndTextDetailFragment.newInstance(bundle);
                                proPicAndTextDetailFragment.setPreTrackerName("发布产品页");
                                // Any answer, including null, marks the detail as filled; null is
                                // stored as an empty list.
                                proPicAndTextDetailFragment.setListDataResponseListener(new DataResponseListener<ArrayList<ProDescInfo>>() {
                                    @Override
                                    public void response(ArrayList<ProDescInfo> data) {
                                        if (data != null) {
                                            addProForm.setProductDescJson(data);
                                        } else {
                                            addProForm.setProductDescJson(new ArrayList<ProDescInfo>());
                                        }
                                        binding.tvPwWs.setVisibility(View.GONE);
                                        binding.tvPwSee.setVisibility(View.VISIBLE);
                                    }
                                });
                                FragmentMangerHelper.addFragment(fm, R.id.content, proPicAndTextDetailFragment, "ProPicAndTextDetailFragment", "ProPicAndTextDetailFragment");

                            }
                        }
                    });
                } else {
                    binding.llProDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showMidToast("请在电脑端进行产品详情修改~");

                        }
                    });
                }
            }


            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Uses SimpleInfoFragment as a free-text editor for the pattern description, with maxLine 100
     * and minLength 0. Blank text resets the property status labels to "not filled", other text
     * marks them filled, and the value is stored as given.
     */
    private void goPatternDescFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("middleStr", "产品详情");
        bundle.putString("hintStr", "请填写花型描述");
        bundle.putString("valueStr", addProForm.getProductDesc());
        bundle.putInt("maxLine", 100);
        bundle.putInt("minLength", 0);

        SimpleInfoFragment simpleInfoFragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
        simpleInfoFragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
            @Override
            public void onResponse(String value) {

                if (!CommonUtils.isBlank(value)) {

                    binding.tvPropWs.setVisibility(View.GONE);
                    binding.tvPropSee.setVisibility(View.VISIBLE);

                } else {
                    binding.tvPropWs.setVisibility(View.VISIBLE);
                    binding.tvPropSee.setVisibility(View.GONE);
                }
                addProForm.setProductDesc(value);
            }
        });
        FragmentMangerHelper.addFragment(fm, R.id.content, simpleInfoFragment, "SimpleInfoFragment", "SimpleInfoFragment");
    }

    /**
     * Copies a fetched product or draft into the form and views: title, keywords, detail,
     * category, images, properties, prices, switches, freight and status banners. It then calls
     * initClickListener and rechecks the title for forbidden words. A template post (isMobanPost)
     * clears the product id and SKU ids. Null data leaves the screen untouched, and
     * initClickListener is not called.
     */
    private void getInfo(ProEditInfoFromMemberApi data) {
        editData = data;
        if (data != null) {
            //已经同步到金蚕或则审核中的商品
            if (data.isMiniprogramPushed() || data.isMiniprogramSelected())
                if (binding.llMore.getVisibility() == View.GONE)
                    binding.rlMore.performClick();
            // Products that cannot be edited on mobile keep category and detail read-only here and
            // show the property row as filled.
            if (!isFromMobile) {
                binding.tvPropWs.setVisibility(View.GONE);
                binding.tvPropSee.setVisibility(View.VISIBLE);
                binding.tvCate.setEnabled(false);
                binding.tvTitleCate.setEnabled(false);
            }
            //关键词
            if (StringUtil.isNotBlank(data.getKeyword())) {
                binding.tvKeywordWs.setVisibility(View.GONE);
                binding.tvKeywordSee.setVisibility(View.VISIBLE);
                // The stored keyword string uses "|" as separator. It becomes the list the keyword
                // picker edits and is displayed with commas.
                addProForm.setKeywordList(CommonUtils.convertStringToList(data.getKeyword(), "\\|"));
                binding.tvKeywordState.setText(data.getKeyword().replace("|", ","));
            }

            binding.etTitle.setText(data.getProductName());
            addProForm.setProductName(data.getProductName());
            addProForm.setCustomProps(data.getCustomProps());
            addProForm.setMarketPrice(data.getMarketPrice());
            //详情
            ArrayList<ProDescInfo> list = new ArrayList<>();
            // Detail blocks arrive as a JSON array string and are parsed into a new list, which
            // stays empty when the string is blank.
            if (CommonUtils.isNotBlank(data.getProductDescJson())) {
                List<ProDescInfo> readInfos = JSON.parseArray(data.getProductDescJson(), ProDescInfo.class);
                for (ProDescInfo readInfo : readInfos) {
                    list.add(readInfo);
                }
            }
            addProForm.setProductDescJson(list);
            if (data.getProductDescJson() != null && !data.getProductDescJson().isEmpty()) {
                binding.tvPwWs.setVisibility(View.GONE);
                binding.tvPwSee.setVisibility(View.VISIBLE);
            }
            // The category comes from the data and the chevron is hidden. Category-dependent
            // rules, such as the main-image tick, are evaluated from the loaded code.
            binding.ivCate.setVisibility(View.GONE);
            binding.tvCate.setText(data.getCatePath());
            addProForm.setCateId(data.getCateId());
            addProForm.setCateCode(data.getCateCode());
            if (isMustHaveMainPic()) {
                binding.tvTickPic.setVisibility(View.VISIBLE);
            } else {
                binding.tvTickPic.setVisibility(View.GONE);
            }

            // Fills the grid from at most four server images. Starting from [blank], images 0 to 2
            // are inserted before the blank tile and image 3 overwrites it, so five images give
            // [a, b, c, d] and the fifth is not shown.
            for (int i = 0; i < data.getProductImages().size(); i++) {
                if (i < 4) {
                    if (i == 3) {
                        ImageInfo imageInfo = imgList.get(3);
                        ImageInfo dataImageInfo = data.getProductImages().get(i);

                        imageInfo.setImageCode(dataImageInfo.getImageCode());
                        imageInfo.setOrigin(dataImageInfo.getOrigin());


                    } else {
                        ImageInfo imageInfo = new ImageInfo();

                        ImageInfo dataImageInfo = data.getProductImages().get(i);

                        imageInfo.setImageCode(dataImageInfo.getImageCode());
                        imageInfo.setOrigin(dataImageInfo.getOrigin());

                        imgList.add(i, imageInfo);
                    }

                }
                proRvAddProImgAdapter.notifyDataSetChanged();
            }

            // For isPb categories, the chosen name is rebuilt from the whole property list when
            // that list contains a property with id "85" that has values. The name list is then
            // loaded for the picker.
            if (addProForm.isPb()) {
                //取品名属性
                boolean isFind = false;
                ArrayList<ProductPropInfo> mFindPropList = null;
                if (!data.transProps().isEmpty()) {
                    ArrayList<ProductPropInfo> propVInfoList = data.transProps();
                    for (ProductPropInfo info : propVInfoList) {
                        if ("85".equals(info.getPropId())) {
                            if (info.getPropList() != null && !info.getPropList().isEmpty()) {
                                mFindPropList = propVInfoList;
                                isFind = true;
                                break;
                            }
                        }
                    }
                }

                if (isFind && mFindPropList != null) {
                    PbPNameInfo info = new PbPNameInfo();
                    info.initPnameByPropList(mFindPropList);
                    addProForm.setSelectPNameInfo(info);
                    binding.tvPropWs.setVisibility(View.GONE);
                    binding.tvPropSee.setVisibility(View.VISIBLE);
                    pinName = info.getPnameChina();
                }

                getPbPNameList();
            } else {

                // Other categories keep all returned properties as selected. getProductPropList
                // later moves the sale properties among them into the two SKU slots and builds the
                // SKU list, using data.getColorSkuImages().
                if (!data.transProps().isEmpty()) {
                    addProForm.setSelectPropInfo(data.transProps());
                }

                for (ProductPropInfo info : data.transProps()) {
                    if (!TextUtils.isEmpty(info.getPropVStr())) {
                        if (info.getPropVStr().contains("品名:")) {
                            pinName = info.getPropVStr().substring(info.getPropVStr().lastIndexOf("品名:") + 3);
                        }
                    }

                }
                getProductPropList(data.getCateId(), data.getColorSkuImages());
            }

            // Tier prices lock the stock field and show the lowest tier; SKU prices derive the
            // price and stock. priceType decides which list the form keeps: "1" keeps the tiers
            // and any other value keeps the SKUs.
            addProForm.setPriceType(data.getPriceType());
            addProForm.setStock(data.getStock());
            //阶梯价
            addProForm.setProductUnit(data.getProductUnit());
            if (data.getPriceTypeCounts() != null && data.getPriceTypeCounts().size() > 0) {
                binding.tvPriceSet.setText("查看阶梯价");
                binding.etStock.setText(data.getStock());
                binding.etStock.setEnabled(false);
                setPrice(data.getPriceTypeCounts());
            }
            if (data.getPriceTypeSkus() != null && data.getPriceTypeSkus().size() > 0) {
                setStockAndPriceBySku(data.getPriceTypeSkus());
            }
            if ("1".equals(data.getPriceType())) {
                addProForm.setCountMoneyList(data.getPriceTypeCounts() != null ? data.getPriceTypeCounts() : new ArrayList<ProCountPriceInfo>());
            } else {
                addProForm.setSkuMoneyList(data.getPriceTypeSkus() != null ? data.getPriceTypeSkus() : new ArrayList<ProSkuInfo>());
            }
            // These setChecked calls run before initClickListener attaches the private and sample
            // listeners, so the form flags are copied directly below.
            binding.swPrivate.setChecked("1".equals(data.getIsPrivate()));
            binding.swFreeNy.setChecked("1".equals(data.getSupportSample()));
            addProForm.setSupportSample(data.getSupportSample());
            if ("1".equals(data.getSupportSample())) {

                addProForm.setSamples(data.getSamples());
                binding.tvSampleWs.setVisibility(View.GONE);
                binding.tvSampleSee.setVisibility(View.VISIBLE);
                showSampleSetting();

            } else {
                binding.llSampleSetting.setVisibility(View.GONE);
            }

            addProForm.setIsPrivate(data.getIsPrivate());

            //物流信息
            if (CommonUtils.isNotBlank(data.getFreightType())) {
                // Only type "2" restores the template id and name. A blank type falls back below
                // to "3", the same default as a new product.
                addProForm.setFreightType(data.getFreightType());
                binding.tvDeliveryType.setText(addProForm.getFreightStr());
                if ("2".equals(data.getFreightType())) {
                    addProForm.setDeliveryTempId(data.getDeliveryTempId());
                    binding.llDeliveryTemp.setVisibility(View.VISIBLE);
                    binding.tvDeliveryTemp.setText(data.getDeliveryTemplateName());
                }
            } else {
                addProForm.setFreightType("3");
                binding.tvDeliveryType.setText("双方协商,需卖家确认订单");
                binding.llDeliveryTemp.setVisibility(View.GONE);
            }

            // Attached only now so that the listeners and the cloud exhibition rows work from the
            // loaded form and editData.
            initClickListener();

            // A template post becomes a new product. editData is the same object as data, so its
            // store push status and synced exhibitions are reset here for every later read.
            if (isMobanPost) {
                continuePost();
                data.setPushStoreMiniprogramStatus("0");
                data.setSyncedCloudExhibitions(null);
            } else {
                // The rejection banner shows the server's HTML reason only when the audit status
                // is "2" and a reason exists.
                if (!TextUtils.isEmpty(data.getCheckFailReason()) && "2".equals(data.getAuditStatus())) {
                    binding.rlRefuse.setVisibility(View.VISIBLE);
                    binding.tvRefuseWords.setText(Html.fromHtml(data.getCheckFailReason()));

                }
            }
            //判断金蚕宝宝复选框要如何显示
            if (LoginManager.getInstance().getPersonalInfo().hasBindingStoreMiniprogram()) {
                if (!data.isBaby()) {
                    binding.swBaby.setEnabled(false);
                    binding.swBaby.setChecked(false);
                    binding.tvJincanDesc.setText("(该类目不支持)");
                } else {
                    if (data.isMiniprogramPushed()) {
                        binding.tvJincanDesc.setText("已同步");
                        binding.swBaby.setChecked(true);
                        binding.swBaby.setEnabled(false);
                    } else if (data.isMiniprogramSelected()) {
                        binding.tvJincanDesc.setText("");
                        binding.swBaby.setChecked(true);
                        binding.swBaby.setEnabled(true);
                    } else {
                        binding.tvJincanDesc.setText("");
                        binding.swBaby.setChecked(false);
                        binding.swBaby.setEnabled(true);
                    }
                }
            }

            // Rechecks the loaded title and highlights forbidden words. There is no dialog and
            // nothing is submitted here.
            ProductManager.getInstance().checkForbiddenWords(context, binding.etTitle.getText().toString(), new ServerResponseListener<ArrayList<String>>() {
                @Override
                public void onSuccess(ArrayList<String> list) {
                    forbiddenWords.clear();
                    if (list == null || list.isEmpty()) {
                        binding.rlForbiddenWords.setVisibility(View.GONE);
                    } else {
                        binding.rlForbiddenWords.setVisibility(View.VISIBLE);
                        binding.tvForbiddenWords.setText(solveForbiddenWords(CommonUtils.convertListToString(list, "  ")));
                        String
                                titleStr = TextUtils.htmlEncode(binding.etTitle.getText().toString());
                        for (String forbiddenWord : list) {
                            String encodedWord = TextUtils.htmlEncode(forbiddenWord);
                            if (titleStr.contains(encodedWord)) {
                                titleStr = titleStr.replace(encodedWord, "<font color='#ff4747'>" + encodedWord + "</font>");
                            }
                        }
                        binding.etTitle.setText(Html.fromHtml(titleStr));
                    }
                }

                @Override
                public void onError() {

                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {

                    showMidToast("检测违禁词失败～");
                }
            });

        }
    }

    /**
     * Loads a published product for editing; drafts use getProDraftEditInfo instead. Both error
     * callbacks are empty, so on failure neither getInfo nor initClickListener runs.
     */
    private void getProEditInfo() {
        ProductManager.getInstance().getMyProInfoFromMemberApi(context, addProForm.getProductId(), new ServerResponseListener<ProEditInfoFromMemberApi>() {
            @Override
            public void onSuccess(ProEditInfoFromMemberApi bean2Data) {
                editData = bean2Data;
                getInfo(bean2Data);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Drafts need no required fields. When there is a main image, local images are uploaded first
     * and their codes are stored as the image list before draftSubmit. Without one, draftSubmit
     * runs at once and no image list is set.
     */
    private void saveDraft() {
        boolean isMainPicHas = false;//图片
        if (CommonUtils.isNotBlank(imgList.get(0).getImageCode()) || CommonUtils.isNotBlank(imgList.get(0).getOrigin())) {
            isMainPicHas = true;
        }

        if (isMainPicHas) {

            ArrayList<UploadFile> fileList = new ArrayList<>();
            for (ImageInfo imageInfo : imgList) {
                if (CommonUtils.isBlank(imageInfo.getImageCode()) && CommonUtils.isNotBlank(imageInfo.getOrigin())) {
                    UploadPic uploadPic = new UploadPic(imageInfo.getOrigin(), "product");
                    uploadPic.setAlbumId(albumId);
                    uploadPic.setUid(albumUid);
                    fileList.add(uploadPic);
                }

            }
            uploadTask = new JackUploadTask(context, albumId, new DataResponseListener<Boolean>() {
                @Override
                public void response(Boolean isSuc) {
                    if (isSuc) {
                        for (String picCode : uploadTask.getSuccessPic()) {
                            for (ImageInfo info : imgList) {
                                if (CommonUtils.isBlank(info.getImageCode())) {
                                    info.setImageCode(picCode);
                                    break;
                                }
                            }
                        }
                        // Image codes are set here because draftSubmit, unlike savePro, does not
                        // collect them.
                        ArrayList<String> imageCodeList = new ArrayList<>();
                        for (ImageInfo info : imgList) {
                            if (CommonUtils.isNotBlank(info.getImageCode())) {
                                imageCodeList.add(info.getImageCode());
                            }
                        }
                        addProForm.setImageNumber(imageCodeList);
                        draftSubmit();
                    }
                }
            }, "正在上传图片...", true, false);
            uploadTask.execute(fileList.toArray(new UploadFile[0]));
        } else {
            draftSubmit();
        }

    }

    /**
     * Copies the title, keywords, price and stock into the form and sends it as a draft. A new
     * draft receives its id from the response, after which the screen behaves as a draft edit
     * (isFromDraft), and events are posted for the draft and product lists.
     */
    private void draftSubmit() {
        boolean isMainPicHas = false;//图片
        if (CommonUtils.isNotBlank(imgList.get(0).getImageCode()) || CommonUtils.isNotBlank(imgList.get(0).getOrigin())) {
            isMainPicHas = true;
        }
        addProForm.setProductName(binding.etTitle.getText().toString());

        if (addProForm.getKeywordList() != null && !addProForm.getKeywordList().isEmpty()) {
            // Keywords are joined with "|", the same format getInfo splits.
            addProForm.setKeyword(CommonUtils.convertListToString(addProForm.getKeywordList(), "|"));
        }

        // Same single-tier fallback as savePro: the price and stock fields become one tier at
        // quantity 1 with price type "1", and a later save resyncs that tier and stock below.
        if (((addProForm.getCountMoneyList() == null || addProForm.getCountMoneyList().size() == 0) && (addProForm.getSkuMoneyList() == null || addProForm.getSkuMoneyList().size() == 0))) {

            ProCountPriceInfo tPriceInfo = new ProCountPriceInfo();
            tPriceInfo.setPrice(binding.etPrice.getText().toString().trim());
            tPriceInfo.setCount("1");
            ArrayList<ProCountPriceInfo> list = new ArrayList<>();
            list.add(tPriceInfo);
            addProForm.setCountMoneyList(list);
            addProForm.setPriceType("1");
            addProForm.setStock(binding.etStock.getText().toString().trim());
        }
        if ("1".equals(addProForm.getPriceType())) {
            addProForm.setStock(binding.etStock.getText().toString().trim());
            ArrayList<ProCountPriceInfo> list = addProForm.getCountMoneyList();
            if (list != null && list.size() == 1) {
                list.get(0).setPrice(binding.etPrice.getText().toString().trim());
            }
        }
        addProForm.initFormJSON();
        // Captured for the callback, because uploadTask exists for this save only when a main
        // image sent saveDraft through the upload.
        boolean finalIsMainPicHas = isMainPicHas;
        ProductManager.getInstance().proDraftSave(context, addProForm, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String response) {
                if (CommonUtils.isNotBlank(response)) {
                    if (finalIsMainPicHas)
                        uploadTask.tryDismissLoadingDialog();
                    // A blank product id means this was the first save. Storing the returned id
                    // makes later saves update the same draft instead of creating another.
                    if (TextUtils.isEmpty(addProForm.getProductId())) {
                        JSONObject jResp = JSON.parseObject(response);
                        addProForm.setProductId(jResp.getString("id"));
                        showMidToast("草稿保存成功");
                        isFromDraft = true;
                        EventBus.getDefault().post(new MyDraftListAdapter.DraftDeleteEvent());
                        EventBus.getDefault().post(new MyAllProListFragment.ChangeToItemEvent(3));
                    } else {
                        showMidToast("草稿修改成功");
                        EventBus.getDefault().post(new MyDraftListAdapter.DraftDeleteEvent());
                    }
                    if (isLeaveDraft) {
                        context.finish();
                    }
                } else {
                    showMidToast("草稿保存失败");
                }

            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                showMidToast(errorMsg);

            }
        });

    }

    /**
     * Puts the final price, stock, title, images and keywords into the form and publishes. An
     * empty form stock takes the field value and forces price type "1". With type "1", the field
     * values overwrite the stock and the price of a single tier, which is how the fallback tier
     * follows the price field.
     */
    private void savePro() {
        if (TextUtils.isEmpty(addProForm.getStock())) {
            addProForm.setStock(binding.etStock.getText().toString().trim());
            addProForm.setPriceType("1");
        }
        if (((addProForm.getCountMoneyList() == null || addProForm.getCountMoneyList().size() == 0) && (addProForm.getSkuMoneyList() == null || addProForm.getSkuMoneyList().size() == 0))) {

            ProCountPriceInfo tPriceInfo = new ProCountPriceInfo();
            tPriceInfo.setPrice(binding.etPrice.getText().toString().trim());
            tPriceInfo.setCount("1");
            ArrayList<ProCountPriceInfo> list = new ArrayList<>();
            list.add(tPriceInfo);
            addProForm.setCountMoneyList(list);
            addProForm.setPriceType("1");
        }
        if ("1".equals(addProForm.getPriceType())) {
            if (!binding.etStock.getText().toString().equals(addProForm.getStock())) {
                addProForm.setStock(binding.etStock.getText().toString());
            }
            ArrayList<ProCountPriceInfo> list = addProForm.getCountMoneyList();
            if (list != null && list.size() == 1) {
                if (!list.get(0).getPrice().equals(binding.etPrice.getText().toString())) {
                    list.get(0).setPrice(binding.etPrice.getText().toString());
                    addProForm.setCountMoneyList(list);
                }
            }
        }

        addProForm.setProductName(binding.etTitle.getText().toString());

        // Every tile with a code becomes part of the image list, in grid order; the blank tile has
        // none and is skipped.
        ArrayList<String> imageCodeList = new ArrayList<>();
        for (ImageInfo info : imgList) {
            if (CommonUtils.isNotBlank(info.getImageCode())) {
                imageCodeList.add(info.getImageCode());
            }
        }

        addProForm.setImageNumber(imageCodeList);

        if (addProForm.getKeywordList() != null && !addProForm.getKeywordList().isEmpty()) {
            addProForm.setKeyword(CommonUtils.convertListToString(addProForm.getKeywordList(), "|"));
        }
        addProForm.initFormJSON();
        ProductManager.getInstance().saveProInfoFromMemberApi(context, addProForm, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String response) {
                // A non-blank response counts as success. New products post RefreshEvent; edits
                // post DraftDeleteEvent and RefreshEvent. Both then post ChangeToItemEvent(1).
                if (CommonUtils.isNotBlank(response)) {
                    uploadTask.tryDismissLoadingDialog();
                    if (TextUtils.isEmpty(addProForm.getProductId())) {
                        showMidToast("产品发布成功");
                        EventBus.getDefault().post(new RefreshEvent());
                    } else {
                        //发布和草稿或发布的修改处理问题
                        if (isFromDraft) {
                            showMidToast("产品发布成功");
                        } else {
                            showMidToast("产品修改成功");
                        }

                        EventBus.getDefault().post(new MyDraftListAdapter.DraftDeleteEvent());
                        EventBus.getDefault().post(new RefreshEvent());
                    }
                    EventBus.getDefault().post(new MyAllProListFragment.ChangeToItemEvent(1));
                    if (isMobanSelect) {
                        binding.rlRefuse.setVisibility(View.GONE);
                        binding.sv.smoothScrollTo(0, 0);
                        binding.llDraft.setVisibility(View.VISIBLE);
                        changeSize(false);
                        isFromMobile = true;
                        continuePost();
                        binding.tvPropWs.setVisibility(View.VISIBLE);
                        binding.tvPropSee.setVisibility(View.GONE);
                        binding.tvCate.setEnabled(true);
                        binding.tvTitleCate.setEnabled(true);
                        binding.llCate.setOnClickListener(AddProductFragment.this);
                        binding.llProDetail.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                proPicAndTextDetailFragment = ProPicAndTextDetailFragment.newInstance(bundle);
                                proPicAndTextDetailFragment.setPreTrackerName("发布产品页");
                                proPicAndTextDetailFragment.setListDataResponseListener(new DataResponseListener<ArrayList<ProDescInfo>>() {
                                    @Override
                                    public void response(ArrayList<ProDescInfo> data) {
                                        if (data != null) {
                                            addProForm.setProductDescJson(data);
                                        } else {
                                            addProForm.setProductDescJson(new ArrayList<ProDescInfo>());
                                        }
                                        binding.tvPropWs.setVisibility(View.GONE);
                                        binding.tvPropSee.setVisibility(View.VISIBLE);
                                    }
                                });
                                FragmentMangerHelper.addFragment(fm, R.id.content, proPicAndTextDetailFragment, "ProPicAndTextDetailFragment", "ProPicAndTextDetailFragment");
                            }
                        });
                        if (isFromMainPage) {
                            JSONObject jResp = JSON.parseObject(response);
                            Bundle bundle = new Bundle();
                            String e = jResp.getString("id");
                            bundle.putString("productId", e);
                            bundle.putBoolean("isFromMainPage", true);
                            CommonUtils.jumpTo(context, AddProductSuccessActivity.class, bundle);
                        }

                    } else {
                        // Closes the screen and opens AddProductSuccessActivity with the id from
                        // the response and isFromMainPage.
                        context.finish();
                        JSONObject jResp = JSON.parseObject(response);
                        Bundle bundle = new Bundle();
                        String e = jResp.getString("id");
                        bundle.putString("productId", e);
                        bundle.putBoolean("isFromMainPage", isFromMainPage);
                        CommonUtils.jumpTo(context, AddProductSuccessActivity.class, bundle);
                    }

                } else {
                    showMidToast("产品发布失败");
                }
            }


            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                showMidToast(errorMsg);

            }
        });
    }

    /**
     * Turns the form into a new product. The id is cleared, so savePro and draftSubmit take their
     * new-product branch, and every SKU id is emptied, so no SKU keeps the source product's id.
     */
    private void continuePost() {
        addProForm.setProductId(null);
        setMiddleView(true, "发布产品");

        if (addProForm.getSkuMoneyList() == null) {
            return;
        }

        for (ProSkuInfo skuInfo : addProForm.getSkuMoneyList()) {
            skuInfo.setSkuId("");
        }
    }

    /**
     * Opens the category window, which is created once, over the screen. Picking a different
     * category clears every category-dependent choice (properties, SKUs, prices, stock, chosen
     * name) and reloads properties or names. Picking the same category only resets the unit and
     * the hint. An existing product passes hasMljg false.
     */
    private void selectCate() {
        KeyboardUtils.hideSoftInput(context);
        Bundle data = new Bundle();
        if (CommonUtils.isNotBlank(addProForm.getCateCode())) {
            data.putString("cateCode", addProForm.getCateCode());
        }

        if (CommonUtils.isNotBlank(addProForm.getProductId())) {
            data.putBoolean("hasMljg", false);
        }

        if (window == null) {
            window = new SingleSelectCategoryViewWindow(getActivity(), ScreenUtil.screenWidth, ScreenUtil.screenHeight - UIUtil.getPxSize(context, R.dimen.qb_px_150));
            window.initData(data);
            window.init();
            window.setOnSelectCategoryInfoListener((cateCNPath, cateCode, cateId2) -> {
                fm.popBackStack();

                binding.ivCate.setVisibility(View.GONE);
                binding.llCate.setBackgroundResource(R.drawable.shape_bg_ffffff_cn_7);
                binding.tvCateHint.setVisibility(View.GONE);

                // The unit is reset from the category prefix even when the same category is picked
                // again.
                setUnit(cateCode);

                if (!cateCode.equals(addProForm.getCateCode())) {
                    if (CommonUtils.isNotBlank(addProForm.getCateCode())) {
                        showMidToast("您的类目已切换，请重新设置产品属性，规格以及相关属性");
                    }
                    // The cached child property map is cleared so that properties of the old
                    // category are not reused.
                    ProductManager.getInstance().clearCacheChildPropMap();
                    binding.tvCate.setText(cateCNPath);
                    addProForm.setCateCode(cateCode);
                    if (isMustHaveMainPic()) {
                        binding.tvTickPic.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvTickPic.setVisibility(View.GONE);
                    }

                    addProForm.setCateId(cateId2);
                    addProForm.getSelectPropInfo().clear();
                    addProForm.setFirstSkuInfo(null);
                    addProForm.setSecondSkuInfo(null);

                    // Price type, tiers, SKUs and stock are emptied and the fields unlocked,
                    // because they were built on the old category's properties.
                    addProForm.setPriceType("");
                    addProForm.getCountMoneyList().clear();
                    addProForm.getSkuMoneyList().clear();
                    addProForm.setStock("");
                    binding.etPrice.setEnabled(true);
                    binding.etStock.setEnabled(true);

                    addProForm.setSelectPNameInfo(null);
                    pinName = "";

                    // These lists are only appended to by the property and name loaders, so they
                    // must be cleared before reloading.
                    skuPropList.clear();
                    normalPropList.clear();
                    pNameList.clear();

                    binding.tvPropWs.setVisibility(View.VISIBLE);
                    binding.tvPropSee.setVisibility(View.GONE);

                    binding.tvSkuAdd.setVisibility(View.VISIBLE);
                    binding.tvSkuNum.setVisibility(View.GONE);
                    binding.tvPriceSet.setText("设定阶梯价");

                    binding.llProps.setVisibility(View.GONE);
                    binding.llPropSku.setVisibility(View.GONE);

                    // Pattern categories hide price, freight, property and keyword rows, hide the
                    // draft button and widen the confirm button. Other categories show the draft
                    // button only for new products and load either the property list or, for isPb,
                    // the name list.
                    if (addProForm.isPattern()) {
                        changeToPattern();
                        binding.llDraft.setVisibility(View.GONE);
                        changeSize(true);
                    } else {
                        if (!addProForm.isPb()) {
                            changeToPro();
                            if (TextUtils.isEmpty(addProForm.getProductId())) {
                                binding.llDraft.setVisibility(View.VISIBLE);
                                changeSize(false);
                            }
                            getProductPropList(cateId2, null);
                        } else {
                            changeToPro();
                            if (TextUtils.isEmpty(addProForm.getProductId())) {
                                binding.llDraft.setVisibility(View.VISIBLE);
                                changeSize(false);
                            }
                            getPbPNameList();
                        }
                    }

                    //判断金蚕宝宝复选框要如何显示
                    if (LoginManager.getInstance().getPersonalInfo().hasBindingStoreMiniprogram()) {
                        // Same switch rules as in getInfo, but judged from the new category's
                        // isBaby and the product's editData; a pushed product shows "(已同步)".
                        if (!addProForm.isBaby()) {
                            binding.swBaby.setEnabled(false);
                            binding.swBaby.setChecked(false);
                            binding.tvJincanDesc.setText("(该类目不支持)");
                        } else {
                            if (editData != null && editData.isMiniprogramPushed()) {
                                binding.swBaby.setChecked(addProForm.isBaby());
                                binding.swBaby.setEnabled(false);
                                binding.tvJincanDesc.setText("(已同步)");
                            } else if (editData != null && editData.isMiniprogramSelected()) {
                                binding.tvJincanDesc.setText("");
                                binding.swBaby.setChecked(true);
                                binding.swBaby.setEnabled(true);
                            } else {
                                binding.tvJincanDesc.setText("");
                                binding.swBaby.setChecked(false);
                                binding.swBaby.setEnabled(true);
                            }
                        }
                    }
                }
            });
        }
        // The window is shown at the bottom on every call, including after an earlier pick.
        window.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Picks the default unit from the first three digits of the category code; only the first
     * entry of each array is used. Examples: "003…" gives "件", "004103001" gives "件", and a blank
     * code, a code shorter than three characters or an unlisted prefix gives "米".
     */
    private void setUnit(String cateCode) {
        String[] units;
        if (CommonUtils.isBlank(cateCode) || cateCode.length() < 3) {
            units = new String[]{"米"};
        } else if ("003".equals(cateCode.substring(0, 3))) {
            units = new String[]{"件", "套", "个", "条"};
        } else if ("015".equals(cateCode.substring(0, 3))) {
            units = new String[]{"件", "套", "个", "码"};
        } else if ("017".equals(cateCode.substring(0, 3))) {
            units = new String[]{"件", "套", "个", "条", "顶", "副", "对", "双"};
        } else if ("006".equals(cateCode.substring(0, 3))) {
            units = new String[]{"件", "套", "个", "条", "米", "平方", "对"};
        } else if ("008".equals(cateCode.substring(0, 3))) {
            units = new String[]{"件", "套", "个", "盒", "箱", "打", "码", "卷"};
        } else if ("004103001".equals(cateCode)) {
            units = new String[]{"件", "套", "个", "条", "米", "平方", "对"};
        } else {
            units = new String[]{"米", "码", "公斤", "吨"};
        }
        addProForm.setProductUnit(units[0]);
    }

    /**
     * The confirm button is 324dp wide when it stands alone without the draft button, and 262dp
     * when the draft button is shown beside it.
     */
    private void changeSize(boolean isBig) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.confirm.getLayoutParams();
        if (isBig) {
            layoutParams.width = CommonUtils.dip2px(context, 324);
        } else {
            layoutParams.width = CommonUtils.dip2px(context, 262);
        }
        binding.confirm.setLayoutParams(layoutParams);
    }

    /**
     * Pattern layout: hides the price, delivery, property and keyword rows and changes the title
     * hint. changeToPro restores them and shows the template row only when the freight type is
     * "2".
     */
    private void changeToPattern() {
        binding.llPrice.setVisibility(View.GONE);

        binding.llDeliveryTemp.setVisibility(View.GONE);
        binding.llDeliveryType.setVisibility(View.GONE);

        binding.llProps.setVisibility(View.GONE);
        binding.llPropSku.setVisibility(View.GONE);
        binding.etTitle.setHint("请输入花型产品名称或管理编号");
        binding.llProKeyword.setVisibility(View.GONE);
    }

    private void changeToPro() {
        binding.llProKeyword.setVisibility(View.VISIBLE);
        binding.llPrice.setVisibility(View.VISIBLE);
        binding.llDeliveryType.setVisibility(View.VISIBLE);
        if ("2".equals(addProForm.getFreightType())) {
            binding.llDeliveryTemp.setVisibility(View.VISIBLE);
        }
        binding.etTitle.setHint("标题 最多32个字符\n" +
                "建议写上产品，用途，材质，特性，功能等搜索词");
    }

    /**
     * Splits a category's properties into sale properties (isSaleProp "1"), used for SKUs, and the
     * rest, used by the property editor; each row is shown only when its list is non-empty. Both
     * lists are appended to, so callers clear them first. The real row handlers are attached even
     * for a null list, but not on failure.
     */
    private void getProductPropList(String cateId, ArrayList<ProPropVInfo> diyImagePropVList) {
        ProductManager.getInstance().getPropsByCateIdFromMemberApi(context, cateId, new ServerResponseListener<ArrayList<ProductPropInfo>>() {
            @Override
            public void onSuccess(ArrayList<ProductPropInfo> list) {
                if (list != null) {
                    for (ProductPropInfo info : list) {
                        if ("1".equals(info.getIsSaleProp())) {//可售属性
                            skuPropList.add(info);
                        } else {
                            normalPropList.add(info);
                        }
                    }

                    if (normalPropList.isEmpty()) {
                        binding.llProps.setVisibility(View.GONE);
                    } else {
                        binding.llProps.setVisibility(View.VISIBLE);
                    }

                    if (skuPropList.isEmpty()) {
                        binding.llPropSku.setVisibility(View.GONE);
                    } else {
                        binding.llPropSku.setVisibility(View.VISIBLE);

                        // For a loaded product, selected properties whose ids match a sale
                        // property are moved out of the selected list into the SKU slots, in
                        // skuPropList order. Example: selected [Color, Size, Material] with sale
                        // properties [Color, Size] leaves [Material] selected, with Color as first
                        // and Size as second.
                        if (addProForm.getSelectPropInfo() != null && !addProForm.getSelectPropInfo().isEmpty()) {
                            ArrayList<ProductPropInfo> skuPropInfoList = new ArrayList<>();
                            for (ProductPropInfo info : skuPropList) {
                                Iterator<ProductPropInfo> iterator = addProForm.getSelectPropInfo().iterator();
                                while (iterator.hasNext()) {
                                    ProductPropInfo selInfo = iterator.next();
                                    if (selInfo.getPropId().equals(info.getPropId())) {
                                        selInfo.setIsSaleProp("1");
                                        skuPropInfoList.add(selInfo);
                                        iterator.remove();
                                    }
                                }
                            }

                            if (skuPropInfoList.size() > 0) {
                                addProForm.setFirstSkuInfo(skuPropInfoList.get(0));
                                binding.tvSkuAdd.setVisibility(View.GONE);
                                binding.tvSkuNum.setVisibility(View.VISIBLE);
                            }

                            if (skuPropInfoList.size() > 1) {
                                addProForm.setSecondSkuInfo(skuPropInfoList.get(1));
                            }
                            // Custom per-value images from the loaded product are applied to the
                            // chosen SKU values before the SKU list is built.
                            if (diyImagePropVList != null) {

                                addProForm.initDiyImageSkuPropV(diyImagePropVList);

                            }
                            // The rebuilt SKU list is stored only when the form has none, so
                            // loaded SKU prices are not replaced. initSkuList still updates the
                            // count label from the rebuilt list.
                            ArrayList<ProSkuInfo> skuList = new ArrayList<>();
                            initSkuList(addProForm.getFirstSkuInfo(), addProForm.getSecondSkuInfo(), skuList, getProMainImgPath());

                            if (addProForm.getSkuMoneyList() == null || addProForm.getSkuMoneyList().isEmpty()) {
                                addProForm.setSkuMoneyList(skuList);
                            }
                        }
                    }

                    if (!addProForm.getSelectPropInfo().isEmpty()) {
                        binding.tvPropWs.setVisibility(View.GONE);
                        binding.tvPropSee.setVisibility(View.VISIBLE);

                    }
                }
                initPropClickListener();
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Local path of the first tile, or "" when it has none; passed to initSkuList as the image
     * path of each SKU.
     */
    private String getProMainImgPath() {
        if (imgList != null && !imgList.isEmpty()) {
            if (!StringUtil.isBlank(imgList.get(0).getOrigin())) {
                return imgList.get(0).getOrigin();
            }
        }

        return "";
    }

    /**
     * Flattens the letter-grouped names into pNameList, which is appended to, so callers clear it
     * first. It shows the property row only when names exist and always hides the SKU row.
     * Handlers are attached only for a non-null list.
     */
    private void getPbPNameList() {
        ProductManager.getInstance().getPbPNameFromMemberApi(context, addProForm.getCateId(), new ServerResponseListener<ArrayList<PbPNameLetterInfo>>() {
            @Override
            public void onSuccess(ArrayList<PbPNameLetterInfo> list) {
                if (list != null) {
                    for (PbPNameLetterInfo pbPNameLetterInfo : list) {
                        if (pbPNameLetterInfo.getData() != null) {
                            pNameList.addAll(pbPNameLetterInfo.getData());
                        }
                    }

                    if (pNameList.isEmpty()) {
                        binding.llProps.setVisibility(View.GONE);
                    } else {
                        binding.llProps.setVisibility(View.VISIBLE);
                    }
                    binding.llPropSku.setVisibility(View.GONE);
                    initPropClickListener();
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }
        });
    }

    /**
     * True when SKU prices exist; passed to the tiered price editor as hasSaleProp.
     */
    private boolean hasSkuPrice() {
        return addProForm.getSkuMoneyList() != null && addProForm.getSkuMoneyList().size() > 0;
    }

    /**
     * Handles gallery picks made with request code 8001. Every result, including 8001, is then
     * also forwarded to the picture-and-text and SKU editors when they have been created.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 8001) {

            ArrayList<String> list = ChooseImageHelper.onActivityResultV2(context, data, requestCode,
                    1, 1, true);

            if (list == null) {
                return;
            }
            // A null path stops the loop, so later paths are not added. A doubled storage prefix
            // is collapsed to one. With four entries the last tile takes the path; otherwise the
            // path is inserted before the blank tile.
            for (String s : list) {
                if (s == null) {
                    return;
                }
                if (s.contains("/storage/emulated/0/storage/emulated/0")) {
                    s = s.replace("/storage/emulated/0/storage/emulated/0", "/storage/emulated/0");
                }
                if (imgList.size() == 4) {
                    ImageInfo imageInfo = imgList.get(3);
                    imageInfo.setOrigin(s);

                } else {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setOrigin(s);
                    imgList.add(imgList.size() - 1, imageInfo);
                }
                binding.llPics.setBackgroundResource(R.drawable.shape_bg_ffffff_cn_7);
                binding.tvPicsHint.setVisibility(View.GONE);
                proRvAddProImgAdapter.notifyDataSetChanged();
            }
        }
        if (proPicAndTextDetailFragment != null) {
            proPicAndTextDetailFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (productSkuPropFragment != null) {
            productSkuPropFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void setSelectImages(String[] paths) {

    }

    /**
     * Offers album or camera, each limited to targetHasImg new images. Album picks return through
     * onActivityResult with code 8001. Camera results come through activityResultLauncher, with
     * width and height 1 and "change" true in the extras.
     */
    public void addPic(int targetHasImg) {
        new StandardActionSheet(context).builder()
                .addSheetItem("相册", album -> {
                    //相册，最多添加targetHasImg张图片
                    ChooseImageHelper.displayImageWithoutCapture(context, targetHasImg, 8001);
                })

                .addSheetItem("拍照", camera -> {
                    Intent intent = new Intent(context, CameraPreviewActivity.class);


                    Bundle bundle = new Bundle();
                    bundle.putInt("max_count", targetHasImg);
                    bundle.putInt("width", 1);
                    bundle.putInt("height", 1);
                    bundle.putBoolean("change", true);
                    intent.putExtras(bundle);
                    activityResultLauncher.launch(intent);
                }).build().show();

    }

    /**
     * Registered as a field so that registration happens while the fragment is being created, as
     * the Activity Result API requires. It reads "imgPath" from the result extras and inserts
     * paths as the gallery handler does. Any exception, such as missing extras, is caught and
     * logged.
     */
    ActivityResultLauncher activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult o) {
            if (Activity.RESULT_OK == o.getResultCode()) {
                try {
                    Bundle bundle = o.getData().getExtras();
                    ArrayList<String> imgPaths = bundle.getStringArrayList("imgPath");
                    Log.d("testt", "camera result = " + imgPaths);
                    for (String s : imgPaths) {
                        if (s == null) {
                            return;
                        }
                        if (s.contains("/storage/emulated/0/storage/emulated/0")) {
                            s = s.replace("/storage/emulated/0/storage/emulated/0", "/storage/emulated/0");
                        }
                        if (imgList.size() == 4) {
                            ImageInfo imageInfo = imgList.get(3);
                            imageInfo.setOrigin(s);

                        } else {
                            ImageInfo imageInfo = new ImageInfo();
                            imageInfo.setOrigin(s);
                            imgList.add(imgList.size() - 1, imageInfo);
                        }
                        proRvAddProImgAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    });

    /**
     * A main image is required unless the category code starts with one of the listed prefixes; a
     * blank or short code requires it. Example: "012…" does not require one and "003…" does.
     */
    private boolean isMustHaveMainPic() {
        if (CommonUtils.isBlank(addProForm.getCateCode()) || addProForm.getCateCode().length() < 3) {
            return true;
        }
        String[] skipCateCode = new String[]{"002", "005", "012", "013", "014", "016", "032", "201"};
        for (String code : skipCateCode) {
            if (code.equals(addProForm.getCateCode().substring(0, 3))) {
                return false;
            }
        }
        return true;
    }

    /**
     * For SKU pricing ("2"), every SKU needs both a stock and a price, and a null list fails.
     * Other price types always pass.
     */
    private boolean isSkuPriceComplete() {

        if ("2".equals(addProForm.getPriceType())) {
            if (addProForm.getSkuMoneyList() == null) {
                return false;
            }
            for (ProSkuInfo proSkuInfo : addProForm.getSkuMoneyList()) {
                if (CommonUtils.isBlank(proSkuInfo.getSkuStock()) || CommonUtils.isBlank(proSkuInfo.getSkuPrice())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Drag-to-reorder for image tiles. A long press starts a drag; the blank tile can neither be
     * dragged nor moved past; the grid allows only horizontal moves; swiping is disabled.
     */
    ItemTouchHelper mItemHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

            int position = viewHolder.getAdapterPosition();
            if (CommonUtils.isBlank(imgList.get(position).getOrigin())) {
                return makeMovementFlags(0, 0);
            }

            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            } else {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true; //长按触发拖动
        }


        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int start = viewHolder.getAdapterPosition();
            int end = target.getAdapterPosition();

            // A drop on the blank tile is accepted but nothing moves, so the add tile stays last.
            if (CommonUtils.isBlank(imgList.get(end).getOrigin())) {
                return true;
            }

            // Adjacent swaps shift every tile between the two positions by one. Example: [a,b,c,d]
            // moving 0 to 2 gives [b,c,a,d], which matches notifyItemMoved(0, 2).
            if (start < end) {
                for (int index = start; index < end; ) {
                    Collections.swap(imgList, index, ++index);
                }
            } else {
                for (int i = start; i > end; i--) {
                    Collections.swap(imgList, i, i - 1);
                }
            }
            proRvAddProImgAdapter.notifyItemMoved(start, end);


            proRvAddProImgAdapter.notifyItemChanged(start);
            proRvAddProImgAdapter.notifyItemChanged(end);

            return true;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // A grey background marks the tile while it is dragged; clearView resets it to
            // transparent when the drag ends.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                //触摸状态改变背景
                viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            //状态不是触摸切换背景色
            viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        }
    });

    /**
     * Unregisters from EventBus, matching the registration in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Result of the sample editor: stores the samples and marks the sample row as filled. A null
     * event is ignored.
     */
    @Subscribe
    public void onEventMainThread(SampleEvent event) {
        if (event != null) {
            binding.tvSampleWs.setVisibility(View.GONE);
            binding.tvSampleSee.setVisibility(View.VISIBLE);
            addProForm.setSamples(event.getSamples());
        }

    }

    /**
     * Sets the bundle as arguments. initData reads productId, isFromMobile, isFromDraft,
     * isMobanPost and isFromMainPage from it.
     */
    public static Fragment newInstance(Bundle bundle) {
        AddProductFragment fragment = new AddProductFragment();
        if (bundle != null)
            fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Short toast centred on the screen, used for validation and save messages.
     */
    private void showMidToast(String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Builds the views after initData. Watchers turn the title, price and stock rows red while
     * blank and back to normal once they have text. It also sets up the collapsible "more" section
     * and the image grid. It then starts loading the product or draft, which ends in getInfo, or,
     * for a new product, sets the default freight type and calls initClickListener.
     */
    @Override
    public void initUI() {
        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isBlank(s.toString())) {
                    binding.rlTitle.setBackgroundResource(R.drawable.pro_shape_bg_fffefc_bd_f4333c_cn_12);
                    binding.tvTitleHint.setVisibility(View.VISIBLE);
                } else {
                    binding.rlTitle.setBackgroundResource(R.drawable.shape_bg_ffffff_cn_7);
                    binding.tvTitleHint.setVisibility(View.GONE);
                }
            }
        });

        binding.etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isBlank(s.toString())) {
                    binding.llPrice.setBackgroundResource(R.drawable.pro_shape_bg_fffefc_bd_f4333c_cn_12);
                    binding.tvPriceHint.setVisibility(View.VISIBLE);
                } else {
                    binding.llPrice.setBackgroundResource(R.drawable.shape_bg_ffffff_cn_7);
                    binding.tvPriceHint.setVisibility(View.GONE);
                }
            }
        });

        binding.etStock.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isBlank(s.toString())) {
                    binding.llStock.setBackgroundResource(R.drawable.pro_shape_bg_fffefc_bd_f4333c_cn_12);
                    binding.tvStockHint.setVisibility(View.VISIBLE);
                } else {
                    binding.llStock.setBackgroundResource(R.drawable.shape_bg_ffffff_cn_7);
                    binding.tvStockHint.setVisibility(View.GONE);
                }
            }
        });

        binding.rlMore.setOnClickListener(v -> {
            if (binding.ivDown.isSelected()) {
                binding.ivDown.setSelected(false);
                binding.llMore.setVisibility(View.GONE);
            } else {
                binding.ivDown.setSelected(true);
                binding.llMore.setVisibility(View.VISIBLE);
                // Posted with a short delay so the scroll runs after llMore has been laid out and
                // its bottom is known.
                new Handler().postDelayed(() -> binding.sv.scrollTo(0, binding.llMore.getBottom()), 10);
            }

        });

        binding.ivRefuse.setOnClickListener(view -> {
            binding.rlRefuse.setVisibility(View.GONE);
        });

        binding.ivFobid.setOnClickListener(view -> {
            binding.rlForbiddenWords.setVisibility(View.GONE);
        });

        proRvAddProImgAdapter = new ProRvAddProImgAdapter(context, imgList);
        binding.rvImg.setAdapter(proRvAddProImgAdapter);
        // Four columns, matching the four-image limit of imgList.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        binding.rvImg.setLayoutManager(gridLayoutManager);
        mItemHelper.attachToRecyclerView(binding.rvImg);
        initHintListener();
        // An existing product hides the draft button unless it is a draft or a template post;
        // drafts keep the button so they can be saved again.
        if (CommonUtils.isNotBlank(addProForm.getProductId())) {
            if (isFromDraft) {
                getProDraftEditInfo();
            } else {
                if (!isMobanPost) {
                    binding.llDraft.setVisibility(View.GONE);
                    changeSize(true);
                }
                getProEditInfo();
            }

        } else {
            addProForm.setFreightType("3");
            binding.tvDeliveryType.setText("双方协商,需卖家确认订单");
            binding.llDeliveryTemp.setVisibility(View.GONE);
            initClickListener();
        }

        binding.llDraft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickDraft();
            }
        });

        binding.ivPrivate.setOnClickListener(view -> {
            ToastUtil.showToast("输入密码，展示产品");
        });

        binding.ivJincanAsk.setOnClickListener(view -> {
            ToastUtil.showToast("开启后，产品同步到金蚕宝宝门店");
        });

        // An unbound account gets a locked, unchecked switch and a push flag of "0". A bound
        // account toggles the flag with the switch, except for a product already pushed, whose
        // flag is left unchanged.
        if (!LoginManager.getInstance().getPersonalInfo().hasBindingStoreMiniprogram()) {
            binding.tvJincanDesc.setText("(金蚕宝宝未绑定)");
            binding.swBaby.setChecked(false);
            binding.swBaby.setEnabled(false);
            addProForm.setIsPushStoreMiniprogram("0");
        } else {
            binding.swBaby.setEnabled(true);
            binding.swBaby.setOnCheckedChangeListener((buttonView, isChecked) -> {
                UMTracker.sendEvent(context, "product_synchronous_silkworm");

                if (editData != null && editData.isMiniprogramPushed()) {
                    return;
                }

                if (isChecked) {
                    addProForm.setIsPushStoreMiniprogram("1");
                } else {
                    addProForm.setIsPushStoreMiniprogram("0");
                }
            });
        }

    }

    /**
     * Starts a draft save through the same forbidden-word check as publishing. isSaveDraft is set
     * so that goConfirm goes to saveDraft, and the warning dialog can still submit despite the
     * words.
     */
    private void clickDraft() {
        isSaveDraft = true;
        String productName = binding.etTitle.getText().toString();
        if (addProForm.isPattern()) {
            if (StringUtil.isNotBlank(addProForm.getProductDesc())) {
                productName = productName + addProForm.getProductDesc();
            }
        } else {
            if (addProForm.getProductDescJson() != null) {
                for (ProDescInfo tempInfo : addProForm.getProductDescJson()) {
                    if ("1".equals(tempInfo.getType())) {
                        productName = productName + tempInfo.getValue();
                    }
                }
            }
        }

        ProductManager.getInstance().checkForbiddenWords(context, productName, new ServerResponseListener<ArrayList<String>>() {
            @Override
            public void onSuccess(ArrayList<String> list) {
                forbiddenWords.clear();
                if (list == null || list.isEmpty()) {
                    binding.rlForbiddenWords.setVisibility(View.GONE);
                    goConfirm();

                } else {
                    forbiddenWords.addAll(list);
                    binding.rlForbiddenWords.setVisibility(View.VISIBLE);
                    binding.tvForbiddenWords.setText(solveForbiddenWords(CommonUtils.convertListToString(list, "  ")));
                    binding.sv.scrollTo(0, 0);
                    String titleStr = TextUtils.htmlEncode(binding.etTitle.getText().toString());
                    for (String forbiddenWord : list) {
                        String encodedWord = TextUtils.htmlEncode(forbiddenWord);
                        if (titleStr.contains(encodedWord)) {
                            titleStr = titleStr.replace(encodedWord, "<font color='#ff4747'>" + encodedWord + "</font>");
                        }
                    }
                    binding.etTitle.setText(Html.fromHtml(titleStr));
                    new com.midarel.uilib.view.widget.AlertDialog(context).builder().setMsg("存在违禁词：\n" + CommonUtils.convertListToString(list, "，") + "，建议修改")
                            .setPositiveButton("仍然提交", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    goConfirm();
                                }
                            }).setNegativeButton("返回修改", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                }
            }


            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {

                showMidToast("检测违禁词失败～");
            }
        });

    }

    /**
     * Builds the banner text and colours the words part dark grey. The span starts at index 7,
     * just after the seven-character prefix "存在以下违禁词", and ends at the first "，" in the text. That
     * is the comma before the closing advice, unless a word itself contains a full-width comma.
     */
    private SpannableString solveForbiddenWords(String words) {
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#333333"));
        String contentString = "存在以下违禁词  " + words + "  ，建议修改。";
        SpannableString spannableString = new SpannableString(contentString);
        spannableString.setSpan(span, 7, contentString.indexOf("，"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Loads a draft for editing. Unlike getProEditInfo it does not set editData itself; getInfo
     * does.
     */
    private void getProDraftEditInfo() {
        ProductManager.getInstance().getDraftDetail(context, addProForm.getProductId(),  new ServerResponseListener<ProEditInfoFromMemberApi>() {
            @Override
            public void onSuccess(ProEditInfoFromMemberApi bean2Data) {
                getInfo(bean2Data);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Enables page tracking for this screen, under the name returned by getTrackerName.
     */
    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "发布产品页";
    }

    /**
     * 成功发布产品
     */
    public static class RefreshEvent {

    }

    /**
     * Appends one ProSkuInfo per SKU to skuList and shows the count. When both properties have
     * values it builds the cross product: first values A (1:11) and B (1:12) with second values S
     * (2:21) and M (2:22) give "A|S" with properties "1:11;2:21", then "A|M", "B|S" and "B|M".
     * Each entry also carries the reversed name string, and the first property's value image is
     * preferred over the second's.
     */
    public void initSkuList(ProductPropInfo firstSkuInfo, ProductPropInfo secondSkuInfo, ArrayList<ProSkuInfo> skuList, String imgPath) {
        ArrayList<ProPropVInfo> firstList = null;
        ArrayList<ProPropVInfo> secondList = null;
        //一个规格类目成对组合规格项
        if (firstSkuInfo != null && secondSkuInfo != null) {
            firstList = firstSkuInfo.getPropList();
            secondList = secondSkuInfo.getPropList();
            if (isListEmpty(firstList) || isListEmpty(secondList)) {
                if (!isListEmpty(firstList)) {

                    for (ProPropVInfo infoF : firstList) {
                        String properties = infoF.getPropId() + ":" + infoF.getPropVid();
                        String propertiesName = infoF.getPropId() + ":" + infoF.getPropVid() + ":"
                                + infoF.getPropName()
                                + ":" + infoF.getPropValue();
                        skuList.add(new ProSkuInfo(infoF.getPropValue(), properties, propertiesName, imgPath, infoF.getPropVDisplayImg(2)));
                    }
                } else if (!isListEmpty(secondList)) {
                    for (ProPropVInfo infoS : secondList) {
                        String properties = infoS.getPropId() + ":" + infoS.getPropVid();
                        String propertiesName = infoS.getPropId() + ":" + infoS.getPropVid() + ":"
                                + infoS.getPropName()
                                + ":" + infoS.getPropValue();
                        skuList.add(new ProSkuInfo(infoS.getPropValue(), properties, propertiesName, imgPath, infoS.getPropVDisplayImg(2)));
                    }
                }
            } else {
                for (ProPropVInfo infoF : firstList) {
                    for (ProPropVInfo infoS : secondList) {
                        String properties = infoF.getPropId() + ":" + infoF.getPropVid()
                                + ";" + infoS.getPropId() + ":" + infoS.getPropVid();
                        //正
                        String propertiesName = infoF.getPropId() + ":" + infoF.getPropVid() + ":"
                                + infoF.getPropName()
                                + ":" + infoF.getPropValue()
                                + ";" + infoS.getPropId() + ":" + infoS.getPropVid() + ":"
                                + infoS.getPropName()
                                + ":" + infoS.getPropValue();
                        //反
                        String inPropertiesName = infoS.getPropId() + ":" + infoS.getPropVid() + ":"
                                + infoS.getPropName()
                                + ":" + infoS.getPropValue()
                                + ";" + infoF.getPropId() + ":" + infoF.getPropVid() + ":"
                                + infoF.getPropName()
                                + ":" + infoF.getPropValue();
                        //属性值
                        String skuName = infoF.getPropValue() + "|" + infoS.getPropValue();
                        if (infoF.hasPropVImg()) {

                            skuList.add(new ProSkuInfo(skuName, properties, propertiesName, imgPath, infoF.getPropVDisplayImg(2), inPropertiesName));
                        } else if (infoS.hasPropVImg()) {

                            skuList.add(new ProSkuInfo(skuName, properties, propertiesName, imgPath, infoS.getPropVDisplayImg(2), inPropertiesName));
                        } else {

                            skuList.add(new ProSkuInfo(skuName, properties, propertiesName, imgPath, "", inPropertiesName));
                        }
                    }
                }
            }
        } else {//配置一个规格类目
            if (firstSkuInfo != null) {
                firstList = firstSkuInfo.getPropList();
            }

            if (secondSkuInfo != null) {
                secondList = secondSkuInfo.getPropList();
            }
            // When only the second property is set its values are used; otherwise the first
            // property's values are used.
            ArrayList<ProPropVInfo> singleList = secondSkuInfo != null ? secondList : firstList;
            if (!isListEmpty(singleList)) {
                for (ProPropVInfo infoS : singleList) {
                    String properties = infoS.getPropId() + ":" + infoS.getPropVid();
                    String propertiesName = infoS.getPropId() + ":" + infoS.getPropVid() + ":"
                            + infoS.getPropName()
                            + ":" + infoS.getPropValue();
                    skuList.add(new ProSkuInfo(infoS.getPropValue(), properties, propertiesName, imgPath, infoS.getPropVDisplayImg(2)));
                }
            }
        }

        // The label counts the rebuilt list, even when the caller keeps an older SKU list in the
        // form.
        binding.tvSkuNum.setText(skuList.size() + "个规格");
    }

    /**
     * Null counts as empty.
     */
    private static boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }

}
