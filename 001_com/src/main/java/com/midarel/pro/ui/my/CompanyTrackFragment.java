/*
 * Shows a history of browsed companies grouped under date header rows, in a pull-to-refresh list.
 * Company ids cached under today's month-day key are first resolved into a today section, and then
 * server footprint pages are appended; each footprint gets a date header when its day differs from
 * the last header. All rows live in itemList, which CompTrackAdapter reads, and currentPage
 * carries the paging state between requests and decides whether pulling up is allowed. Pull down
 * resets paging and rows and repeats the whole sequence, while clearTrackList removes both the
 * cache entry and the server history.
 */
package com.midarel.pro.ui.my;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.company.CompanyTrackInfo;
import com.midarel.model.company.CompanyTrackItem;
import com.midarel.pro.R;
import com.midarel.pro.ui.adapter.track.CompTrackAdapter;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.subject.company.CompanyFootPoint;
import com.midarel.util.common.ListUtil;
import com.midarel.util.common.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CompanyTrackFragment extends BaseFragment {
    /**
     * Receives the today section built from cached ids, pairing its header text with the resolved
     * companies.
     */
    private List<CompanyTrackInfo> trackList;
    /**
     * Flat row list shared with the adapter: TRACK_TIME rows carry a date string and TRACK_COMP
     * rows carry a CompanyInfo.
     */
    private List<CompanyTrackItem> itemList;
    private CompTrackAdapter adapter;
    private PullToRefreshRecycleView rv;
    private LinearLayout llEmpty;
    private TextView tvGoMain;
    /**
     * Page size sent with each footprint request, and also the threshold for fetching footprints
     * after the cached section.
     */
    private final int PAGE_COUNT = 20;
    /**
     * Replaced with the MspPage from each successful footprint response; the next request asks for
     * its page number plus one.
     */
    private MspPage currentPage = new MspPage();
    /**
     * Formats today's date as the cache key prefix, which is joined to "_track_comp".
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
    /**
     * Cached company ids as joined by ListUtil; they are sent with clearTrackList and emptied
     * after a successful clear.
     */
    private String ids = "";

    @Override
    public void initData() {
        trackList = new ArrayList<>();
        itemList = new ArrayList<>();
        // The adapter wraps itemList before any load, so later additions only need
        // notifyDataSetChanged.
        adapter = new CompTrackAdapter(itemList);
        initList();
    }

    @Override
    public void initUI() {
        rv = rootView.findViewById(R.id.list);
        llEmpty = rootView.findViewById(R.id.ll_empty);
        tvGoMain = rootView.findViewById(R.id.tv_go_main);

        // With no rows at this point, the empty panel is shown, and its button opens the main
        // activity at position 0 and finishes the host activity.
        if (itemList.size() == 0) {
            rv.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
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
        }

        rv.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        rv.getRefreshableView().setAdapter(adapter);

        // Pull down starts over from the cache, while pull up only fetches the next footprint
        // page.
        rv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                currentPage = new MspPage();
                itemList.clear();
                initList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getTrackList();
            }
        });

    }

    @Override
    public int getFragmentLayout() {
        return R.layout.track_fragment_company;
    }

    public static Fragment newInstance(Bundle bundle) {
        CompanyTrackFragment fragment = new CompanyTrackFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the today section from cached ids and then chains into getTrackList, so server
     * footprints always follow it.
     */
    private void initList() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Adding zero days keeps today's date, which both the cache key and the header use.
        calendar.add(Calendar.DATE, 0);
        Date endTime = calendar.getTime();

        //将结束时间格式化为字符串
        String compListStr = dateFormat.format(endTime);
        String compListDate = new SimpleDateFormat("MM月dd日").format(endTime);
        String compListJson =
        ACacheUtil.getCache(compListStr + "_track_comp");

        Log.d("TAG", "compListJson = " + compListStr);

        // With no cached ids for today footprints are requested directly.
        if (StringUtil.isBlank(compListJson)) {
            getTrackList();
            return;
        }
        // The cache holds a JSON array of id strings; a null or empty array falls back to
        // footprints alone.
        List<String> cachedIds = JSON.parseArray(compListJson, String.class);

        if (cachedIds == null || cachedIds.isEmpty()){
            getTrackList();
            return;
        }

        ids =  ListUtil.convertListToString((ArrayList<String>) cachedIds);

        // Errors and failures of this lookup still move on to getTrackList, so the footprint
        // history appears either way.
        CompanyManager.getInstance().searchCompanyList(context, ids, new MspServerResponseListener<ArrayList<CompanyInfo>>() {
            @Override
            public void onSuccess(ArrayList<CompanyInfo> result, MspPage mspPage) {
                CompanyTrackInfo trackInfo = new CompanyTrackInfo();
                trackInfo.setList(result);
                // The today header uses the month-day text captured before the request.
                trackInfo.setDate(compListDate);
                trackList.add(trackInfo);
                itemList.add(new CompanyTrackItem(CompanyTrackItem.TRACK_TIME, trackInfo.getDate()));

                for (CompanyInfo item : result){
                    itemList.add(new CompanyTrackItem(CompanyTrackItem.TRACK_COMP,item));
                }

                adapter.notifyDataSetChanged();

                // Footprints are fetched when the rows number at most PAGE_COUNT: a header and 5
                // companies make 6 rows, below 21, so getTrackList runs; with 20 or more companies
                // the list is full and the refresh ends here.
                if (itemList.size() < PAGE_COUNT + 1) {
                    getTrackList();
                } else {
                    refreshView();
                    rv.onRefreshComplete();
                }
            }

            @Override
            public void onError() {
                getTrackList();
            }

            @Override
            public void onFailed(String code, String msg) {
                getTrackList();
            }
        });

    }

    /**
     * Switches between the empty panel and the list based on itemList, and binds the panel's
     * button again each time the list is empty.
     */
    private void refreshView() {
        if (itemList.size() == 0) {
            rv.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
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
            llEmpty.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Requests the next footprint page and appends its rows; it never clears itemList, so callers
     * reset the rows first when starting over.
     */
    private void getTrackList() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, -1);
        // The date argument is yesterday at midnight, formatted as yyyy-MM-dd followed by
        // 00:00:00.
        String currentDate = sdf.format(calendar.getTime()) + " 00:00:00";

        ProductManager.getInstance().getCompanyFootPrint(
                context, currentPage.getCurrentPage() + 1, PAGE_COUNT, currentDate,
                new MspServerResponseListener<PageData<CompanyFootPoint>>() {
                    @Override
                    public void onSuccess(PageData<CompanyFootPoint> result, MspPage mspPage) {
                        // Stored before parsing, so resetEmptyLinear sees this page's hasNext
                        // flag.
                        currentPage = mspPage;
                        if (result != null && result.getList() != null && result.getList().size() > 0) {
                            // A non-empty page keeps pull up enabled; an empty or missing list
                            // leaves only pull down.
                            rv.setMode(PullToRefreshBase.Mode.BOTH);
                            List<CompanyFootPoint> list = result.getList();
                            for (int i = 0; i < list.size(); i++) {
                                CompanyFootPoint footPoint = list.get(i);
                                //标题处理
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                                Date rectime = new Date();
                                rectime.setTime(footPoint.getFootprintTime());
                                String rectimestr = sdf.format(rectime);

                                // Scans backward for the last TRACK_TIME row; an empty string
                                // means there is no header yet, so the first footprint in an empty
                                // list always gets one.
                                String lastHeader = "";
                                for (int j = itemList.size() - 1; j >= 0; j--) {
                                    CompanyTrackItem entity = itemList.get(j);
                                    if (entity.getItemType() == CompanyTrackItem.TRACK_TIME) {
                                        lastHeader = (String) entity.getInfo();
                                        break;
                                    }
                                }
                                //判断是否添加标题
                                if (!lastHeader.equals(rectimestr)) {
                                    CompanyTrackItem trackItem = new CompanyTrackItem(CompanyTrackItem.TRACK_TIME, rectimestr);
                                    itemList.add(trackItem);
                                }

                                // The companies of one footprint follow its header in server
                                // order.
                                List<CompanyInfo> content = footPoint.getCompFootprintViewList();
                                for (CompanyInfo item : content) {
                                    CompanyTrackItem trackItem = new CompanyTrackItem(CompanyTrackItem.TRACK_COMP,item);
                                    itemList.add(trackItem);
                                }
                            }
                        } else {
                            rv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        }
                        // After a success both the view state and the pull modes are updated;
                        // errors and failures only end the refresh and leave the rows as they
                        // were.
                        refreshView();
                        resetEmptyLinear();

                    }

                    @Override
                    public void onError() {
                        resetEmptyLinear();

                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        resetEmptyLinear();
                    }
                });
    }

    /**
     * Removes today's cache entry at once, before the server call, then asks the server to clear
     * footprints, passing "2" and the cached ids.
     */
    public void clearTrackList() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DATE, 0);
        Date endTime = calendar.getTime();
        String compListStr = dateFormat.format(endTime);
        Log.d("TAG", "compListStr = " + compListStr);
        ACacheUtil.removeCache(compListStr + "_track_comp");
        ProductManager.getInstance().clearFootPrint(context, "2", ids, new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // Rows are dropped only on a true result; errors and failures keep the list
                // unchanged.
                if (result) {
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


    /**
     * Ends the pull-to-refresh through FinishRefresh, then sets the modes from currentPage: with
     * no next page only pull down stays enabled.
     */
    public void resetEmptyLinear() {
        new FinishRefresh(rv, new DataResponseListener() {
            @Override
            public void response(Object resultDate) {
                if (!currentPage.isHasNext()) {
                    rv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    rv.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute();
    }

}
