/*
 * Shared base for order-message list screens: it sets up a pull-to-load-more list, row click
 * tracking and navigation, read and delete calls to the server, and live insertion of pushed
 * messages. Subclasses supply getList for paging and addItem for pushed entries. Paging passes the
 * send time of the last loaded row as the cursor, and the first load passes an empty cursor.
 * Server callbacks look their item up again by identity before touching the adapter, since rows
 * may have moved while the request ran.
 */
package com.cn.elvilix.findcloth.ui.msg;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cn.elvilix.findcloth.adapter.FlOrderHallAdapter;
import com.cn.elvilix.findcloth.databinding.FlFragmentMsgSendBinding;
import com.cn.elvilix.module.base.event.FlMsgProvider;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.manager.msg.MessageManager;
import com.midarel.model.findcloth.SendOrderMessageInfo;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

public abstract class FlBaseMsgFragment extends SimpleTitleViewBindingFragment<FlFragmentMsgSendBinding> {
    /**
     * Id given to a locally made placeholder row that has no server record.
     */
    public static final String DEFAULT_MONGO_ID = "-1001";

    protected FlOrderHallAdapter adapter;
    /**
     * Sent with each click event; subclasses overwrite it in initTitle to report their own screen.
     */
    protected String screenName="小哥找布模块采购商消息列表页";
    protected QfcLoadView loadView;

    @Override
    public void initTitle() {
        changeTopStyleGrey();
        RelativeLayout.LayoutParams vStatusParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(vStatusParams);
        // This becomes menu index 0, which subclass handlers treat as mark-all-read.
        binding.myToolbar.addMenu("全部已读");
    }

    @Override
    public void initUI() {
        adapter = new FlOrderHallAdapter(new ArrayList<>());
        // Delete requests from a row arrive with its adapter position.
        adapter.setListener(position -> itemDelete(position));
        binding.rvMsg.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        binding.rvMsg.getRefreshableView().setAdapter(adapter);
        // Only pulling from the end is enabled, so the list loads older pages but has no
        // pull-to-refresh at the top; getList may later switch this off.
        binding.rvMsg.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        binding.rvMsg.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // With no rows there is no last send time to page from, so the pull is ignored.
                if(adapter.getData().size()==0){
                    return;
                }
                // The cursor is the last row's send time as a string; a last row with sendTime
                // 12345 asks for the page after "12345".
                getList(false,adapter.getData().get(adapter.getData().size()-1).getSendTime()+"");
            }
        });
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            HashMap otherEventData = new HashMap();
            otherEventData.put("message_type", "小哥找布消息");
            otherEventData.put("screen_name", screenName);
            UMTracker.sendEvent(context, "message_click", otherEventData);
            SendOrderMessageInfo info = adapter.getData().get(position);
            // Unread rows start a read request, and the jump below happens at once without waiting
            // for it.
            if(!info.isRead()){
                itemRead(position);
            }
            Bundle args = new Bundle();
            // The row's mcsHref goes under the "url" key to the shared parser, which handles the
            // navigation.
            args.putString("url", info.getMcsHref());
            TncUrlParseUtil.parseUrlAndJump(context, args);
        });
        loadView = new QfcLoadView(binding.rvMsg);
        // First load: init true tells getList to start a fresh list, and the empty cursor asks for
        // the newest page.
        getList(true,"");
    }

    @Override
    public void initData() {
        // Pairs with the unregister in onDestroy, so pushed message events reach this fragment
        // only while it is alive.
        EventBusUtil.register(this);
    }


    /**
     * Shows the empty view when no rows remain and the list otherwise; it is called after loads,
     * deletes and inserts.
     */
    protected void resetEmptyLinear() {
        if (adapter.getData().isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    private void itemRead(int position){
        final SendOrderMessageInfo item = adapter.getData().get(position);
        FindClothManager.getInstance().orderMsgRead(context,item.getMongoId(),"",item.getMcsCategory(), new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                // The row is marked "1" (read) locally and in the shared unread tracker, then
                // redrawn at its current index, which may differ from the tapped position; index
                // -1 means the row was removed meanwhile, so nothing is redrawn.
                item.setIsRead("1");
                MessageManager.getInstance().newMsgRead(MessageManager.NewMsgType.fl,item.getMongoId(),item.getCategory());
                int index = adapter.getData().indexOf(item);
                if(index>=0){
                    adapter.notifyItemChanged(index);
                }
            }

            @Override
            public void onFailed(String errCode, String errDesc) {
                ToastUtil.showToast(errDesc);
            }

            @Override
            public void onError() {

            }
        });
    }
    private void itemDelete(int position){
        final SendOrderMessageInfo item = adapter.getData().get(position);
        FindClothManager.getInstance().delOrderMsg(context,item.getMongoId(), new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                // Removes by the item's current index rather than the original position, then
                // refreshes the empty view.
                int index = adapter.getData().indexOf(item);
                if(index>=0){
                    adapter.remove(index);
                }
                resetEmptyLinear();
            }

            @Override
            public void onFailed(String errCode, String errDesc) {
                ToastUtil.showToast(errDesc);
            }

            @Override
            public void onError() {

            }
        });
    }
    /**
     * Loads one page; init true starts a fresh list and sendTime is the paging cursor, empty for
     * the first page.
     */
    public abstract void getList(boolean init,String sendTime);
    /**
     * Receives each pushed message parsed from an event; implementations decide whether it belongs
     * in their list.
     */
    public abstract void addItem(SendOrderMessageInfo item);
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Subscribe
    public void onEventMainThread(FlMsgProvider.NewFlMsgEvent event) {
        // Events with null info or blank data are dropped; otherwise the JSON data string is
        // parsed into a SendOrderMessageInfo.
        if (event.offlineMsgInfo!=null && !StringUtil.isBlank(event.offlineMsgInfo.getData())) {
            SendOrderMessageInfo info = JSONObject.parseObject(event.offlineMsgInfo.getData(), SendOrderMessageInfo.class);
            addItem(info);
        }
    }
}
