/*
 * Shows a paged list of purchase entries whose source depends on whether the user has any category
 * subscriptions. The account's book list is fetched first, and entries with book type "0" become
 * category tabs. With no tabs, the latest purchases are loaded through getLastPur; otherwise
 * searchList loads subscription results filtered by the tapped tab's code. Both loaders share
 * currentPage, fill newPurchaseInfos (the adapter's own list) and end in resetEmptyLayout, which
 * also decides whether pull-up paging stays on. Event-bus messages reset paging and the selected
 * tab and rerun the whole chain.
 */
package com.dallario.tnc.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.manager.subscribe.SubscribeManager;
import com.midarel.model.purchase.BookInfo;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.pur.event.DialogDeleteSubscribeEvent;
import com.midarel.pur.event.GotoSubscribeEvent;
import com.midarel.pur.event.NewPurSubscribeEvent;
import com.midarel.pur.ui.adapter.NewPurSubscribeAdapter;
import com.midarel.pur.ui.dialog.PurSubscribeManageDialog;
import com.midarel.trade.R;
import com.midarel.trade.databinding.PurFragmentMySubscribeListNewBinding;
import com.midarel.uilib.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class NewMySubscribeListFragment extends BaseViewBindingFragment<PurFragmentMySubscribeListNewBinding> {

    /**
     * Paging cursor shared by both loaders: replaced with a fresh MspPage to restart from the
     * first page, and overwritten with the page the server returns after each successful load.
     */
    private MspPage currentPage;
    private QfcLoadView loadView;

    /**
     * Every book the account has, as last returned by getBookList; refilled in place on each
     * reload.
     */
    private ArrayList<BookInfo> bookList;
    /**
     * Subset of bookList with book type "0", one tab per entry in this order; categoryList
     * collects their names in parallel.
     */
    private ArrayList<BookInfo> categoryBookList;
    //分类名称
    private ArrayList<String> categoryList;
    /**
     * Backing list handed to the adapter; it is changed in place and never replaced, so
     * notifyDataSetChanged shows the changes.
     */
    private ArrayList<NewPurchaseInfo> newPurchaseInfos;

    private NewPurSubscribeAdapter adapter;
    //是否没有分组
    private boolean isNoSub = true;
    //分组code
    private StringBuffer cateCodes = new StringBuffer();
    //点击的分组code
    private String clickCateCode = "";

    /**
     * Read from the "isActivity" argument; when true the tabs use a larger text size and a per-tab
     * indicator view that only the selected tab shows.
     */
    private boolean isActivity = false;
    /**
     * Title views of the current tabs, used to reset every tab's colour before highlighting the
     * tapped one; rebuilt by initGroups.
     */
    private List<TextView> textViews;
    /**
     * Indicator views of the current tabs; filled only when isActivity is true.
     */
    private List<View> views;


    @Override
    public void initBaseUI() {
        // Starts the book-list request; its result decides which loader runs, so the list stays in
        // the loading state until that chain finishes.
        initSubList();
        loadView = new QfcLoadView(binding.list);
        loadView.showLoading();

        // Both ends start enabled; resetEmptyLayout narrows this to pull-from-start once the
        // server reports no next page.
        binding.list.setMode(PullToRefreshBase.Mode.BOTH);
        binding.list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Pull-down restarts from the first page; pull-up keeps currentPage, so the page
                // after the last loaded one is requested.
                currentPage = new MspPage();
                if (isNoSub) {
                    getLastPur();
                } else {
                    searchList();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                if (isNoSub) {
                    getLastPur();
                } else {
                    searchList();
                }
            }
        });
        // The adapter shares newPurchaseInfos, which initData creates, so initData must have run
        // before this.
        adapter = new NewPurSubscribeAdapter(getActivity(), newPurchaseInfos);
        binding.list.getRefreshableView().setAdapter(adapter);
        binding.list.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
    }

    private void initSubList() {
        // On success bookList is replaced and initGroups rebuilds the tabs and reloads the list. A
        // null result clears bookList but leaves the tabs and list as they were, and failures are
        // ignored.
        SubscribeManager.getInstance().getBookList(context, LoginManager.getInstance().getUser().getAccountId(), new ServerResponseListener<ArrayList<BookInfo>>() {
            @Override
            public void onSuccess(ArrayList<BookInfo> bookInfos) {
                bookList.clear();
                if (bookInfos != null) {
                    bookList.addAll(bookInfos);
                    initGroups();
                }
            }

            @Override
            public void onFailed(String code, String msg) {

            }

            @Override
            public void onError() {

            }
        });
    }


    @Override
    public void initData() {
        currentPage = new MspPage();

        bookList = new ArrayList<>();
        categoryBookList = new ArrayList<>();
        categoryList = new ArrayList<>();
        newPurchaseInfos = new ArrayList<>();

        textViews = new ArrayList<>();
        views = new ArrayList<>();

        if(getArguments() != null){
            // Without arguments isActivity stays false.
            isActivity = getArguments().getBoolean("isActivity");
        }

        // Registered here and unregistered in onDestroy, so events that arrive while the fragment
        // exists trigger reloads.
        EventBusUtil.register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Subscribe
    public void onEventMainThread(GotoSubscribeEvent event) {
        showSubscribeDialog();
    }

    @Subscribe
    public void onEventMainThread(NewPurSubscribeEvent event) {
        // Reload after a subscription change: restart paging, drop the selected tab, then refetch
        // the book list, which rebuilds the tabs and the list.
        currentPage = new MspPage();
        clickCateCode = "";
        initSubList();
    }

    @Subscribe
    public void onEventMainThread(DialogDeleteSubscribeEvent event) {
        currentPage = new MspPage();
        clickCateCode = "";
        initSubList();
    }


    /**
     * The bundle may carry the "isActivity" flag that initData reads.
     */
    public static NewMySubscribeListFragment newInstance(Bundle bundle) {
        NewMySubscribeListFragment fragment = new NewMySubscribeListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initGroups() {
        categoryBookList.clear();
        categoryList.clear();
        for (BookInfo book : bookList) {
            // Only book type "0" counts as a category; for example, types "0", "1", "0" give two
            // tabs.
            if (book.getBookType().equals("0")) {
                categoryList.add(book.getCateName());
                categoryBookList.add(book);
            }
        }
        // With no categories the tab bar is hidden and the latest purchases are shown instead.
        if (categoryBookList.size() == 0) {//没有订阅
            binding.llCategory.setVisibility(View.GONE);
            isNoSub = true;
            getLastPur();
        } else {
            isNoSub = false;
            searchList();
            binding.llCategory.setVisibility(View.VISIBLE);
            binding.tvSubscribe.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    showSubscribeDialog();
                }
            });
            binding.ivAdd.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    showSubscribeDialog();
                }
            });
            // Tabs are rebuilt from scratch each time, and the view lists are replaced so the old
            // tabs' views are not recoloured.
            binding.llCate.removeAllViews();
            textViews = new ArrayList<>();
            views = new ArrayList<>();
            for (int i = 0; i < categoryBookList.size(); i++) {
                BookInfo info = categoryBookList.get(i);
                LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_scroll_cate, binding.llCate, false);
                TextView title = layout.findViewById(R.id.tv);

                final View view = layout.findViewById(R.id.view);
                title.setText(info.getCateName());
                if (isActivity) {
                    title.setTextSize(UIUtil.getDpSize(context,R.dimen.qb_px_15));
                    view.setVisibility(View.INVISIBLE);
                    views.add(view);
                }


                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab filters by its book value and restarts from the first
                        // page. Every title is then reset and this one highlighted, and in
                        // activity mode only this tab's indicator is shown.
                        clickCateCode = info.getBookValue();
                        currentPage =  new MspPage();
                        searchList();
                        for (TextView textView : textViews) {
                            textView.setTextColor(Color.parseColor("#333333"));
                        }
                        if(isActivity) {
                            for (View view : views) {
                                view.setVisibility(View.INVISIBLE);
                            }
                            view.setVisibility(View.VISIBLE);
                        }
                        title.setTextColor(Color.parseColor("#2782FE"));
                    }
                });
                textViews.add(title);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                binding.llCate.addView(layout, params);
            }
        }

        // Joins every category's book value with a trailing comma, so values A and B give "A,B,";
        // with no categories the adapter gets an empty string.
        cateCodes = new StringBuffer();
        for (BookInfo bookInfo : categoryBookList) {
            cateCodes.append(bookInfo.getBookValue()).append(",");
        }
        adapter.setCateCodes(cateCodes.toString());
    }

    /**
     * 用户未订阅
     */
    private void getLastPur() {
        // At page 0 the list is replaced and a type-1 marker is put first; later pages are
        // appended without it. Failures leave the list and refresh state untouched.
        PurchaseManager.getInstance()
                .getLatestPurchaseList(context, currentPage, false,
                        new MspServerResponseListener<ArrayList<NewPurchaseInfo>>() {
                            @Override
                            public void onSuccess(ArrayList<NewPurchaseInfo> pageItems, MspPage mspPage) {
                                // This tests the page that was requested, before currentPage is
                                // replaced by the server's page below.
                                if (currentPage.getCurrentPage() == 0) {
                                    newPurchaseInfos.clear();
                                    newPurchaseInfos.addAll(addItem(pageItems));
                                } else {
                                    newPurchaseInfos.addAll(pageItems);
                                }
                                currentPage = mspPage;
                                adapter.notifyDataSetChanged();
                                resetEmptyLayout();
                            }

                            @Override
                            public void onFailed(String code, String message) {

                            }

                            @Override
                            public void onError() {

                            }
                        });
    }

    /**
     * Returns a new list with one blank NewPurchaseInfo of type 1 ahead of the items; 10 items
     * give 11 entries, with the marker at index 0.
     */
    private ArrayList<NewPurchaseInfo> addItem(ArrayList<NewPurchaseInfo> items) {
        ArrayList<NewPurchaseInfo> temp = new ArrayList<>();
        NewPurchaseInfo newPurchaseInfo = new NewPurchaseInfo();
        newPurchaseInfo.setType(1);
        temp.add(newPurchaseInfo);
        temp.addAll(items);
        return temp;
    }

    /**
     * 显示订阅分组弹窗
     */
    private void showSubscribeDialog() {
        // Copies the categories and adds a BookInfo with an empty category name at the end, so the
        // dialog gets one more entry than there are tabs; categoryBookList itself is not changed.
        ArrayList<BookInfo> temp = new ArrayList<>();
        temp.addAll(categoryBookList);
        BookInfo add = new BookInfo();
        add.setCateName("");
        temp.add(add);
        new PurSubscribeManageDialog(context, temp, isActivity,CommonUtils.getDecorViewHeight(context)).builder().show();
    }

    /**
     * 订阅列表
     */
    private void searchList() {
        // Loads results for clickCateCode (empty after a reset) at currentPage; page 0 replaces
        // the list and later pages append. Failure and error still finish the refresh, and a
        // failure also shows the server's message.
        PurchaseManager.getInstance()
                .getPurchaseSubscribeList(getActivity(), clickCateCode, currentPage,
                        new MspServerResponseListener<ArrayList<NewPurchaseInfo>>() {
                            @Override
                            public void onFailed(String code, String message) {
                                resetEmptyLayout();
                                ToastUtil.showToast(context, message);
                            }

                            @Override
                            public void onError() {
                                resetEmptyLayout();
                            }

                            @Override
                            public void onSuccess(ArrayList<NewPurchaseInfo> pageItems, MspPage mspPage) {
                                if (currentPage.getCurrentPage() == 0) {
                                    newPurchaseInfos.clear();
                                }
                                newPurchaseInfos.addAll(pageItems);
                                currentPage = mspPage;
                                adapter.notifyDataSetChanged();
                                resetEmptyLayout();
                            }
                        });
    }

    /**
     * 重置页面状态
     */
    private void resetEmptyLayout() {
        // An empty list shows the no-orders message without an image; otherwise the loading or
        // empty overlay is removed.
        if (newPurchaseInfos.isEmpty()) {
            loadView.showEmpty();
            loadView.setTextAndNoImage("很抱歉，最近没有和此相关的订单信息");
        } else {
            loadView.restore();
        }
        // Ends the pull-to-refresh, then sets the mode: with no next page only pull-down remains,
        // which turns off load-more until a refresh reports more pages.
        new FinishRefresh(binding.list, new DataResponseListener() {
            @Override
            public void response(Object o) {
                if (!currentPage.isHasNext()) {
                    binding.list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    binding.list.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute();
    }

}
