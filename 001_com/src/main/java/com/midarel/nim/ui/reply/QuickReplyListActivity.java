/*
 * Shows the saved quick-reply phrases as a vertical list and keeps it in step with the server and
 * with edits made elsewhere. initData creates the shared list and registers for events; initUI
 * hands that list to the adapter and starts the load. An empty server result seeds five default
 * phrases, and save events posted from AddQuickReplyActivity append or update entries in place.
 * The event registration is undone in onDestroy.
 */
package com.midarel.nim.ui.reply;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.manager.msg.reply.IMReplyManager;
import com.midarel.model.im.ReplyModuleInfo;
import com.midarel.nim.R;
import com.midarel.nim.databinding.NimActivityReplyQuickListBinding;
import com.midarel.nim.ui.reply.adapter.QuickReplyAdapter;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.uilib.view.TncToolBar2;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class QuickReplyListActivity extends SimpleTitleViewBindingActivity<NimActivityReplyQuickListBinding> {

    /**
     * Single backing list shared by reference with the adapter, so changes here show after a
     * notify call.
     */
    private ArrayList<ReplyModuleInfo> list;
    private QuickReplyAdapter replyAdapter;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "快捷回复语设置");
        ((TncToolBar2) toolbar).addMenu(R.drawable.base_ic_menu_add_v2);
        ((TncToolBar2) toolbar).setTncToolBarOnClickLintener(new TncToolBar.TncToolBarOnClickLintener() {
            @Override
            public void onMenuClick(int position) {
                super.onMenuClick(position);
                // Index 0 is the add icon registered just above, the only menu item set up here,
                // and it opens the empty editor.
                if (position == 0) {
                    CommonUtils.jumpTo(context, AddQuickReplyActivity.class);
                }

            }
        });
    }

    @Override
    public void initUI() {
        // The adapter keeps this exact list reference, so it must be the instance created in
        // initData for later additions to appear.
        replyAdapter = new QuickReplyAdapter(context, list);
        binding.rv.setAdapter(replyAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.rv.setLayoutManager(linearLayoutManager);
        // Loading starts only after the adapter exists, because both callbacks notify it.
        getList();
    }

    @Override
    public void initData() {

        list = new ArrayList<>();
        // Registered here and unregistered in onDestroy, so save events are received only while
        // this screen is alive.
        EventBusUtil.register(this);
    }


    /**
     * Appends the server phrases to the list; a null or empty result goes to initModule instead,
     * and a failure only shows the server message.
     */
    private void getList() {
        IMReplyManager.getInstance().getIMQuickReplyModuleList(context, new ServerResponseListener<ArrayList<ReplyModuleInfo>>() {
            @Override
            public void onSuccess(ArrayList<ReplyModuleInfo> replyModuleInfos) {
                if (replyModuleInfos == null || replyModuleInfos.isEmpty()) {
                    initModule();
                } else {
                    list.addAll(replyModuleInfos);
                    replyAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String code, String message) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Sends five default phrases to the server, then builds matching local entries in the same
     * order so each returned id pairs with its text.
     */
    private void initModule() {
        ArrayList<String> strings = new ArrayList<>();
        strings.add("你好~欢迎光临本店，你想采购我家哪款面料？我可以帮你介绍一下哦！");
        strings.add("你好~欢迎光临本店，你需要采购哪种规格的面料，我看下我家有没有。");
        strings.add("你意向的面料我们有现货，具体需要多少量？");
        strings.add("你所要求的面料规格我家暂时没有现货，订单预估要等几天，你看能否接受？");
        strings.add("你方不方便留个地址，我这边寄色卡给你看看哈~~");
        IMReplyManager.getInstance().initIMQuickReplayModule(context, strings, new ServerResponseListener<ArrayList<Integer>>() {
            @Override
            public void onSuccess(ArrayList<Integer> moduleIds) {
                ReplyModuleInfo replyModuleInfo = new ReplyModuleInfo();
                replyModuleInfo.setMessageContent("你好~欢迎光临本店，你想采购我家哪款面料？我可以帮你介绍一下哦！");
                ReplyModuleInfo replyModuleInfo2 = new ReplyModuleInfo();
                replyModuleInfo2.setMessageContent("你好~欢迎光临本店，你需要采购哪种规格的面料，我看下我家有没有。");
                ReplyModuleInfo replyModuleInfo3 = new ReplyModuleInfo();
                replyModuleInfo3.setMessageContent("你意向的面料我们有现货，具体需要多少量？");
                ReplyModuleInfo replyModuleInfo4 = new ReplyModuleInfo();
                replyModuleInfo4.setMessageContent("你所要求的面料规格我家暂时没有现货，订单预估要等几天，你看能否接受？");
                ReplyModuleInfo replyModuleInfo5 = new ReplyModuleInfo();
                replyModuleInfo5.setMessageContent("你方不方便留个地址，我这边寄色卡给你看看哈~~");
                // Ids are set only when at least five come back; with, say, three ids, all five
                // entries are added without ids and can't be matched by later edit events.
                if (moduleIds != null && moduleIds.size() >= 5) {
                    replyModuleInfo.setImModuleId(String.valueOf(moduleIds.get(0)));
                    replyModuleInfo2.setImModuleId(String.valueOf(moduleIds.get(1)));
                    replyModuleInfo3.setImModuleId(String.valueOf(moduleIds.get(2)));
                    replyModuleInfo4.setImModuleId(String.valueOf(moduleIds.get(3)));
                    replyModuleInfo5.setImModuleId(String.valueOf(moduleIds.get(4)));
                }

                // Entries are added even without ids, so the list still shows the defaults.
                list.add(replyModuleInfo);
                list.add(replyModuleInfo2);
                list.add(replyModuleInfo3);
                list.add(replyModuleInfo4);
                list.add(replyModuleInfo5);
                replyAdapter.notifyDataSetChanged();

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
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);

    }

    /**
     * Handles a save from the editor: a new phrase is appended, an edited one is matched by module
     * id.
     */
    @Subscribe
    public void onEventMainThread(AddQuickReplyActivity.AddQuickReplyEvent event) {
        // A null payload carries nothing to show.
        if (event.moduleInfo == null) {
            return;
        }
        if (event.isNew) {
            list.add(event.moduleInfo);
            // Appending only at the end lets a single-item insert notice replace a full refresh.
            replyAdapter.notifyItemInserted(list.size() - 1);
        } else {
            for (ReplyModuleInfo moduleInfo : list
            ) {
                // Entries with a null id are skipped, and every entry sharing the id gets the new
                // text.
                if (moduleInfo.getImModuleId() != null && moduleInfo.getImModuleId().equals(event.moduleInfo.getImModuleId())) {
                    moduleInfo.setMessageContent(event.moduleInfo.getMessageContent());
                }
            }
            // A full refresh is used because the loop doesn't track which positions changed.
            replyAdapter.notifyDataSetChanged();
        }

    }
}
