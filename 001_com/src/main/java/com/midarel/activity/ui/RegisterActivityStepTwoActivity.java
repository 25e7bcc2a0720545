/*
 * Collects contact details for an activity registration and submits them together with the product
 * ids chosen in step one. The form is seeded from the intent, company info is fetched to prefill
 * the fields, and the submit button gets its handler only after that fetch succeeds with data.
 * Submitting validates the contact and phone, saves through ActivityManager and, on a true result,
 * opens MyActivityProListActivity, posts SaveActivityProSuccessEvent and closes this screen.
 */
package com.midarel.activity.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.midarel.form.activity.ActivitySaveForm;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.activity.ActivityManager;
import com.midarel.model.activity.ActivityCompInfo;
import com.midarel.pro.databinding.ProActivityBindRegisterActivityStepTwoBinding;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivityStepTwoActivity extends SimpleTitleViewBindingActivity<ProActivityBindRegisterActivityStepTwoBinding> {
    private ActivitySaveForm form;

    /**
     * Carries the id of the activity just registered; it is posted on the default EventBus after a
     * successful save.
     */
    public static class SaveActivityProSuccessEvent {
        private String activityId;

        public SaveActivityProSuccessEvent(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "填写报名信息");
    }

    @Override
    public void initData() {
        form = new ActivitySaveForm();
        // Extras must be present; the ids string is used as step one built it, and the activity id
        // defaults to empty if missing.
        form.setProductIds(getIntent().getExtras().getString("productIds", ""));
        form.setActivityId(getIntent().getExtras().getString("id", ""));
    }

    public void getData() {
        ActivityManager.getInstance().getActivityCompInfo(context, new ServerResponseListener<ActivityCompInfo>() {
            @Override
            public void onSuccess(ActivityCompInfo info) {
                if (info != null) {
                    // The company name is only displayed; the form takes just the contact and
                    // phone from the response.
                    binding.etCompName.setText(info.getCompanyName());
                    binding.etContactName.setText(info.getContact());
                    binding.etPhoneName.setText(info.getContactPhone());
                    form.setContact(info.getContact());
                    form.setContactPhone(info.getContactPhone());

                    // Without a non-null response, no click handler is ever attached and
                    // submitting is impossible.
                    binding.btnOk.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            saveActivityPro();
                        }
                    });
                }
            }

            @Override
            public void onFailed(String code, String message) {
                ToastUtil.showToast(message);
            }

            @Override
            public void onError() {
                ToastUtil.showToast("网络异常，请稍后重试~");
            }
        });
    }

    /**
     * 保存
     */
    private void saveActivityPro() {

        {
            // 使用统计
            HashMap<String, String> data = new HashMap<String, String>();
            data.put("activities_id", form.getActivityId());
            // Sent before validation, so the event counts every submit tap, including ones
            // rejected below.
            UMTracker.sendEvent(context, "activities_registration_submit", data);
        }

        // Values are re-read from the fields so edits to the prefilled text replace what was
        // stored in the form.
        String contact = binding.etContactName.getText().toString();
        String phone = binding.etPhoneName.getText().toString();

        if (CommonUtils.isBlank(contact)) {
            Toast.makeText(context, "请填写联系人~", Toast.LENGTH_SHORT).show();
            return;
        }
        if (CommonUtils.isBlank(phone)) {
            Toast.makeText(context, "请填写手机号~", Toast.LENGTH_SHORT).show();
            return;
        }

        // The format check runs only after both blank checks pass, so an empty phone gets the
        // "fill in" message rather than "invalid".
        if (!CommonUtils.checkPhoneNumber(phone)) {
            Toast.makeText(context, "请填写正确的手机号~", Toast.LENGTH_SHORT).show();
            return;
        }

        form.setContactPhone(phone);
        form.setContact(contact);

        ActivityManager.getInstance().saveActivityPro(context, form, new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean flag) {
                // A false result shows nothing and keeps the user on this page.
                if (flag) {
                    ToastUtil.showToast("报名成功~");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", form.getActivityId());
                    CommonUtils.jumpTo(context, MyActivityProListActivity.class, bundle);
                    // Posted after starting the list screen; finish then drops this page from the
                    // back stack.
                    EventBus.getDefault().post(new SaveActivityProSuccessEvent(form.getActivityId()));
                    finish();
                }
            }

            @Override
            public void onFailed(String code, String message) {
                ToastUtil.showToast(message);
            }

            @Override
            public void onError() {
                ToastUtil.showToast("网络异常，请稍后重试~");
            }
        });
    }

    @Override
    public void initUI() {
        // Loading starts as soon as the UI is set up; submission stays unavailable until it
        // succeeds.
        getData();
    }

    @Override
    public String getTrackerName() {
        return "活动报名信息填写页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
