/*
 * Lets the user create or edit one invoice title, either a company title (head type "1") or a
 * personal one (head type "2"), and save it to the server. initData must run before initUI,
 * because initUI reads info and hands list to the adapter. Typing a company name starts a server
 * search. Its results fill list, and tapping one fills every company field. chooseStr and
 * lastQuery keep that search from repeating or going stale. Saving checks the fields, copies them
 * into info, sends it through InvoiceManager, posts SubmitTitleEvent and closes the screen on
 * success.
 */
package com.cn.elvilix.module.base.invoice.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.elvilix.module.base.invoice.adapter.SearchTitleAdapter;
import com.cn.elvilix.module.base.invoice.event.SubmitTitleEvent;
import com.cn.elvilix.module.base.invoice.util.ClearTextWatcher;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.invoice.InvoiceManager;
import com.midarel.model.invoice.InvoiceTitleInfo;
import com.midarel.model.invoice.SearchTitleInfo;
import com.midarel.module.base.databinding.BaseActivityMyInvoiceEditBinding;
import com.midarel.util.common.StringUtil;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyInvoiceEditActivity extends SimpleTitleViewBindingActivity<BaseActivityMyInvoiceEditBinding> {

    /**
     * The title being edited. It is built fresh or read from the extras in initData. The type
     * toggles and the default switch write into it as they change, and saveTitle sends it.
     */
    private InvoiceTitleInfo info;
    private SearchTitleAdapter adapter;
    /**
     * Backing list shared with the adapter. Search results replace its contents in place rather
     * than swapping the reference, so the adapter always shows this same object and item clicks
     * can index into it.
     */
    private List<SearchTitleInfo> list;
    /**
     * Name of the suggestion just picked. Filling the name field fires the text watcher with this
     * exact string, and solveTextChange uses the match to skip one search and reset this to "".
     */
    private String chooseStr=""; //记录选择的字符串
    /**
     * The name of the latest search sent. Only its response may update the suggestion list.
     */
    private String lastQuery = "";


    @Override
    public void initUI() {
        // An empty invoice id means a new title. Company is preselected here to match the head
        // type "1" set in initData.
        if (TextUtils.isEmpty(info.getInvoiceId())) {
            binding.imgComp.setSelected(true);

        } else {
            //编辑模式进来
            initEditView();
        }
        // Tapping the option already selected does nothing. Otherwise this swaps the selection,
        // the head type and which form is shown. Text in the hidden form is kept, but saveTitle
        // reads only the form for the current type.
        binding.llComp.setOnClickListener(v -> {
            if (!binding.imgComp.isSelected()) {
                binding.imgPerson.setSelected(false);
                binding.imgComp.setSelected(true);
                info.setInvoiceHeadType("1");

                binding.llCompContent.setVisibility(View.VISIBLE);
                binding.llPersonTitle.setVisibility(View.GONE);
            }
        });
        binding.llPerson.setOnClickListener(v -> {
            if (!binding.imgPerson.isSelected()) {
                binding.imgComp.setSelected(false);
                binding.imgPerson.setSelected(true);
                info.setInvoiceHeadType("2");
                binding.llCompContent.setVisibility(View.GONE);
                binding.llPersonTitle.setVisibility(View.VISIBLE);
            }
        });

        //默认开关
        binding.swDefault.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // "1" marks the default title and "0" does not. initEditView reads the same values
            // back to set the switch.
            if (isChecked) {
                info.setIsDefault("1");
            } else {
                info.setIsDefault("0");
            }
        });

        //保存
        binding.btnSave.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // saveTitle returns early with a toast on missing input, so the screen stays open
                // for correction.
                saveTitle();

            }
        });

        binding.etCompName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only for non-blank text. Every change then goes to the
                // search logic, including text set from code after this watcher is added.
                if (StringUtil.isBlank(s.toString())) {
                    binding.ivNameClear.setVisibility(View.GONE);
                } else {
                    binding.ivNameClear.setVisibility(View.VISIBLE);
                }
                solveTextChange(s.toString());
            }
        });
        binding.etCompName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done closes the suggestions and the keyboard and consumes the action. Other
                // actions return false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.rvWord.setVisibility(View.GONE);
                    KeyboardUtils.hideSoftInput(context);
                    return true;
                }
                return false;
            }
        });
        binding.etCompName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The cursor is hidden after a suggestion is picked, and a touch brings it back.
                // Returning false lets the field handle the touch as usual.
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    binding.etCompName.setCursorVisible(true);
                }
                return false;
            }
        });
        // Runs after initEditView, which is called before any of these listeners exist, so
        // prefilled edit-mode text neither starts a search nor fires the switch listener.
        initSearchResult();
        initClearListener();

    }

    private void initClearListener() {
        binding.ivNameClear.setOnClickListener(v -> {
            // Setting "" fires the name watcher, which hides the icon and the suggestion list and
            // resets chooseStr.
            binding.etCompName.setText("");
            binding.ivNameClear.setVisibility(View.GONE);
        });
        binding.ivTexClear.setOnClickListener(v -> {
            binding.etCompTex.setText("");
            binding.ivTexClear.setVisibility(View.GONE);
        });
        binding.ivAddressClear.setOnClickListener(v -> {
            binding.etCompAddress.setText("");
            binding.ivAddressClear.setVisibility(View.GONE);
        });
        binding.ivPhoneClear.setOnClickListener(v -> {
            binding.etCompPhone.setText("");
            binding.ivPhoneClear.setVisibility(View.GONE);
        });
        binding.ivBankClear.setOnClickListener(v -> {
            binding.etCompBank.setText("");
            binding.ivBankClear.setVisibility(View.GONE);
        });
        binding.ivAccountClear.setOnClickListener(v -> {
            binding.etCompBankNo.setText("");
            binding.ivAccountClear.setVisibility(View.GONE);
        });
        binding.ivTitleClear.setOnClickListener(v -> {
            binding.etTitleName.setText("");
            binding.ivTitleClear.setVisibility(View.GONE);
        });
        // The company name field is left out here because its own watcher in initUI also drives
        // the search.
        binding.etTitleName.addTextChangedListener(new ClearTextWatcher(binding.etTitleName, binding.ivTitleClear));
        binding.etCompTex.addTextChangedListener(new ClearTextWatcher(binding.etCompTex, binding.ivTexClear));
        binding.etCompAddress.addTextChangedListener(new ClearTextWatcher(binding.etCompAddress, binding.ivAddressClear));
        binding.etCompPhone.addTextChangedListener(new ClearTextWatcher(binding.etCompPhone, binding.ivPhoneClear));
        binding.etCompBankNo.addTextChangedListener(new ClearTextWatcher(binding.etCompBankNo, binding.ivAccountClear));
        binding.etCompBank.addTextChangedListener(new ClearTextWatcher(binding.etCompBank, binding.ivBankClear));
    }


    private void initSearchResult() {
        // list is the object created in initData, so it must already exist.
        adapter = new SearchTitleAdapter(list);
        binding.rvWord.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                binding.rvWord.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(context);
                // position indexes the shared list, which holds exactly what the adapter shows.
                SearchTitleInfo pos = list.get(position);
                chooseStr = pos.getName();
                // chooseStr must be assigned before this setText. The watcher fires with the same
                // string, and solveTextChange then hides the list instead of searching for the
                // name just chosen.
                binding.etCompName.setText(chooseStr);
                binding.etCompName.setCursorVisible(false);
                binding.etCompTex.setText(pos.getTaxCode());
                binding.etCompAddress.setText(pos.getAddress());
                binding.etCompPhone.setText(pos.getTelephone());
                binding.etCompBank.setText(pos.getBank());
                binding.etCompBankNo.setText(pos.getAccount());
            }
        });
        binding.rvWord.setLayoutManager(new LinearLayoutManager(context));
    }


    private void solveTextChange(String name) {
        // Example: picking "ABC Co" sets chooseStr to "ABC Co". The setText call lands here with
        // an equal name, so no search runs and chooseStr becomes "". Typing "ABC Co1" afterwards
        // no longer matches, so it searches.
        if (StringUtil.isBlank(name) || chooseStr.equals(name)) {
            chooseStr = "";
            lastQuery = "";
            binding.rvWord.setVisibility(View.GONE);
            return;
        }
        // Recorded before the request goes out. Example: typing "AB" then "ABC" sends two
        // requests. If the "AB" reply comes last, "AB" does not equal lastQuery "ABC" and the
        // reply is dropped.
        lastQuery = name;
        InvoiceManager.getInstance().getInvoiceTitles(context, name, new ServerResponseListener<ArrayList<SearchTitleInfo>>() {
            @Override
            public void onSuccess(ArrayList<SearchTitleInfo> responseObject) {
                if (!name.equals(lastQuery)) {
                    return;
                }
                // A null or empty reply only hides the list. Old entries stay in list until the
                // next non-empty reply.
                if (null == responseObject || responseObject.size() == 0) {
                    binding.rvWord.setVisibility(View.GONE);
                    return;
                }
                binding.rvWord.setVisibility(View.VISIBLE);
                list.clear();
                list.addAll(responseObject);
                adapter.notifyDataSetChanged();
            }

            // Errors and failures are ignored, so the suggestion list stays as it was.
            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errorCode, String message) {

            }

        });
    }

    private void initEditView() {
        // Only "1" counts as company. Any other value, null included, opens the personal form.
        if ("1".equals(info.getInvoiceHeadType())) {
            binding.imgComp.setSelected(true);
            binding.etCompName.setText(info.getInvoiceTitle());
            binding.etCompTex.setText(info.getTaxNo());
            // Optional fields are filled only when non-empty, so the field hints show for blanks.
            if (!TextUtils.isEmpty(info.getAddress())) {
                binding.etCompAddress.setText(info.getAddress());
            }
            if (!TextUtils.isEmpty(info.getTelephone())) {
                binding.etCompPhone.setText(info.getTelephone());
            }
            if (!TextUtils.isEmpty(info.getBankName())) {
                binding.etCompBank.setText(info.getBankName());
            }
            if (!TextUtils.isEmpty(info.getBankAccount())) {
                binding.etCompBankNo.setText(info.getBankAccount());
            }
        } else {
            binding.imgPerson.setSelected(true);
            binding.llCompContent.setVisibility(View.GONE);
            binding.llPersonTitle.setVisibility(View.VISIBLE);
            binding.etTitleName.setText(info.getInvoiceTitle());
        }
        // The switch listener is not yet attached, so this only shows the value info already
        // holds.
        binding.swDefault.setChecked("1".equals(info.getIsDefault()));
    }


    /**
     * Checks required fields in order (company name, then tax number, or personal title) and stops
     * at the first empty one with a toast. Optional company fields are written to info as typed,
     * empty ones too, so a field cleared on an edited title is cleared.
     */
    private void saveTitle() {
        if ("1".equals(info.getInvoiceHeadType())) {
            String compTitle = binding.etCompName.getText().toString().trim();
            if (TextUtils.isEmpty(compTitle)) {
                ToastUtil.showToast("请输入公司名称");
                return;
            }
            // The title is stored before the tax check. If that check fails, info holds the new
            // title but nothing is sent.
            info.setInvoiceTitle(compTitle);
            String texNo = binding.etCompTex.getText().toString().trim();
            if (TextUtils.isEmpty(texNo)) {
                ToastUtil.showToast("填写纳税人识别号");
                return;
            }
            info.setTaxNo(texNo);
            //企业抬头
            String address = binding.etCompAddress.getText().toString().trim();
            info.setAddress(address);
            String phone = binding.etCompPhone.getText().toString().trim();
            info.setTelephone(phone);
            String bankName = binding.etCompBank.getText().toString().trim();
            info.setBankName(bankName);
            String bankAccount = binding.etCompBankNo.getText().toString().trim();
            info.setBankAccount(bankAccount);
        } else {
            //个人抬头
            String personTitle = binding.etTitleName.getText().toString().trim();
            if (TextUtils.isEmpty(personTitle)) {
                ToastUtil.showToast("请输入抬头名称");
                return;
            }
            info.setInvoiceTitle(personTitle);
        }

        // Sends info as filled above. For a personal title, the company fields in info keep
        // whatever values they already had.
        InvoiceManager.getInstance().saveInvoiceTitle(context, info, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String responseObject) {
                EventBus.getDefault().post(new SubmitTitleEvent());//先发后关闭页面
                finish();
            }

            // On error nothing is shown and the screen stays open.
            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errorCode, String message) {
                // Shows the server's message and keeps the screen open, so the user can fix the
                // input and save again.
                ToastUtil.showToast(message);
            }
        });
    }


    @Override
    public void initTitle() {

    }

    @Override
    public void initData() {
        // Must exist before initUI, because initSearchResult gives this object to the adapter.
        list = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        // Any extras bundle means edit mode, with the title read from the "invoice" key.
        if (null != bundle) {
            //编辑模式进来
            info = bundle.getParcelable("invoice");
        } else {
            //新增模式进来
            info = new InvoiceTitleInfo();
            // A new title starts as a company title that is not the default, matching the
            // preselected company option and the unchecked switch.
            info.setInvoiceHeadType("1");
            info.setIsDefault("0");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The lifecycle overrides wrap their super calls in page-trace begin and end calls.
        // onRestart and onStop only mark a point before super.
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
        // Unlike the other launch trace calls, this one runs after super and passes false.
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
}
