/*
 * Lists messages of the "findOrder_bro" category, loading pages from the order hall service and
 * putting pushed bro messages at the top. The toolbar menu marks the whole category read on the
 * server, then on each loaded row and in the shared unread tracker. A first load that returns
 * nothing shows one local welcome row instead of the empty view. Paging stops once a page comes
 * back with fewer than ten rows or none.
 */
package com.cn.elvilix.findcloth.ui.msg;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cn.elvilix.findcloth.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.manager.msg.MessageManager;
import com.midarel.model.findcloth.SendOrderMessageInfo;
import com.midarel.uilib.view.TncToolBar;

import java.util.ArrayList;

public class FlBroMsgFragment extends FlBaseMsgFragment {

    public static Fragment newInstance(Bundle bundle) {
        FlBroMsgFragment fragment = new FlBroMsgFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void initTitle() {
        super.initTitle();
        StatusBarUtil.setStatusBarTransparency(context);
        // Overrides the base screen name so click events from this list report this screen.
        screenName="小哥找布模块小哥消息列表页";
        binding.myToolbar.setTncToolBarOnClickLintener(new TncToolBar.TncToolBarOnClickLintener(){
            @Override
            public void onMenuClick(int index) {
                super.onMenuClick(index);
                // Index 0 is the mark-all-read menu added by the base initTitle.
                if(index==0){
                    // Sent with an empty id and only the category; on success every loaded
                    // non-null row is set to "1" and the whole list is redrawn.
                    FindClothManager.getInstance().orderMsgRead(context,"","findOrder_bro", new ServerResponseListener<String>() {
                        @Override
                        public void onSuccess(String result) {
                            for (SendOrderMessageInfo sendOrderMessageInfo:
                                    adapter.getData()) {
                                if(sendOrderMessageInfo!=null){
                                    sendOrderMessageInfo.setIsRead("1");
                                }
                            }
                            MessageManager.getInstance().allNewMsgRead(MessageManager.NewMsgType.fl,"findOrder_bro");
                            adapter.notifyDataSetChanged();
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
            }
        });
    }

    @Override
    public void getList(boolean init,String sendTime) {
        if (init) {
            // Clearing happens before the request, so the old rows are gone before the response
            // arrives.
            adapter.getData().clear();
        }
        FindClothManager.getInstance().getRevOrderHallList(null,"findOrder_bro",sendTime, new ServerResponseListener<ArrayList<SendOrderMessageInfo>>() {
            @Override
            public void onSuccess(ArrayList<SendOrderMessageInfo> result) {
                PullToRefreshBase.Mode mode;
                // A null or empty page disables paging; on a first load it adds the welcome row,
                // so the empty view stays hidden.
                if (result == null || result.isEmpty()) {
                    mode = PullToRefreshBase.Mode.DISABLED;
                    if (init) {
                        adapter.addData(getDefaultItem());
                    }
                } else {
                    // Ten rows count as a full page: 9 rows disable paging, while 10 keep
                    // pull-from-end so the next pull asks for rows after the tenth row's send
                    // time.
                    if (result.size()<10) {
                        mode = PullToRefreshBase.Mode.DISABLED;
                    } else {
                        mode = PullToRefreshBase.Mode.PULL_FROM_END;
                    }
                    adapter.addData(result);
                }
                // Every response ends with the empty-view check and onRefreshComplete, but only
                // success changes the paging mode.
                binding.rvMsg.setMode(mode);
                resetEmptyLinear();
                binding.rvMsg.onRefreshComplete();
            }

            @Override
            public void onFailed(String errCode, String errDesc) {
                // Failures keep the current mode and rows and only report the error text.
                Toast.makeText(context, errDesc, Toast.LENGTH_SHORT).show();
                resetEmptyLinear();
                binding.rvMsg.onRefreshComplete();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
                binding.rvMsg.onRefreshComplete();
            }
        });
    }

    @Override
    public void addItem(SendOrderMessageInfo item) {
        //判断收到的该条消息是否已经存在列表中。
        boolean includeItem = false;
        // A pushed message whose mongoId is already listed is skipped, so a repeated push does not
        // add a second row.
        for (SendOrderMessageInfo infoInData:
        adapter.getData()) {
            if(infoInData.getMongoId().equals(item.getMongoId())){
                includeItem = true;
                break;
            }
        }
        // Only bro messages are added; they are set unread "0", put at index 0, and the list
        // scrolls to the top.
        if (item.isBroMsg() && !includeItem) {
            item.setIsRead("0");
            adapter.addData(0, item);
            binding.rvMsg.getRefreshableView().smoothScrollToPosition(0);
            resetEmptyLinear();
        }
    }

    /**
     * Builds the welcome row locally, with the current time in milliseconds as send time and
     * DEFAULT_MONGO_ID in place of a server id.
     */
    public SendOrderMessageInfo getDefaultItem() {
        SendOrderMessageInfo info = new SendOrderMessageInfo();
        info.setCategory("findOrder_bro");
        info.setSendTime(System.currentTimeMillis() + "");
        info.setContent("欢迎您成为找布小哥的一员，开启接单新旅程，有任何疑 问请致电" + getResources().getString(R.string.fl_service_call));
        info.setMcsTitle("系统消息");
        info.setMongoId(DEFAULT_MONGO_ID);
        return info;
    }
}
