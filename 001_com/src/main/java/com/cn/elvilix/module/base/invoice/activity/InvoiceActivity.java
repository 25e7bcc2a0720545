/*
 * Collects the invoice header, tax number, email and optional extras for one or more orders and
 * submits an invoice request. initData reads the order references and amount from the intent
 * extras and fetches the saved headers; the default header, or after a SubmitTitleEvent the first
 * one, fills the form through onInvoiceHeadSelectListener. Text watchers, the header-type toggles
 * and the result from InvoiceMoreActivity all write into the shared InvoiceParam, whose titleInfo
 * object can be replaced at any time. Commit validates that InvoiceParam, copies it into paramMap
 * and shows InvoiceCheckWindow, whose confirm button sends the request and, on success, opens the
 * success screen and finishes.
 */
package com.cn.elvilix.module.base.invoice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.cn.elvilix.module.base.invoice.event.SubmitTitleEvent;
import com.cn.elvilix.module.base.invoice.window.InvoiceCheckWindow;
import com.cn.elvilix.module.base.invoice.window.InvoiceSelectHeadWindow;
import com.cn.elvilix.module.base.util.ParcelHelper;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.RegExpUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.invoice.InvoiceManager;
import com.midarel.model.invoice.InvoiceResult;
import com.midarel.model.invoice.InvoiceTitleInfo;
import com.midarel.module.base.R;
import com.midarel.module.base.databinding.ActivityInvoiceBinding;
import com.midarel.uilib.util.UIUtil;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InvoiceActivity extends BaseTitleViewBindingActivity<ActivityInvoiceBinding> {
    /**
     * Single holder of the form state; watchers and listeners read param.titleInfo at call time,
     * so they follow the object even after setInvoiceTitle replaces it.
     */
    private InvoiceParam param;
    /**
     * Headers from the last successful fetch, handed to the selection window; set to an empty list
     * rather than null when the server returns none.
     */
    private List<InvoiceTitleInfo> titleInfos;
    private String invoicePrice;
    /**
     * Reused across commits, so keys from an earlier attempt stay unless they are overwritten or
     * removed.
     */
    private HashMap<String, String> paramMap = new HashMap<>();
    /**
     * Kept as a field so the request callback can dismiss the most recently shown confirmation
     * window.
     */
    private InvoiceCheckWindow window;
    /**
     * Once the person hint is closed, it stays hidden for the rest of this activity instance, even
     * when the person type is chosen again.
     */
    private boolean isShowPersionToast = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace calls bracket super.onCreate, and the status bar style is set before the base
        // class builds the layout.
        LaunchManager.onTracePage(this,"page_onCreate",true);
        PageManger.onTracePageBegin(this,"onCreate",true);
        setStatusBarBgWhiteAndTextBlack();
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this,"onCreate",true);

    }

    @Override
    public void initUI() {
        // Registration here is matched by the unregister in onDestroy and lets onEventMainThread
        // receive SubmitTitleEvent.
        EventBusUtil.register(this);
        binding.llCompany.setOnClickListener(rbCompanyListener);
        binding.llPerson.setOnClickListener(rbPersonListener);

        binding.ivClear.setOnClickListener(new OnMultiClickListener(200) {
            @Override
            public void onMultiClick(View v) {
                binding.etNum.setText("");
            }
        });
        binding.ivMore.setOnClickListener(moreListener);
        binding.tvMore.setOnClickListener(moreListener);
        binding.ivTotileDesMore.setOnClickListener(tvTotileDesMoreListener);
        binding.tvTotileDesMore.setOnClickListener(tvTotileDesMoreListener);
        binding.tvCommit.setOnClickListener(tvCommitListener);
        // Shows invoicePrice as it stands when initUI runs.
        binding.tvPrice.setText(invoicePrice);
        binding.ivTotileDes.setOnClickListener(v -> ToastUtil.showToast("开票金额为消费者实际付款金额，优惠券等不在开票范围内"));
        binding.tvTotileDesMore.setText("共1张，查看详情");

        binding.etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit writes straight into the current titleInfo, including the setText
                // calls made when a header is selected.
                param.titleInfo.setTaxNo(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        }); binding.etCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon and the select icon are mutually exclusive: clear shows only when
                // the field has text and focus, select shows otherwise.
                binding.ivClearCompany.setVisibility(s.length() > 0&&binding.etCompanyName.isFocused() ? View.VISIBLE : View.GONE);
                binding.ivSelectCompanyName.setVisibility(s.length() > 0&&binding.etCompanyName.isFocused() ? View.GONE : View.VISIBLE);
                param.titleInfo.setInvoiceTitle(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Applies the same icon rule as the watcher so the icons switch when focus moves without
        // the text changing.
        binding.etCompanyName.setOnFocusChangeListener((v, hasFocus) -> {
            binding.ivClearCompany.setVisibility(binding.etCompanyName.getText().length() > 0&&hasFocus ? View.VISIBLE : View.GONE);
            binding.ivSelectCompanyName.setVisibility(binding.etCompanyName.getText().length() > 0&&hasFocus ? View.GONE : View.VISIBLE);
        });
        binding.ivClearCompany.setOnClickListener(v -> binding.etCompanyName.setText(""));

        binding.ivPersonToast.setOnClickListener(v -> {
            isShowPersionToast = false;
            binding.llPersonToast.setVisibility(View.GONE);
            });
    }

    /**
     * With no extras, invoiceBusiCode stays empty and invoicePrice stays null, so commit stops at
     * the amount check; a missing invoiceBusiCode extra alone defaults to "findOrder".
     */
    @Override
    public void initData() {
        param = new InvoiceParam();
        if (getIntent()!=null&&getIntent().getExtras()!=null){
            param.invoiceBusiCode =  getIntent().getExtras().getString("invoiceBusiCode","findOrder");
            param.allFlag = getIntent().getExtras().getString("allFlag","");
            param.refIds = getIntent().getExtras().getString("refIds","");
            invoicePrice = getIntent().getExtras().getString("invoicePrice","0");
        }
        // Passing false selects only a header flagged as default.
        getInvoiceTitleList(false);

    }

    /**
     * Stores the result of ParcelHelper.copy(info) as the new titleInfo, then fills the form; the
     * setText calls also fire the watchers, which write the title and tax number back into that
     * stored object. For a person header, the tax field is cleared, which also clears taxNo.
     */
    private InvoiceSelectHeadWindow.OnInvoiceHeadSelectListener onInvoiceHeadSelectListener=info -> {
            param.setInvoiceTitle((InvoiceTitleInfo) ParcelHelper.copy(info));
            binding.etCompanyName.setText(info.getInvoiceTitle());
            if (param.titleInfo.isCompany()){
                binding.rlSelectIRD.setVisibility(View.VISIBLE);
                binding.etNum.setText(info.getTaxNo());
                binding.rbCompany.setChecked(true);
                binding.rbPerson.setChecked(false);
                binding.llPersonToast.setVisibility(View.GONE);
            }else{
                binding.rlSelectIRD.setVisibility(View.GONE);
                binding.etNum.setText("");
                binding.rbCompany.setChecked(false);
                binding.rbPerson.setChecked(true);
                if (isShowPersionToast){
                    binding.llPersonToast.setVisibility(View.VISIBLE);
                }
            }
            // Refreshes the optional-fields summary because the new header may carry address,
            // telephone or bank data.
            initTvMoreText();
    };
    /**
     * Switches to the company type; the person hint is hidden regardless of isShowPersionToast.
     */
    private OnMultiClickListener rbCompanyListener=new OnMultiClickListener(200) {
        @Override
        public void onMultiClick(View v) {
            binding.rbPerson.setChecked(false);
            binding.rbCompany.setChecked(true);
            param.titleInfo.setComplayType();
            binding.rlSelectIRD.setVisibility(View.VISIBLE);
            binding.llPersonToast.setVisibility(View.GONE);
        }
    };
    /**
     * The person hint reappears only if the user has not closed it.
     */
    private OnMultiClickListener rbPersonListener=new OnMultiClickListener(200) {
        @Override
        public void onMultiClick(View v) {
            binding.rbCompany.setChecked(false);
            binding.rbPerson.setChecked(true);
            binding.rlSelectIRD.setVisibility(View.GONE);
            if (isShowPersionToast) {
                binding.llPersonToast.setVisibility(View.VISIBLE);
            }
            param.titleInfo.setPersonType();
        }
    };
    /**
     * Sends the current header and remarks to InvoiceMoreActivity; the edited values come back
     * through activityResultLauncher.
     */
    private OnMultiClickListener moreListener=new OnMultiClickListener(500) {
        @Override
        public void onMultiClick(View v) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("invoiceTitle",param.titleInfo);
            bundle.putString("remarks",param.remarks);
            Intent intent = new Intent(context,InvoiceMoreActivity.class);
            intent.putExtras(bundle);
            activityResultLauncher.launch(intent);
        }
    };
    private OnMultiClickListener tvTotileDesMoreListener=new OnMultiClickListener(500) {
        @Override
        public void onMultiClick(View v) {
            Bundle bundle = new Bundle();
            bundle.putString("invoiceBusiCode",param.invoiceBusiCode);
            bundle.putString("invoicePrice",invoicePrice);
            CommonUtils.jumpTo(context,InvoicePriceDetailActivity.class,bundle);
        }
    };
    private OnMultiClickListener tvCommitListener=new OnMultiClickListener(1000) {
        @Override
        public void onMultiClick(View v) {
            // Checks run in this order: amount, then every InvoiceParam rule; the email field is
            // read only at commit time, since it has no watcher.
            if (TextUtils.isEmpty(invoicePrice)){
                ToastUtil.showToast("订单金额错误");
                return;
            }
            param.email = binding.etEmail.getText().toString();
            if (!param.checkParams()){
                return;
            }
            paramMap.put("invoiceBusiCode",param.invoiceBusiCode);
            paramMap.put("invoiceTitle",param.titleInfo.getInvoiceTitle());
            paramMap.put("invoiceHeadType",param.titleInfo.getInvoiceHeadType());
            if (param.titleInfo.isCompany()) {
                paramMap.put("taxNo", param.titleInfo.getTaxNo());
            } else {
                // Removing the key matters because paramMap is reused: after a company attempt, a
                // person submit would otherwise still send the old taxNo.
                paramMap.remove("taxNo");
            }
            paramMap.put("bankName",param.titleInfo.getBankName());
            paramMap.put("bankAccount",param.titleInfo.getBankAccount());
            paramMap.put("telephone",param.titleInfo.getTelephone());
            paramMap.put("email",param.email);
            paramMap.put("address",param.titleInfo.getAddress());
            paramMap.put("remarks",param.remarks);
            paramMap.put("allFlag",param.allFlag);
            paramMap.put("refIds",param.refIds);

            // The request is sent only from the confirm button of this window, and it reads the
            // same paramMap instance the window was given.
            window = new InvoiceCheckWindow(context, ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.getPxSize(context,R.dimen.qb_px_381),paramMap, new OnMultiClickListener(1000) {
                @Override
                public void onMultiClick(View v) {
                    InvoiceManager.getInstance().invoice(context, paramMap, new ServerResponseListener<InvoiceResult>() {
                        @Override
                        public void onSuccess(InvoiceResult invoiceResult) {
                            // A comma-free refIds is treated as a single order and announced via
                            // InvoiceEvent; for example "A1" posts an event with orderId "A1",
                            // while "A1,A2" posts nothing.
                            if (!param.refIds.contains(",")){
                                EventBus.getDefault().post(new InvoiceEvent(param.refIds,invoiceResult.getInvoiceIssueId()));
                            }
                            // Dismisses the window held in the field, which is the one created by
                            // the latest commit.
                            window.dismiss();
                            CommonUtils.jumpTo(context,InvoiceSuccessActivity.class);
                            finish();
                        }

                        @Override
                        public void onFailed(String code, String message) {
                            // On failure the window stays open, so the user can confirm again.
                            ToastUtil.showToast(message);
                        }

                        @Override
                        public void onError() {

                        }
                    });

                }
            });
            window.init();
            window.showAtLocation(InvoiceActivity.this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);


        }
    };

    /**
     * Counts filled optional fields out of five; for example, with address and remarks set and the
     * rest empty, n is 2 and the text reads "共5项，已填写2项", while n of 0 shows the placeholder
     * instead.
     */
    private void initTvMoreText(){
        int n=0;
        if (!TextUtils.isEmpty(param.titleInfo.getAddress())){
            n++;
        }
        if (!TextUtils.isEmpty(param.titleInfo.getTelephone())){
            n++;
        }
        if (!TextUtils.isEmpty(param.titleInfo.getBankName())){
            n++;
        }
        if (!TextUtils.isEmpty(param.titleInfo.getBankAccount())){
            n++;
        }
        if (!TextUtils.isEmpty(param.remarks)){
            n++;
        }
        if (n==0){
            binding.tvMore.setText("填写备注、地址等（非必填）");
        }else {
            binding.tvMore.setText("共5项，已填写" + n + "项");
        }
    }
    /**
     * 获取抬头信息
     */
    private void getInvoiceTitleList(boolean isAdd){
        // With isAdd true, the loop stops at the first header regardless of its default flag; with
        // false, it picks the first header flagged as default, and none if no header is flagged.
        InvoiceManager.getInstance().getInvoiceTitleList(context, new ServerResponseListener<ArrayList<InvoiceTitleInfo>>() {
            @Override
            public void onSuccess(ArrayList<InvoiceTitleInfo> invoiceTitleInfos) {

                if (invoiceTitleInfos != null&&invoiceTitleInfos.size()>0) {
                    titleInfos = invoiceTitleInfos;
                    for (InvoiceTitleInfo info:invoiceTitleInfos){
                        if (info.isDefault()||isAdd){
                            onInvoiceHeadSelectListener.onInvoiceHeadSelect(info);
                            break;
                        }
                    }
                }else{
                    titleInfos= new ArrayList<>();
                }

                // The selector opens only after a fetch succeeds, even with an empty list; a
                // failed fetch leaves any listener from an earlier success in place.
                binding.ivSelectCompanyName.setOnClickListener(new OnMultiClickListener(500) {
                    @Override
                    public void onMultiClick(View v) {
                        InvoiceSelectHeadWindow window = new InvoiceSelectHeadWindow(context, ViewGroup.LayoutParams.MATCH_PARENT
                                , UIUtil.getPxSize(context,R.dimen.qb_px_306), titleInfos,onInvoiceHeadSelectListener, param.titleInfo);
                        window.init();
                        //显示窗口
                        window.showAtLocation(InvoiceActivity.this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                    }
                });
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * A submitted header triggers a refetch that selects the first returned header.
     */
    @Subscribe
    public void onEventMainThread(SubmitTitleEvent event){
        getInvoiceTitleList(true);
    }

    /**
     * Registered at field initialization, before the activity is created, as the activity result
     * API requires; on RESULT_OK the returned header replaces titleInfo, and a missing one becomes
     * a blank header through setInvoiceTitle.
     */
    ActivityResultLauncher activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (RESULT_OK == result.getResultCode()) {
                if (result.getData()!=null){
                    Bundle bundle = result.getData().getExtras();
                    if (bundle != null) {
                        param.setInvoiceTitle(bundle.getParcelable("invoiceTitle"));
                        // getString gives null when the key is absent; initTvMoreText treats null
                        // as empty.
                        param.remarks = bundle.getString("remarks");
                    }
                }
                // Runs on any RESULT_OK, even without data, so the summary always reflects the
                // current state.
                initTvMoreText();
            }
        }
    });
    @Override
    public void initBaseTitle() {

    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this,"onPause",true);
        super.onPause();
        PageManger.onTracePageEnd(this,"onPause",true);

    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this,"page_onReStart",true);
        super.onRestart();

    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this,"onResume",true);
        super.onResume();
        PageManger.onTracePageEnd(this,"onResume",true);
        LaunchManager.onTracePage(this,"page_onResume",false);

    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this,"page_onStart",true);
        PageManger.onTracePageBegin(this,"onStart",true);
        super.onStart();
        PageManger.onTracePageEnd(this,"onStart",true);

    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this,"page_onStop",true);
        super.onStop();

    }
    /**
     * Form state checked and sent on commit; titleInfo starts non-null and setInvoiceTitle keeps
     * it non-null.
     */
    static class InvoiceParam {
        InvoiceTitleInfo titleInfo = new InvoiceTitleInfo();
        String invoiceBusiCode="";
        String email="";
        String remarks="";
        String allFlag = "";
        String refIds = "";

         /**
          * Returns false at the first failing rule after showing its toast: order references,
          * service code, title, header type, tax number for companies only, then email; allFlag or
          * refIds alone is enough to pass the first rule.
          */
         boolean checkParams(){
             if (TextUtils.isEmpty(allFlag)&&TextUtils.isEmpty(refIds)){
                 ToastUtil.showToast("开票订单错误");
                 return false;
             }
            if (TextUtils.isEmpty(invoiceBusiCode)){
                ToastUtil.showToast("开票服务类型错误");
                return false;
            }
            if (TextUtils.isEmpty(titleInfo.getInvoiceTitle().trim())){
                ToastUtil.showToast("请选择公司名称");
                return false;
            }
            if (TextUtils.isEmpty(titleInfo.getInvoiceHeadType())){
                ToastUtil.showToast("请选择抬头类型");
                return false;
            }
            if (titleInfo.isCompany()) {
                if (TextUtils.isEmpty(titleInfo.getTaxNo().trim())) {
                    ToastUtil.showToast("请输入公司税号");
                    return false;
                }
            }
            if (!RegExpUtil.isEmail(email)){
                ToastUtil.showToast("请输入正确的电子邮箱");
                return false;
            }
            return true;
        }

       protected void setInvoiceTitle(InvoiceTitleInfo titleInfo) {
            this.titleInfo = titleInfo;
            // Null falls back to a blank header so the watchers and checkParams always have an
            // object to use.
            if (titleInfo == null) {
                this.titleInfo = new InvoiceTitleInfo();
            }
        }
    }

    /**
     * Posted on the default EventBus after a successful single-order invoice, with orderId holding
     * the refIds value.
     */
    public static class InvoiceEvent{
        String orderId;
        String invoiceIssueId;


        public InvoiceEvent(String orderId, String invoiceIssueId) {
            this.orderId = orderId;
            this.invoiceIssueId = invoiceIssueId;
        }

        public String getInvoiceIssueId() {
            return invoiceIssueId;
        }

        public void setInvoiceIssueId(String invoiceIssueId) {
            this.invoiceIssueId = invoiceIssueId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }


}
