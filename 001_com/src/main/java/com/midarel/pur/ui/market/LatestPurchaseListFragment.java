/*
 * Shows a paged list of the latest purchase entries in a pull-to-refresh RecyclerView, loading
 * them through PurchaseManager.getLatestPurchaseList with the isTextile argument. initData creates
 * the page cursor. initBaseUI then reads the arguments, starts the first load, and wires pull-down
 * to reload from the first page and pull-up to fetch the next one. Each response replaces or
 * appends the adapter data, stores the returned page, and sets the pull mode from that page's
 * hasNext flag, so currentPage is the state that successive searchList calls share.
 */
package com.midarel.pur.ui.market;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.pur.ui.adapter.NewPurchaseSearchAdapter;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.databinding.FragmentLatestPurchaseBinding;

import java.util.ArrayList;

public class LatestPurchaseListFragment extends BaseViewBindingFragment<FragmentLatestPurchaseBinding> {

    private NewPurchaseSearchAdapter adapter;
    /**
     * Page cursor sent with each request; it is replaced with a fresh MspPage for a first-page
     * load and with the page the server returns after each non-null response.
     */
    private MspPage currentPage;
    private QfcLoadView loadView;
    /**
     * Comes from the "isTextile" argument and defaults to false; it is handed both to the adapter
     * and to every latest-list request.
     */
    private boolean isTextile = false;

    @Override
    public void initData() {


        currentPage = new MspPage();

    }

    @Override
    public void initBaseUI() {

        // getArguments() is used without a null check, so the fragment must be created with a
        // bundle, as newInstance does.
        isTextile = getArguments().getBoolean("isTextile",false);
        loadView = new QfcLoadView(binding.list);
        loadView.showLoading();
        searchList(true);
        // Both pull directions start enabled; a response whose page reports no next page narrows
        // this to pull-from-start only.
        binding.list.setMode(PullToRefreshBase.Mode.BOTH);
        binding.list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {

                searchList(true);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {

                searchList(false);
            }
        });
        adapter = new NewPurchaseSearchAdapter(getActivity(),isTextile);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter,View view,int position) {

                Log.d("testt","onItemClick");
                Bundle bundle;
                if (position-1<adapter.getData().size()) {
                    NewPurchaseInfo info = (NewPurchaseInfo) adapter.getData().get(position);
                    // Purchase entries open the purchase detail route keyed by tradeInfoId; every
                    // other entry opens the find-order quote-support detail with findOrderId and
                    // isPurchase set to true.
                    if (info.isPurchase()) {
                        bundle = new Bundle();
                        bundle.putString("tradeInfoId", ((NewPurchaseInfo) LatestPurchaseListFragment.this.adapter.getData().get(position)).getId());
                        ARouterHelper.build("/activity_purchase/purchase_detail").with(bundle).navigation();
                    } else {
                        bundle = new Bundle();
                        bundle.putString("findOrderId",info.getId());
                        bundle.putBoolean("isPurchase",true);
                        ARouterHelper.build("/findcloth/purchase_order_detail_for_support_quote").with(bundle).navigation();
                    }
                }
            }
        });

        binding.list.getRefreshableView().setAdapter(adapter);
        binding.list.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));


    }

    /**
     * Attaches the bundle as arguments; initBaseUI reads "isTextile" from it.
     */
    public static LatestPurchaseListFragment newInstance(Bundle bundle) {

        LatestPurchaseListFragment fragment = new LatestPurchaseListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With isFirst true, the cursor restarts from a new MspPage and the adapter is cleared when
     * data arrives; with false, the last returned page is sent and the results are appended. For
     * example, after a response whose page has hasNext false, the mode becomes PULL_FROM_START, so
     * pull-up is no longer offered.
     */
    private void searchList(boolean isFirst) {

        if (isFirst) {
            currentPage = new MspPage();
        }
        PurchaseManager.getInstance().getLatestPurchaseList(getActivity(), currentPage, isTextile,new MspServerResponseListener<ArrayList<NewPurchaseInfo>>() {
            @Override
            public void onSuccess(ArrayList<NewPurchaseInfo> data, MspPage page) {

                // A null body leaves the rows, the cursor and the pull mode untouched; only the
                // load view and the refresh indicator are updated below.
                if (data != null) {
                    if (isFirst) {
                        adapter.getData().clear();
                    }
                    adapter.addData(data);
                    currentPage = page;
                    if (currentPage.isHasNext()) {
                        binding.list.setMode(PullToRefreshBase.Mode.BOTH);

                    } else {
                        binding.list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }

                }
                // The empty view depends on the whole adapter, not on this response, so a later
                // page that returns nothing keeps the earlier rows on screen.
                if (adapter.getData().size() > 0) {
                    loadView.restore();
                } else {
                    loadView.showEmpty();
                }

                // FinishRefresh is an AsyncTask that ends the pull indicator; a new instance is
                // made per response because an AsyncTask instance can execute only once.
                new FinishRefresh(binding.list, null).execute();
            }

            @Override
            public void onFailed(String code, String msg) {

                ToastUtil.showToast(msg);
                if (adapter.getData().size() > 0) {
                    loadView.restore();
                } else {
                    loadView.showEmpty();
                }
                new FinishRefresh(binding.list, null).execute();
            }

            @Override
            public void onError() {
                // Same handling as onFailed, without a message to show.
                if (adapter.getData().size() > 0) {
                    loadView.restore();
                } else {
                    loadView.showEmpty();
                }
                new FinishRefresh(binding.list, null).execute();
            }
        });
    }

}
