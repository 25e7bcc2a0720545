/*
 * Shows the user's score friends in a RecyclerView, loaded once when the UI is built. initData
 * creates the backing list, and initUI passes it to the adapter and asks ScoreManager for the
 * partner list. On success, the results are appended to that list and the adapter is notified. A
 * null or empty result, a failure and an error all hide the list and show the ll_no placeholder
 * instead. There is no refresh or paging, so the screen shows only the first response.
 */
package com.midarel.score.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.score.R;
import com.midarel.score.manager.ScoreManager;
import com.midarel.score.model.ScoreFriendInfo;
import com.midarel.score.ui.adapter.MyFriendAdapter;
import com.midarel.uilib.view.TncToolBar;

import java.util.ArrayList;

/**
 * 功能：积分好友列表
 */
public class MyFriendActivity extends SimpleTitleActivity {

    private RecyclerView rv;
    private MyFriendAdapter adapter;
    /**
     * Created in initData, which has to run before initUI because the adapter keeps this same
     * instance.
     */
    private ArrayList<ScoreFriendInfo> scoreFriendInfos;
    /**
     * Placeholder shown in place of the list whenever nothing can be displayed.
     */
    private LinearLayout noLL;
    private View vStatus;
    private TncToolBar myToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarLightMode(getWindow());
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.score_activity_my_friend;
    }

    @Override
    public void initData() {
        scoreFriendInfos = new ArrayList<>();

    }

    @Override
    public void initUI() {
        noLL = (LinearLayout) findViewById(R.id.ll_no);
        rv = (RecyclerView) findViewById(R.id.rv);
        vStatus = findViewById(R.id.v_status);
        myToolbar = findViewById(R.id.my_toolbar);
        // The spacer matches the status bar height so the toolbar clears the transparent status
        // bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        vStatus.setLayoutParams(layoutParams);
        myToolbar.setToolBarBg(R.color.bg_grey);
        myToolbar.setTitleColor(R.color.black);
        myToolbar.setIvNavigationIcon(R.drawable.score_ic_detail_back);
        StatusBarUtil.setTransparentAndTextBlack(this);
        StatusBarUtil.setStatusBarTransparency(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rv.setLayoutManager(linearLayoutManager);
        adapter = new MyFriendAdapter(context, scoreFriendInfos);
        rv.setAdapter(adapter);
        // The request is sent once per initUI call. Nothing clears the list first, so each
        // successful call appends to what is already there.
        ScoreManager.getInstance().getPartnerList(context, new ServerResponseListener<ArrayList<ScoreFriendInfo>>() {
            @Override
            public void onSuccess(ArrayList<ScoreFriendInfo> object) {
                // A null and an empty response are treated the same. The list stays hidden
                // afterwards, since no later code makes it visible again.
                if (object == null || object.size() == 0) {
                    rv.setVisibility(View.GONE);
                    noLL.setVisibility(View.VISIBLE);
                } else {
                    // Appended to the same list instance the adapter holds, so
                    // notifyDataSetChanged is enough to show it.
                    scoreFriendInfos.addAll(object);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                // A failure and an error show the same placeholder as an empty result, so the user
                // cannot tell them apart.
                rv.setVisibility(View.GONE);
                noLL.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError() {
                rv.setVisibility(View.GONE);
                noLL.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "我的好友");
    }

    @Override
    public String getTrackerName() {
        return "积分好友列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
