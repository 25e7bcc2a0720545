/*
 * Shows the detail page for one activity. getData relies on the id, registered flag and registered
 * count that initData reads from the intent, and initUI starts that request. When the server
 * returns a non-null ActivityInfo, it is stored in info, the two-page pager is built, and the
 * header, validity period, limits and charge type are filled in. The action button and the tab
 * listeners are then wired. Both the adapter and the button handlers read info, so they are set up
 * only after that success. A successful join marks info as registered, switches the button to view
 * details and posts RegisterActivitySucEvent on the default EventBus.
 */
package com.midarel.activity.ui.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midarel.activity.ui.MyActivityProListActivity;
import com.midarel.activity.ui.RegisterActivityStepOneActivity;
import com.midarel.activity.ui.dialog.ActivityNotSatisfiedListDialog;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.activity.ActivityManager;
import com.midarel.model.activity.ActivityInfo;
import com.midarel.pro.databinding.ProActivityBindActivityDetailBinding;

import org.greenrobot.eventbus.EventBus;

/*
 * desc   : 活动详情
 */

public class ActivityDetailActivity extends SimpleTitleViewBindingActivity<ProActivityBindActivityDetailBinding> {

    /**
     * Activity id from the intent, defaulting to "". It is passed to the detail and join requests,
     * to the tracking events and to the next screens.
     */
    private String id;
    /**
     * Detail returned by the server. It stays null until getData succeeds, and the adapter and
     * click handlers dereference it without a check.
     */
    private ActivityInfo info;
    /**
     * Page fragments are cached here so that getItem builds each one only once and returns the
     * same instance afterwards.
     */
    private ActivityIntroFragment introFragment;
    private ActivityRequireFragment requireFragment;
    /**
     * Supplied by the caller, and decides which of the three button behaviours initClickListener
     * installs.
     */
    private boolean registeredFlag;
    /**
     * Registered count from the intent. It is written onto the fetched info before anything is
     * displayed.
     */
    private String registeredNum;

    @Override
    public void initTitle() {
        //初始化头部的返回按钮和标题
        setLeftBackView(true);
        setMiddleView(true, "活动详情");
    }

    @Override
    public void initData() {
        // getExtras() must be non-null here; a missing key falls back to "" or false.
        id = getIntent().getExtras().getString("id", "");
        registeredFlag = getIntent().getExtras().getBoolean("registeredFlag", false);
        registeredNum = getIntent().getExtras().getString("registeredNum", "");
    }

    /**
     * If the response is null, or onError or onFailed fires, nothing is filled in and the action
     * button gets no listener.
     */
    private void getData() {
        ActivityManager.getInstance().getActivityDetail(context, id, new ServerResponseListener<ActivityInfo>() {
            @Override
            public void onSuccess(ActivityInfo activityInfo) {
                if (activityInfo != null) {
                    info = activityInfo;
                    info.setRegisteredNumber(registeredNum);
                    // The adapter is created only here because its getItem reads info for the
                    // fragment arguments.
                    binding.vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
                    // The app image is used when its origin is non-blank; otherwise the general
                    // image origin is used, and with no image object at all an empty URL is
                    // passed.
                    if (info.getActivityAppImageView() != null && CommonUtils.isNotBlank(info.getActivityAppImageView().getOrigin())) {
                        ImageLoaderHelper.displayImage(context, info.getActivityAppImageView().getOrigin(), binding.imgActivity);
                    } else {
                        if (info.getActivityImageView() != null) {
                            ImageLoaderHelper.displayImage(context, info.getActivityImageView().getOrigin(), binding.imgActivity);
                        } else {
                            ImageLoaderHelper.displayImage(context, "", binding.imgActivity);
                        }
                    }
                    binding.tvTitle.setText(info.getActivityName());
                    // A blank offline time shows "长期有效". Otherwise the text is "yyyy-MM-dd --
                    // yyyy-MM-dd", or just the end date when the online time is blank. Both times
                    // must parse as long, or Long.parseLong throws NumberFormatException.
                    final String onTime;
                    if (CommonUtils.isBlank(info.getOfflineTime())) {
                        onTime = "长期有效";
                    } else {
                        onTime = (CommonUtils.isNotBlank(info.getOnlineTime()) ? CommonUtils.formatDate(Long.parseLong(info.getOnlineTime()), "yyyy-MM-dd") + " -- " : "") + CommonUtils.formatDate(Long.parseLong(info.getOfflineTime()), "yyyy-MM-dd");
                    }
                    binding.tvTime.setText(onTime);

                    binding.tvLimit.setText(CommonUtils.convertListToString(info.getLimitCategoryList()));
                    // A null or empty category list shows "无"; otherwise the list is joined into
                    // one string.
                    if (info.getLimitCategoryList() != null && !info.getLimitCategoryList().isEmpty()) {
                        binding.tvLimit.setText(CommonUtils.convertListToString(info.getLimitCategoryList()));
                    } else {
                        binding.tvLimit.setText("无");
                    }
                    // The same rule applies to the company limit list: "无" when null or empty.
                    if (info.getActivityCompanyLimitList() != null && !info.getActivityCompanyLimitList().isEmpty()) {
                        binding.tvCondition.setText(CommonUtils.convertListToString(info.getActivityCompanyLimitList()));
                    } else {
                        binding.tvCondition.setText("无");
                    }
                    // chargeFlag true shows "收费", false shows "免费".
                    binding.tvPayType.setText(info.isChargeFlag() ? "收费" : "免费");
                    // Listeners are attached only after info is set, because the not-satisfied
                    // branch reads info's list.
                    initClickListener();
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String message) {

            }
        });


    }

    /**
     * Three cases: already registered opens the registration list; an unregistered company with
     * unmet conditions sees the reasons; otherwise the user starts registering. The tab listeners
     * are attached in every case.
     */
    private void initClickListener() {
        if (registeredFlag) {
            //已报名，查看详情
            binding.tvOk.setText("查看详情");
            binding.tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    CommonUtils.jumpTo(context, MyActivityProListActivity.class, bundle);
                }
            });

        } else {
            //未报名
            if (info.getCompanyNotSatisfiedList() != null && !info.getCompanyNotSatisfiedList().isEmpty()) {
                //企业不符合报名条件
                binding.tvOk.setOnClickListener(new View.OnClickListener() {
                    // Reached only when the company-not-satisfied list is non-empty. The click is
                    // tracked, and a dialog lists the unmet conditions instead of starting
                    // registration.
                    @Override
                    public void onClick(View view) {
                        UMTracker.sendEvent(context, "activities_apply", "activities_id", id);
                        ActivityNotSatisfiedListDialog activityNotSatisifiedDialog = new ActivityNotSatisfiedListDialog(context, info.getCompanyNotSatisfiedList());
                        activityNotSatisifiedDialog.builder().show();
                    }
                });

            } else {
                //报名
                binding.tvOk.setOnClickListener(new View.OnClickListener() {
                    // Reached when the company-not-satisfied list is null or empty. The click
                    // records the same tracking event, then opens the first registration step and,
                    // in the same handler, sends the join request.
                    @Override
                    public void onClick(View view) {
                        UMTracker.sendEvent(context, "activities_apply", "activities_id", id);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        CommonUtils.jumpTo(context, RegisterActivityStepOneActivity.class, bundle);

                        // On a successful join, the local flag and the button are switched to view
                        // details, so a second tap opens MyActivityProListActivity instead of
                        // registering again. onFailed shows the server message as a toast, and
                        // onError does nothing.
                        ActivityManager.getInstance().goJoinActivity(context, id, new ServerResponseListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                //修改数据源
                                info.setRegisteredFlag(true);
                                //改变按钮状态
                                binding.tvOk.setText("查看详情");
                                binding.tvOk.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id", id);
                                        CommonUtils.jumpTo(context, MyActivityProListActivity.class, bundle);
                                    }
                                });
                                // Lets other subscribers learn which activity id was just joined.
                                EventBus.getDefault().post(new RegisterActivitySucEvent(id));
                            }

                            @Override
                            public void onError() {

                            }

                            @Override
                            public void onFailed(String code, String message) {
                                ToastUtil.showToast(message);
                            }
                        });
                    }
                });

            }

        }

        // Keeps the tab header in step with swipes. Page 0 highlights the intro tab and any other
        // page highlights the requirements tab: selected text is #333333 and visible, the other
        // tab is #999999 with its indicator gone.
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    binding.tvTitleActivityIntro.setTextColor(Color.parseColor("#333333"));
                    binding.vActivityIntro.setVisibility(View.VISIBLE);
                    binding.tvTitleActivityRequire.setTextColor(Color.parseColor("#999999"));
                    binding.vActivityRequire.setVisibility(View.GONE);
                } else {
                    binding.tvTitleActivityIntro.setTextColor(Color.parseColor("#999999"));
                    binding.vActivityIntro.setVisibility(View.GONE);
                    binding.tvTitleActivityRequire.setTextColor(Color.parseColor("#333333"));
                    binding.vActivityRequire.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The style is applied directly and the pager is then moved. When the page actually
        // changes, setCurrentItem also fires onPageSelected, which sets the same styles again.
        binding.tvTitleActivityRequire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvTitleActivityIntro.setTextColor(Color.parseColor("#999999"));
                binding.vActivityIntro.setVisibility(View.GONE);
                binding.tvTitleActivityRequire.setTextColor(Color.parseColor("#333333"));
                binding.vActivityRequire.setVisibility(View.VISIBLE);
                binding.vp.setCurrentItem(1);
            }
        });

        binding.tvTitleActivityIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvTitleActivityIntro.setTextColor(Color.parseColor("#333333"));
                binding.vActivityIntro.setVisibility(View.VISIBLE);
                binding.tvTitleActivityRequire.setTextColor(Color.parseColor("#999999"));
                binding.vActivityRequire.setVisibility(View.GONE);
                binding.vp.setCurrentItem(0);
            }
        });
    }

    /**
     * Only the detail request starts here; the rest of the UI is set up in its success callback.
     */
    @Override
    public void initUI() {
        getData();

    }

    //--------------------------------adapter--------------------------------
    public class MyPagerAdapter extends FragmentPagerAdapter {

        /**
         * These titles drive only getCount (2) and getPageTitle. The pages themselves are fixed: 0
         * is the intro and 1 is the requirements.
         */
        private final String[] titles = {"全部", "审核中"};

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        /**
         * Fragments are built lazily from info and cached in the outer fields. getCount limits
         * positions to 0 and 1, so the final null return is not reached through the pager.
         */
        @Override
        public Fragment getItem(int position) {
            final Bundle bundle = new Bundle();
            if (position == 0) {
                if (introFragment == null) {
                    // The raw introduction text is passed under "intro", and ActivityIntroFragment
                    // renders it as HTML.
                    bundle.putString("intro", info.getActivityIntroduction());
                    introFragment = ActivityIntroFragment.newInstance(bundle);
                }
                return introFragment;

            } else if (position == 1) {
                if (requireFragment == null) {
                    // Product and company limits are each joined with "\n" so that every
                    // requirement sits on its own line. A null or empty list becomes "无".
                    if (info.getActivityProductLimitList() != null && !info.getActivityProductLimitList().isEmpty()) {
                        bundle.putString("proRequire", CommonUtils.convertListToString(info.getActivityProductLimitList(), "\n"));
                    } else {
                        bundle.putString("proRequire", "无");
                    }
                    if (info.getActivityCompanyLimitList() != null && !info.getActivityCompanyLimitList().isEmpty()) {
                        bundle.putString("shopRequire", CommonUtils.convertListToString(info.getActivityCompanyLimitList(), "\n"));
                    } else {
                        bundle.putString("shopRequire", "无");
                    }
                    requireFragment = ActivityRequireFragment.newInstance(bundle);
                }
                return requireFragment;
            }
            return null;
        }
    }


    /**
     * EventBus payload carrying the id of the activity that was just joined.
     */
    public static class RegisterActivitySucEvent {

        private String activityId;

        public RegisterActivitySucEvent(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }
    }

    /**
     * Screen name used for tracking, paired with isTracker returning true.
     */
    @Override
    public String getTrackerName() {
        return "活动详情页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
