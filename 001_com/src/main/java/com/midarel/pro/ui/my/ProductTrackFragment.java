/*
 * Shows the user's product browsing history as a three-column grid of date-header rows, each
 * followed by product rows, with an empty-state panel when there are no rows. Loading has two
 * stages. initList first reads today's locally cached product list. Then, if there are fewer than
 * PAGE_COUNT + 1 rows, getTrackList appends server footprint pages. All stages write into the
 * shared itemList, which backs the adapter and is also read by the spacing decoration. currentPage
 * carries paging state between successive server calls. It is reset on pull-down, which clears the
 * rows and starts the cache-then-server sequence again. clearTrackList removes today's cache entry
 * and asks the server to clear, emptying the rows only when the server answers true.
 */
package com.midarel.pro.ui.my;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.lib.util.cache.ACacheUtil;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.ProTrackInfo;
import com.midarel.model.product.list.ProductListInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.adapter.track.ProTrackItem;
import com.midarel.pro.ui.adapter.track.ProTrackRvAdapterV2;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.subject.pro.FootPoint;
import com.midarel.uilib.util.UIUtil;
import com.midarel.util.common.ListUtil;
import com.midarel.util.common.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 产品足迹
 */
public class ProductTrackFragment extends BaseFragment {

    /**
     * Gets one ProTrackInfo for each day whose cached list is non-empty; the rows built from the
     * same data go into itemList.
     */
    private List<ProTrackInfo> trackList;
    /**
     * Flat row list shown by the adapter: TRACK_TIME header rows carry a date string, and
     * TRACK_PRO rows carry a ProductListInfo. Each header precedes the products of its day.
     */
    private List<ProTrackItem> itemList;
    /**
     * Server page size. It is also the row threshold that decides whether initList goes on to
     * fetch from the server.
     */
    private final int PAGE_COUNT = 20;
    private LinearLayout llEmpty;
    private TextView tvGoMain;
    private ProTrackRvAdapterV2 adapter;
    private PullToRefreshRecycleView rv;
    /**
     * Paging info from the last successful server response. The next request asks for its page
     * number plus one, and resetEmptyLinear reads its hasNext flag.
     */
    private MspPage currentPage = new MspPage();
    /**
     * Builds the month-day prefix of the cache key. initList and clearTrackList share it so both
     * address the same "<MM-dd>_track_pro" entry.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
    /**
     * Product ids of the last non-empty cached day, joined by ListUtil. They are sent to the
     * server by clearTrackList and reset to empty after a successful clear.
     */
    private String ids = "";

    @Override
    public void initData() {
        // 初始化
        trackList = new ArrayList<>();
        itemList = new ArrayList<>();
        // The adapter is given itemList itself, so later additions and clears show up after
        // notifyDataSetChanged.
        adapter = new ProTrackRvAdapterV2(itemList);
        initList();
    }

    @Override
    public void initUI() {
        rv = rootView.findViewById(R.id.rv);
        llEmpty = rootView.findViewById(R.id.ll_empty);
        tvGoMain = rootView.findViewById(R.id.tv_go_main);
        // Starts in the empty state when the cache produced no rows; refreshView switches
        // visibility again once server data arrives.
        if (itemList.size() == 0) {
            rv.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            tvGoMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", 0);
                    // Opens the main screen with position 0 in the bundle, then finishes the
                    // hosting activity.
                    ARouterHelper.build("/activity_main/main")
                            .with(bundle)
                            .navigation();
                    context.finish();
                }
            });
        }
        rv.getRefreshableView().setLayoutManager(new GridLayoutManager(context, 3));
        rv.getRefreshableView().setAdapter(adapter);
        rv.getRefreshableView().addItemDecoration(new SpacesItemDecoration());
        rv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // A pull-down drops the paging state and all rows, then rebuilds from today's
                // cache followed by the server.
                currentPage = new MspPage();
                itemList.clear();
                initList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // A pull-up appends the next server page after the rows already shown.
                getTrackList();
            }
        });
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.track_fragment_product;
    }

    private void initList() {
        // Rebuilds rows from the local cache, one day per loop pass, then decides whether the
        // server must be asked for more.
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        calendar.setTime(date);
        // The loop runs only with i = 0, so only today's key is read and the calendar is not
        // moved.
        for (int i = 0; i < 1; i++) {
            // 往前推 i 天
            calendar.add(Calendar.DAY_OF_MONTH, -i);
            date = calendar.getTime();
            final String cacheName = dateFormat.format(date);
            // Header text for cached days uses the "MM月dd日" pattern, without a year.
            SimpleDateFormat storeFormat = new SimpleDateFormat("MM月dd日");
            String dateStore = storeFormat.format(date);
            String proListJson = ACacheUtil.getCache(cacheName + "_track_pro");
            String TAG = "TAG";
            Log.d(TAG, "proListJson" + " = " + cacheName);
            if (!StringUtil.isBlank(proListJson)) {
                List<ProductListInfo> list = JSON.parseArray(proListJson, ProductListInfo.class);
                if (list == null || list.isEmpty()) {
                    // An empty cache list adds no rows for that day.
                    continue;
                }
                List<String> idList = new ArrayList<>();
                for (ProductListInfo info : list) {
                    idList.add(info.getProductId());
                }
                // Overwritten on each day with a non-empty list; with a single pass it holds
                // today's ids.
                ids = ListUtil.convertListToString(idList);
                ProTrackInfo info = new ProTrackInfo();
                info.setList(list);
                info.setDate(dateStore);
                trackList.add(info);

                itemList.add(new ProTrackItem(ProTrackItem.TRACK_TIME, info.getDate()));
                for (ProductListInfo productListInfo : list) {
                    itemList.add(new ProTrackItem(ProTrackItem.TRACK_PRO, productListInfo));
                }
            }
        }
        adapter.notifyDataSetChanged();
        // Example: one header plus 19 products makes 20 rows, which is below 21, so the server is
        // queried. One header plus 20 products makes 21 rows, so only the view is refreshed.
        if (itemList.size() < PAGE_COUNT + 1) {
            getTrackList();
        } else if (rv != null) {
            refreshView();
            rv.onRefreshComplete();
        }
    }

    private void getTrackList() {
        // Requests one page of server footprints and appends them to itemList, adding a header row
        // only when the day changes.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        calendar.setTime(date);
        // 减一天
        calendar.add(Calendar.DATE, -1);
        Date today = calendar.getTime();
        // The query time is yesterday at midnight, formatted as "yyyy-MM-dd 00:00:00".
        String currentTime = simpleDateFormat.format(today) + " 00:00:00";
        ProductManager.getInstance().getProductFootPrint(context, (currentPage.getCurrentPage() + 1), PAGE_COUNT, currentTime, new MspServerResponseListener<com.midarel.lib.retrofit.subject.PageData<FootPoint>>() {
            @Override
            public void onSuccess(PageData<FootPoint>
                                          pageData, MspPage mspPage) {
                // Stored before processing so the next pull-up requests the following page.
                currentPage = mspPage;
                if (pageData != null && pageData.getList() != null && pageData.getList().size() > 0) {
                    // A non-empty page keeps both pull directions enabled; an empty or null page
                    // limits the list to pull-down only.
                    rv.setMode(PullToRefreshBase.Mode.BOTH);
                    List<FootPoint> pageList = pageData.getList();
                    for (int i = 0; i < pageList.size(); i++) {
                        FootPoint footPoint = pageList.get(i);
                        SimpleDateFormat dateStore = new SimpleDateFormat("yyyy年MM月dd日");
                        Date date = new Date();
                        date.setTime(footPoint.getFootprintTime());
                        String dateString = dateStore.format(date);
                        String itemDate = "";
                        // Scans backwards to find the most recent header row, whether it came from
                        // the cache or from an earlier footprint.
                        for (int j = itemList.size() - 1; j >= 0; j--) {
                            ProTrackItem item = itemList.get(j);
                            if (item.getItemType() == ProTrackItem.TRACK_TIME) {
                                itemDate = (String) item.getInfo();
                                break;
                            }
                        }
                        // Example: two consecutive footprints from the same day give the same
                        // "yyyy年MM月dd日" text, so only the first one adds a header. A footprint
                        // from another day appends a new header.
                        if (!itemDate.equals(dateString)) {
                            itemList.add(new ProTrackItem(ProTrackItem.TRACK_TIME, dateString));
                        }
                        List<FootPoint.ProductFootprintViewListDTO> subList = footPoint.getProductFootprintViewList();
                        // Each viewed product becomes a ProductListInfo carrying only price, id,
                        // unit and original image URL.
                        for (FootPoint.ProductFootprintViewListDTO dto : subList) {
                            ProductListInfo info = new ProductListInfo();
                            info.setPrice(dto.getPrice());
                            info.setProductId(dto.getProductId());
                            info.setProductUnit(dto.getProductUnit());
                            ProductListInfo.ImageInfo imageInfo = new ProductListInfo.ImageInfo();
                            imageInfo.setOriginalImageUrl(dto.getProductImage().getOriginalImageUrl());
                            info.setProductImage(imageInfo);
                            itemList.add(new ProTrackItem(ProTrackItem.TRACK_PRO, info));
                        }
                    }
                } else {
                    rv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }
                // Updates visibility and the adapter, then ends the refresh animation and sets the
                // pull mode from hasNext.
                refreshView();
                resetEmptyLinear();
            }

            @Override
            public void onFailed(String code, String msg) {
                // Failure and error leave the rows untouched but still end the refresh state.
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }

    /**
     * 清空记录
     */
    public void clearTrackList() {
        // Deletes today's cache entry immediately; the visible rows are only cleared after the
        // server confirms.
        Calendar calendar = Calendar.getInstance();
        Date today = new Date();
        calendar.setTime(today);
        // Adding zero days keeps today's date, giving the same key that initList reads on its i =
        // 0 pass.
        calendar.add(Calendar.DAY_OF_MONTH, 0);
        today = calendar.getTime();
        String cacheName = dateFormat.format(today);
        String TAG = "TAG";
        Log.d(TAG, "proListJson" + " = " + cacheName);
        ACacheUtil.removeCache(cacheName + "_track_pro");
        // Sends "1" and the cached ids. Rows and ids are cleared only when the server reports
        // true; failure and error leave the screen as is.
        ProductManager.getInstance().clearFootPrint(context, "1", ids, new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    itemList.clear();
                    ids = "";
                    adapter.notifyDataSetChanged();
                    refreshView();
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    private void refreshView() {
        // Zero rows shows the empty panel and its main-screen link; otherwise the list is shown
        // and the adapter notified.
        if (itemList.size() == 0) {
            rv.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            tvGoMain.setVisibility(View.VISIBLE);
            tvGoMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", 0);
                    ARouterHelper.build("/activity_main/main")
                            .with(bundle)
                            .navigation();
                    context.finish();
                }
            });
        } else {
            tvGoMain.setVisibility(View.GONE);
            llEmpty.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    public void resetEmptyLinear() {
        // FinishRefresh completes the refresh on rv. Its callback then allows pull-up only while
        // the last page reported more data.
        new FinishRefresh(rv, new DataResponseListener() {
            @Override
            public void response(Object o) {
                if (!currentPage.isHasNext()) {
                    rv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    rv.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute();
    }


    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Adds right spacing to product cells only; header rows get no offset.
            int pos = parent.getChildAdapterPosition(view);
            // 视图已移除或列表已清空时没有对应的条目
            if (pos == RecyclerView.NO_POSITION || pos >= itemList.size()) {
                return;
            }
            ProTrackItem item = itemList.get(pos);
            if (item.getItemType() == ProTrackItem.TRACK_PRO) {
                outRect.right = UIUtil.getPxSize(context, R.dimen.qb_px_5);
            }
        }
    }

    public static Fragment newInstance(Bundle args) {
        // Creates the fragment with the given arguments bundle, which is read later through
        // getArguments.
        ProductTrackFragment fragment = new ProductTrackFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
