/*
 * Shows one textile market's introduction and a paged, pull-to-refresh list of the companies in
 * it, with sort and floor filters. The market arrives as JSON in the launching intent; its index
 * chooses the banner drawable, the description text and the analytics page name. Every load goes
 * through searchCompany, which shares three pieces of state with the filter callback and the pull
 * handlers: searchForm holds the market and floor, currentPage holds the page position and sort
 * order, and lastSort and lastFloor hold what the filter panels show as already chosen. Each
 * response replaces the list or appends to it, then resetEmptyLinear switches between the empty
 * view and the list and enables or disables pull-up paging.
 */
package com.lanmelia.ui.market;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lanmelia.base.ui.adapter.CompMarketListAdapter;
import com.lanmelia.base.ui.market.SearchParamFragment;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.comp.R;
import com.midarel.comp.databinding.CompActivityMarketInfoBinding;
import com.midarel.form.comp.CompanySearchForm;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.common.SkeletonView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.model.adv.CompAdvertiseInfo;
import com.midarel.model.market.MarketInfo;
import com.midarel.model.market.MarketSearchParam;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.MarketUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 市场信息页
 */
public class MarketInfoActivity extends BaseTitleViewBindingActivity<CompActivityMarketInfoBinding> implements View.OnClickListener {


    ImageView marketInfoBg;

    ImageView toolbarBack;

    TextView marketName;

    TextView marketDesc;

    /**
     * Sort value last chosen; it is re-applied to every page object returned by the server so that
     * later pages keep the same order.
     */
    String lastSort;

    /**
     * Floor value last chosen, passed back to the floor panel so it opens with that option marked.
     */
    String lastFloor;

    MarketInfo market;

    TextView rankingTv;

    TextView floorTv;

    View ranking;

    CompanySearchForm searchForm;

    CompMarketListAdapter qfcCompListAdapter;

    /**
     * Same list instance handed to the adapter in initUI.
     */
    List<CompAdvertiseInfo> companys;

    View floor;

    /**
     * Paging state for the next request; it is replaced by the server's next-page object after
     * each successful load.
     */
    MspPage currentPage;

    PullToRefreshRecycleView refreshableView;

    SearchParamFragment rankingSearch;

    SearchParamFragment floorSearch;

    /**
     * Shared by the sort and floor panels; the type string passed to it tells the two apart.
     */
    SearchParamFragment.OnCallback searchCallback;

    /**
     * Stays empty when the market index is outside 1 to 9.
     */
    private String trackerName = "";

    private QfcLoadView loadView;
    private SkeletonView skeletonView;

    /**
     * Keyed by market index 1 to 9; any other index yields null, which leaves the description text
     * empty.
     */
    static Map<Integer, String> MARKET_DESC_MAP = new HashMap<>();

    static {
        MARKET_DESC_MAP.put(1, "市场一楼主营各类服装面料和辅料、棉坯布等；二楼主营酒店宾馆用品、窗纱、窗帘配件、工程面料等；三楼主营窗帘、窗纱面料；四楼为窗帘窗纱配套展示。");
        MARKET_DESC_MAP.put(2, "主要经营时装面料、全棉面料、针织面料、衬衫面料、窗帘窗纱及辅料配件、珊瑚绒等床上用品及各类纺织品，是中国轻纺城最集中的大型专业市场。");
        MARKET_DESC_MAP.put(3, "市场一至三楼为传统交易区：一楼、二楼主要经营时装面料、牛仔、提花、毛呢、粗纺等，三楼主要是窗帘窗纱家纺。四楼为公司化交易区。");
        MARKET_DESC_MAP.put(4, "东升路市场D区汇聚了中国轻纺城市场名、优、新、特产品，其中一楼经营时装面料，二楼经营格子类纺织品，三楼至五楼为家纺的床上用品（棉布）专营区。");
        MARKET_DESC_MAP.put(5, "市场南靠104国道，西邻东升路市场，北临运河，地理位置优越。一楼经营男女时装面料、棉布、里子布等；二楼经营裤料，以化纤为主；三楼经营针织面料。");
        MARKET_DESC_MAP.put(6, "坯布市场一楼是坯布综合区，二楼是棉坯布专营区，市场主打人棉坯布、雪纺坯布、绣花面料、库存面料等等。");
        MARKET_DESC_MAP.put(7, "市场主营家纺、针织。一楼靠万商路外围是各类亮片绣、雪纺等。内部西边主要是针织面料，包括绣花等。东边则是家纺面料。其余三层均为窗帘窗纱。");
        MARKET_DESC_MAP.put(8, "市场A区主要营业中高档毛纺面料；B区为精品面料市场；C区为“中国轻纺城针织面料市场”，主营：印花、提花、花边等高档针织面料。");
        MARKET_DESC_MAP.put(9, "服装服饰市场市场AB区一楼主营精品服装服饰，二楼主营精品服装服饰、皮草，三楼主营辅料、精品服装服饰，四楼主营围巾，五楼主营鞋革、箱包、小商品、电商；DE区主营窗帘窗纱、绣花布、库存面料等；");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature can only be requested before the content view is set, so this and the
        // status-bar setup run ahead of super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarUtil.setTransparentAndTextBlack(this);
        StatusBarUtil.setStatusBarTransparency(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The market arrives as a JSON string under the "market" extra; everything below
            // relies on market being non-null once this has run.
            String marketStr = intent.getExtras().getString("market");
            market = JSON.parseObject(marketStr, MarketInfo.class);
            // Index 4 gets a fixed display name that replaces whatever the JSON carried, so the
            // toolbar, intro title and adapter all show it.
            if (market.getIndex() == 4) {
                market.setName("东升路市场D区");
            }
            if (8 == market.getIndex()) {
                trackerName = "东升路市场企业列表页";
            } else if (5 == market.getIndex()) {
                trackerName = "东市场企业列表页";
            } else if (4 == market.getIndex()) {
                trackerName = "东升路市场D区企业列表页";
            } else if (3 == market.getIndex()) {
                trackerName = "联合市场企业列表页";
            } else if (7 == market.getIndex()) {
                trackerName = "天汇市场企业列表页";
            } else if (2 == market.getIndex()) {
                trackerName = "北联市场企业列表页";
            } else if (1 == market.getIndex()) {
                trackerName = "北市场企业列表页";
            } else if (6 == market.getIndex()) {
                trackerName = "坯布市场企业列表页";
            } else if (9 == market.getIndex()) {
                trackerName = "服装服饰市场企业列表页";
            }
        }
        companys = new ArrayList<>();
        currentPage = new MspPage();
        // resetForm reads market.getCode(), so it must run after market has been parsed.
        searchForm = resetForm();
        searchCallback = new SearchParamFragment.OnCallback() {


            @Override
            public void callback(String type, MarketSearchParam marketSearchParam) {
                // Closes whichever filter panel is open, since both are added under the
                // "NoneFragment" back-stack name.
                getSupportFragmentManager().popBackStack("NoneFragment",
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
                // A null parameter means the panel closed without a choice: the tab is only
                // deselected and no search runs.
                if (marketSearchParam != null) {
                    currentPage.first();
                }
                if ("floor".equals(type)) {
                    floor.setSelected(false);
                    if (marketSearchParam != null) {
                        // A fresh form is used, so choosing a floor drops any earlier floor and
                        // keeps only the market code.
                        searchForm = resetForm();
                        searchForm.setFloor(marketSearchParam.getValue());
                        searchCompany(true, searchForm, true);
                        lastFloor = marketSearchParam.getValue();
                        // A blank value means "all floors" and restores the placeholder label;
                        // otherwise the key is shown, e.g. key "2F" gives "楼层:2F".
                        floorTv.setText(CommonUtils.isBlank(marketSearchParam.getValue()) ? "筛选楼层" : "楼层:" + marketSearchParam.getKey());
                    }
                } else {
                    ranking.setSelected(false);
                    if (marketSearchParam != null) {
                        // The sort lives on the page object rather than the form, so searchForm is
                        // reused unchanged and any floor filter stays in force.
                        currentPage.setOrder(marketSearchParam.getValue());
                        searchCompany(true, searchForm, true);
                        lastSort = marketSearchParam.getValue();
                        rankingTv.setText(marketSearchParam.getKey());
                    }
                }

                FragmentMangerHelper.popFragment(getSupportFragmentManager());
            }
        };
    }

    @Override
    public void initUI() {
        marketInfoBg = findViewById(R.id.market_info_bg);
        marketName = findViewById(R.id.market_name);
        marketDesc = findViewById(R.id.market_desc);

        rankingTv = findViewById(R.id.ranking_tv);
        floorTv = findViewById(R.id.floor_tv);
        refreshableView = findViewById(R.id.comp_list);
        ranking = findViewById(R.id.ranking);
        floor = findViewById(R.id.floor);

        if (market != null) {
            // The banner drawable is looked up by name, e.g. index 3 resolves "market_desc_3";
            // getIdentifier returns 0 when no such drawable exists.
            int resId = getResources().getIdentifier("market_desc_" + market.getIndex(), "drawable", context.getPackageName());
            marketInfoBg.setImageResource(resId);
            marketName.setText(String.format("%s简介", market.getName()));
            marketDesc.setText(MARKET_DESC_MAP.get(market.getIndex()));
        }

        RecyclerView contentView = refreshableView.getRefreshableView();
        contentView.setLayoutManager(new LinearLayoutManager(this));
        // market.getName() is read without a null check here, so a missing market ends at this
        // line.
        qfcCompListAdapter = new CompMarketListAdapter(this, market.getName(), companys);
        contentView.setAdapter(qfcCompListAdapter);
        refreshableView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-down starts again from the first page and replaces the list; no loading
                // overlay is shown because the pull header already indicates progress.
                currentPage.first();
                searchCompany(true, searchForm, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-up requests whatever page the last response pointed to and appends it.
                searchCompany(false, searchForm, false);
            }
        });

        findViewById(R.id.fl_banner).setOnClickListener(v -> startPhysicalMarketDetailActivity(market));
        ranking.setOnClickListener(this);
        floor.setOnClickListener(this);

        //设置加载页面
        loadView = new QfcLoadView(refreshableView);
        //设置骨架加载
        skeletonView = new SkeletonView(contentView, qfcCompListAdapter, R.layout.item_skeleton);
        // The skeleton rows are the only placeholder for the first load, so showProgress is false;
        // every outcome of the search hides them again.
        skeletonView.show();
        searchCompany(true, searchForm, false);
    }

    @Override
    public void initBaseTitle() {
        // The spacer takes the status bar's height because the status bar was made transparent in
        // onCreate and content would otherwise sit under it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(layoutParams);

        if (market != null) {
            binding.myToolbar.setTitle(market.getName());
        }
        binding.myToolbar.setToolBarBg(com.midarel.lib.R.color.white);
        binding.myToolbar.setIvNavigationIcon(com.midarel.lib.R.drawable.vector_ic_toolbar_back_black);
        binding.myToolbar.setTitleColor(com.midarel.lib.R.color.text_color_priority);
    }

    /**
     * 根据筛选参数，搜索相应的公司列表
     *
     * @param isFirst      true第一次，否则是追加
     * @param searchForm   过滤条件对象
     * @param showProgress 是否显示加载进度
     */
    private void searchCompany(final boolean isFirst, final CompanySearchForm searchForm, boolean showProgress) {
        // The sort and floor callbacks are the only callers that pass true, so the loading overlay
        // appears only when a filter changes.
        if (showProgress) {
            loadView.showLoading();
        }
        //平台编码
        searchForm.setSite("qfc");
        CompanyManager.getInstance().searchMarketCompListV2(context, searchForm, currentPage, false,
                new MspServerResponseListener<ArrayList<CompAdvertiseInfo>>() {
                    @Override
                    public void onSuccess(ArrayList<CompAdvertiseInfo> data, MspPage nextpage) {
                        // isFirst chooses between replacing the adapter data, for the first page
                        // or a new filter, and appending it, for pull-up paging.
                        if (isFirst) {
                            qfcCompListAdapter.setNewData(data);
                        } else {
                            qfcCompListAdapter.addData(data);
                        }

                        // Checked before currentPage is replaced, so it refers to the page just
                        // requested, not the next one.
                        if (currentPage.getCurrentPage() == 0) {
                            refreshableView.getRefreshableView().smoothScrollToPosition(0);
                        }

                        // The server's page object carries no sort, so lastSort is set on it
                        // again; without this the following pull-up would lose the chosen order.
                        currentPage = nextpage;
                        currentPage.setOrder(lastSort);
                        skeletonView.hide();
                        resetEmptyLinear();
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        // On failure or error currentPage is left as it was, so the next pull-up
                        // asks for the same page again.
                        skeletonView.hide();
                        resetEmptyLinear();
                    }

                    @Override
                    public void onError() {
                        skeletonView.hide();
                        resetEmptyLinear();
                    }
                });
    }

    /**
     * 跳转到实体市场详情页
     */
    private void startPhysicalMarketDetailActivity(MarketInfo marketInfo) {
        Bundle startBundle = new Bundle();
        // The detail screen gets the market code and name under fixed keys; mapResName is added
        // only when MarketUtil finds a non-empty name for this market.
        startBundle.putString("marketCode", marketInfo.getCode());
        startBundle.putString("marketName", marketInfo.getName());

        String mapResName = MarketUtil.getMarketMapResName(marketInfo);
        if (!TextUtils.isEmpty(mapResName)) {
            startBundle.putString("mapResName", mapResName);
        }
        ARouterHelper.build("/activity_physical_market/market_detail").with(startBundle).navigation();
    }

    @Override
    public void onClick(View v) {
        // Both ids are checked independently; each tap first closes any open panel, so at most one
        // panel is shown at a time.
        if (v.getId() == R.id.ranking) {
            getSupportFragmentManager().popBackStack("NoneFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // A second tap on an already-selected tab only closes its panel, which toggles the
            // filter.
            if (ranking.isSelected()) {
                ranking.setSelected(false);
            } else {
                ranking.setSelected(true);
                floor.setSelected(false);
                // A new panel is built on every open, and setLastSelected marks the previous
                // choice in it.
                rankingSearch = SearchParamFragment.newInstance(market, "market", searchCallback);
                rankingSearch.setLastSelected(lastSort);

                // The back-stack name "NoneFragment" is what the popBackStack calls here and in
                // searchCallback use to remove the panel.
                FragmentMangerHelper.addFragmentNoAnim(getSupportFragmentManager(), R.id.fragment, rankingSearch, "RankingSearchPopFragment", "NoneFragment");
            }

        }
        if (v.getId() == R.id.floor) {
            getSupportFragmentManager().popBackStack("NoneFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            if (floor.isSelected()) {
                floor.setSelected(false);
            } else {
                floor.setSelected(true);
                ranking.setSelected(false);
                floorSearch = SearchParamFragment.newInstance(market, "floor", searchCallback);
                // Same steps as the sort panel, but for floors, marking lastFloor as chosen.
                floorSearch.setLastSelected(lastFloor);
                FragmentMangerHelper.addFragmentNoAnim(getSupportFragmentManager(), R.id.fragment, floorSearch, "FloorSearchPopFragment", "NoneFragment");
            }

        }
    }


    PopupWindow popupWindow;

    private void showPopWindow(View view) {
        View v = LayoutInflater.from(context).inflate(R.layout.popwindow_comp_detail, null);
        TextView pushBtn = v.findViewById(R.id.btn_01);
        TextView homeBtn = v.findViewById(R.id.btn_02);
        pushBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                String className = NetConstManager.getNetConst().getAppUIPrefix() + ".push.PushActivity";
                intent.setClassName(context.getPackageName(), className);
                context.startActivity(intent);
                popupWindow.dismiss();
            }
        });
        homeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                String className = NetConstManager.getNetConst().getAppUIPrefix() + ".main.MainActivity";
                intent.setClassName(context.getPackageName(), className);
                Bundle bundle = new Bundle();
                bundle.putString("entrance", "JUMP_TO_MAIN");
                bundle.putString("from", "marketInfo");
                bundle.putInt("position", 0);
                intent.putExtras(bundle);
                context.startActivity(intent);
                context.finish();
                popupWindow.dismiss();
            }
        });

        // 参数1：要显示的视图
        // 参数2：视图的宽度
        // 参数3：视图的高度
        // 参数4：是否获取焦点
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // 设置背景后点击外部区域可关闭弹窗
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                return false;
            }
        });
        popupWindow.showAsDropDown(view, -view.getWidth() + CommonUtils.dip2px(context, 16), -view.getWidth() + CommonUtils.dip2px(context, 46));
    }

    /**
     * Builds a form holding only the market code, stores it in the searchForm field and also
     * returns it, so callers that assign the result are simply repeating the assignment.
     */
    private CompanySearchForm resetForm() {
        searchForm = new CompanySearchForm();
        searchForm.setMarket(market.getCode());
        return searchForm;
    }

    private void resetEmptyLinear() {
        // The mode is decided from currentPage after the response has replaced it: with no next
        // page only pull-down stays active, otherwise pull-up paging is enabled too.
        new FinishRefresh(refreshableView, new DataResponseListener() {
            @Override
            public void response(Object data) {
                if (!currentPage.isHasNext()) {
                    refreshableView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    refreshableView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute();

        // The empty view depends on what the adapter holds, not on the last response, so a failed
        // pull-up on a list with items keeps the list visible.
        if (qfcCompListAdapter.getData().isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    @Override
    public String getTrackerName() {
        // The value chosen from the market index in initData.
        return trackerName;
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
