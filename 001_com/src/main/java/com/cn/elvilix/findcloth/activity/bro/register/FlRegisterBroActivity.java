/*
 * Runs a four-step registration flow in a ViewPager2: profile, online test, platform review and
 * payment. initData registers with the event bus and fetches the FlBroInfo. However that request
 * ends, the four fragments are built, and the pager jumps to the step the info reports. Each page
 * change repaints the step indicator, and bus events from the profile save, the test submit and
 * two mini-program payment callbacks move pages or confirm payment. On resume, if the pay fragment
 * recorded a pay click with a flow code, the pay status is checked once; when it is paid, the
 * activity routes to the main page and finishes.
 */
package com.cn.elvilix.findcloth.activity.bro.register;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.activity.bro.FlBroPersonalActivity;
import com.cn.elvilix.findcloth.databinding.FlActivityRegisterBroBinding;
import com.cn.elvilix.module.base.adapter.VP2FragmentAdapter;
import com.cn.elvilix.module.base.uppay.event.AliMiniProgramPayEvent;
import com.cn.elvilix.module.base.uppay.event.WxMiniProgramPayEvent;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.manager.company.ShopPayManager;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.model.company.pay.PayStatusInfo;
import com.midarel.model.findcloth.FlBroInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FlRegisterBroActivity extends BaseTitleViewBindingActivity<FlActivityRegisterBroBinding> {

    /**
     * Stays empty until initFragment runs; onResume and onActivityResult index into it with the
     * POSITION constants, so the order the fragments are added in must match those constants.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private VP2FragmentAdapter adapter;
    /**
     * Stays null when the info request fails or errors, so every reader must allow for null.
     */
    private FlBroInfo info;
    /**
     * Page indexes in the order initFragment adds the fragments: 0 profile, 1 test, 2 review, 3
     * pay.
     */
    private final int POSITION_PERFECT = 0;
    private final int POSITION_TEST = 1;
    private final int POSITION_CHECK = 2;
    private final int POSITION_PAY = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        // Window features must be requested before any content is added, which is why this call
        // comes ahead of super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarUtil.setTransparentAndTextBlack(this);
        StatusBarUtil.setStatusBarTransparency(this);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    public void initData() {
        // Pairs with the unregister in onDestroy; the @Subscribe methods below only receive events
        // while the activity is registered.
        EventBusUtil.register(this);
        getBroInfo();
    }

    private void getBroInfo() {
        // All three outcomes call initFragment, so the pager is built even without data; only
        // onSuccess stores the info.
        FindClothManager.getInstance().getBroPersonalInfo(context, new ServerResponseListener<FlBroInfo>() {
            @Override
            public void onSuccess(FlBroInfo data) {
                info = data;
                initFragment();
            }

            @Override
            public void onFailed(String errorCode, String errorStr) {
                initFragment();
            }

            @Override
            public void onError() {
                initFragment();
            }
        });
    }

    @Override
    public void initBaseTitle() {
    }

    @Override
    public void initUI() {
        // The status bar is made transparent in onCreate, so this spacer view is sized to the
        // bar's height to keep the toolbar below it.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(params);
        binding.myToolbar.setBgTransparent(true);
        binding.myToolbar.setTitleColor(R.color.text_color_priority);
        binding.myToolbar.setIvNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
    }

    @Override
    public void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        // The info request is asynchronous, so an early resume finds the list empty; without this
        // return, fragments.get(POSITION_PAY) would throw.
        if (fragments == null || fragments.size() == 0) {
            LaunchManager.onTracePage(this, "page_onResume", false);
            PageManger.onTracePageEnd(this, "onResume", true);
            return;
        }
        // The cast relies on index 3 always holding the FlRegisterStep4Fragment added in
        // initFragment.
        FlRegisterStep4Fragment fragment = (FlRegisterStep4Fragment) (fragments.get(POSITION_PAY));
        // Checks only when the user tapped pay and a flow code exists, for example on returning
        // from a payment app after tapping pay; otherwise there is nothing to check.
        if (!fragment.isHasPayClick() || fragment.getPayRecordInfo() == null || TextUtils.isEmpty(fragment.getPayRecordInfo().getPayFlowCode())) {
            LaunchManager.onTracePage(this, "page_onResume", false);
            PageManger.onTracePageEnd(this, "onResume", true);
            return;
        }
        // The flag is cleared before the request, so a later resume does not check the same
        // payment again.
        fragment.setHasPayClick(false);
        //初始化支付结果的回调
        ShopPayManager.getInstance().getShopPayStatus(context, fragment.getPayRecordInfo().getPayFlowCode(), new ServerResponseListener<PayStatusInfo>() {
            @Override
            public void onSuccess(PayStatusInfo data) {
                // Null data, an unpaid flag or a failed request all leave the user on the pay
                // page.
                if (null == data)
                    return;

                if (data.isPayFlag()) {
                    goToFlBroMain();
                }
            }

            @Override
            public void onFailed(String errorCode, String errorStr) {
            }

            @Override
            public void onError() {
            }
        });
        LaunchManager.onTracePage(this, "page_onResume", false);
        PageManger.onTracePageEnd(this, "onResume", true);
    }

    private void initFragment() {
        FlRegisterStep1Fragment step1Fragment = new FlRegisterStep1Fragment();
        Bundle step1Bundle = new Bundle();
        // info may be null here, so step 1 receives a null "broInfo" argument when the request
        // failed.
        step1Bundle.putParcelable("broInfo", info);
        step1Fragment.setArguments(step1Bundle);
        fragments.add(step1Fragment);
        FlRegisterStep2Fragment step2Fragment = new FlRegisterStep2Fragment();
        fragments.add(step2Fragment);
        FlRegisterStep3Fragment step3Fragment = new FlRegisterStep3Fragment();
        fragments.add(step3Fragment);
        FlRegisterStep4Fragment step4Fragment = new FlRegisterStep4Fragment();
        fragments.add(step4Fragment);

        adapter = new VP2FragmentAdapter(context.getSupportFragmentManager(), context.getLifecycle(), fragments);
        binding.vp2.setAdapter(adapter);
        binding.vp2.setAdapter(adapter);
        binding.vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                initSetpUI(position);
            }
        });
        // With no info, the pager stays on the first page, which is the profile step.
        if (info == null) {
            return;
        }
        // The checks run in order, so if the info reports more than one step, review wins over
        // test and test wins over pay.
        if (info.inStepCheck()) {
            binding.vp2.setCurrentItem(POSITION_CHECK);
        }else if (info.inStepTest()) {
            binding.vp2.setCurrentItem(POSITION_TEST);
        }else if (info.isStepPay()){//待支付
            binding.vp2.setCurrentItem(POSITION_PAY);
        }
    }

    /**
     * Each helper compares the position with its own step's index. For example, position 2 paints
     * the test step blue, the review step orange (red when review failed) and the pay step grey.
     */
    private void initSetpUI(int position) {
        initTestUI(position);
        initCheckUI(position);
        initPayUI(position);
    }


    /**
     * Blue from the test step onward, grey before it.
     */
    private void initTestUI(int position) {
        //在线测试
        binding.v21.setBackgroundColor(position >= POSITION_TEST ? Color.parseColor("#1677ff") : Color.parseColor("#E5E5E5"));
        binding.tvNum2.setBackgroundResource(position >= POSITION_TEST ? R.drawable.fl_shape_bg_1677ff_cn_8 : R.drawable.fl_shape_bg_e5e5e5_cn_8);
        binding.v22.setBackgroundColor(position >= POSITION_TEST ? Color.parseColor("#1677ff") : Color.parseColor("#E5E5E5"));
        binding.tvTest.setTextColor(position >= POSITION_TEST ? Color.parseColor("#1677ff") : Color.parseColor("#333333"));
    }

    /**
     * Three states: grey before review, orange or red while under review, and blue once the pay
     * step is reached.
     */
    private void initCheckUI(int position) {
        //平台审核
        if (position < POSITION_CHECK) {
            binding.v31.setBackgroundColor(Color.parseColor("#E5E5E5"));
            binding.v32.setBackgroundColor(Color.parseColor("#E5E5E5"));
            binding.tvNum3.setBackgroundResource(R.drawable.fl_shape_bg_e5e5e5_cn_8);
            binding.tvCheck.setTextColor(Color.parseColor("#333333"));
            binding.tvCheck.setText("平台审核");
        } else if (position < POSITION_PAY) {
            // A null info counts as not rejected and shows the in-review state.
            if (info != null && info.isAuthFail()) {
                binding.tvCheck.setText("审核驳回");
                binding.v31.setBackgroundColor(Color.parseColor("#1677ff"));
                binding.v32.setBackgroundColor(Color.parseColor("#1677ff"));
                binding.tvNum3.setBackgroundResource(R.drawable.fl_shape_bg_f4333c_cn_8);
                binding.tvCheck.setTextColor(Color.parseColor("#F4333C"));
            } else {
                binding.v31.setBackgroundColor(Color.parseColor("#1677ff"));
                binding.v32.setBackgroundColor(Color.parseColor("#1677ff"));
                binding.tvNum3.setBackgroundResource(R.drawable.fl_shape_bg_ff6600_cn_8);
                binding.tvCheck.setTextColor(Color.parseColor("#FF6600"));
                binding.tvCheck.setText("资质审核中");
            }
        } else {
            binding.v31.setBackgroundColor(Color.parseColor("#1677ff"));
            binding.v32.setBackgroundColor(Color.parseColor("#1677ff"));
            binding.tvNum3.setBackgroundResource(R.drawable.fl_shape_bg_1677ff_cn_8);
            binding.tvCheck.setTextColor(Color.parseColor("#1677ff"));
        }
    }

    private void initPayUI(int position) {
        //支付
        if (position < POSITION_PAY) {
            binding.v4.setBackgroundColor(Color.parseColor("#E5E5E5"));
            binding.tvNum4.setBackgroundResource(R.drawable.fl_shape_bg_e5e5e5_cn_8);
            binding.tvPay.setTextColor(Color.parseColor("#333333"));
        } else {
            binding.v4.setBackgroundColor(Color.parseColor("#1677ff"));
            // The pay state also repaints v32, the review step's second line, blue.
            binding.v32.setBackgroundColor(Color.parseColor("#1677ff"));
            binding.tvNum4.setBackgroundResource(R.drawable.fl_shape_bg_ff6600_cn_8);
            binding.tvPay.setTextColor(Color.parseColor("#FF6600"));
        }
    }

    @Subscribe
    public void onEventMainThread(FlBroPersonalActivity.FlSaveBroInfoSucEvent event) {
        // A saved profile moves the flow on to the test page.
        binding.vp2.setCurrentItem(POSITION_TEST);
    }

    @Subscribe
    public void onEventMainThread(FlTestSubmitEvent event) {
        // Repaints the review step directly and then switches the page, which also fires
        // onPageSelected.
        initCheckUI(POSITION_CHECK);
        binding.vp2.setCurrentItem(POSITION_CHECK);
    }

    @Subscribe
    public void onEventMainThread(WxMiniProgramPayEvent event) {
        // Only a successful WeChat mini-program result goes on; failures are ignored.
        if (event.isSuccess) {
            paySuccess();
        }
    }

    @Subscribe
    public void onEventMainThread(AliMiniProgramPayEvent event) {
        // Only the errCode "0000" is treated as success; any other code is ignored.
        if ("0000".equals(event.errCode)) {
            paySuccess();
        }
    }

    private void paySuccess() {
        // Fetches the info again before leaving; the returned data is not used, and a failed or
        // errored fetch leaves the user on the pay page.
        FindClothManager.getInstance().getBroPersonalInfo(this, new ServerResponseListener<FlBroInfo>() {
            @Override
            public void onSuccess(FlBroInfo data) {
                goToFlBroMain();
            }

            @Override
            public void onFailed(String errorCode, String errorStr) {
            }

            @Override
            public void onError() {
            }
        });
    }

    private void goToFlBroMain() {
        // Posts the refresh event before routing, so subscribers can reload the info.
        EventBus.getDefault().post(new FindClothManager.BroInfoGetEvent());
        Bundle bundle = new Bundle();
        // The main route receives position 3.
        bundle.putInt("position", 3);
        ARouterHelper.build("/findcloth/bro_main").with(bundle).navigation();
        // Finishing removes the registration screen from the back stack, so going back from the
        // main page does not return here.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the fragment currently shown receives the result; the other pages never see it.
        fragments.get(binding.vp2.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy, so no events reach the activity once it is
        // destroyed.
        EventBusUtil.unregister(this);
    }

    /**
     * An empty marker event; receiving it moves the flow to the review page.
     */
    public static class FlTestSubmitEvent {
    }
}
