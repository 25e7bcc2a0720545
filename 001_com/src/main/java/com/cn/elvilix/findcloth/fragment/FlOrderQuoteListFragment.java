/*
 * Lists the user's submitted quotes as a paged, pull-to-refresh list and opens a quote detail
 * screen for the tapped row. getMyQuoteList loads one page into quoteAdapter and stores the
 * server's page in currentPage. Every reply path, whether success, failure or error, ends in
 * resetEmptyLinear. That method stops the refresh indicator and then chooses the pull mode from
 * currentPage. When no quotes are held, it shows an empty view whose button routes to the purchase
 * market.
 */
package com.cn.elvilix.findcloth.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.elvilix.findcloth.activity.FlQuoteDetailActivity;
import com.cn.elvilix.findcloth.adapter.FlQuoteAdapter;
import com.cn.elvilix.findcloth.databinding.FlFragmentOrderQuoteListBinding;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.model.findcloth.FlQuoteItem;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;

public class FlOrderQuoteListFragment extends BaseViewBindingFragment<FlFragmentOrderQuoteListBinding> {
    private MspPage currentPage;
    protected QfcLoadView loadView;
    public FlQuoteAdapter quoteAdapter;

    /**
     * The arguments are an empty Bundle; nothing in this class reads them.
     */
    public static FlOrderQuoteListFragment newInstance() {
        FlOrderQuoteListFragment fragment = new FlOrderQuoteListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initBaseUI() {

        binding.collectionList.setMode(PullToRefreshBase.Mode.BOTH);

        quoteAdapter = new FlQuoteAdapter();

        binding.collectionList.getRefreshableView().setAdapter(quoteAdapter);
        binding.collectionList.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));

        // Pull-down passes true to restart at a new page and replace the rows; pull-up passes
        // false to request the page after currentPage.
        binding.collectionList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getMyQuoteList(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getMyQuoteList(false);
            }
        });


        quoteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The row's intentSupplierId is the only value the detail screen receives.
                bundle.putString("intentSupplierId", ((FlQuoteItem) quoteAdapter.getData().get(position)).getIntentSupplierId());
                CommonUtils.jumpTo(context, FlQuoteDetailActivity.class, bundle);
            }
        });



        getMyQuoteList(true);




        loadView = new QfcLoadView(binding.collectionList);
        // The empty state says no quotes have been sent yet and offers a button to browse the
        // purchase market.
        loadView.setEmptyHint("您还没有给采购商报价过");
        loadView.setEmptyBtnText("去采购市场逛逛");
        loadView.setEmptyBtnOnClick(new OnMultiClickListener(0) {
            @Override
            public void onMultiClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("index", 2);

                ARouterHelper.build("/activity_main_common/purchase_sub").with(bundle).navigation();

            }
        });
    }

    @Override
    public void initData() {
        currentPage = new MspPage();
    }

    public void resetEmptyLinear() {

        // The mode is set in the FinishRefresh callback after the refresh completes. It reads
        // currentPage, which a failed request leaves unchanged, so after a failure the mode
        // follows the last successful page.
        new FinishRefresh(binding.collectionList, result -> {
            if (!currentPage.isHasNext())
                binding.collectionList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            else
                binding.collectionList.setMode(PullToRefreshBase.Mode.BOTH);
        }).execute();

        // Empty versus content is judged on all rows held, so an empty or failed later page keeps
        // the earlier rows shown.
        if (quoteAdapter.getData().isEmpty()) loadView.showEmpty();
        else loadView.restore();
    }


    private void getMyQuoteList(boolean needRefresh) {
        // A new MspPage restarts paging, but the rows are cleared only once a non-null reply
        // arrives, so a failed refresh keeps the old list.
        if (needRefresh) {
            currentPage = new MspPage();
        }
        FindClothManager.getInstance().getFlQuoteList(context, currentPage, new MspServerResponseListener<ArrayList<FlQuoteItem>>() {
            @Override
            public void onSuccess(ArrayList<FlQuoteItem> data, MspPage page) {
                Log.d("testt","data.size = "+(data == null ? 0 : data.size()));
                // A null list changes neither the rows nor currentPage.
                if (data != null) {

                    if (needRefresh) {
                        quoteAdapter.getData().clear();
                    }
                    quoteAdapter.addData(data);
                    currentPage = page;

                }

                resetEmptyLinear();
            }

            @Override
            public void onFailed(String code, String message) {

                resetEmptyLinear();
            }

            @Override
            public void onError() {

                resetEmptyLinear();
            }
        });
    }
}
