/*
 * Shows a paged two-column staggered list of recommended products and mixes in one ad and up to
 * three recommendation entries handed over by the host page. getList loads pages from
 * RecommendManager into a list shared with ProRVAdapter. The first page clears the list and
 * inserts the ad at index 1 and the recommendations at 3, 8 and 15; later pages are appended.
 * refresh restarts with a new page object, and responses tied to older page objects are dropped.
 * Scrolling posts MainPageProRvScrollEvent on EventBus, and initBaseUI relies on initData having
 * already created the adapter.
 */
package com.midarel.tnc.ui.main;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.elvilix.R;
import com.pro.tnc.ui.adapter.ProRVAdapter;
import com.midarel.lib.databinding.FragmentBindOnlyRecycleViewRefreshBinding;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.model.adv.ProAdvertiseInfo;
import com.midarel.model.main.MainRecommonInfo;
import com.midarel.tnc.manager.RecommendManager;
import com.midarel.uilib.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页 列表
 */
public class MainProListFragment extends BaseViewBindingFragment<FragmentBindOnlyRecycleViewRefreshBinding> {
    /**
     * Business code sent with each list request. Fragment arguments override it when present.
     */
    private String businessCode = "openapi.product.hotRd";
    /**
     * Page cursor sent with each request and replaced by the page the server returns. Its identity
     * also marks which request is current.
     */
    private MspPage currentPage;
    private List<MainRecommonInfo> recommonInfos;
    private List<AdvertiseInfo> advList;
    private String id = "";
    /**
     * Blocks a new page request until the current one has succeeded, failed or errored, or a
     * refresh starts over. The three callbacks of the current request reset it.
     */
    volatile boolean isRequest = false; //防止重复请求

    private ProRVAdapter adapter;
    /**
     * Holds products, ads and recommendation entries together and is shared with the adapter, so
     * changes show after notifyDataSetChanged.
     */
    private ArrayList<Object> list;

    @Override
    public void initBaseUI() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.rv.setLayoutManager(staggeredGridLayoutManager);
        binding.rv.setAdapter(adapter);
        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Type 0 is posted when scrolling settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventBus.getDefault().post(new MainPageProRvScrollEvent(0));
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Type 1 is posted only for moves of more than 30 px in either direction per
                // scroll step, so small movements send nothing.
                if (dy > 30) {
                    EventBus.getDefault().post(new MainPageProRvScrollEvent(1));//0表示滚动停止，1表示正在滚动
                }
                if (dy < -30) {
                    EventBus.getDefault().post(new MainPageProRvScrollEvent(1));
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Inner gap for each column: half the screen width minus a fixed tile width and the outer
        // margin.
        int dividerWidth = (CommonUtils.getScreenWidth() / 2) - UIUtil.getPxSize(getActivity(), R.dimen.qb_px_176) - UIUtil.getPxSize(getActivity(), R.dimen.qb_px_8);
        binding.rv.addItemDecoration(new StaggeredGridItemDecoration(dividerWidth, 2));
        // Load-more stays off until a page reports that another one follows.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getList(false);
            }
        }, binding.rv);
        getList(false);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Both values are replaced whenever arguments exist, even with null if a key is
            // absent.
            businessCode = bundle.getString("businessCode");
            id = bundle.getString("id");
        }
        list = new ArrayList<>();
        adapter = new ProRVAdapter(context, list, businessCode);
        currentPage = new MspPage();
    }

    public static MainProListFragment newInstance(Bundle bundle) {
        MainProListFragment fragment = new MainProListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 获取列表
     */
    private void getList(boolean isFirst) {
        // Only one request runs at a time; a load-more trigger during a request is ignored.
        if (isRequest) return;
        isRequest = true;
        // Kept so each callback can tell whether refresh has replaced currentPage in the meantime.
        // Stale callbacks return without touching the list or the flag.
        final MspPage requestPage = currentPage;
        // isFirst is sent as "1"; otherwise an empty string is sent.
        RecommendManager.getInstance().getMainPageList(context, businessCode, "", currentPage, (isFirst ? "1" : ""), new MspServerResponseListener<ArrayList<ProAdvertiseInfo>>() {
            @Override
            public void onSuccess(ArrayList<ProAdvertiseInfo> list, MspPage page) {
                if (requestPage != currentPage) return;
                isRequest = false;
                adapter.loadMoreComplete();
                if (list != null) {
                    // Page number 0 marks the first page: the list is emptied before the new items
                    // go in, and the ad and recommendations are inserted again afterwards.
                    if (currentPage.getCurrentPage() == 0) MainProListFragment.this.list.clear();
                    MainProListFragment.this.list.addAll(list);
                    if (currentPage.getCurrentPage() == 0) {
                        initAdv();
                        initRecommonInfos();
                        adapter.notifyDataSetChanged();
                        if (adapter.getItemCount() > 0) binding.rv.scrollToPosition(0);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    // The returned page becomes the cursor for the next load. A null list leaves
                    // the cursor and the load-more state unchanged.
                    currentPage = page;
                    if (currentPage.isHasNext()) adapter.setEnableLoadMore(true);
                    else adapter.setEnableLoadMore(false);
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                Log.d("test", "onFailed");
                if (requestPage != currentPage) return;
                isRequest = false;
                // Only onFailed shows the server's message.
                ToastUtil.showToast(msg);
                adapter.loadMoreComplete();
            }

            @Override
            public void onError() {
                Log.d("test", "onError");
                if (requestPage != currentPage) return;
                isRequest = false;
                adapter.loadMoreComplete();
            }
        });
    }

    /**
     * 设置广告数据
     */
    public void setAdv(String adv) {
        // Only the first non-empty ad list is kept; later calls are ignored until clear empties
        // it.
        if (advList != null && advList.size() > 0)
            return;
        advList = JSONObject.parseArray(adv, AdvertiseInfo.class);
        initAdv();
        // The home page's data may come before this page's view (and its adapter) is made.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * Puts the first ad second in the list, and only when items exist; with 10 products it lands
     * at index 1 and pushes them down.
     */
    private void initAdv() {
        if (list != null && list.size() != 0) {
            if (advList != null && advList.size() != 0) {
                list.add(1, advList.get(0));
            }
        }
    }

    public void setRecommonInfos(String recommonInfos) {
        if (this.recommonInfos != null && this.recommonInfos.size() > 0) return;
        if (TextUtils.isEmpty(recommonInfos)) return;
        this.recommonInfos = JSONObject.parseArray(recommonInfos, MainRecommonInfo.class);
        initRecommonInfos();
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    private void initRecommonInfos() {
        if (list != null && list.size() != 0) {
            if (recommonInfos != null && recommonInfos.size() != 0) {
                // Each insert grows the list by one, so every size check sees the list as it has
                // grown so far. With 20 entries, the inserts go at 3 (size 21), at 8 (21 > 9, size
                // 22) and at 15 (22 > 16, size 23). With 5 entries, only index 3 gets one.
                if (list != null && list.size() > 3 && recommonInfos.size() > 0) {
                    list.add(3, recommonInfos.get(0));
                }
                if (list != null && list.size() > 9 && recommonInfos.size() > 1) {
                    list.add(8, recommonInfos.get(1));
                }
                if (list != null && list.size() > 16 && recommonInfos.size() > 2) {
                    list.add(15, recommonInfos.get(2));
                }
            }
        }
    }

    public void refresh(boolean isFirst) {
        // A fresh page object restarts paging and makes a running request's callbacks return
        // early. Clearing the flag lets the new request through.
        currentPage = new MspPage();
        isRequest = false;
        getList(isFirst);
    }

    /**
     * Empties recommendations, ads and items, then redraws; the adapter must already exist.
     * Afterwards setAdv and setRecommonInfos accept data again.
     */
    public void clear() {
        if (recommonInfos != null)
            recommonInfos.clear();
        if (advList != null)
            advList.clear();
        if (list != null)
            list.clear();
        adapter.notifyDataSetChanged();
    }

    public void scrollToTop() {
        binding.rv.scrollToPosition(0);
    }

    /**
     * Gives the outer side of each tile a fixed margin and the inner side dividerWidth, so the gap
     * between the columns is twice dividerWidth.
     */
    private class StaggeredGridItemDecoration extends RecyclerView.ItemDecoration {

        private int dividerWidth;
        private int maxSpan;

        public StaggeredGridItemDecoration(int dividerWidth, int maxSpan) {
            this.dividerWidth = dividerWidth;
            this.maxSpan = maxSpan;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                //获取当前子view的索引
                int spanIndex = params.getSpanIndex();
                // maxSpan is converted as a dp value for the bottom gap; 2 at a density of 3 gives
                // 6 px.
                int dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, maxSpan, context.getResources().getDisplayMetrics());
                // Even span indexes are the left column.
                if (spanIndex % 2 == 0) {// LEFT
                    outRect.right = dividerWidth;
                    outRect.left = UIUtil.getPxSize(context, R.dimen.qb_px_8);
                } else {
                    outRect.right = UIUtil.getPxSize(context, R.dimen.qb_px_8);
                    outRect.left = dividerWidth;
                }
                outRect.bottom = dividerHeight;//当前item的底部间距
            }

        }
    }

    /**
     * Event sent over EventBus with type 0 when the list comes to rest and 1 while it moves by
     * more than 30 px per step.
     */
    public static class MainPageProRvScrollEvent {
        public int type;

        public MainPageProRvScrollEvent(int type) {
            this.type = type;
        }
    }
}
