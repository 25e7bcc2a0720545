/*
 * Renders a home-page module with two tabs, fabrics and shops, over a ViewPager2 whose swipe
 * paging is turned off, so only the tab row changes pages. The first initViewData call builds the
 * pager adapter, one fabric fragment per recommended keyword wrapped in a
 * MainExcellentFabricModelFragment, a shop fragment, and the tab row. Later calls push fresh data
 * into those same fragments. selectPosition is shared by the tab clicks, the pager height and the
 * "more" button. While the root view is attached, the instance is subscribed to the event bus so
 * product favorite changes refresh the visible fabric list.
 */
package com.midarel.tnc.ui.mainpageview;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import com.cn.elvilix.R;
import com.cn.elvilix.databinding.ItemPageMainBinding;
import com.cn.elvilix.databinding.ViewMainPageTabBinding;
import com.cn.elvilix.module.base.adapter.VP2FragmentAdapter;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.midarel.eventbus.event.pro.FavProductEvent;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.SkeletonView;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.model.main.MainModuleExcellentShop;
import com.midarel.tnc.ui.main.comp.ExcellentCompListActivity;
import com.midarel.uilib.util.UIUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PageMainItemView extends BaseMainView<MainModuleExcellentShop, ItemPageMainBinding>{

    /**
     * Also serves as the first-load flag: initViewData builds the whole page only while this is
     * null.
     */
    private VP2FragmentAdapter adapter;
    private MainExcellentFabricModelFragment fabricModelFragment;
    private ExcellentShopFragment shopFragment;
    private List<String> titleList = new ArrayList<>();
    /**
     * Passed to the pager adapter in getView while still empty, then filled in initViewData, which
     * calls notifyDataSetChanged afterwards.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Keeps the keyword fragments in keyword order so a refresh can match fragment i with keyword
     * i.
     */
    private List<Fragment> hotFragmentList = new ArrayList<>();
    /**
     * Index of the highlighted tab, starting at 0 (the fabric tab); tab clicks update it and the
     * "more" button reads it.
     */
    private int selectPosition = 0;


    public PageMainItemView(RxAppCompatActivity activity) {
        super(activity);
        binding = ItemPageMainBinding.inflate(LayoutInflater.from(activity));

        // Subscribing on attach and unsubscribing on detach means onProductFavChange only receives
        // events while the view is attached.
        binding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                EventBusUtil.register(PageMainItemView.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                EventBusUtil.unregister(PageMainItemView.this);
            }
        });
        skeletonView = new SkeletonView(binding.getRoot(), R.layout.item_page_main_skeleton);
    }

    private void getView(){
        adapter = new VP2FragmentAdapter(context.getSupportFragmentManager(), context.getLifecycle(), fragments);
        binding.vp.setAdapter(adapter);
        binding.vp.setUserInputEnabled(false);

        // On tab 0 this opens the fabric web page with a share title and description. Once the
        // model fragment exists, its current keyword is added as a query parameter. On any other
        // tab it opens the company list screen.
        binding.tvMore.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View v) {
                if(selectPosition == 0) {
                    Bundle bundle = new Bundle();
                    if(fabricModelFragment == null){
                        bundle.putString("url", "https://m.textile-portal.example/hml/");
                    }else {
                        bundle.putString("url", "https://m.textile-portal.example/hml/" + "?keyword=" + fabricModelFragment.getCurrentKeyword());
                    }
                    bundle.putBoolean("isTitleChange", true);
                    ShareInfo shareInfo = new ShareInfo();
                    shareInfo.setShareTitle("今日优质面料推荐");
                    shareInfo.setShareDesc("来自示例面料平台的好面料，邀您采购");
                    bundle.putParcelable("shareInfo", shareInfo);
                    TncUrlParseUtil.parseUrlAndJump(context, bundle);
                }
                else {
                    CommonUtils.jumpTo(context, ExcellentCompListActivity.class);
                }
            }
        });
    }

    private void initTab(){
        binding.llTab.removeAllViews();
        // A single title gets a plain text label with no click handling; two or more titles get
        // inflated tabs with a selection indicator and click handling.
        if(titleList.size() == 1){
            TextView tvTab = new TextView(context);
            tvTab.setText(titleList.get(0));
            tvTab.setTextSize(UIUtil.getDpSize(context,R.dimen.qb_px_15));
            tvTab.setTextColor(Color.parseColor("#333333"));
            tvTab.setGravity(Gravity.CENTER);
            tvTab.setPadding(UIUtil.getPxSize(context,R.dimen.qb_px_8),0,0,0);
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT,LinearLayoutCompat.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            binding.llTab.addView(tvTab,layoutParams);
        }else {
            for (int i = 0; i < titleList.size(); i++) {
                ViewMainPageTabBinding tabBinding = ViewMainPageTabBinding.inflate(LayoutInflater.from(context));
                tabBinding.tvTab.setText(titleList.get(i));
                // Only the first tab starts selected, matching selectPosition's initial value of
                // 0.
                tabSelect(i == 0, tabBinding);
                tabBinding.tvTab.setGravity(Gravity.CENTER);
                tabBinding.tvTab.setTag(i);
                tabBinding.tvTab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag holds the tab index; tapping the tab that is already selected
                        // does nothing.
                        int position = (int) v.getTag();
                        if (position == selectPosition) return;
                        v.setSelected(true);
                        tabSelect(true, tabBinding);
                        // The old tab is found by selectPosition before that field is overwritten,
                        // so this order must stay; the pager height is changed before the page
                        // switch.
                        binding.llTab.getChildAt(selectPosition).setSelected(false);
                        tabSelect(false, ViewMainPageTabBinding.bind(binding.llTab.getChildAt(selectPosition)));
                        selectPosition = position;
                        changeHeight(selectPosition);
                        binding.vp.setCurrentItem(selectPosition);
                    }
                });
                LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT);
                if (i != 0) {
                    layoutParams.leftMargin = UIUtil.getPxSize(context, R.dimen.qb_px_20);
                }
                binding.llTab.addView(tabBinding.getRoot(), layoutParams);
            }
        }
    }

    /**
     * The pager's layout params are cast to RelativeLayout.LayoutParams, so its parent must be a
     * RelativeLayout. Page 0 gets the qb_px_389 height and every other page gets qb_px_336.
     */
    private void changeHeight(int position){
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.vp.getLayoutParams();
        if(position == 0){
            layoutParams.height =  UIUtil.getPxSize(context,R.dimen.qb_px_389);
        }else {
            layoutParams.height =  UIUtil.getPxSize(context,R.dimen.qb_px_336);
        }
        binding.vp.setLayoutParams(layoutParams);
    }

    private void tabSelect(boolean isSelect, ViewMainPageTabBinding tabBinding){
        tabBinding.tvTab.setSelected(isSelect);
        // A selected tab uses the qb_px_18 text size and shows the indicator image; an unselected
        // tab uses qb_px_15 and hides it.
        tabBinding.tvTab.setTextSize(UIUtil.getDpSize(context,isSelect ? R.dimen.qb_px_18 : R.dimen.qb_px_15));
        tabBinding.ivTabSelect.setVisibility(isSelect ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initViewData() {
        if(adapter == null) {
            getView();
            fabricModelFragment = new MainExcellentFabricModelFragment();
            // The fragment for the first keyword gets the module's products up front; the others
            // get only their keyword and business code.
            for (int i = 0; i < data.getGoodRdWords().size(); i++) {
                ExcellentFabricFragment fragment = new ExcellentFabricFragment();
                if(i==0)
                    fragment.setList(data.getProducts());
                fragment.initData(data.getGoodRdWords().get(i),data.getProductRdbusinessCode());
                hotFragmentList.add(fragment);
            }
            fabricModelFragment.initData(data.getGoodRdWords(),hotFragmentList);
            fragments.add(fabricModelFragment);

            shopFragment = new ExcellentShopFragment();
            shopFragment.setData(data.getCompanys());
            fragments.add(shopFragment);

            List<String> list = new ArrayList<>();
            list.add("好面料");
            list.add("好商家");
            adapter.notifyDataSetChanged();
            titleList.clear();
            titleList.addAll(list);
            initTab();
        }else {
            // Refresh path: each existing keyword fragment is re-keyed with the keyword at its
            // index, which needs at least as many keywords as on first load. Each is then cleared,
            // and index 0 is refilled with the new products.
            for (int i = 0; i < hotFragmentList.size(); i++) {
                ExcellentFabricFragment fragmentFabric = (ExcellentFabricFragment) hotFragmentList.get(i);
                fragmentFabric.initData(data.getGoodRdWords().get(i),data.getProductRdbusinessCode());
                fragmentFabric.clearData();
                if (i == 0) {
                    fragmentFabric.setList(data.getProducts());
                }
            }
            // Tabs are not rebuilt here, so selectPosition and the selected tab carry over from
            // before the refresh.
            fabricModelFragment.initData(data.getGoodRdWords());
            fabricModelFragment.refresh();
            // The shop fragment is updated only while isAdded reports it attached; otherwise it
            // keeps its older data.
            if(shopFragment.isAdded()) {
                shopFragment.setData(data.getCompanys());
                shopFragment.refresh();
            }
        }
    }

    @Subscribe
    public void onProductFavChange(FavProductEvent event){
        // Events that arrive before the first data load are ignored, since no fabric fragments
        // exist yet.
        if (fabricModelFragment == null) return;
        //获取当前界面fragment
        ExcellentFabricFragment currentFragment = (ExcellentFabricFragment) fabricModelFragment.getCurrentFragmet();
        // The visible fragment is cast to ExcellentFabricFragment and passed the event's collect
        // flag and product id.
        currentFragment.refresh(event.isCollect(),event.getInfo().getId());
    }

    @Override
    protected Class<MainModuleExcellentShop> getDataClazz() {
        return null;
    }

    @Override
    public int getViewDataType() {
        return TYPE_NORMAL;
    }

    @Override
    protected int getNoDataLayout() {
        return 0;
    }

    @Override
    protected int getLayout() {
        return 0;
    }
}
