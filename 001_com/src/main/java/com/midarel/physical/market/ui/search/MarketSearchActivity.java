/*
 * Searches one market's stores or products, showing stores in a pull-to-refresh list and products
 * in a pull-to-refresh grid, with only one of the two visible at a time. Market, floor and keyword
 * filters are written into both search forms together, and each change of filter, keyword or mode
 * swaps in fresh page objects and then requests the list that is visible. The visibility of the
 * store list is the single mode switch read by search(), resetFloor() and resetEmptyLinear(). A
 * reply is applied only if its page object is still the current one, so a late reply to a replaced
 * query is dropped. Follow-state events from elsewhere update the matching loaded item in place.
 */
package com.midarel.physical.market.ui.search;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.eventbus.event.pro.FavProductEvent;
import com.midarel.eventbus.events.FavCompanyEvent;
import com.midarel.form.comp.CompanySearchForm;
import com.midarel.form.pro.ProductSearchForm;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.company.CompMarketInfo;
import com.midarel.model.market.MarketDetailInfo;
import com.midarel.model.product.ProductInfo;
import com.midarel.physical.market.R;
import com.midarel.physical.market.databinding.PhysicalMarketActivityMarketSearchBinding;
import com.midarel.physical.market.ui.search.adapter.CompMarketListAdapter;
import com.midarel.physical.market.ui.search.adapter.ProMarketGridAdapter;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.view.TncToolBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class MarketSearchActivity extends BaseTitleViewBindingActivity<PhysicalMarketActivityMarketSearchBinding> implements View.OnClickListener {

    /**
     * Backing list handed to the store adapter in initData; it is edited in place and the adapter
     * is then notified, so it must not be reassigned after that.
     */
    private ArrayList<CompMarketInfo> compList;
    private CompMarketListAdapter adapter;
    private ProductSearchForm form;
    /**
     * Paging cursor for product requests; replacing it with a new MspPage both restarts paging and
     * makes any product request still in flight stale.
     */
    private MspPage proPage;
    private ArrayList<ProductInfo> proList;
    private ProMarketGridAdapter proMarketGridAdapter;
    private CompanySearchForm companySearchForm;
    /**
     * Store-side counterpart of proPage, used the same way by getCompList().
     */
    private MspPage compPage;
    private QfcLoadView loadView;
    /**
     * Start mode from the intent: initUI opens products for 0 and stores for any other value.
     */
    private int type = 1;
    /**
     * Read from the intent only to build the tracker name.
     */
    private String marketName;
    private TncToolBar tncToolBar;

    @Override
    public void initUI() {
        // The adapters and form are created in initData, so initData must have run before this or
        // the form reads below fail.
        binding.lvComp.setAdapter(adapter);
        binding.gdPro.setAdapter(proMarketGridAdapter);
        binding.lvComp.setVisibility(View.VISIBLE);
        binding.gdPro.setVisibility(View.GONE);
        loadView = new QfcLoadView(binding.flList);
        binding.tvMarket.setOnClickListener(this);
        binding.tvFloor.setOnClickListener(this);
        binding.tvType.setOnClickListener(this);
        binding.imgArrowFloor.setOnClickListener(this);
        binding.imgArrowMarket.setOnClickListener(this);
        binding.lvComp.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down starts over with a fresh page; onSuccess clears the list when the
                // request's current page is 0.
                compPage = new MspPage();
                getCompList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up reuses compPage, which the last success replaced with the server's page,
                // so the request continues from there.
                getCompList();
            }
        });
        binding.lvComp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The pull-to-refresh list reports one more than the compList index, so position 1
                // maps to the first store.
                bundle.putString("id", compList.get(position - 1).getId());
                ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
            }
        });
        binding.gdPro.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                proPage = new MspPage();
                getProList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                getProList();
            }
        });
        binding.gdPro.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The grid has no such offset, so position is used as the index directly.
                bundle.putString("id", proList.get(position).getId());
                ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
            }
        });
        if (CommonUtils.isNotBlank(form.getMarketCode())) {
            binding.tvMarket.setText(MarketDetailInfo.getMarketNameByCode(form.getMarketCode()));
        }
        if (CommonUtils.isNotBlank(form.getFloor())) {
            // The floor is stored as market code, underscore, floor code; element 1 of the split
            // is the floor code, so "A_3" gives "3".
            binding.tvFloor.setText(MarketDetailInfo.getFloorNameByFloorCode(form.getFloor().split("_")[1]));
        }
        loadView.showLoading();
        // Both branches set visibility before resetFloor() so the floor picker's enabled state
        // matches the mode, clear the floor and keyword in both forms, including any taken from
        // the intent, and restart both page cursors.
        if (type == 0) {
            binding.tvType.setText("找产品");
            binding.lvComp.setVisibility(View.GONE);
            binding.gdPro.setVisibility(View.VISIBLE);
            resetFloor();
            companySearchForm.setKeyword("");
            form.setKeyword("");
            tncToolBar.setEditString("");
            proPage = new MspPage();
            compPage = new MspPage();
            loadView.showLoading();
            getProList();
        } else {
            binding.tvType.setText("找门店");
            binding.lvComp.setVisibility(View.VISIBLE);
            binding.gdPro.setVisibility(View.GONE);
            resetFloor();
            companySearchForm.setKeyword("");
            form.setKeyword("");
            tncToolBar.setEditString("");
            proPage = new MspPage();
            compPage = new MspPage();
            loadView.showLoading();
            getCompList();
        }

    }

    @Override
    public void initBaseTitle() {
        tncToolBar = (TncToolBar) toolbar;
        tncToolBar.setBackgroundColor(MyApplication.app().getThemeColor());
        context.getWindow().setStatusBarColor(MyApplication.app().getThemeColor());
        tncToolBar.setHintString("输入关键词");
        // Shows a keyword already held by the form as the toolbar's starting text.
        if (CommonUtils.isNotBlank(form.getKeyword())) {
            tncToolBar.setEditString(form.getKeyword());
        }
        tncToolBar.addMenu("搜索");
        tncToolBar.setTncToolBarOnClickLintener(new TncToolBar.TncToolBarOnClickLintener() {
            @Override
            public void onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query; other editor actions are
                // ignored.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyword goes into both forms, so whichever list is visible is searched
                    // with it.
                    String keyword = v.getText().toString().trim();
                    companySearchForm.setKeyword(keyword);
                    form.setKeyword(keyword);
                    proPage = new MspPage();
                    compPage = new MspPage();
                    KeyboardUtils.hideSoftInput(context);
                    loadView.showLoading();
                    search();
                }
            }

            @Override
            public void onMenuClick(int index) {
                // The search entry is the only menu item added, so index is not checked.
                String keyword = tncToolBar.getEditString().trim();
                companySearchForm.setKeyword(keyword);
                form.setKeyword(keyword);
                proPage = new MspPage();
                compPage = new MspPage();
                KeyboardUtils.hideSoftInput(context);
                loadView.showLoading();
                search();
            }
        });
    }

    @Override
    public void initData() {
        proList = new ArrayList<>();
        compList = new ArrayList<>();
        form = new ProductSearchForm();
        // From here on both forms carry the same market, floor and keyword; every filter handler
        // below updates them as a pair.
        form.setQfcMarketFlag(true);
        companySearchForm = new CompanySearchForm();
        companySearchForm.setQfcMarketFlag(true);
        proPage = new MspPage();
        compPage = new MspPage();
        adapter = new CompMarketListAdapter(context, compList);
        proMarketGridAdapter = new ProMarketGridAdapter(context, proList);
        // getExtras() is dereferenced directly, so the launching intent must carry extras; absent
        // keys fall back to an empty market code, no floor and type 1.
        String marketCode = getIntent().getExtras().getString("marketCode", "");
        companySearchForm.setMarket(marketCode);
        form.setMarketCode(marketCode);
        if (CommonUtils.isNotBlank(getIntent().getExtras().getString("floor", ""))) {
            // Composes the market_floor form that initUI later splits back apart.
            companySearchForm.setFloor(marketCode + "_" + getIntent().getExtras().getString("floor", ""));
            form.setFloor(marketCode + "_" + getIntent().getExtras().getString("floor", ""));
        }
        type = getIntent().getExtras().getInt("type", 1);
        marketName = getIntent().getExtras().getString("marketName", "");
        // Only 1 gives the store-list tracker name; any other type gives the product-list one.
        if (type == 1) {
            trackerName = marketName + "店铺列表页";
        } else {
            trackerName = marketName + "具体产品列表页";
        }
        // Registration happens here and is undone in onDestroy, so the favourite events below are
        // received for the activity's whole life.
        EventBusUtil.register(this);
    }

    private void search() {
        // The visible view decides which search runs, so callers only need to reset pages and call
        // this.
        if (isCompListShow()) {
            getCompList();
        } else {
            getProList();
        }
    }

    private void getProList() {
        // The page sent is kept so onSuccess can tell, by identity, whether proPage has been
        // replaced since.
        final MspPage requestPage = proPage;
        ProductManager.getInstance().searchProduct(context, form, proPage, false, new MspServerResponseListener<ArrayList<ProductInfo>>() {
            @Override
            public void onSuccess(ArrayList<ProductInfo> object, MspPage page) {
                // A null result, or a reply to a request that a newer one has replaced, leaves the
                // list as it was. onFailed and onError finish the refresh and loading views.
                if (object != null && requestPage == proPage) {
                    // Page 0 means a fresh query, so the old results are replaced rather than
                    // appended to.
                    if (requestPage.getCurrentPage() == 0) {
                        proList.clear();
                    }
                    proList.addAll(object);
                    // Keeping the server's page lets the next pull-up continue from it and lets
                    // resetEmptyLinear read whether more pages exist.
                    proPage = page;
                    resetEmptyLinear();
                    proMarketGridAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String errorCode, String message) {
                // On failure the list is kept as it was, but the refresh and loading views still
                // have to be ended.
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }

        });
    }

    private void getCompList() {
        // Same staleness scheme as getProList(), using compPage.
        final MspPage requestPage = compPage;
        CompanyManager.getInstance().searchMarketCompanyList(context, companySearchForm, compPage, false, new MspServerResponseListener<ArrayList<CompMarketInfo>>() {
            @Override
            public void onSuccess(ArrayList<CompMarketInfo> object, MspPage page) {
                if (object != null && requestPage == compPage) {
                    if (requestPage.getCurrentPage() == 0) {
                        compList.clear();
                    }
                    compList.addAll(object);
                    compPage = page;
                    resetEmptyLinear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String errorCode, String message) {
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }

        });
    }

    public void resetEmptyLinear() {
        // Acts on whichever view is visible when the reply arrives, not on the one that made the
        // request.
        if (binding.lvComp.getVisibility() == View.VISIBLE) {
            // After the refresh animation ends, pull-up is turned off when the server reports no
            // next page and turned back on when it does.
            new FinishRefresh(binding.lvComp, new DataResponseListener() {
                @Override
                public void response(Object result) {
                    if (!compPage.isHasNext()) {
                        binding.lvComp.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        binding.lvComp.setMode(PullToRefreshBase.Mode.BOTH);
                    }
                }
            }).execute();

            // An empty list shows the empty state; otherwise the loading overlay is removed to
            // reveal the list.
            if (compList.isEmpty()) {
                loadView.showEmpty();
            } else {
                loadView.restore();
            }
        } else {
            new FinishRefresh(binding.gdPro, new DataResponseListener() {
                @Override
                public void response(Object result) {
                    if (!proPage.isHasNext()) {
                        binding.gdPro.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        binding.gdPro.setMode(PullToRefreshBase.Mode.BOTH);
                    }
                }
            }).execute();
            if (proList.isEmpty()) {
                loadView.showEmpty();
            } else {
                loadView.restore();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_arrow_market || v.getId() == R.id.tv_market) {
            // The popup is opened with the market currently in the store form as its selection.
            MarketChoosePopWindow popWindow = new MarketChoosePopWindow(context, companySearchForm.getMarket());
            popWindow.builder();
            popWindow.setMarketSelectListener(new MarketChoosePopWindow.MarketSelectListener() {
                @Override
                public void onSelect(String marketCode) {
                    companySearchForm.setMarket(marketCode);
                    form.setMarketCode(marketCode);
                    if (CommonUtils.isNotBlank(marketCode)) {
                        binding.tvMarket.setText(MarketDetailInfo.getMarketNameByCode(marketCode));
                    } else {
                        // A blank code means no market filter, shown with its own label.
                        binding.tvMarket.setText("市场不限");
                    }
                    // Floor codes are tied to a market, so a market change clears the floor before
                    // the new search.
                    resetFloor();
                    proPage = new MspPage();
                    compPage = new MspPage();
                    loadView.showLoading();
                    search();
                }
            });
            popWindow.initView();
            popWindow.showAsDropDown(binding.rlSearchCondition, 0, 0);
        }
        if (v.getId() == R.id.img_arrow_floor || v.getId() == R.id.tv_floor) {
            // Floors offered are those of the market currently in the store form.
            FloorChoosePopWindow popWindow = new FloorChoosePopWindow(context, companySearchForm.getMarket());
            popWindow.builder();
            popWindow.initView();
            popWindow.setFloorSelectListener(new FloorChoosePopWindow.FloorSelectListener() {
                @Override
                public void onSelect(MarketDetailInfo.FloorInfo floorInfo) {
                    if (floorInfo != null) {
                        // Each form's own market is used as the prefix, so market "A" and floor
                        // code "3" give "A_3".
                        companySearchForm.setFloor(companySearchForm.getMarket() + "_" + floorInfo.getFloorCode());
                        form.setFloor(form.getMarketCode() + "_" + floorInfo.getFloorCode());
                        binding.tvFloor.setText(floorInfo.getFloorName());
                    } else {
                        // A null selection clears the floor filter.
                        resetFloor();
                    }
                    proPage = new MspPage();
                    compPage = new MspPage();
                    loadView.showLoading();
                    search();
                }
            });
            // Anchored under the market label rather than the search-condition row used by the
            // market popup.
            popWindow.showAsDropDown(binding.tvMarket, 0, 0);
        }
        if (v.getId() == R.id.tv_type) {
            // Visibility is switched before resetFloor() so that it enables or disables the floor
            // picker for the new mode.
            if (isCompListShow()) {
                binding.tvType.setText("找产品");
                binding.lvComp.setVisibility(View.GONE);
                binding.gdPro.setVisibility(View.VISIBLE);

                resetFloor();
                companySearchForm.setKeyword("");
                form.setKeyword("");
                tncToolBar.setEditString("");
                proPage = new MspPage();
                compPage = new MspPage();
                loadView.showLoading();
                getProList();
            } else {
                binding.tvType.setText("找门店");
                binding.lvComp.setVisibility(View.VISIBLE);
                binding.gdPro.setVisibility(View.GONE);

                resetFloor();
                companySearchForm.setKeyword("");
                form.setKeyword("");
                tncToolBar.setEditString("");
                proPage = new MspPage();
                compPage = new MspPage();
                loadView.showLoading();
                getCompList();
            }
        }
    }

    /**
     * The store list's visibility is the only record of the current mode.
     */
    private boolean isCompListShow() {
        return binding.lvComp.getVisibility() == View.VISIBLE;
    }

    /**
     * The floor filter applies to stores only; in product mode it is cleared and its picker is
     * greyed and disabled.
     */
    private void resetFloor() {
        companySearchForm.setFloor("");
        form.setFloor("");
        binding.tvFloor.setText("楼层不限");
        if (isCompListShow()) {
            binding.tvFloor.setEnabled(true);
            binding.tvFloor.setTextColor(Color.parseColor("#333333"));
            binding.imgArrowFloor.setEnabled(true);
        } else {
            binding.tvFloor.setEnabled(false);
            binding.tvFloor.setTextColor(Color.parseColor("#999999"));
            binding.imgArrowFloor.setEnabled(false);
        }

    }

    /**
     * Filled in by initData from the market name and start type.
     */
    private String trackerName = "";

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return trackerName;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData.
        EventBusUtil.unregister(this);
    }

    @Subscribe
    public void onEventMainThread(FavProductEvent event) {
        // Only the first loaded product with the event's id has its follow flag set, to "1" when
        // collected and "0" otherwise; the grid is refreshed even if none matched.
        if (proList != null) {
            for (ProductInfo proInfo : proList) {
                if (proInfo.getId().equals(event.getInfo().getId())) {
                    if (event.isCollect()) {
                        proInfo.setFollow("1");
                    } else {
                        proInfo.setFollow("0");
                    }
                    break;
                }
            }
            proMarketGridAdapter.notifyDataSetChanged();
        }

    }

    @Subscribe
    public void onEventMainThread(FavCompanyEvent event) {
        // Same update for stores: the first match gets "1" or "0", and the adapter is notified on
        // both paths.
        if (compList != null) {
            for (CompMarketInfo compInfo : compList) {
                if (compInfo.getId().equals(event.getInfo().getId())) {
                    if (event.isCollect()) {
                        compInfo.setFollow("1");
                    } else {
                        compInfo.setFollow("0");
                    }
                    break;
                }
            }
            adapter.notifyDataSetChanged();
            return;
        }
        adapter.notifyDataSetChanged();

    }
}
