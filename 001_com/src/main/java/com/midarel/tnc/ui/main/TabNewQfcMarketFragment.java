/*
 * Shows a physical-market channel screen as a single three-column grid: a banner row, nine market
 * tiles, a company-list header, then company rows fetched from the server. initData must run
 * before initBaseUI, because it builds dataList and the adapter that initBaseUI wires to the
 * toolbar, click handler, span lookup and RecyclerView. initBaseUI then shows a skeleton and
 * starts the index request, whose callback appends company rows, fills the banner and refreshes
 * the list. dataList backs the adapter, and the click and follow-event handlers read it by adapter
 * position. The fragment registers with EventBus in initData and unregisters in onDestroy.
 */
package com.midarel.tnc.ui.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.elvilix.R;
import com.cn.elvilix.databinding.MainTabTncFragmentNewMarketBinding;
import com.cn.elvilix.module.base.adv.AdvertiseUtil;
import com.midarel.eventbus.events.FavCompanyEvent;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.SkeletonView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.manager.market.QfcMarketManager;
import com.midarel.model.adv.AdvertiseDisplayInterface;
import com.midarel.model.adv.CompAdvertiseInfo;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.market.MarketInfo;
import com.midarel.model.market.TncMarketIndexSubject;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.tnc.ui.adapter.TabTncMarketItem;
import com.midarel.tnc.ui.adapter.TabTncMarketRvAdapter;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.util.MarketUtil;
import com.brilaria.base.ui.cart.CartActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 实体市场
 */
public class TabNewQfcMarketFragment extends BaseViewBindingFragment<MainTabTncFragmentNewMarketBinding> {
    /**
     * Backing list of the adapter, with item types 1 banner, 2 market, 3 company header and 4
     * company; the handlers assume a list index equals the adapter position.
     */
    private List<TabTncMarketItem> dataList;

    private TabTncMarketRvAdapter adapter;

    /**
     * Placeholder laid over the list until the index request returns; the success, failure and
     * error callbacks each hide it.
     */
    private SkeletonView skeletonView;

    @Override
    public void initBaseUI() {
        // Sizes the status view to the system status bar height so the toolbar starts below it.
        LinearLayout.LayoutParams toolbarLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(toolbarLayoutParams);

        // Menus are numbered in the order they are added, which is why search is 0 and cart is 1
        // in onMenuClick.
        binding.myToolbar.addMenu(R.drawable.pur_ic_search_black);
        binding.myToolbar.addMenu(R.drawable.main_ic_shopping_car_black);
        binding.myToolbar.setToolBarBg(R.color.white);
        binding.myToolbar.setTitleColor(R.color.text_color_priority);
        binding.myToolbar.setIvNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
        binding.myToolbar.setTncToolBarOnClickLintener(new TncToolBar.TncToolBarOnClickLintener() {
            @Override
            public void onMenuClick(int menuId) {
                // 0: 搜索, 1: 购物车
                if (menuId == 0) {
                    HashMap map = new HashMap();
                    map.put("object", "产品");
                    map.put("screen_name", "实体市场频道页");

                    UMTracker.sendEvent(context, "search_box_click", map);
                    Bundle mBundle = new Bundle();
                    ARouterHelper.build("/activity_main_common/search_result").with(mBundle).navigation();
                } else if (menuId == 1) {
                    UMTracker.sendEvent(context, "shopping_cart_click", "screen_name", "实体市场频道页");

                    CommonUtils.jumpTo(context, CartActivity.class);
                }
            }
        });
        binding.myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Only market tiles and company rows react to taps, so banner and header taps do nothing;
        // both the view type and the info's class are checked before any cast.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击了市场
                if (adapter.getItemViewType(position) == 2 && dataList.get(position).getInfo() instanceof MarketInfo) {
                    Bundle bundle = new Bundle();
                    bundle.putString("market", JSON.toJSONString(dataList.get(position).getInfo()));
                    ARouterHelper.build("/activity_company_open/qfc_market").with(bundle).navigation();
                }
                //点击了企业
                if (adapter.getItemViewType(position) == 4 && dataList.get(position).getInfo() instanceof CompanyInfo) {
                    //点击信息的类型
                    if (dataList.get(position).getInfo() instanceof AdvertiseDisplayInterface) {
                        // A company row whose info also implements the advertising interface is
                        // treated as an ad; it reaches this branch only if that info is also a
                        // CompanyInfo.
                        CompAdvertiseInfo compAdvertiseInfo = (CompAdvertiseInfo) dataList.get(position).getInfo();
                        //跳转企业广告
                        AdvertiseUtil.jumpToAdvertiseLink(context, compAdvertiseInfo);
                    } else {
                        CompanyInfo companyInfo = (CompanyInfo) dataList.get(position).getInfo();
                        // Builds the recommendation path from the company id: id 123 gives a path
                        // ending in 123|5, which is reported before the detail page opens.
                        String recEvent = "//www.qfc.cn/recommend/qfcapp-stsc-dktj/" + companyInfo.getId() + "|5";
                        CountManager.getInstance().sendRecEvent(context, recEvent);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", companyInfo.getId());
                        ARouterHelper.build("/activity_company/detail").with(bundle).navigation();

                    }

                }

            }
        });

        // With the span lookup below, the nine market tiles fill three rows of three, while the
        // banner, header and company rows each take a full row.
        binding.rv.setLayoutManager(new GridLayoutManager(context, 3));
        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                //市场数据只占一个单位，其余占3个单位
                if (adapter.getItemViewType(position) == 2) {
                    return 1;
                }
                return 3;
            }
        });
        binding.rv.setAdapter(adapter);
        // Created after the adapter is attached so the skeleton covers the RecyclerView while the
        // first request runs.
        skeletonView = new SkeletonView(binding.rv, R.layout.main_item_tnc_skeleton_tab_market);
        skeletonView.show();
        getMarketIndex();
    }

    @Override
    public void initData() {
        dataList = new ArrayList<>();
        //最开始的banner占位数据
        dataList.add(0, new TabTncMarketItem(1));
        initMarketData();
        //企业列表标题
        dataList.add(new TabTncMarketItem(3));
        adapter = new TabTncMarketRvAdapter(dataList);
        EventBusUtil.register(this);
    }

    private void initMarketData() {
        // Nine market tiles in a fixed order, looked up by key in MarketUtil's map; a key missing
        // from the map gives a tile with null info, which the click handler ignores because null
        // fails the instanceof check.
        dataList.add(new TabTncMarketItem(2, MarketUtil.getMarketInfoMap().get("6")));
        dataList.add(new TabTncMarketItem(2, MarketUtil.getMarketInfoMap().get("5")));
        dataList.add(new TabTncMarketItem(2, MarketUtil.getMarketInfoMap().get("3")));
        dataList.add(new TabTncMarketItem(2, MarketUtil.getMarketInfoMap().get("4")));
        dataList.add(new TabTncMarketItem(2, MarketUtil.getMarketInfoMap().get("8")));
        dataList.add(new TabTncMarketItem(2, MarketUtil.getMarketInfoMap().get("2")));
        dataList.add(new TabTncMarketItem(2, MarketUtil.getMarketInfoMap().get("1")));
        dataList.add(new TabTncMarketItem(2, MarketUtil.getMarketInfoMap().get("7")));
        dataList.add(new TabTncMarketItem(2, MarketUtil.getMarketInfoMap().get("47")));

    }

    private void getMarketIndex() {
        // Rows from the response are appended after the header, with advertised companies before
        // regular ones.
        QfcMarketManager.getInstance().getTncMarketIndex(context, new ServerResponseListener<TncMarketIndexSubject>() {
            @Override
            public void onSuccess(TncMarketIndexSubject result) {
                // A null result adds no rows and triggers no refresh.
                if (result == null) {
                    return;
                }
                //获取到企业的广告部分
                if (result.getAdvComplist() != null) {
                    for (CompAdvertiseInfo table : result.getAdvComplist()) {
                        dataList.add(new TabTncMarketItem(4, table));
                    }
                }

                //获取到企业的列表部分
                if (result.getComplist() != null) {
                    for (CompanyInfo table : result.getComplist()) {
                        dataList.add(new TabTncMarketItem(4, table));
                    }
                }
                //实例化banner
                if (result.getCarouselBanners() != null&&!result.getCarouselBanners().isEmpty()) {
                    // Only the first carousel banner is used; it becomes the info of the
                    // placeholder at index 0.
                    dataList.get(0).setInfo(result.getCarouselBanners().get(0));
                }

                // One full refresh covers all appended rows and the banner change together.
                adapter.notifyDataSetChanged();
                skeletonView.hide();
            }


            @Override
            public void onFailed(String errorCode, String message) {
                skeletonView.hide();
            }

            @Override
            public void onError() {
                skeletonView.hide();
            }

        });
    }


    /**
     * 关注/取消关注事件
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(FavCompanyEvent event) {
        // Walks every company row and updates each one whose id matches, so a company that appears
        // in both the ad list and the regular list has both rows updated and refreshed separately.
        if (event != null && event.getInfo() != null) {
            for (int i = 0; i < dataList.size(); i++) {
                TabTncMarketItem dataItem = dataList.get(i);
                if (dataItem != null && dataItem.getItemType() == 4) {
                    // Every type-4 info is cast to CompanyInfo here, including the entries that
                    // were added from the ad list.
                    CompanyInfo companyInfo = (CompanyInfo) dataItem.getInfo();
                    if (event.getInfo().getId().equals(companyInfo.getId())) {
                        // Follow state is kept as a string, "1" when collected and "0" otherwise.
                        companyInfo.setFollow(event.isCollect() ? "1" : "0");
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }


    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        // Screen name reported for page tracking, the same label used in the toolbar events above.
        return "实体市场频道页";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the EventBus registration made in initData.
        EventBusUtil.unregister(this);
    }
}
