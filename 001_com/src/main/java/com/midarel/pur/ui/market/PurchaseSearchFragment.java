/*
 * Runs a keyword search over purchase entries and shows the results in a pull-to-refresh
 * RecyclerView, first behind a skeleton placeholder. initData fills the form from the "keyword",
 * "key" and "isTextile" arguments; initBaseUI builds the adapter, wires refresh and item clicks,
 * shows the skeleton and starts the first search. Each searchPurchase call records the keyword in
 * search history, queries PurchaseManager.searchPurchaseList with the shared page cursor, and
 * passes through resetEmptyLinear, which hides the skeleton once and sets the pull mode and the
 * empty view. When a search leaves the list empty, a hint appears and searchNew fills the list
 * with latest purchases and disables pulling.
 */
package com.midarel.pur.ui.market;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.base.application.BaseApplication;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.common.SkeletonView;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.model.purchase.OldPurchaseInfo;
import com.midarel.model.purchase.PurchaseInfoCommon;
import com.midarel.model.purchase.PurchaseSearchForm;
import com.midarel.pur.ui.adapter.PurchaseNewSearchAdapter;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.R;
import com.midarel.trade.databinding.FragmentSearchResultPurchaseBinding;
import com.midarel.util.SearchKeyWordsUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class PurchaseSearchFragment extends BaseViewBindingFragment<FragmentSearchResultPurchaseBinding> {

    /**
     * Source of the form keyword on every search; public, and also changed through setKeyword.
     */
    public String keyword;
    private MspPage currentPage;
    private PurchaseSearchForm searchForm;
    /**
     * Copy of keyword taken at each search, used for the history entry and in the no-result hint.
     */
    public String searchkeyword;
    private QfcLoadView loadView;
    private PurchaseNewSearchAdapter adapter;

    /**
     * True until the first resetEmptyLinear call, so the skeleton hide is scheduled only once.
     */
    private boolean isSkeletonShow = true;
    private SkeletonView skeletonView;

    /**
     * Preference key under which search history is stored; the "key" argument can replace it.
     */
    private String key = "searchHistoryKeyPurchase";

    /**
     * When true, each search sets the textile flag and spin flag 1 on the form, and the no-result
     * hint uses its textile wording.
     */
    private boolean isTextile = false;

    @Override
    public void initBaseUI() {

        binding.productList.setMode(PullToRefreshBase.Mode.BOTH);

        adapter = new PurchaseNewSearchAdapter(getActivity(),isTextile);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // Click tracking map: offer_id is the entry's trade info id, keyword is added only
                // when non-blank, then a fixed screen name and an object label that depends on the
                // entry kind; it is sent after navigating.
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("offer_id", ((PurchaseInfoCommon) PurchaseSearchFragment.this.adapter.getData().get(position)).getTradeInfoId());
                if (CommonUtils.isNotBlank(searchForm.getKeyword())) {
                    map.put("keyword", searchForm.getKeyword());
                }
                map.put("screen_name", "查看采购页");
                Bundle bundle = new Bundle();
                // Purchase entries open the purchase detail by tradeInfoId; others open the
                // find-order support detail, passing the same id as findOrderId with isPurchase
                // true.
                if (((PurchaseInfoCommon) PurchaseSearchFragment.this.adapter.getData().get(position)).isPurchase()) {
                    map.put("object", "采购");
                    bundle.putString("tradeInfoId", ((PurchaseInfoCommon) PurchaseSearchFragment.this.adapter.getData().get(position)).getTradeInfoId());
                    ARouterHelper.build("/activity_purchase/purchase_detail").with(bundle).navigation();
                } else {
                    map.put("object", "小哥找布订单");
                    bundle.putString("findOrderId", ((PurchaseInfoCommon) PurchaseSearchFragment.this.adapter.getData().get(position)).getTradeInfoId());
                    bundle.putBoolean("isPurchase", true);
                    ARouterHelper.build("/findcloth/purchase_order_detail_for_support").with(bundle).navigation();
                }
                UMTracker.sendEvent(context, "search_results_click", map);
            }
        });


        RecyclerView recyclerView = binding.productList.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The load view wraps the RecyclerView itself, so empty and restore states replace the
        // list area.
        loadView = new QfcLoadView(recyclerView);

        binding.productList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

                searchPurchase(true, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

                searchPurchase(false, false);
            }
        });
        // The skeleton shows placeholder rows from pur_item_skeleton_list over the recycler until
        // the first response hides it.
        skeletonView = new SkeletonView(recyclerView, adapter, R.layout.pur_item_skeleton_list);
        skeletonView.show();
        searchPurchase(true, false);
    }

    @Override
    public void initData() {


        currentPage = new MspPage();
        searchForm = new PurchaseSearchForm();
        if (getArguments() != null) {
            // An absent "keyword" becomes an empty string; with no arguments at all, keyword stays
            // null and the default history key and isTextile remain.
            keyword = getArguments().getString("keyword", "");
            searchForm.setKeyword(keyword);
            key = getArguments().getString("key", "searchHistoryKeyPurchase");
            isTextile = getArguments().getBoolean("isTextile",false);

        }

    }

    public static Fragment newInstance(Bundle bundle) {

        PurchaseSearchFragment fragment = new PurchaseSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * isFirst resets paging and clears the adapter when a response arrives; isFromScreen is passed
     * unchanged to the manager.
     */
    public void searchPurchase(final boolean isFirst, boolean isFromScreen) {

        if (isFirst) {
            currentPage = new MspPage();
        }
        // The form keyword is taken from the keyword field on every call; setKeyword updates
        // that field too.
        searchForm.setKeyword(keyword);
        // The textile flags are only ever set here, never cleared, so once set they stay on the
        // shared form.
        if(isTextile){
            searchForm.setTextileFlag(isTextile);
            searchForm.setSpinFlag(1);
        }
        searchkeyword = keyword;
        // A null or empty keyword is not added to search history.
        if (!TextUtils.isEmpty(searchkeyword)) {
            SearchKeyWordsUtil.putHistoryKeyword(getActivity(), key, searchkeyword);
        }

        Log.d("testt","mode1 = "+binding.productList.getMode());
        PurchaseManager.getInstance().searchPurchaseList(getActivity(),
                searchForm,
                isFromScreen,
                currentPage, new MspServerResponseListener<ArrayList<OldPurchaseInfo>>() {
                    @Override
                    public void onSuccess(ArrayList<OldPurchaseInfo> data, MspPage page) {

                            // Clearing happens before the result is checked, so a first-page
                            // search with no hits leaves the list empty.
                            if (isFirst) {
                                adapter.getData().clear();
                            }

                            if (data != null && data.size() > 0) {
                                adapter.addData(data);
                                currentPage = page;
                            }else {
                                // An empty or null result resets the cursor to a new page, which
                                // resetEmptyLinear and searchNew then read.
                                currentPage = new MspPage();
                            }
                        adapter.notifyDataSetChanged();
                        resetEmptyLinear();

                        // With no rows left, the hint names the searched keyword, for example
                        // keyword "x" produces the not-found sentence containing x, and searchNew
                        // loads latest purchases under it.
                        if (adapter.getData() == null || adapter.getData().size() == 0) {
                            binding.tv.setVisibility(View.VISIBLE);
                            if(isTextile){
                                binding.tv.setText(String
                                        .format("暂时没有和“%s”相关的热门采购信息\n建议您试试其他关键词~", searchkeyword));
                            }else {
                                binding.tv.setText(String
                                        .format("暂时没有和“%s”相关的采购信息\n建议您试试其他关键词~", searchkeyword));
                            }
                            searchNew();
                        }else {
                            binding.tv.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {

                        resetEmptyLinear();
                    }

                    @Override
                    public void onError() {

                        resetEmptyLinear();
                    }
                });
    }

    /**
     * Appends latest purchases as a fallback, using the cursor just reset, and turns pulling off
     * so this list stays a single page; failure and error leave the screen unchanged.
     */
    private void searchNew() {

        PurchaseManager.getInstance().getLatestPurchaseList(context, currentPage, isTextile,new MspServerResponseListener<ArrayList<NewPurchaseInfo>>() {
            @Override
            public void onSuccess(ArrayList<NewPurchaseInfo> data, MspPage page) {

                binding.productList.onRefreshComplete();
                adapter.addData(data);
                // Set after the refresh completes, so it overrides the mode resetEmptyLinear chose
                // for the empty search.
                binding.productList.setMode(PullToRefreshBase.Mode.DISABLED);
                Log.d("testt", "mode = " + binding.productList.getMode());
                if (adapter.getData().isEmpty())
                    loadView.showEmpty();
                else
                    loadView.restore();
            }

            @Override
            public void onFailed(String code, String msg) {

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Stops the pull indicator first, then, on the first call only, schedules the skeleton to hide
     * 80 ms later on the UI thread.
     */
    public void resetEmptyLinear() {

        binding.productList.onRefreshComplete();
        if (isSkeletonShow) {
            BaseApplication.runUiDelayed(new Runnable() {
                @Override
                public void run() {

                    skeletonView.hide();
                }
            }, 80L);
            isSkeletonShow = false;
        }

        // The pull mode follows the cursor: with no next page, only pull-down remains.
        if (!currentPage.isHasNext()) {
            binding.productList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        } else {
            binding.productList.setMode(PullToRefreshBase.Mode.BOTH);

        }
        // Judged on the whole adapter, so rows from earlier pages keep the list shown after a
        // failed load.
        if (adapter.getData().isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }


    }

    /**
     * Updates both the field and the form; searchPurchase copies the field into the form again
     * anyway.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        searchForm.setKeyword(keyword);
    }
}
