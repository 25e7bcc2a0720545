/*
 * Purchase market screen: a ViewPager with four fixed tabs followed by one tab per category saved
 * in shared preferences under "purCategoryName" and "purCategoryCode". initData builds the title
 * list and the category fragments, then registers with EventBus. initUI attaches the adapter and
 * jumps to the "index" extra. showPurChannel opens a dialog for editing the categories, and a
 * SavePurChannelEvent rebuilds both lists from preferences and refreshes the pager. The adapter
 * reads list for its count and titles, and maps page 4+i to fragmentList entry i. Toolbar icons
 * open search and a share/rules popup, and the floating button routes to publishing once
 * permissions are granted.
 */
package com.midarel.appcommon.ui.search.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cn.elvilix.findcloth.fragment.FlOrderPurchaseListFragment;
import com.cn.elvilix.module.base.webview.BaseRuleWebViewActivity;
import com.dallario.tnc.ui.NewMySubscribeListFragment;
import com.midarel.appcommon.R;
import com.midarel.appcommon.databinding.ActivityPurchaseSubBinding;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.window.MorePopWindow;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.share.AppShareManager;
import com.midarel.model.product.CategoryInfo;
import com.midarel.model.share.AppShareInfo;
import com.midarel.pur.event.SavePurChannelEvent;
import com.midarel.pur.ui.dialog.PurChannelManagerDialog;
import com.midarel.pur.ui.market.LatestPurchaseListFragment;
import com.midarel.pur.ui.market.PurchaseCategorySearchFragment;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.view.TabBarViewPage;
import com.midarel.util.permission.RxPermissionUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

public class PurchaseSubActivity extends BaseTitleViewBindingActivity<ActivityPurchaseSubBinding> {

    //普通采购数据储存
    private LatestPurchaseListFragment latestPurchaseList;
    //纺织品数据储存
    private LatestPurchaseListFragment textilePurchaseList;
    //抢单数据储存
    private FlOrderPurchaseListFragment quotePurchaseList;
    //我的订阅
    private NewMySubscribeListFragment aboutMePurchaseList;
    //新增分类储存
    private ArrayList<PurchaseCategorySearchFragment> fragmentList;

    /**
     * Holds one title per page, so its size is the page count. The first four entries are fixed
     * and the rest are saved categories.
     */
    private ArrayList<CategoryInfo> list;
    /**
     * Requested start page. initUI resets it to 0 when it is past the last page.
     */
    private int currentItem = 0;

    // 分享相关
    private ShareHelper shareHelper;

    private ViewPager viewPager;
    private TabBarViewPage tabs;

    @Override
    public void initBaseTitle() {
        StatusBarUtil.setWhiteAndTextBlack(context);
        unifyTitle();
        // Menu views are read back by child index below, so these addMenu calls fix index 0 as
        // search and index 1 as more.
        binding.myToolbar.addMenu(R.drawable.pur_ic_search);
        binding.myToolbar.addMenu(R.drawable.pur_ic_more);
        binding.myToolbar.getTtbLlMenu().getChildAt(0).setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                search();
            }
        });

        binding.myToolbar.getTtbLlMenu().getChildAt(1).setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                final MorePopWindow popWindow = new MorePopWindow(context);
                popWindow.builder();
                popWindow.addItem("分享", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        share();
                        popWindow.dismiss();
                    }
                }).addItem("查看规则", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", "https://m.shop.example/html/service/index.html?d=3731535");
                        bundle.putBoolean("isLoad", true);
                        CommonUtils.jumpTo(context, BaseRuleWebViewActivity.class, bundle);
                        popWindow.dismiss();
                    }
                });

                // Offsets the popup from the anchor by -150 px horizontally and 10 px vertically.
                popWindow.showAsDropDown(v, -150, 10);
            }
        });


        binding.siv.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                // Navigates only on grant. A denial does nothing.
                RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {
                        ARouterHelper.build("/activity_workSpace/pub_purchase").navigation();
                    }

                    @Override
                    public void onDeny() {

                    }
                }, CommonUtils.getImageVideoPermissions());
            }
        });
    }

    @Override
    public void initUI() {
        findViewById(R.id.tv_manager).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showPurChannel();
            }
        });
        viewPager = findViewById(R.id.pager);
        tabs = findViewById(R.id.tabs);
        viewPager.setAdapter(new MyPagerAdapter(context.getSupportFragmentManager()));
        // Pages within ten positions of the current one stay created, so moving between them does
        // not rebuild them.
        viewPager.setOffscreenPageLimit(10);
        tabs.setViewPager(viewPager);

        //设置打开不同页面的代码
        if (currentItem > viewPager.getAdapter().getCount() - 1) currentItem = 0;
        viewPager.setCurrentItem(currentItem);
    }


    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            // getInt returns 0 when the extras have no "index".
            currentItem = getIntent().getExtras().getInt("index");
        }
        list = new ArrayList<>();
        fragmentList = new ArrayList<>();
        list.add(new CategoryInfo("最新采购", ""));
        list.add(new CategoryInfo("热门采购", ""));
        list.add(new CategoryInfo("抢单报价", ""));
        list.add(new CategoryInfo("我的订阅", ""));
        // Names and codes are parallel lists, and entry i of each forms one category. The loop
        // runs over the codes, so there must be at least as many names as codes.
        ArrayList<String> purCategoryName = CommonUtils.convertStringToList(SharedPrefsUtil.getValue(context, "purCategoryName", ""));
        ArrayList<String> purCategoryCode = CommonUtils.convertStringToList(SharedPrefsUtil.getValue(context, "purCategoryCode", ""));
        if (purCategoryCode != null) {
            for (int i = 0; i < purCategoryCode.size(); i++) {
                // Each category title is appended after the four fixed titles. Its fragment goes
                // at the same index minus 4 in fragmentList.
                list.add(new CategoryInfo(purCategoryName.get(i), purCategoryCode.get(i)));
                Bundle bundle = new Bundle();
                bundle.putString("cateCode", purCategoryCode.get(i));
                fragmentList.add(PurchaseCategorySearchFragment.newInstance(bundle));
            }
        }

        //注册EventBus
        EventBusUtil.register(this);
    }


    /**
     * Builds the current tab list the same way initData does, plus the known categories that are
     * not yet selected. Both lists go to the channel dialog along with the decor view height.
     */
    private void showPurChannel() {
        ArrayList<CategoryInfo> myList = new ArrayList<>();
        myList.add(new CategoryInfo("最新采购", ""));
        myList.add(new CategoryInfo("热门采购", ""));
        myList.add(new CategoryInfo("抢单报价", ""));
        myList.add(new CategoryInfo("我的订阅", ""));
        ArrayList<String> purCategoryName = CommonUtils.convertStringToList(SharedPrefsUtil.getValue(context, "purCategoryName", ""));
        ArrayList<String> purCategoryCode = CommonUtils.convertStringToList(SharedPrefsUtil.getValue(context, "purCategoryCode", ""));
        for (int i = 0; i < purCategoryCode.size(); i++) {
            myList.add(new CategoryInfo(purCategoryName.get(i), purCategoryCode.get(i)));
        }
        ArrayList<CategoryInfo> unselectedList = new ArrayList<>();
        // Each of the six known codes is offered only if it is not already saved. For example,
        // with saved codes ["004"], five remain unselected.
        if (!purCategoryCode.contains("004")) {
            unselectedList.add(new CategoryInfo("面料", "004"));
        }
        if (!purCategoryCode.contains("008")) {
            unselectedList.add(new CategoryInfo("辅料", "008"));
        }
        if (!purCategoryCode.contains("005")) {
            unselectedList.add(new CategoryInfo("坯布", "005"));
        }
        if (!purCategoryCode.contains("002")) {
            unselectedList.add(new CategoryInfo("纱线丝", "002"));
        }
        if (!purCategoryCode.contains("006")) {
            unselectedList.add(new CategoryInfo("家纺", "006"));
        }
        if (!purCategoryCode.contains("014")) {
            unselectedList.add(new CategoryInfo("其他", "014"));
        }

        new PurChannelManagerDialog(context, myList, unselectedList, CommonUtils.getDecorViewHeight(context)).builder().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Subscribe
    public void onEventMainThread(SavePurChannelEvent event) {
        // Rebuilds from preferences in the same order as initData, so the list and fragmentList
        // indices stay paired. The pager goes back to page 0 first.
        list.clear();
        fragmentList.clear();
        viewPager.setCurrentItem(0);
        list.add(new CategoryInfo("最新采购", ""));
        list.add(new CategoryInfo("热门采购", ""));
        list.add(new CategoryInfo("抢单报价", ""));
        list.add(new CategoryInfo("我的订阅", ""));
        ArrayList<String> purCategoryName = CommonUtils.convertStringToList(SharedPrefsUtil.getValue(context, "purCategoryName", ""));
        ArrayList<String> purCategoryCode = CommonUtils.convertStringToList(SharedPrefsUtil.getValue(context, "purCategoryCode", ""));
        if (purCategoryCode != null) {
            for (int i = 0; i < purCategoryCode.size(); i++) {
                list.add(new CategoryInfo(purCategoryName.get(i), purCategoryCode.get(i)));
                Bundle bundle = new Bundle();
                bundle.putString("cateCode", purCategoryCode.get(i));
                fragmentList.add(PurchaseCategorySearchFragment.newInstance(bundle));
            }
        }

        // getItemPosition returns POSITION_NONE, so every page is dropped and requested again. The
        // fixed tabs come back from their cached fields and the category tabs from the new
        // fragmentList entries.
        viewPager.getAdapter().notifyDataSetChanged();
        // The tab strip is refreshed separately so its titles match the rebuilt list.
        tabs.notifyDataSetChanged();
    }

    @Override
    public String getTrackerName() {
        return "查看采购页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    /**
     * Fetches share content for "buy" and opens the share dialog with it. A null result, a failure
     * or an error all end without showing anything.
     */
    private void share() {
        UMTracker.sendEvent(context, "social_share", "screen_name", "采购市场首页");
        AppShareManager.getInstance().getAppShareInfo(
                context, "buy", "",
                new ServerResponseListener<AppShareInfo>() {
                    @Override
                    public void onSuccess(AppShareInfo data) {

                        if (data == null) return;
                        // Storing the helper here is what lets onActivityResult forward results
                        // once a share has been started.
                        shareHelper = new ShareHelper(context,
                                data.getShareTitle(), data.getShareContent(),
                                data.getShareLogo(), "https://m.shop.example/buy/?&f=" + NetConstManager.getNetConst().getShareRs() + "&fc=" + NetConstManager.getNetConst().getFc(), "采购市场首页");
                        shareHelper.showShareDialog();
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                    }

                    @Override
                    public void onError() {
                    }
                }
        );
    }

    private void search() {

        HashMap<String, String> map = new HashMap<>();

        map.put("object", "采购");
        map.put("screen_name", "查看采购页");

        UMTracker.sendEvent(context, "search_box_click", map);

        Bundle bundle = new Bundle();
        // The search result page is opened with type 2.
        bundle.putInt("type", 2);

        ARouterHelper.build("/activity_main_common/search_result").with(bundle).navigation();
    }


    //分享及UM回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only after share() has created a helper.
        if (shareHelper != null) {
            ShareHelper.onActivityResult(context, requestCode, resultCode, data);
        }
    }


    /**
     * Inner class that reads the activity's list and fragment fields directly. It has no data of
     * its own.
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position).getName();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every item as gone makes notifyDataSetChanged rebuild all pages after the
            // channels change.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            // Pages 0–3 create their fragment once and reuse it afterward. Pages 4 and up are
            // taken from fragmentList, so page 5 is fragmentList entry 1, the second saved
            // category.
            switch (position) {
                case 0:
                    if (latestPurchaseList == null) {
                        Bundle bundle = new Bundle();
                        latestPurchaseList = LatestPurchaseListFragment.newInstance(bundle);
                    }
                    fragment = latestPurchaseList;
                    break;
                case 1:
                    if (textilePurchaseList == null) {
                        Bundle bundle = new Bundle();
                        // These two flags make the second tab a list of textile purchases.
                        bundle.putBoolean("isList", true);
                        bundle.putBoolean("isTextile", true);
                        textilePurchaseList = LatestPurchaseListFragment.newInstance(bundle);
                    }
                    fragment = textilePurchaseList;
                    break;
                case 2:
                    if (quotePurchaseList == null) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isList", true);
                        bundle.putBoolean("isTextile", false);
                        // "tradeInfoType" is set to "find" for the order-quote tab.
                        bundle.putString("tradeInfoType", "find");
                        quotePurchaseList = FlOrderPurchaseListFragment.newInstance(bundle);
                    }
                    fragment = quotePurchaseList;
                    break;
                case 3:
                    if (aboutMePurchaseList == null) {
                        aboutMePurchaseList = NewMySubscribeListFragment.newInstance(new Bundle());
                    }
                    fragment = aboutMePurchaseList;
                    break;
                default:
                    // Relies on fragmentList holding exactly one fragment per title after the
                    // first four in list.
                    fragment = fragmentList.get(position - 4);
                    break;
            }
            return fragment;
        }
    }
}
