package com.cn.elvilix.findcloth.ui.msg;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cn.elvilix.findcloth.databinding.FlFragmentMsgSendBinding;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.manager.msg.MessageManager;
import com.midarel.model.findcloth.SendOrderMessageInfo;
import com.midarel.uilib.view.TncToolBar;

import java.util.ArrayList;
import java.util.List;

public class FlSendMsgFragment extends FlBaseMsgFragment {

    @Override
    public void initTitle() {
        super.initTitle();
        binding.myToolbar.setTncToolBarOnClickLintener(new TncToolBar.TncToolBarOnClickLintener() {
            @Override
            public void onMenuClick(int itemId) {
                super.onMenuClick(itemId);
                if (itemId == 0) {
                    //标记某一类信息已阅读
                    FindClothManager.getInstance().orderMsgRead(
                            context, "", "findOrder_buyer", new ServerResponseListener<String>() {
                                @Override
                                public void onSuccess(String response) {
                                    for (SendOrderMessageInfo sendOrderMessageInfo : adapter.getData()) {
                                        if (sendOrderMessageInfo != null) {
                                            sendOrderMessageInfo.setIsRead("1");
                                        }
                                    }
                                    MessageManager.getInstance().allNewMsgRead(MessageManager.NewMsgType.fl, "findOrder_buyer");
                                    adapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onFailed(String errorCode, String errorMsg) {
                                    ToastUtil.showToast(errorMsg);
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
    public void getList(boolean isClear, String time) {
        if (isClear) {
            adapter.getData().clear();
        }

        FindClothManager.getInstance().getRevOrderHallList(null, "findOrder_buyer", time, new ServerResponseListener<ArrayList<SendOrderMessageInfo>>() {
            @Override
            public void onSuccess(ArrayList<SendOrderMessageInfo> response) {

                PullToRefreshBase.Mode mode = PullToRefreshBase.Mode.DISABLED;
                if (response != null && !response.isEmpty()) {
                    mode = response.size() < 10 ? PullToRefreshBase.Mode.DISABLED : PullToRefreshBase.Mode.PULL_FROM_END;
                    adapter.addData(response);
                    adapter.notifyDataSetChanged();
                } else if (adapter.getData().isEmpty()) {
                    adapter.addData(getDefaultItem());
                }

                binding.rvMsg.setMode(mode);
                resetEmptyLinear();
                binding.rvMsg.onRefreshComplete();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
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
    public void addItem(SendOrderMessageInfo info) {
        boolean isThisData = false;
        List<SendOrderMessageInfo> data = adapter.getData();
        for (SendOrderMessageInfo sendOrderMessageInfo : data) {
            if (sendOrderMessageInfo.getMongoId().equals(info.getMongoId())) {// 如果有此数据
                isThisData = true;
                break;
            }
        }
        //发单消息，且本地没有
        if ((info.isSendMsg()) && (!isThisData)) {
            info.setIsRead("0");
            adapter.addData(0, info);
            binding.rvMsg.getRefreshableView().smoothScrollToPosition(0);
            resetEmptyLinear();
        }
    }

    public SendOrderMessageInfo getDefaultItem() {
        SendOrderMessageInfo messageInfo = new SendOrderMessageInfo();
        messageInfo.setCategory("findOrder_buyer");
        messageInfo.setSendTime(System.currentTimeMillis() + "");
        messageInfo.setMcsTitle("系统消息");
        messageInfo.setMongoId("-1001");

        return messageInfo;

    }

    public static Fragment newInstance(Bundle args) {
        FlSendMsgFragment fragment = new FlSendMsgFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
