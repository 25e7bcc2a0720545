/*
 * Lets the user view, add and remove category subscriptions in a grid. selectList holds the book
 * type "0" entries plus one trailing entry with an empty category name, which the grid's click
 * handler treats as the add button; it is the adapter's own list and getList refills it in place.
 * The toolbar menu switches edit mode, in which tapping a category cancels it on the server and
 * removes it from the grid. showMenu toggles the edit menu and the empty text depending on whether
 * any real category remains, and a NewPurSubscribeEvent triggers a fresh load.
 */
package com.dallario.tnc.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dallario.tnc.ui.sub.AddCategoryActivity;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.subscribe.SubscribeManager;
import com.midarel.model.purchase.BookInfo;
import com.midarel.pur.event.NewPurSubscribeEvent;
import com.midarel.pur.ui.adapter.PurSubscribeGridAdapter;
import com.midarel.trade.R;
import com.midarel.trade.databinding.PurActivityOnlySubscribeChannelBinding;
import com.midarel.uilib.view.TncToolBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class OnlySubscribeChannelActivity extends SimpleTitleViewBindingActivity<PurActivityOnlySubscribeChannelBinding> {

    /**
     * Subscribed categories followed by one empty-name entry; the last position is that entry, and
     * the click handler relies on it.
     */
    private ArrayList<BookInfo> selectList;
    private PurSubscribeGridAdapter selectGridAdapter;

    /**
     * Edit mode flag, toggled from the toolbar menu; taps on categories cancel them only while it
     * is true.
     */
    private boolean isEdit = false;


    /**
     * The edit menu's text view; it is null until initTitle runs, hence the null checks in
     * showMenu.
     */
    private TextView menuTv;

    @Override
    public void initUI() {
        // The adapter receives the selectList that initData creates, and later updates change that
        // same list.
        selectGridAdapter = new PurSubscribeGridAdapter(context, selectList);
        binding.gdSelected.setAdapter(selectGridAdapter);
        getList();
        binding.gdSelected.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last position is the trailing placeholder, so tapping it opens
                // AddCategoryActivity with the codes already subscribed.
                if (position == selectList.size() - 1) {//添加按钮
                    UMTracker.sendEvent(context, "buyoffer_subscribe_category");
                    Bundle bundle = new Bundle();
                    bundle.putString("cateCodes", getCateCode());
                    CommonUtils.jumpTo(context, AddCategoryActivity.class, bundle);
                } else {
                    if (isEdit) {
                        // The entry is removed from the grid at once, without waiting for the
                        // server; a failure only shows a toast. When only the placeholder is left
                        // (size 1), the edit menu is hidden and the empty text shown.
                        cancelBook(selectList.get(position));
                        selectList.remove(position);
                        if(selectList.size() == 1){
                            showMenu(false);
                        }else {
                            showMenu(true);
                        }
                        selectGridAdapter.notifyDataSetChanged();
                    }

                }
            }
        });
    }


    @Override
    public void initData() {
        selectList = new ArrayList<>();
        // Starts with just the placeholder, so the add button exists before the first load
        // returns.
        BookInfo bookInfo = new BookInfo();
        bookInfo.setCateName("");
        selectList.add(bookInfo);


        EventBusUtil.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }
    @Override
    public String getTrackerName() {
        return "我的订阅页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public void initTitle() {
        binding.myToolbar.setIvNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
        menuTv = binding.myToolbar.addMenuAndGetMenu("编辑");
        binding.myToolbar.setMenuTextColor(R.color.text_color_priority);
        binding.myToolbar.setToolBarBg(R.color.white);
        binding.myToolbar.setTitleColor(R.color.text_color_priority);
        binding.myToolbar.setTncToolBarOnClickLintener(new TncToolBar.TncToolBarOnClickLintener() {
            @Override
            public void onMenuClick(int index) {
                TextView tv = (TextView) binding.myToolbar.getMenuLayout().getChildAt(index);
                // The menu label itself holds the state: the edit label switches to the done label
                // and turns editing on, and the reverse. The adapter is then told whether to show
                // its close marks.
                if (tv.getText().equals("编辑")) {
                    tv.setText("完成");
                    isEdit = true;
                } else {
                    tv.setText("编辑");
                    isEdit = false;
                }
                selectGridAdapter.setHasClose(isEdit);
                selectGridAdapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * Skips entries with an empty category name, so the placeholder is left out; two categories
     * with values A and B give "A,B,".
     */
    private String getCateCode() {
        StringBuffer stringBuffer = new StringBuffer();
        for (BookInfo bookInfo : selectList) {
            if (!TextUtils.isEmpty(bookInfo.getCateName())) {
                stringBuffer.append(bookInfo.getBookValue());
                stringBuffer.append(",");
            }
        }
        return stringBuffer.toString();
    }

    private void cancelBook(BookInfo info) {
        // Cancels by book id for the current account; the success toast appears only when the
        // server returns true.
        SubscribeManager.getInstance().cancelBook(context, info.getBookId(), LoginManager.getInstance().getUser().getAccountId(), new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    ToastUtil.showToast("取消订阅成功");
                }

            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showToast("取消订阅失败");

            }

            @Override
            public void onError() {

            }
        });
    }

    @Subscribe
    public void onEventMainThread(NewPurSubscribeEvent event) {
        // Reloads the grid after a subscription change made elsewhere, such as after adding
        // categories.
        getList();
    }

    private void getList() {
        SubscribeManager.getInstance().getBookList(context, LoginManager.getInstance().getUser().getAccountId(),
                new ServerResponseListener<ArrayList<BookInfo>>() {
                    @Override
                    public void onSuccess(ArrayList<BookInfo> bookInfos) {
                        ArrayList<BookInfo> temp = new ArrayList<>();
                        // Keeps only book type "0" entries, then appends the placeholder so the
                        // add button stays last.
                        for (BookInfo bookInfo : bookInfos) {
                            if (bookInfo.getBookType().equals("0")) {
                                temp.add(bookInfo);
                            }
                        }

                        BookInfo bookInfo = new BookInfo();
                        bookInfo.setCateName("");
                        temp.add(bookInfo);

                        selectList.clear();
                        selectList.addAll(temp);

                        // More than one entry means at least one real category, so editing is
                        // offered; otherwise the empty text shows.
                        if(selectList.size() > 1){
                            showMenu(true);
                        }else {
                            showMenu(false);
                        }
                        selectGridAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(String code, String msg) {

                    }

                    @Override
                    public void onError() {

                    }
                });
    }

    /**
     * true shows the edit menu and hides the empty text; false does the reverse.
     */
    private void showMenu(boolean isMenu) {
        if(isMenu){
            binding.tvEmpty.setVisibility(View.GONE);
            if(menuTv != null)menuTv.setVisibility(View.VISIBLE);
        }else {
            binding.tvEmpty.setVisibility(View.VISIBLE);
            if(menuTv != null)menuTv.setVisibility(View.GONE);
        }


    }


}
