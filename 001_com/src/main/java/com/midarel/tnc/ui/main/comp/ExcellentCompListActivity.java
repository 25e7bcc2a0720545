/*
 * Shows a searchable list of featured companies, with an optional banner carousel above it, a
 * follow toggle on each row and a share menu in the toolbar. initData creates the page cursor, the
 * backing list and the adapter and registers for bus events, and initUI then wires every listener
 * and runs the first search. searchList is the single fetch path for the first load, keyword
 * searches and pull-up paging, so all three share mspPage, keyword and list. The follow state
 * lives in each item's follow flag, which changes both from taps on a row and from FavCompanyEvent
 * posts. Pull-up loading is enabled only when the app bar is fully collapsed and the current page
 * reports another page.
 */
package com.midarel.tnc.ui.main.comp;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.R;
import com.cn.elvilix.databinding.MainActivityExcellentCompListBinding;
import com.lanmelia.base.ui.adapter.ExcellentCompRvAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.eventbus.events.FavCompanyEvent;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.http.service.model.comp.GoodCompListModel;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.share.AppShareManager;
import com.midarel.model.company.list.ExcellentCompListInfo;
import com.midarel.model.share.AppShareInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.tnc.ui.bbs.adapter.MainCarouselBannerAdapter;
import com.midarel.uilib.common.DataResponseListener;
import com.midarel.uilib.common.FinishRefresh;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.SearchBar;
import com.midarel.uilib.view.TncToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/*
 * 好商家列表
 * */
public class ExcellentCompListActivity extends BaseTitleViewBindingActivity<MainActivityExcellentCompListBinding> {
    /**
     * Paging cursor for searchList, replaced after each successful response and reset to a new
     * instance when a new search is submitted.
     */
    private MspPage mspPage;
    /**
     * Current search box text, updated on every edit, so it can differ from the keyword of the
     * results on screen.
     */
    private String keyword;
    private ExcellentCompRvAdapter adapter;
    /**
     * Backing list shared with the adapter, so it is mutated in place and never reassigned after
     * initData.
     */
    private ArrayList<ExcellentCompListInfo> list;
    /**
     * Kept only after a share dialog has been built, so onActivityResult knows whether to forward
     * results.
     */
    private ShareHelper shareHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content view is set, so the window and status
        // bar styling come ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarUtil.setTransparentAndTextBlack(this);
        StatusBarUtil.setStatusBarTransparency(this);
        super.onCreate(savedInstanceState);
    }


    /**
     * Relies on adapter, list and mspPage from initData, because the listeners below dereference
     * them, so initData must run first.
     */
    @Override
    public void initUI() {
        // Sizes the spacer view to the status bar height, because the status bar was made
        // transparent and the content draws underneath it.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(params);
        //列表点击事件
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The search-click event is sent only while the box has text; with an empty keyword
            // the tap just opens the company detail page.
            if (!TextUtils.isEmpty(keyword)) {
                //搜索结果点击统计
                Map<String, String> map = new HashMap<>();
                map.put("offer_id", list.get(position).getId());
                map.put("keyword", keyword);
                map.put("object", "企业");
                map.put("screen_name", getTrackerName());
                UMTracker.sendEvent(context, "search_results_click", map);
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", list.get(position).getId());
            ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
        });
        //列表item内控件点击
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            // Only the follow icon inside a row is handled; taps on any other child view are
            // ignored.
            if (id == R.id.img_fav) {
                ExcellentCompListInfo info = list.get(position);
                // The selected state flips at once, before the request returns; the follow flag
                // and the icon image change only in onSuccess. A follow flag of "1" means
                // followed, and any other value, null included, sends a follow request.
                view.setSelected(!(view.isSelected()));
                //收藏网络请求
                if ("1".equals(info.getFollow())) {
                    //取消收藏
                    CompanyManager.getInstance().disFavCompany(context, info.getId(), new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean isSuccess) {
                            UMTracker.sendEvent(context, "cancel_favorites", "screen_name", getTrackerName());
                            Toast.makeText(context, "取消关注成功", Toast.LENGTH_SHORT).show();
                            info.setFollow("0");
                            ((ImageView) view).setImageResource(R.drawable.comp_ic_fav_off_btn);
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onFailed(String code, String msg) {
                            Toast.makeText(context, "取消关注失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    //收藏
                    CompanyManager.getInstance().favCompany(context, LoginManager.getInstance().getUser().getAccountId(), info.getId(), info.getShopTitle(), new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean isSuccess) {
                            UMTracker.sendEvent(context, "add_to_favorites", "screen_name", getTrackerName());
                            Toast.makeText(context, "关注成功", Toast.LENGTH_SHORT).show();
                            // Updating the item itself keeps later taps and rebinds consistent
                            // with the server without reloading the list.
                            info.setFollow("1");
                            ((ImageView) view).setImageResource(R.drawable.comp_ic_fav_on_btn);
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onFailed(String code, String msg) {
                            Toast.makeText(context, "关注失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
        //列表布局
        RecyclerView rv = binding.rvComp.getRefreshableView();
        // Pull-up starts disabled; it is switched on later by the collapse listener or by the
        // result of a search.
        binding.rvComp.setMode(PullToRefreshBase.Mode.DISABLED);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        //appBar状态监听和防止和上拉加载冲突
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.e("Excellent", "ExcellentCompListActivity ---- getTotalScrollRange" + binding.appbar.getTotalScrollRange());
                Log.e("Excellent", "ExcellentCompListActivity ---- " + verticalOffset);
                // Fully collapsed means the offset equals the negative scroll range, for example
                // -300 when the range is 300. At any other offset pull-up is turned off, so it
                // cannot clash with expanding the app bar.
                if (verticalOffset == -binding.appbar.getTotalScrollRange()) {//完全折叠
                    if (mspPage.isHasNext()) {
                        binding.rvComp.setMode(PullToRefreshBase.Mode.PULL_FROM_END);//开启上拉加载
                    }
                } else {//未完全折叠
                    binding.rvComp.setMode(PullToRefreshBase.Mode.DISABLED);//关闭上拉加载
                }
            }
        });
        //搜索框逻辑
        binding.barSearch.setHintString("搜索关键词");
        binding.barSearch.setOnSearchBarStatusChangeListener(new SearchBar.SearchBarStatusChangeListener() {

            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (editable != null) {
                    // Only stores the text; a request is sent only by the search action below.
                    keyword = editable.toString();
                }
            }

            @Override
            public void onEditorAction(TextView v, int actionId, KeyEvent event) {
                super.onEditorAction(v, actionId, event);
                switch (actionId) {
                    // Only the keyboard search action triggers a query. The cursor is reset first,
                    // so searchList treats the result as a fresh first page and clears the old
                    // rows.
                    case EditorInfo.IME_ACTION_SEARCH:
                        //重置分页
                        mspPage = new MspPage();
                        //发送搜索事件
                        Map<String, String> map = new HashMap<>();
                        map.put("keyword", keyword);
                        map.put("object", "企业");
                        map.put("screen_name", getTrackerName());
                        UMTracker.sendEvent(context, "search", map);
                        //查询网络请求
                        searchList();
                        break;
                    default:
                        break;
                }
            }
        });
        //上拉加载监听
        binding.rvComp.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            // Left empty because the list never enables pulling from the start.
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Loads the next page with the same keyword and the cursor kept from the last
                // response.
                searchList();
            }
        });
        //搜索框样式
        binding.barSearch.getSbv().setBackgroundResource(R.drawable.shape_bg_ffffff_cn_18);
        //折叠时搜索栏背景
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Any offset other than 0, even a partial collapse, gives the search area the page
                // background; only the fully expanded state is transparent.
                if (verticalOffset != 0) {
                    binding.flSearch.setBackgroundColor(UIUtil.getColor(context, R.color.page_bg_color_normal));
                } else {
                    binding.flSearch.setBackgroundColor(Color.parseColor("#00000000"));
                }
            }
        });
        //启动执行一次查询
        searchList();
    }

    @Override
    public void initBaseTitle() {
        binding.myToolbar.setIvNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
        binding.myToolbar.setToolBarBg(R.color.white);
        binding.myToolbar.setTitleColor(R.color.text_color_priority);
        binding.myToolbar.addMenu(R.drawable.base_vend_ic_menu_share_black);
        binding.myToolbar.setTncToolBarOnClickLintener(new TncToolBar.TncToolBarOnClickLintener() {
            @Override
            public void onMenuClick(int key) {
                super.onMenuClick(key);
                // The share icon is the only menu added above, so key 0 opens the share dialog.
                if (key == 0) {
                    showShareDialog();
                }
            }
        });

    }

    @Override
    public void initData() {
        // Paired with the unregister in onDestroy, so FavCompanyEvent posts reach
        // onEventMainThread while this screen exists.
        EventBusUtil.register(this);
        mspPage = new MspPage();
        list = new ArrayList<>();
        // The adapter holds the same list instance that searchList fills.
        adapter = new ExcellentCompRvAdapter(context, list);
    }


    private void searchList() {
        CompanyManager.getInstance().searchGoodCompList(context, keyword, mspPage, new ServerResponseListener<GoodCompListModel>() {
            @Override
            public void onSuccess(GoodCompListModel response) {
                // A null response leaves the list, the banner and the pull mode as they were.
                if (response == null) {
                    return;
                }
                // Rows are cleared only when the cursor reports page 0; for later pages the new
                // rows are appended after the existing ones.
                if (mspPage.getCurrentPage() == 0) {
                    list.clear();
                }

                // With banners, the carousel shows and the main container takes the qb_px_0 top
                // margin; without them the carousel is gone and the container takes the qb_px_56
                // margin. This layout is reapplied on every successful response, paging included.
                if (response.getCarouselBanners() != null && !response.getCarouselBanners().isEmpty()) {
                    MainCarouselBannerAdapter bannerAdapter = new MainCarouselBannerAdapter(context, response.getCarouselBanners(), false);
                    bannerAdapter.setNoStatistics();
                    binding.bannerCarousel.setAdapter(bannerAdapter);
                    binding.bannerCarousel.setAutoPlaying(true);
                    binding.bannerCarousel.setVisibility(View.VISIBLE);

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.clMain.getLayoutParams();
                    layoutParams.topMargin = UIUtil.getPxSize(context, R.dimen.qb_px_0);
                    binding.clMain.setLayoutParams(layoutParams);
                } else {
                    binding.bannerCarousel.setVisibility(View.GONE);

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.clMain.getLayoutParams();
                    layoutParams.topMargin = UIUtil.getPxSize(context, R.dimen.qb_px_56);
                    binding.clMain.setLayoutParams(layoutParams);
                }


                if (response.getCompanyPage() != null) {
                    // The cursor is rebuilt from the server's page data, so the next pull-up
                    // request and the hasNext checks follow the server's state.
                    mspPage = new MspPage(response.getCompanyPage());
                    list.addAll(response.getCompanyPage().getList());
                    adapter.notifyDataSetChanged();
                }

                // The callback sets the pull mode from the updated cursor: disabled when there is
                // no next page, pull-from-end when there is. This runs regardless of the app bar
                // offset.
                new FinishRefresh(binding.rvComp, new DataResponseListener() {
                    @Override
                    public void response(Object obj) {
                        if (!mspPage.isHasNext()) {
                            binding.rvComp.setMode(PullToRefreshBase.Mode.DISABLED);//关闭上拉
                        } else {
                            binding.rvComp.setMode(PullToRefreshBase.Mode.PULL_FROM_END);//开启上拉
                        }
                    }
                }).execute();
            }

            @Override
            public void onError() {
                // Both error paths end the refresh indicator; a failure also shows the server's
                // message.
                binding.rvComp.onRefreshComplete();
            }

            @Override
            public void onFailed(String code, String msg) {
                binding.rvComp.onRefreshComplete();
                Toast.makeText(ExcellentCompListActivity.this.context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showShareDialog() {
        // Channel code sent with the request for share info; the second argument is an empty
        // string.
        String channelCode = "good_business";
        UMTracker.sendEvent(context, "social_share", "screen_name", getTrackerName());
        AppShareManager.getInstance().getAppShareInfo(context, channelCode, "", new ServerResponseListener<AppShareInfo>() {
            @Override
            public void onSuccess(AppShareInfo appShareInfo) {
                if (appShareInfo == null) {
                    return;
                }
                // Appends the referral values as a query string, so a share URL U with values A
                // and B becomes U?f=A&fc=B.
                String shareLink = appShareInfo.getShareUrl() + "?f=" + NetConstManager.getNetConst().getShareRs() + "&fc=" + NetConstManager.getNetConst().getFc();
                shareHelper = new ShareHelper(context, appShareInfo.getShareTitle(), appShareInfo.getShareContent(), appShareInfo.getShareLogo(), shareLink, getTrackerName());
                shareHelper.showShareDialog();
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String msg) {
            }
        });
    }

    @Override
    public String getTrackerName() {
        // Sent as screen_name with every tracking event on this screen.
        return "好商家活动专题页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only after a share dialog has been created here; the call itself
        // goes to the static ShareHelper method.
        if (shareHelper != null) {
            ShareHelper.onActivityResult(context, requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops bus delivery to this activity after it is destroyed.
        EventBusUtil.unregister(this);
    }

    @Subscribe
    public void onEventMainThread(FavCompanyEvent event) {
        // Ignores events that arrive before initData or that carry no company info.
        if (list == null || event == null || event.getInfo() == null) {
            return;
        }
        if (list.isEmpty()) {
            return;
        }
        String id = event.getInfo().getId();
        for (ExcellentCompListInfo info : list) {
            // Matches on company id, so a follow change made on another screen updates this row.
            // Only the first match is updated and redrawn, because the loop breaks.
            if (info.getId().equals(id)) {
                info.setFollow(event.isCollect() ? "1" : "0");
                // indexOf finds the row position again, so only that item is rebound instead of
                // the whole list.
                adapter.notifyItemChanged(list.indexOf(info));
                break;
            }
        }
    }
}
