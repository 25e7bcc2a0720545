/*
 * Shows a company's products as a paged, two-column staggered grid. The company id, series,
 * keyword and refresh option come from the arguments. searchProduct loads either the first page or
 * the next one, depending on its flag. searchProByKeyword and searchProBySeries update the search
 * form and restart from a fresh page through searchByForm, which also posts a ProNumEvent on
 * EventBus. currentPage is shared between requests and resetEmptyLinear, which uses it to decide
 * which pull directions stay enabled.
 */
package com.lanmelia.base.ui.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanmelia.base.ui.adapter.ProRVAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.comp.R;
import com.midarel.form.pro.ProductSearchForm;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.ProductInfo;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CompanyProductFragment extends BaseFragment {

    private ArrayList<ProductInfo> proList;
    private ProRVAdapter gridAdapter;

    private PullToRefreshRecycleView recycleView;
    private StaggeredGridLayoutManager manager;

    /**
     * When true, users can pull down to reload from the first page as well as pull up for more;
     * when false, only loading more is allowed.
     */
    private boolean canRefresh = false;

    private QfcLoadView loadView;
    /**
     * Paging state: a new MspPage starts a search, and each successful response replaces it with
     * the page the server returned.
     */
    private MspPage currentPage;

    private ProductSearchForm searchForm;

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        searchForm = new ProductSearchForm();
        // Without arguments, the form keeps its defaults and canRefresh stays false. Series and
        // keyword default to empty strings, but a missing "id" leaves the company id null.
        if (bundle != null) {
            String companyId = bundle.getString("id");
            String series = bundle.getString("series", "");
            String keyword = bundle.getString("keyword", "");
            searchForm.setCompanyId(companyId);
            searchForm.setSeries(series);
            searchForm.setKeyword(keyword);
            canRefresh = bundle.getBoolean("canRefresh", false);
        }
        proList = new ArrayList<>();
    }

    @Override
    public void initUI() {
        recycleView = rootView.findViewById(R.id.rv);
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recycleView.getRefreshableView().setLayoutManager(manager);

        loadView = new QfcLoadView(recycleView);

        // Only the non-refreshable list gets the empty-state hint text.
        if (canRefresh) {
            recycleView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            loadView.setEmptyHint("该企业还未上传面料产品");
        recycleView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        }

        gridAdapter = new ProRVAdapter(context, proList);
        recycleView.getRefreshableView().setAdapter(gridAdapter);
        recycleView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                searchProduct(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                searchProduct(false);
            }
        });
        // The loading view stays up until the first response, failure or error reaches
        // resetEmptyLinear.
        loadView.showLoading();
        searchProduct(true);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.comp_fragment_pro_list;
    }

    public static Fragment newInstance(Bundle bundle) {
        CompanyProductFragment fragment = new CompanyProductFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 更新布局显示，空数据布局的显示
     */
    private void resetEmptyLinear() {
        // After the refresh indicator finishes, pull modes are adjusted by whether another page
        // exists. With canRefresh and no next page, only pull-down remains; with canRefresh and a
        // next page, both directions are enabled. Without canRefresh, pulling is disabled once the
        // last page is reached and left unchanged otherwise.
        new FinishRefresh(recycleView, new DataResponseListener() {
            @Override
            public void response(Object data) {
                if (canRefresh) {
                    if (!currentPage.isHasNext()) {
                        recycleView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        recycleView.setMode(PullToRefreshBase.Mode.BOTH);
                    }
                } else {
                    if (!currentPage.isHasNext()) {
                        recycleView.setMode(PullToRefreshBase.Mode.DISABLED);
                    }
                }
            }
        }).execute();

        // Runs for success, failure and error, so the loading view is always replaced by either
        // the empty view or the list.
        if (proList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }

    }

    /**
     * 搜索产品
     */
    private void searchProduct(final boolean isFirst) {
            // A first load starts a new page; a load-more reuses the page object from the previous
            // successful response.
            if (isFirst) {
                currentPage = new MspPage();
            }
        ProductManager.getInstance().searchCompProductList(context, searchForm.getCompanyId(), searchForm.getKeyword(), searchForm.getSeries(), currentPage, new MspServerResponseListener<ArrayList<ProductInfo>>() {
            @Override
            public void onSuccess(ArrayList<ProductInfo> data, MspPage page) {
                // A null result leaves both the list and currentPage unchanged, and only the
                // refresh state is reset.
                if (data != null) {
                    if (isFirst) {
                        proList.clear();
                    }
                    proList.addAll(data);
                    // Stamps the company id onto every item in the accumulated list, including
                    // items from earlier pages.
                    for(ProductInfo product:proList){
                        product.setCompanyId(searchForm.getCompanyId());
                    }
                    currentPage = page;
                    gridAdapter.notifyDataSetChanged();
                }
                resetEmptyLinear();
            }

            @Override
            public void onFailed(String errorCode, String errorDes) {
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });

    }


    /**
     * Keeps the current series and replaces only the keyword before restarting the search.
     */
    public void searchProByKeyword(String keyword) {
        searchForm.setKeyword(keyword);

        searchByForm();
    }

    /**
     * Always restarts from a fresh page. The list is always cleared when the response arrives.
     */
    private void searchByForm() {
        currentPage = new MspPage();
        ProductManager.getInstance().searchCompProductList(context, searchForm.getCompanyId(), searchForm.getKeyword(), searchForm.getSeries(), currentPage, new MspServerResponseListener<ArrayList<ProductInfo>>() {
            @Override
            public void onSuccess(ArrayList<ProductInfo> data, MspPage page) {
                if (data != null) {
                    proList.clear();
                    proList.addAll(data);
                    for(ProductInfo product:proList){
                        product.setCompanyId(searchForm.getCompanyId());
                    }
                    currentPage = page;
                    gridAdapter.notifyDataSetChanged();
                    // Posted only when data is non-null; the event carries the response page's
                    // total-page value.
                    EventBus.getDefault().post(new ProNumEvent(page.getTotalPage()));
                }
                resetEmptyLinear();
            }

            @Override
            public void onFailed(String errorCode, String errorDes) {
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });

    }

    /**
     * Keeps the current keyword and replaces only the series before restarting the search.
     */
    public void searchProBySeries(String series) {
        searchForm.setSeries(series);
        searchByForm();
    }

    /**
     * Event object that searchByForm posts on the default EventBus with the number it received.
     */
    public static class ProNumEvent {
        public ProNumEvent(int proNum) {
            this.proNum = proNum;
        }

        private int proNum;

    }
}
