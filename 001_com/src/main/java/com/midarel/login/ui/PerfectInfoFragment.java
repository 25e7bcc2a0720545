/*
 * Collects company details after registration: a name, an area picked in an address sheet, and
 * business modes and main products, each chosen on a child fragment stacked into the activity's
 * main container. Each picker writes back through a listener into this fragment's lists and
 * labels. checkBtnIsAble restyles the finish button once all four are filled. Finish runs
 * checkEmpty, builds a form map with the lists comma-joined, submits it, then reloads the user
 * info before opening the main page.
 */
package com.midarel.login.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.midarel.lib.ui.base.SimpleTitleFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.address.AddressSheetDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.login.R;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.login.RegisterManager;
import com.midarel.model.main.UserInitInfo;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 完善资料Fragment
 */

public class PerfectInfoFragment extends SimpleTitleFragment implements View.OnClickListener {

    private EditText companyNameEt;
    private LinearLayout regionLL;
    private LinearLayout modelLL;
    private LinearLayout productLL;
    private Button finishBtn;
    private TextView regionTv, modelTv, productTv;

    /**
     * Set from the address sheet's confirm callback. The label shows the other three callback
     * values, while these are the ones submitted.
     */
    String provinceStr = "";
    String cityStr = "";
    String countyStr = "";
    /**
     * Created empty in initData and filled only by the pickers. Each is also handed back to its
     * picker as the starting selection.
     */
    private ArrayList<String> modelList;
    private ArrayList<String> mainProList;

    AddressSheetDialog addressSheetDialog;


    /**
     * The bundle is the host's intent extras and may be null. Nothing in this class reads the
     * arguments.
     */
    public static Fragment newInstance(Bundle bundle) {
        PerfectInfoFragment fragment = new PerfectInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        modelList = new ArrayList<>();
        mainProList = new ArrayList<>();
    }

    @Override
    public void initFragmentUI() {
        companyNameEt = (EditText) rootView.findViewById(R.id.et_company_name);
        regionLL = (LinearLayout) rootView.findViewById(R.id.ll_region);
        modelLL = (LinearLayout) rootView.findViewById(R.id.ll_model);
        productLL = (LinearLayout) rootView.findViewById(R.id.ll_product);
        finishBtn = (Button) rootView.findViewById(R.id.btn_finish);
        regionTv = (TextView) rootView.findViewById(R.id.tv_region);
        modelTv = (TextView) rootView.findViewById(R.id.tv_model);
        productTv = (TextView) rootView.findViewById(R.id.tv_product);
        regionLL.setOnClickListener(this);
        modelLL.setOnClickListener(this);
        productLL.setOnClickListener(this);
        finishBtn.setOnClickListener(this);
        // Built and loaded with provinces once, then reused for every area tap.
        addressSheetDialog = new AddressSheetDialog(getContext()).builder();
        addressSheetDialog.initProvinceDatas();
        companyNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the name greys the button out. Typing only calls checkBtnIsAble, which
                // never greys it, so this is the only path back to the inactive style.
                if (CommonUtils.isBlank(s.toString())) {
                    finishBtn.setTextColor(Color.parseColor("#A8A8A8"));
                    finishBtn.setBackground(getResources().getDrawable(R.drawable.register_button_bg_ebebeb_cn_5));
                } else {
                    checkBtnIsAble();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // A fresh bundle per click, used only to hand the current selection to a picker.
        Bundle bundle = new Bundle();
        if (i == R.id.ll_region) {//经营地区
            // Each area tap replaces the confirm listener before showing the sheet.
            addressSheetDialog.setOnConfirmListener(new AddressSheetDialog.OnConfirmListener() {
                @Override
                public void onConfirm(String province, String provinceStr, String city, String cityStr, String county, String countyStr) {
                    String[] strs = new String[3];
                    strs[0] = province;
                    strs[1] = city;
                    strs[2] = county;
                    String region = CommonUtils.join(strs, "-");
                    // Qualified with PerfectInfoFragment.this because the callback parameters
                    // shadow the fields of the same names.
                    PerfectInfoFragment.this.provinceStr = provinceStr;
                    PerfectInfoFragment.this.cityStr = cityStr;
                    PerfectInfoFragment.this.countyStr = countyStr;
                    regionTv.setText(region);
                    checkBtnIsAble();
                }
            }).show();
        } else if (i == R.id.ll_model) {//经营模式
            // A null result from this picker leaves the old selection untouched.
            bundle.putStringArrayList("business", modelList);
            Fragment fragment = BusinessChooseFragment.newInstance(bundle);
            ((BusinessChooseFragment)fragment).setPreTrackerName("注册完善资料页");
            ((BusinessChooseFragment)fragment).setOnItemSelectListener(new BusinessChooseFragment.OnBusItemsSelectListener() {
                @Override
                public void onSelect(ArrayList<String> list) {
                    // The label's selected state is what checkBtnIsAble reads as "modes chosen". A
                    // non-empty list isn't required: an empty list still marks it selected and
                    // shows a count of 0, and checkEmpty then blocks the submit.
                    if (list != null) {
                        modelList.clear();
                        modelList.addAll(list);
                        modelTv.setText("已选择" + modelList.size() + "种");
                        modelTv.setSelected(true);
                        checkBtnIsAble();
                    }
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, fragment, BusinessChooseFragment.class.getSimpleName(),
                    BusinessChooseFragment.class.getSimpleName(), R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (i == R.id.ll_product) {//主营产品
            bundle.putStringArrayList("mainPro", mainProList);
            Fragment fragment = CompMainProFragment.newInstance(bundle);
            ((CompMainProFragment)fragment).setPreTrackerName("注册完善资料");
            ((CompMainProFragment) fragment).setOnItemSelectListener(new CompMainProFragment.OnKeywordsSelectListener() {

                @Override
                public void onResponse(ArrayList<String> list) {
                    // Replaces the product list and marks the label selected for checkBtnIsAble.
                    mainProList.clear();
                    mainProList.addAll(list);
                    productTv.setText("已选择" + mainProList.size() + "种");
                    productTv.setSelected(true);
                    checkBtnIsAble();
                }
            });
            FragmentMangerHelper.addFragment(fm, R.id.main, fragment, CompMainProFragment.class.getSimpleName(),
                    CompMainProFragment.class.getSimpleName(), R.anim.move_bottom_in, R.anim.move_bottom_out);
        } else if (i == R.id.btn_finish) {
            saveCompanyInfo();
        } else if (i == R.id.back_btn) {
            getActivity().finish();
        }
    }

    /**
     * Only ever switches the button to the active style, and only when the trimmed name and area
     * label are non-empty and both picker labels are selected. It never enables or disables the
     * button itself.
     */
    private void checkBtnIsAble() {
        String companyName = companyNameEt.getText().toString().trim();
        String region = regionTv.getText().toString().trim();
        if (!TextUtils.isEmpty(companyName) && !TextUtils.isEmpty(region)
                && productTv.isSelected() && modelTv.isSelected()) {
            finishBtn.setTextColor(Color.parseColor("#ffffff"));
            finishBtn.setBackground(getResources().getDrawable(R.drawable.shape_bg_theme_btn_bg_cn_5));
        }
    }

    /**
     * The button is always clickable in this class, so checkEmpty is the real gate. It toasts the
     * first missing field.
     */
    private void saveCompanyInfo() {
        if (!checkEmpty()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        putHalfway(map);
        RegisterManager.getInstance().registerPerfectInfo(context, map, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String o) {
                // User info is reloaded before opening the main page. A failure at either step
                // leaves the user on this page.
                LoginManager.getInstance().getAndInitUserInfo(context, new ServerResponseListener<UserInitInfo>() {

                    @Override
                    public void onSuccess(UserInitInfo userInitInfo) {
                        ToastUtil.showToast("资料已完善");
                        NimIMChatUtil.loginIM(userInitInfo, false);
                        ARouterHelper.build("/activity_main/main").navigation();
                        context.finish();
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {

                    }
                });
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Checks in screen order and stops at the first gap: the trimmed name, then provinceStr (set
     * only by the area sheet), then at least one mode, then at least one product.
     */
    private boolean checkEmpty() {
        String companyName = companyNameEt.getText().toString().trim();
        if (CommonUtils.isBlank(companyName)) {
            Toast.makeText(context, "请输入公司名称~", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (CommonUtils.isBlank(provinceStr)) {
            Toast.makeText(context, "请选择地区~", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (modelList.size() == 0) {
            Toast.makeText(context, "请选择经营模式~", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (mainProList.size() == 0) {
            Toast.makeText(context, "请选择主营产品~", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Joins with commas and no trailing separator. For example, [a, b, c] becomes "a,b,c" and an
     * empty list becomes "".
     */
    private String listToStr(ArrayList<String> list) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                sb.append(list.get(i));
            } else {
                sb.append(list.get(i)).append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Builds the form for registerPerfectInfo. The name is trimmed as in the checks, and both
     * lists are sent as comma-joined strings.
     */
    private void putHalfway(HashMap<String, String> map) {
        map.put("compName", companyNameEt.getText().toString().trim());
        map.put("compProv", provinceStr);
        map.put("compCity", cityStr);
        map.put("compCounty", countyStr);
        map.put("compMainProduct", listToStr(mainProList));
        map.put("compModel", listToStr(modelList));
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.login_activity_register_perfect_info;
    }

    @Override
    public void initTitle() {
        setMiddleView(true, "完善资料");
        setLeftBackView(false);
    }


}
