/*
 * Shows the per-period product page. It loads one response with an empty keyword and category,
 * then fills a header with a carousel banner and a category grid, plus a list of period topics
 * below it. As that header scrolls, it switches the top bar between transparent and white. The
 * categories from the response are kept in topicCategories, which both the search button and the
 * share dialog read, so that list stays empty until the load succeeds. picUrl and shareUrl are
 * also set by the load and passed on to MonthShareDialog.
 */
package com.midarel.tnc.ui.month;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import com.cn.elvilix.R;
import com.cn.elvilix.databinding.ActivityMonthNewProBinding;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.lib.ui.widget.banner.BannerLayout;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.manager.month.MonthNewProManager;
import com.midarel.model.month.MonthNewProInfo;
import com.midarel.model.month.TopicCateInfo;
import com.midarel.tnc.ui.bbs.adapter.MainCarouselBannerAdapter;
import com.midarel.tnc.ui.month.adapter.MonthCategoryAdapter;
import com.midarel.tnc.ui.month.adapter.YearMonthProAdapter;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.TncToolBar;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

/**
 * 每期一款 new
 */
public class MonthNewProActivity extends BaseTitleViewBindingActivity<ActivityMonthNewProBinding> {

    /**
     * 推荐类型
     */
    private MonthCategoryAdapter monthCategoryAdapter;
    /**
     * Categories from the last successful load. The search page gets these same objects behind a
     * new leading "全部" entry, and the share dialog gets this list itself.
     */
    private ArrayList<TopicCateInfo> topicCategories;
    private YearMonthProAdapter adapter;
    private View headerView;
    //分享数据
    private String picUrl = "";
    private String shareUrl = "";

    @Override
    public void initData() {
        topicCategories = new ArrayList<>();
    }

    @Override
    public void initUI() {
        // Sizes the placeholder view to the status bar height, because initBaseTitle makes the
        // status bar transparent and the content would otherwise sit under it.
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(layoutParams);
        // Inflated once here and added as the list header in initView; its getTop() drives the
        // colour switch in onScroll.
        headerView = View.inflate(context, R.layout.activity_month_new_head, null);
        getPerMonth();

        // Builds the category list for the search page: a new "全部" entry with an empty code first,
        // then the loaded categories, with only "全部" marked chosen. Because addAll copies
        // references, setChoose also clears the flag on the objects held in topicCategories.
        binding.rlSearch.setOnClickListener(v -> {
            ArrayList<TopicCateInfo> topicCateInfos = new ArrayList<>();
            TopicCateInfo info = new TopicCateInfo();
            info.setName("全部");
            info.setCode("");
            topicCateInfos.add(info);
            topicCateInfos.addAll(topicCategories);
            for (TopicCateInfo categoryInfo : topicCateInfos) {
                categoryInfo.setChoose(categoryInfo.getName().equals("全部"));
            }

            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("cates", topicCateInfos);
            CommonUtils.jumpTo(context, MonthProSearchActivity.class, bundle);
        });
    }

    @Override
    public void initBaseTitle() {
        // The share icon is the toolbar's first menu, so onMenuClick position 0 opens the share
        // dialog.
        binding.myToolbar.addMenu(R.drawable.base_vend_ic_menu_share_black);
        binding.myToolbar.setTncToolBarOnClickLintener(new TncToolBar.TncToolBarOnClickLintener() {
            @Override
            public void onMenuClick(int position) {
                super.onMenuClick(position);
                if (position == 0) showShareDialog();
            }
        });

        StatusBarUtil.setTransparentAndTextBlack(this);
        StatusBarUtil.setStatusBarTransparency(this);
    }

    /**
     * 加载每期一款数据
     */
    private void getPerMonth() {
        // Sends an empty keyword and category; the search page calls the same manager method with
        // its own values. Failure and error do nothing, so the header and list stay unfilled.
        MonthNewProManager.getInstance().perMonth(context, "", "", new ServerResponseListener<MonthNewProInfo>() {
            @Override
            public void onSuccess(MonthNewProInfo data) {
                initView(data);
            }

            @Override
            public void onFailed(String returnCode, String message) {

            }

            @Override
            public void onError() {

            }
        });
    }

    private void initView(MonthNewProInfo data) {
        BannerLayout carousel = headerView.findViewById(R.id.banner_carousel);
        ScrollGridView thematiceGridView = headerView.findViewById(R.id.gv_category);

        shareUrl = data.getShareUrl();
        // Scroll distance after which the bar turns white: banner height minus status bar height.
        // For example, with a 400px banner and a 60px status bar, the bar turns white once the
        // header's top goes below -340.
        int addTopMargin = UIUtil.getPxSize(context, R.dimen.qb_px_400) - StatusBarUtil.getStatusBarHeight(context);
        if (data.getCarouselAds() != null && !data.getCarouselAds().isEmpty()) {
            picUrl = data.getCarouselAds().get(0).getImgUrl();
            MainCarouselBannerAdapter carouselAdapter = new MainCarouselBannerAdapter(context, data.getCarouselAds(), false);
            carouselAdapter.setNoStatistics();
            carousel.setAdapter(carouselAdapter);
            carousel.setShowIndicator(false);
            carousel.setAutoPlaying(true);
            carousel.setVisibility(View.VISIBLE);
        } else {
            // With no banner, WRAP_CONTENT (-2) becomes the offset, so the onScroll test is top -
            // 2 < 0 and the bar is white whenever the header's top is below 2, including at rest.
            // The grid is moved down by qb_px_90 plus the status bar height so it clears the
            // toolbar.
            addTopMargin = ViewGroup.LayoutParams.WRAP_CONTENT;
            carousel.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) thematiceGridView.getLayoutParams();
            layoutParams.topMargin = UIUtil.getPxSize(context, R.dimen.qb_px_90) + StatusBarUtil.getStatusBarHeight(context);
            thematiceGridView.setLayoutParams(layoutParams);
        }

        monthCategoryAdapter = new MonthCategoryAdapter(context, data.getTopicCategories());
        thematiceGridView.setAdapter(monthCategoryAdapter);
        thematiceGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        // Kept for the search and share actions, which read this list after loading.
        topicCategories.addAll(data.getTopicCategories());
        adapter = new YearMonthProAdapter(context, data.getPerMonthTopics());
        binding.monthList.getRefreshableView().addHeaderView(headerView);
        binding.monthList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Pull to refresh is turned off, so the page loads only once, from initUI.
        binding.monthList.setMode(PullToRefreshBase.Mode.DISABLED);

        // Copied into an effectively final local so the anonymous listener can capture it.
        int finalAddTopMargin = addTopMargin;
        binding.monthList.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int scrolledY = headerView.getTop();

                if (scrolledY + finalAddTopMargin < 0) {
                    //白色
                    getWindow().setStatusBarColor(0xffffffff);
                    binding.llTop.setBackgroundColor(0xffffffff);
                } else {
                    //透明
                    getWindow().setStatusBarColor(0x00000000);
                    binding.llTop.setBackgroundColor(0x00000000);
                }

                // The go-to-top button shows once the first visible position is 2 or more; tapping
                // it selects position 0.
                if (firstVisibleItem > 1) {
                    binding.ivGotop.setVisibility(View.VISIBLE);
                } else {
                    binding.ivGotop.setVisibility(View.GONE);
                }
            }
        });
        binding.ivGotop.setOnClickListener(view -> {
            binding.monthList.getRefreshableView().setSelection(0);
        });
    }

    /**
     * 分享
     */
    public void showShareDialog() {
        // picUrl is the first carousel image, or still "" if there was no banner or the load has
        // not finished.
        new MonthShareDialog(context, picUrl, topicCategories, shareUrl).builder().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the share SDK so a share started from the dialog can complete.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }
}
