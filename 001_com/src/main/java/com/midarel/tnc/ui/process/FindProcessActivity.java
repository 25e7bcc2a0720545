/*
 * Screen showing a grid of processing categories above a pageable list of companies. The grid sits
 * in a header view inflated in initUI and added to the pull-to-refresh list in initBottom, so both
 * scroll as one list. initData creates compList and the page cursor, registers for events and
 * starts the first load. searchCompany fills compList page by page and keeps the returned page in
 * currentPage for the next pull-up. resetEmptyLinear then stops pull-up when no page follows and
 * shows the empty or content state. FavCompanyEvent updates the follow flag of a matching row in
 * place.
 */
package com.midarel.tnc.ui.process;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.eventbus.events.FavCompanyEvent;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.process.FindProcessManager;
import com.midarel.model.adv.CompAdvertiseInfo;
import com.midarel.model.adv.YellowPageAdvertiseInfo;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.process.CateListInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class FindProcessActivity extends SimpleTitleActivity {
    private RecyclerView recyclerView;
    private ProcessAdapter adapter;
    /**
     * Parent category code sent to getProcess; it selects which categories fill the header grid.
     */
    private String parentCateCode = "HY001";
    private List<CateListInfo> infos = new ArrayList<>();
    private ListView lv;
    private PullToRefreshListView listView;
    private YellowPageSearchCompanyAdapter yellowAdapter;
    private ArrayList<CompAdvertiseInfo> compList;//黄页企业列表
    private MspPage page;
    private MspPage currentPage;//当前分页参数
    private View headerView;
    private LinearLayout emptyLinear;
    private QfcLoadView loadView;
    /**
     * Empty by default; it is passed to the company adapter and appended to yellow-page detail
     * URLs as the cateName query value.
     */
    private String cateName = "";
    @Override
    public void initTitle() {
        setMiddleView(true, "面料加工厂");
        setLeftBackView(true);
    }

    @Override
    public void initUI() {
        // Inflated without a parent so it can be added as a list header in initBottom; the grid
        // inside it shows five categories per row.
        headerView = View.inflate(context, R.layout.item_head_process, null);
        recyclerView = headerView.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        adapter = new ProcessAdapter(context, infos);
        // The click position indexes infos directly, because the grid adapter was built on the
        // same list instance.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            String cateCode = infos.get(position).getCateCode();
            String id = infos.get(position).getId();
            Bundle bundle = new Bundle();
            bundle.putString("cateCode", cateCode);
            bundle.putString("cateId", id);
            UMTracker.sendEvent(context, "fabric_process_category_click", "category_keyword", infos.get(position).getCateName());
            CommonUtils.jumpTo(context, SecondProcessActivity.class, bundle);
        });
        recyclerView.setAdapter(adapter);
        // The category request starts before the list is built; its result only notifies the grid
        // adapter, which already exists at this point.
        getProcess();
        initBottom();
    }

    private void initBottom() {
        emptyLinear = findViewById(R.id.empty_view);
        yellowAdapter = new YellowPageSearchCompanyAdapter(context,
                cateName,
                compList);
        listView = (PullToRefreshListView) findViewById(R.id.company_list);
        lv = listView.getRefreshableView();
        // Adding the header here makes the category grid scroll as the first row of the company
        // list.
        lv.addHeaderView(headerView);
        loadView = new QfcLoadView(listView);
        lv.setAdapter(yellowAdapter);
        adapter.notifyDataSetChanged();
        // BOTH allows pull-down refresh and pull-up paging; resetEmptyLinear narrows this to
        // PULL_FROM_START once no next page exists.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        // The loading state stays until resetEmptyLinear runs after the first search finishes.
        loadView.showLoading();
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Positions below 2 are not company rows and are ignored. For example, position 2 maps
            // to compList index 0 and position 5 maps to index 3.
            if (position < 2 || compList.get(position - 2) == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", compList.get(position - 2).getId());
            // Only rows flagged "1" as ads that also carry a non-blank advertise id are counted.
            if ("1".equals(compList.get(position - 2).getIsAdv())
                    && StringUtil.isNotBlank(compList.get(position - 2).getAdvertiseId())) {//广告类型上报
                CountManager.getInstance().sendAdvCountEvent(context, compList.get(position - 2).getAdvertiseId());
            }
            // Rows with flagYellow "1" open a web detail page in YellowPageADActivity, using a
            // fresh bundle with the page path, full URL and title. All other rows open the native
            // company detail route with the id bundle.
            if (compList.get(position - 2).getFlagYellow().equals("1")) {
                bundle = new Bundle();
                bundle.putString("entrans", "/webapp/yellow-company/compDetail.html?companyId=" + compList.get(position - 2).getId() + "&cateName=" + cateName);
                bundle.putString("url", "https://m.fabric-portal.example/webapp/yellow-company/compDetail.html?companyId=" + compList.get(position - 2).getId() + "&cateName=" + cateName);
                bundle.putString("title", compList.get(position - 2).getTitle());
                CommonUtils.jumpTo(context, YellowPageADActivity.class, bundle);
            } else {
                ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
            }
        });
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {// 下拉刷新
                searchCompany(true, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {// 上拉加载更多
                searchCompany(false, false);
            }
        });
    }

    /**
     * 查询黄页企业
     */
    private void searchCompany(boolean isRefresh, boolean isCache) {
        // A refresh starts from a new MspPage, so the first page is requested again; a load-more
        // reuses the cursor returned by the last success.
        if (isRefresh) {
            currentPage = new MspPage();
        }
        // The empty strings leave every filter blank, so the request depends only on the page
        // cursor and the cache flag.
        CompanyManager.getInstance().searchYellowPageList(context,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                currentPage,
                isCache,
                new CompanyManager.YellowPageDataResponseListener() {
                    @Override
                    public void onSuccess(ArrayList<YellowPageAdvertiseInfo> advertiseList,
                                          ArrayList<CompAdvertiseInfo> cList,
                                          MspPage backPage) {
                        if (isRefresh) {
                            // Jumping to the top happens only on refresh, so the reading position
                            // is kept when more rows are appended.
                            lv.smoothScrollToPosition(0);
                        }
                        // compList has no value until initData assigns it. After that, a refresh
                        // replaces the rows and a load-more appends them.
                        if (compList != null) {
                            if (isRefresh) {
                                compList.clear();
                            }
                            compList.addAll(cList);
                        }
                        // The returned page becomes the cursor for the next pull-up, and
                        // resetEmptyLinear reads it to decide whether paging continues.
                        currentPage = backPage;
                        yellowAdapter.notifyDataSetChanged();
                        resetEmptyLinear();
                    }

                    @Override
                    public void onFailed(String code, String message) {
                        // A failure leaves currentPage unchanged, so a later pull-up asks for the
                        // same page again; the refresh state is still reset.
                        resetEmptyLinear();
                    }

                    @Override
                    public void onError() {
                        resetEmptyLinear();
                    }
                });
    }

    /**
     * 搜索后更新列表数据
     */
    private void resetEmptyLinear() {
        // The callback given to FinishRefresh switches the list mode according to whether
        // currentPage reports a next page.
        new FinishRefresh(listView, new DataResponseListener() {
            @Override
            public void response(Object obj) {
                if (!currentPage.isHasNext()) {
                    // 最后一页滑动到底部的时候，弹性动画效果被禁用
                    listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    listView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute();
        // After any outcome, an empty compList shows the empty view; otherwise the list content
        // replaces the loading state.
        if (compList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }
    /**
     * 获取加工类型
     */
    private void getProcess() {
        FindProcessManager.getInstance().getProcess(context, parentCateCode, new ServerResponseListener<ArrayList<CateListInfo>>() {
            @Override
            public void onSuccess(ArrayList<CateListInfo> data) {
                // Results are appended to infos rather than replacing it; the only call to
                // getProcess is in initUI, so entries are not added twice.
                infos.addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String code, String message) {

            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void initData() {
        // compList must exist before searchCompany runs, because its success path appends to
        // compList and resetEmptyLinear reads it.
        page = new MspPage();
        compList = new ArrayList<>();
        currentPage = new MspPage();
        EventBusUtil.register(this);
        searchCompany(true, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData, so events stop reaching this activity once it is
        // destroyed.
        EventBusUtil.unregister(this);
    }

    @Subscribe
    public void onEventMainThread(FavCompanyEvent event) {
        // The loop finds the first row whose id equals the event's company id and sets its follow
        // flag to "1" or "0" from isCollect. It then redraws the list and stops; if no row
        // matches, the list is left untouched.
        if (compList != null) {

            for (CompanyInfo info : compList) {
                if (info.getId().equals(event.getInfo().getId())) {
                    if (event.isCollect()) {
                        info.setFollow("1");
                    } else {
                        info.setFollow("0");
                    }
                    yellowAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_search_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search item opens the shared search result route with position 1 in its bundle. The
        // call to super still runs afterwards.
        if (item.getItemId() == R.id.action_search) {
            Bundle bundle = new Bundle();
            bundle.putInt("position", 1);
            ARouterHelper.build("/activity_main_common/search_result").with(bundle).navigation();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_process_find_process;
    }
}
