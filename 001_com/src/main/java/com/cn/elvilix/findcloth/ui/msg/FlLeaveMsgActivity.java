/*
 * Shows the message thread for one find-cloth order, chosen by the "orderId" and "isBro" intent
 * extras, below a summary of that order. initData builds the list, the adapter and the paging
 * state, then starts loading the order detail and the preset questions. initUI wires up the views
 * and loads the first page of messages. Pulling down fetches older pages and puts them at the top
 * in oldest-first order, while sent questions, replies and messages from the event bus are added
 * at the bottom. The isBro flag picks which list endpoint is called and what the main button does.
 * While the screen is visible, it records itself and its order in static fields on FlMsgProvider.
 */
package com.cn.elvilix.findcloth.ui.msg;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.adapter.FlLeaveMsgAdapter;
import com.cn.elvilix.findcloth.databinding.FlActivityLeaveMsgBinding;
import com.cn.elvilix.findcloth.dialog.LeaveQuestionListDialog;
import com.cn.elvilix.module.base.event.FlMsgProvider;
import com.efs.sdk.launch.LaunchManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.findcloth.FlBroInfo;
import com.midarel.model.findcloth.FlLeaveMsgInfo;
import com.midarel.model.findcloth.PurchaseOrderDetail;
import com.midarel.model.findcloth.QuestionInfo;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.Subscribe;

public class FlLeaveMsgActivity extends SimpleTitleViewBindingActivity<FlActivityLeaveMsgBinding>{
    /**
     * Paging state sent with each list request. It is replaced by the page returned on success,
     * and resetEmptyLinear reads its hasNext flag to decide whether pull-down stays enabled.
     */
    private MspPage mspPage;
    /**
     * Backing list handed to the adapter when the adapter is built. Messages are then added
     * through the adapter, not through this field.
     */
    private ArrayList<FlLeaveMsgInfo> list;
    private FlLeaveMsgAdapter adapter;
    /**
     * The helper's own profile, loaded only when isBro is true. Otherwise it stays null, and a
     * sent question borrows a profile from the messages already loaded.
     */
    private FlBroInfo flBroInfo;
    /**
     * Countdown to the order's invalid time, created only when the order detail qualifies.
     * onDestroy cancels it and clears the field.
     */
    private CountDownTimer timer;
    private boolean isBro;
    private String orderId;
    /**
     * Filled by getQuestionList. If that request fails, the list stays empty and the main button
     * does nothing.
     */
    private ArrayList<QuestionInfo> questionList;//你问TA列表

    /**
     * Wires the click handlers and the pull-to-refresh list, then requests the first page. The
     * adapter is attached here, so initData must already have built it.
     */
    @Override
    public void initUI() {
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early while the preset questions have not arrived, so neither branch
                // runs; this also blocks the jump to the reply screen when isBro is false.
                if(questionList.isEmpty())return;
                if(isBro){
                    // The dialog hands back the chosen QuestionInfo, and only its option text is
                    // sent.
                    new LeaveQuestionListDialog(context,questionList,(info) -> {
                        sendQuestion(info.getOptText());
                    }).builder().show();
                }else{
                    CommonUtils.jumpTo(context,FlReplyMsgActivity.class);
                }
            }
        });
        RecyclerView recyclerView = binding.rv.getRefreshableView();
        // Only pulling from the top is allowed, and each pull loads the next older page.
        // resetEmptyLinear may later turn pulling off entirely.
        binding.rv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        binding.rv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getList();
            }

            // Left empty because the mode set above never allows pulling from the end.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

            }
        });

        binding.tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both phone controls log the same event, tagged with this screen's tracker name.
                // They then open the dialer filled in with the service number from resources; the
                // call itself is not placed.
                UMTracker.sendEvent(context,"customer_service_phone_click","screen_name",getTrackerName());
                Intent intent=new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getResources().getString(R.string.fl_service_call)));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        // Same behaviour as the handler above, attached to the icon form of the call control.
        binding.imgCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UMTracker.sendEvent(context,"customer_service_phone_click","screen_name",getTrackerName());
                Intent intent=new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getResources().getString(R.string.fl_service_call)));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        getList();
    }

    /**
     * Reads the intent extras, registers for bus events and builds the adapter. It then starts the
     * two requests whose results fill the header and the question list.
     */
    @Override
    public void initData() {
        EventBusUtil.register(this);
        mspPage = new MspPage();
        // Each page requests ten messages.
        mspPage.setPageSize(10);
        list = new ArrayList<>();
        orderId = getIntent().getStringExtra("orderId");
        // Marks this screen as showing the messages for orderId. onPause clears these fields and
        // onResume sets them again.
        FlMsgProvider.isInLeaveMsgActivity = true;
        FlMsgProvider.orderId = orderId;
        isBro = getIntent().getBooleanExtra("isBro",false);
        // The adapter also receives isBro, so both roles render from one list class.
        adapter = new FlLeaveMsgAdapter(list,isBro);
        if(isBro){
            flBroInfo = FindClothManager.getInstance().getBroPersonalInfo();
        }
        questionList = new ArrayList<>();
        getPurchaseOrderDetail();
        getQuestionList();
    }

    @Override
    public void initTitle() {
        changeTopStyle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Passes the reply text carried by the event to replyQuestion, which adds the message on
     * success.
     */
    @Subscribe
    public void onEventMainThread(FlReplyMsgActivity.ReplyEvent event) {
        replyQuestion(event.getReplyContent());
    }

    /**
     * Adds a pushed message only when it belongs to this screen's order and no loaded message has
     * the same messageId. For example, a push for another order, or a repeat of an id already
     * shown, is dropped. The duplicate check scans every loaded item.
     */
    @Subscribe
    public void onEventMainThread(FlMsgProvider.NewFlLeaveMsgEvent event) {
        boolean isIn = false;
        for(FlLeaveMsgInfo info:adapter.getData()){
            if(event.msgInfo.getMessageId().equals(info.getMessageId())){
                isIn = true;
                break;
            }
        }
        if(!isIn && event.findOrderId.equals(orderId)){
            adapter.addData(event.msgInfo);
            // Keeps the newest message in view by scrolling to the last position.
            binding.rv.getRefreshableView().scrollToPosition(adapter.getItemCount()-1);
        }
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this,"onPause",true);
        super.onPause();
        // Clears the flags so FlMsgProvider no longer treats this order as on screen while the
        // screen is paused.
        FlMsgProvider.isInLeaveMsgActivity = false;
        FlMsgProvider.orderId = "";
        PageManger.onTracePageEnd(this,"onPause",true);
    }

    /**
     * 发送问题
     */
    private void sendQuestion(String content) {
        // Sends the chosen preset question for this order. On success the message is added locally
        // instead of reloading the list.
        FindClothManager.getInstance().broGoQuestion(context, orderId, content, new ServerResponseListener<String >() {

            @Override
            public void onSuccess(String s) {
                FlLeaveMsgInfo info = new FlLeaveMsgInfo();
                info.setMessageContent(content);
                // The time is stored as the current epoch milliseconds in string form.
                info.setMessageTime(""+System.currentTimeMillis());
                info.setFromMember(LoginManager.getInstance().getUser().getAccountId());
                if(flBroInfo!=null){
                    info.setBroView(flBroInfo);
                }else{
                    // Without the helper's own profile, the profile is copied from the loaded
                    // messages. The loop does not break, so the last message that has one wins; if
                    // none has one, the new message gets none.
                    for(FlLeaveMsgInfo temp:adapter.getData()){
                        if(temp.getBroView()!=null){
                            info.setBroView(temp.getBroView());
                        }
                    }
                }
                adapter.addData(info);
                binding.rv.getRefreshableView().scrollToPosition(adapter.getItemCount()-1);
            }

            @Override
            public void onFailed(String errorCode, String failedReason) {
                // A refusal from the server shows its reason, while onError below shows a fixed
                // retry message.
                Toast.makeText(context,failedReason,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {
                Toast.makeText(context,"发送失败，请重试",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 回答问题
     */
    private void replyQuestion(String content) {
        // Posts the reply for this order, with an empty string as the fourth argument. On success
        // a local copy is added to the list.
        FindClothManager.getInstance().sendReply(context, orderId, content, "", new ServerResponseListener<String >() {


            @Override
            public void onSuccess(String s) {
                FlLeaveMsgInfo info = new FlLeaveMsgInfo();
                info.setMessageContent(content);
                // The local copy gets audit status "0" and a member view holding the current
                // user's photo, so the adapter can draw it without a reload.
                info.setAuditStatus("0");
                info.setMessageTime(""+System.currentTimeMillis());
                info.setFromMember(LoginManager.getInstance().getUser().getAccountId());
                info.setMemberView(new FlLeaveMsgInfo.FromMemberInfo());
                info.getMemberView().setPhoto(LoginManager.getInstance().getPersonalInfo().getPhoto());
                adapter.addData(info);
                binding.rv.getRefreshableView().scrollToPosition(adapter.getItemCount()-1);
            }

            @Override
            public void onFailed(String errorCode, String failedReason) {
                Toast.makeText(context,failedReason,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {
                Toast.makeText(context,"发送失败，请重试",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 获取订单详情
     */
    private void getPurchaseOrderDetail() {
        // Loads the order summary for the header. A null model leaves the header untouched.
        FindClothManager.getInstance().getPurchaseOrderDetail(context, orderId, new ServerResponseListener<PurchaseOrderDetail>() {
            @Override
            public void onSuccess(PurchaseOrderDetail model) {
                if(model==null)return;
                binding.tvTitle.setText(model.getTradeInfoStatusStr());
                binding.tvPurContent.setText(model.getTradeContent());
                // The five blocks below fill fixed image slots in order: slot k shows only when at
                // least k images exist. With three images, slots one to three show the middle-size
                // picture and slots four and five are hidden. Any image past the fifth is not
                // shown.
                if(model.getImages()!=null && model.getImages().size()>0){
                    binding.imgPur1.setVisibility(View.VISIBLE);
                    ImageLoaderHelper.displayImage(context, model.getImages().get(0).getMiddle(), binding.imgPur1);
                }else{
                    binding.imgPur1.setVisibility(View.GONE);
                }
                if(model.getImages()!=null && model.getImages().size()>1){
                    binding.imgPur2.setVisibility(View.VISIBLE);
                    ImageLoaderHelper.displayImage(context, model.getImages().get(1).getMiddle(), binding.imgPur2);
                }else{
                    binding.imgPur2.setVisibility(View.GONE);
                }
                if(model.getImages()!=null && model.getImages().size()>2){
                    binding.imgPur3.setVisibility(View.VISIBLE);
                    ImageLoaderHelper.displayImage(context, model.getImages().get(2).getMiddle(), binding.imgPur3);
                }else{
                    binding.imgPur3.setVisibility(View.GONE);
                }
                if(model.getImages()!=null && model.getImages().size()>3){
                    binding.imgPur4.setVisibility(View.VISIBLE);
                    ImageLoaderHelper.displayImage(context, model.getImages().get(3).getMiddle(), binding.imgPur4);
                }else{
                    binding.imgPur4.setVisibility(View.GONE);
                }
                if(model.getImages()!=null && model.getImages().size()>4){
                    binding.imgPur5.setVisibility(View.VISIBLE);
                    ImageLoaderHelper.displayImage(context, model.getImages().get(4).getMiddle(), binding.imgPur5);
                }else{
                    binding.imgPur5.setVisibility(View.GONE);
                }

                //刷新剩余时间
                if(System.currentTimeMillis()<model.getInvalidTime() && "3".equals(model.getTradeInfoStatus())){
                    // Reached only when the order status is "3" and its invalid time is still
                    // ahead. The timer runs for the gap to that time: an invalid time 90000 ms
                    // away gives a 90000 ms timer that ticks about once a second.
                    binding.tvTime.setVisibility(View.VISIBLE);
                    binding.tvTimeTitle.setVisibility(View.VISIBLE);
                    long totalTime = model.getInvalidTime() - System.currentTimeMillis();
                    timer = new CountDownTimer(totalTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Each tick shows the remaining milliseconds as formatted by TimeUtil.
                            // onFinish does nothing, so the last value shown stays on screen.
                            binding.tvTime.setText(TimeUtil.getElapseTimeForShow(millisUntilFinished));
                        }

                        @Override
                        public void onFinish() {

                        }
                    };
                    timer.start();
                }else{
                    // In every other case both time labels are hidden.
                    binding.tvTime.setVisibility(View.GONE);
                    binding.tvTimeTitle.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String errorCode, String failedReason) {
                Toast.makeText(context,failedReason,Toast.LENGTH_SHORT).show();
            }

            // Errors are ignored here, and the header keeps its layout defaults.
            @Override
            public void onError() {

            }
        });
    }

    /**
     * Loads one page of messages from the helper endpoint or the purchaser endpoint, depending on
     * isBro. Both branches handle the result the same way.
     */
    private void getList(){
        if(isBro){
            FindClothManager.getInstance().getBroLeaveMsgList(context, mspPage, orderId, new MspServerResponseListener<ArrayList<FlLeaveMsgInfo>>() {
                @Override
                public void onSuccess(ArrayList<FlLeaveMsgInfo> data, MspPage page) {
                    mspPage = page;
                    // On the first page, an item with fromMember "-1" is put at the front before
                    // the reverse, so it ends up as the last item of that page.
                    if(mspPage.getCurrentPage() == 1){
                        FlLeaveMsgInfo info = new FlLeaveMsgInfo();
                        info.setFromMember("-1");
                        data.add(0,info);
                    }
                    // Each page is reversed and inserted at index 0, above everything already
                    // loaded. For example, page one [c,b,a] becomes [a,b,c,marker], and a later
                    // page [f,e,d] then yields [d,e,f,a,b,c,marker].
                    Collections.reverse(data);
                    adapter.addData(0,data);
                    // Scrolls to the bottom after every page, older pages included.
                    binding.rv.getRefreshableView().scrollToPosition(adapter.getItemCount()-1);
                    // Every outcome ends the refresh animation and updates the pull mode.
                    resetEmptyLinear();
                }

                @Override
                public void onFailed(String errorCode, String failedReason) {
                    // A failure only stops the refresh; the list and the page state stay as they
                    // were.
                    resetEmptyLinear();
                }

                @Override
                public void onError() {
                    resetEmptyLinear();
                }
            });
        }else{
            // Handled the same way as the helper branch, but this manager call takes orderId
            // before mspPage.
            FindClothManager.getInstance().getPurLeaveMsgList(context, orderId, mspPage, new MspServerResponseListener<ArrayList<FlLeaveMsgInfo>>() {
                @Override
                public void onSuccess(ArrayList<FlLeaveMsgInfo> data, MspPage page) {
                    mspPage = page;
                    if(mspPage.getCurrentPage() == 1){
                        FlLeaveMsgInfo info = new FlLeaveMsgInfo();
                        info.setFromMember("-1");
                        data.add(0,info);
                    }
                    Collections.reverse(data);
                    adapter.addData(0,data);
                    binding.rv.getRefreshableView().scrollToPosition(adapter.getItemCount()-1);
                    resetEmptyLinear();
                }

                @Override
                public void onFailed(String errorCode, String failedReason) {
                    resetEmptyLinear();
                }

                @Override
                public void onError() {
                    resetEmptyLinear();
                }
            });
        }
    }

    /**
     * 获取问题列表
     */
    private void getQuestionList(){
        // Fetches the preset questions once and adds them to questionList. A null result is
        // ignored, and failures are silent.
        FindClothManager.getInstance().getQuestionList(context, new ServerResponseListener<ArrayList<QuestionInfo>>() {

            @Override
            public void onSuccess(ArrayList<QuestionInfo> question) {
                if(question == null)return;
                questionList.addAll(question);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errorCode, String failedReason) {

            }
        });
    }

    /**
     * FinishRefresh stops the pull-to-refresh indicator. Its callback turns pulling off when
     * mspPage reports no further page, and otherwise turns pulling from the top back on.
     */
    private void resetEmptyLinear(){
        FinishRefresh finishRefresh = new FinishRefresh(binding.rv,(obj)->{
            if(!mspPage.isHasNext()){
                binding.rv.setMode(PullToRefreshBase.Mode.DISABLED);
            }else{
                binding.rv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        });
        finishRefresh.execute();
    }

    @Override
    public String getTrackerName() {
        // Screen name used for tracking, including the screen_name field of the call-button
        // events.
        return "小哥找布模块留言页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    /**
     * These lifecycle overrides wrap each super call in trace begin and end markers. Of them,
     * onResume and onPause also change app state.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        LaunchManager.onTracePage(this,"page_onCreate",true);
        PageManger.onTracePageBegin(this,"onCreate",true);
        super.onCreate(bundle);
        PageManger.onTracePageEnd(this,"onCreate",true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this,"page_onReStart",true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this,"onResume",true);
        super.onResume();
        // After super.onResume, restores the fields cleared in onPause, so FlMsgProvider again
        // sees this order as on screen.
        FlMsgProvider.isInLeaveMsgActivity = true;
        FlMsgProvider.orderId = orderId;
        PageManger.onTracePageEnd(this,"onResume",true);
        LaunchManager.onTracePage(this,"page_onResume",false);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this,"page_onStart",true);
        PageManger.onTracePageBegin(this,"onStart",true);
        super.onStart();
        PageManger.onTracePageEnd(this,"onStart",true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this,"page_onStop",true);
        super.onStop();
    }
}
