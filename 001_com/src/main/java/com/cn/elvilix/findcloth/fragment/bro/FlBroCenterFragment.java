/*
 * Shows the signed-in bro's own profile center. It loads the bro record from FindClothManager,
 * binds it to the views, and lets the user change price and online status, open profile settings
 * and data, or call or chat with service. Data flows from getData into setData, which calls
 * initStatus. initStatus rereads the manager's cached record into info and maps its online flag
 * onto the status field that the status dialog uses. Price edits come back through
 * activityResultLauncher. Status changes go through broOnline and broOffline, which update the
 * cached record and post an event that this fragment also receives. Subscribers run only between
 * the EventBus register in initData and the unregister in onDestroyView.
 */
package com.cn.elvilix.findcloth.fragment.bro;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.activity.FlBroCenterSettingActivity;
import com.cn.elvilix.findcloth.activity.bro.FlBroDataActivity;
import com.cn.elvilix.findcloth.activity.bro.FlBroPersonalActivity;
import com.cn.elvilix.findcloth.activity.bro.FlBroSetPriceActivity;
import com.cn.elvilix.findcloth.databinding.FlFragmentBroCenterBinding;
import com.cn.elvilix.findcloth.databinding.FlWindowAuthBinding;
import com.cn.elvilix.findcloth.dialog.BroCenterStatusDialog;
import com.cn.elvilix.findcloth.event.FlBroInfoRefreshEvent;
import com.cn.elvilix.findcloth.im.kit.FlIMChatUtil;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.model.findcloth.FlBroInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.qw.curtain.lib.Curtain;
import com.qw.curtain.lib.CurtainFlow;
import com.qw.curtain.lib.flow.CurtainFlowInterface;
import com.qw.curtain.lib.shape.RoundShape;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FlBroCenterFragment extends SimpleTitleViewBindingFragment<FlFragmentBroCenterBinding> {
    /**
     * Set by initStatus from the cached online flag and passed to the status dialog as the current
     * choice. The dialog's pick overwrites it before the server call, so after a failed call it is
     * initStatus that puts it back.
     */
    private int status = 1;//0 在线，1 休息中
    private PopupWindow authWindow;
    /**
     * Null until the first getData succeeds. The service-chat and price handlers check for null;
     * the auth and status handlers are only attached inside setData, after it is set.
     */
    private FlBroInfo info;
    /**
     * Receives the result of the price screen opened by goSetPrice. Only RESULT_OK is handled, and
     * the two price extras go to the server before anything local changes.
     */
    private ActivityResultLauncher activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (Activity.RESULT_OK == result.getResultCode()) {
                try {
                    Intent intent = result.getData();
                    // A result with no data or extras throws here; the catch below drops it with
                    // no message to the user.
                    String receivePrice = intent.getExtras().getString("receivePrice");
                    String discountPrice = intent.getExtras().getString("discountPrice");
                    FindClothManager.getInstance().setPrice(context, receivePrice, discountPrice, new ServerResponseListener<String>() {
                        @Override
                        public void onSuccess(String result) {
                            // Once the server accepts, both the manager's cached record and info
                            // get the new prices. Later checks in setData and the extras sent by
                            // goSetPrice then see these values.
                            ToastUtil.showToast("设置成功");
                            binding.tvBroServiceStatus.setText("已设定");
                            FindClothManager.getInstance().getBroPersonalInfo().setReceivePrice(receivePrice);
                            FindClothManager.getInstance().getBroPersonalInfo().setDiscountPrice(discountPrice);
                            info.setReceivePrice(receivePrice);
                            info.setDiscountPrice(discountPrice);
                        }

                        @Override
                        public void onFailed(String code, String msg) {
                            ToastUtil.showToast(msg);
                        }

                        @Override
                        public void onError() {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    });

    @Override
    public void initData() {
        // Paired with the unregister in onDestroyView. The subscribers below need it to reload
        // after profile saves and status changes.
        EventBusUtil.register(this);
    }

    @Override
    public void initTitle() {
        StatusBarUtil.setStatusBarTransparency(context);
        // The status bar is made transparent, so the placeholder vStatus is given the status bar's
        // height to keep the toolbar from sitting under it.
        LinearLayout.LayoutParams vlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(vlp);
        binding.myToolbar.setToolBarBg(R.color.white);
        binding.myToolbar.setIvNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
        binding.myToolbar.setTitleColor(R.color.text_color_priority);
    }

    @Override
    protected void changeTopStyle() {
    }

    @Override
    public void initUI() {
        // Loading starts before the listeners are set, so each listener below must cope with info
        // still being null.
        getData();
        showGuideUI();
        binding.llBusinessCard.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // Opens the business card in the routed web screen, passing its address under the url
            // key.
            bundle.putString("url", "https://m.app.example/findcloth/worker/card");
            ARouterHelper.build("/findcloth/web").with(bundle).navigation();
        });

        binding.ivCall.setOnClickListener(new OnMultiClickListener() {

            @Override
            public void onMultiClick(View view) {
                doCall();
            }
        });

        binding.llService.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Taps before the profile loads do nothing, because the chat needs the service
                // account id from info.
                if (info == null) {
                    return;
                }
                UMTracker.sendEvent(context, "cloth_mediation_customer_service_IM", "screen_name", "小哥找布模块小哥中心页");
                FlIMChatUtil.startChat(context, info.getServiceAccid());
            }
        });
    }

    private void showGuideUI() {
        // The guide runs only while this flag is false. onFinish sets it to true, so after one
        // completed run it is skipped.
        Boolean isShow = SharedPrefsUtil.getValue(context, "fl_center_guide_show", false);
        if (!isShow) {
            //有几个页面 就需要给几个页面设置id tag
            CurtainFlow.Builder builder = new CurtainFlow
                    .Builder()
                    .with(1, getStepOneGuide())
                    .with(2, getStepTwoGuide());
            CurtainFlow flow = builder.create();
            flow.start(new CurtainFlow.CallBack() {
                @Override
                public void onProcess(int currentId, CurtainFlowInterface curtainFlowInterface) {
                    // In each step, tapping the view with id fl_center_guide inside that step's
                    // layout pushes the flow on to the next step.
                    curtainFlowInterface.findViewInCurrentCurtain(R.id.fl_center_guide).setOnClickListener(view -> curtainFlowInterface.push());
                }

                @Override
                public void onFinish() {
                    // The flag is stored only when the flow reaches its finish callback.
                    SharedPrefsUtil.putValue(context, "fl_center_guide_show", true);
                }
            });
        }
    }

    private Curtain getStepOneGuide() {
        // Step one highlights the price row with a rounded cutout of radius 14 and shows the
        // fl_center_guide_one layout over it; step two does the same for the status row.
        return new Curtain(context)
                .withShape(binding.llPrice, new RoundShape(14f))
                .setTopView(R.layout.fl_center_guide_one);
    }

    private Curtain getStepTwoGuide() {
        return new Curtain(context)
                .withShape(binding.llStatus, new RoundShape(14f))
                .setTopView(R.layout.fl_center_guide_two);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
    }

    private void doCall() {
        UMTracker.sendEvent(context, "customer_service_phone_click", "screen_name", "小哥找布模块小哥中心页");
        // ACTION_DIAL opens the dialer with the service number filled in and does not place the
        // call itself.
        Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + getResources().getString(R.string.fl_service_call)));
        phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(phoneIntent);
    }


    private void getData() {
        // On success the returned record replaces info and setData rebinds every view. A failure
        // only shows a toast and an error does nothing, so the last bound data stays on screen.
        FindClothManager.getInstance().getBroPersonalInfo(null, new ServerResponseListener<FlBroInfo>() {
            @Override
            public void onSuccess(FlBroInfo info) {
                FlBroCenterFragment.this.info = info;
                setData();
            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void onError() {

            }
        });
    }

    private void broOffline() {
        FindClothManager.getInstance().broOffline(context, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                // On success the cached status is set to 0. Posting the event also reaches this
                // fragment's own subscriber, which reruns initStatus to update the label. On
                // failure initStatus restores the status from the cached info.
                FindClothManager.getInstance().getBroPersonalInfo().setOnlineStatus(0);
                EventBus.getDefault().post(new FlBroSnatchOrderFragment.OnBroStatusChangeEvent());
            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showToast(msg);
                initStatus();
            }

            @Override
            public void onError() {
                initStatus();
            }
        });
    }

    private void broOnline() {
        FindClothManager.getInstance().broOnline(context, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                // The cached record stores online as 1 and offline as 0. This is the reverse of
                // this fragment's status field, where 0 means online.
                FindClothManager.getInstance().getBroPersonalInfo().setOnlineStatus(1);
                EventBus.getDefault().post(new FlBroSnatchOrderFragment.OnBroStatusChangeEvent());
            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showToast(msg);
                initStatus();
            }

            @Override
            public void onError() {
                initStatus();
            }
        });
    }

    private void setData() {
        binding.tvName.setText(info.getNickName());
        // The avatar loads only when the record has an image object, and uses its middle size.
        if (info.getLogoImageView() != null)
            ImageLoaderHelper.displayImageFromURL(info.getLogoImageView().getMiddle(), binding.siv);
        binding.ivAuth.setVisibility(info.isAuth() ? View.VISIBLE : View.GONE);
        binding.tvExp.setText(info.getExperience());
        binding.tvPhone.setText(info.getMobile());
        binding.tvStatus.setText(info.getWorkAreaBrief());
        // setData runs on every reload. Setting the listeners again replaces the earlier ones
        // instead of adding to them.
        binding.llEdit.setOnClickListener(v -> CommonUtils.jumpTo(context, FlBroCenterSettingActivity.class));
        binding.llStatus.setOnClickListener(v -> {
            // Changing status needs a saved receive price. Without one the user gets a toast
            // instead of the dialog.
            if (info == null || TextUtils.isEmpty(info.getReceivePrice())) {
                ToastUtil.showToast("请先去设置填写服务价格，再修改服务状态");
            } else
                showPopWindow();
        });
        binding.ivAuth.setOnClickListener(v -> showAuthWindow());
        binding.llPrice.setOnClickListener(v -> goSetPrice());
        binding.llData.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                CommonUtils.jumpTo(context, FlBroDataActivity.class);
            }
        });
        // initStatus reassigns info to the manager's cached record. The tag list and price check
        // below therefore read that record, not the object passed to onSuccess.
        initStatus();
        //技能标签
        binding.llTag.removeAllViews();
        List<String> tagList = info.getTagList();
        if (tagList != null && tagList.size() > 0) {
            for (String s : tagList) {
                View tagView = LayoutInflater.from(context).inflate(R.layout.fl_view_item_tag, null);
                TextView tvTag = tagView.findViewById(R.id.tv_tag);
                tvTag.setText(s);
                binding.llTag.addView(tagView);
            }
        }
        // The label is only ever set, never cleared. An empty price leaves whatever text was there
        // before.
        if (info != null && !TextUtils.isEmpty(info.getReceivePrice())) {
            binding.tvBroServiceStatus.setText("已设定");
        }
    }

    private void initStatus() {
        // Reads the cached record and sends no request. isOnline true maps to status 0 and false
        // maps to status 1.
        info = FindClothManager.getInstance().getBroPersonalInfo();
        if (info.isOnline()) {
            binding.tvBroStatus.setText("接单中");
            status = 0;
        } else {
            binding.tvBroStatus.setText("休息中");
            status = 1;
        }
    }

    private void goSetPrice() {
        Bundle bundle = new Bundle();
        // With no info loaded, the price screen opens with an empty bundle.
        if (info != null) {
            bundle.putString("receivePrice", info.getReceivePrice());
            bundle.putString("discountPrice", info.getDiscountPrice());
        }
        Intent intent = new Intent(context, FlBroSetPriceActivity.class);
        intent.putExtras(bundle);
        activityResultLauncher.launch(intent);
    }

    private void showAuthWindow() {
        // The window is built once and reused. Its number text reflects authNo at the first open,
        // and later changes to authNo are not shown.
        if (authWindow == null) {
            authWindow = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // This local binding shadows the fragment's field, which is why the anchor below uses
            // this.binding.
            FlWindowAuthBinding binding = FlWindowAuthBinding.inflate(LayoutInflater.from(context));
            binding.ivClose.setOnClickListener(view -> authWindow.dismiss());
            // With authNo "12" the text has 10 chars: a 4-char prefix ending in a space, the
            // number at 4 to 6, then a space and 3 chars at 7 to 10. The spans color [0,3) white,
            // [4,6) yellow and [7,10) white. The spaces at 3 and 6 get no span.
            String str = "您是第 " + info.getAuthNo() + " 号小哥";
            SpannableStringBuilder spannableString = new SpannableStringBuilder(str);
            ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#ffffff"));
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#ffffff"));
            ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor("#FFF300"));

            spannableString.setSpan(foregroundColorSpan1, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(foregroundColorSpan3, 4, 4 + info.getAuthNo().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(foregroundColorSpan2, 4 + info.getAuthNo().length() + 1, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvNum.setText(spannableString);
            authWindow.setContentView(binding.getRoot());
            authWindow.setOutsideTouchable(true);
            authWindow.setFocusable(true);
            authWindow.setOnDismissListener(() -> {
                setWindowBg(1f);
            });
        }
        // Dims the window to 0.3 while the popup shows. The dismiss listener restores 1 whether
        // the popup is closed by the button or by an outside touch.
        setWindowBg(0.3f);
        authWindow.showAtLocation(this.binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    private void showPopWindow() {
        // The dialog gets the current status and reports the chosen one. The field is updated at
        // once; then 1 sends the offline request and any other value sends the online request.
        new BroCenterStatusDialog(context, status, s -> {
            status = s;
            if (1 == status) {
                broOffline();
            } else {
                broOnline();
            }
        }).builder().show();
    }

    @Subscribe
    public void onEventMainThread(FlBroPersonalActivity.FlSaveBroInfoSucEvent event) {
        // A saved profile triggers a full reload from the server.
        getData();
    }

    @Subscribe
    public void onEventMainThread(FlBroInfoRefreshEvent event) {
        getData();
    }

    @Subscribe
    public void onEventMainThread(FlBroSnatchOrderFragment.OnBroStatusChangeEvent event) {
        // Also fires for this fragment's own status changes, re-reading the cached record that
        // broOnline or broOffline just updated.
        initStatus();
    }

    @Override
    public String getTrackerName() {
        // Same text as the screen_name sent with the click events above.
        return "小哥找布模块小哥中心页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
