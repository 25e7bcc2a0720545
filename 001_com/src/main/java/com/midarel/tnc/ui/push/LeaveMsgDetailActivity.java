/*
 * Shows one left message, loaded by the id from the intent extras, and lets the user reply to it.
 * initData reads that id and creates the reply form, initUI wires the character counter and calls
 * getInfo, and getInfo uses the id, so it depends on initData having run first. Views and click
 * handlers are filled only in getInfo's success callback, once leaveMsgInfo is set. A saved reply
 * is shown in place from the form's values, and the message is marked as replied through
 * LeaveMsgManager.
 */
package com.midarel.tnc.ui.push;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.cn.elvilix.databinding.MainActivityMsgLeaveBinding;
import com.midarel.form.push.leave.LeaveMsgReplyForm;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.msg.leave.LeaveMsgManager;
import com.midarel.model.push.LeaveMsgInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Description: 留言
 */
public class LeaveMsgDetailActivity extends SimpleTitleViewBindingActivity<MainActivityMsgLeaveBinding> {

    /**
     * Stays null until getInfo succeeds; initViewData, initClickListener and saveLeaveMsg all
     * return early while it is null.
     */
    private LeaveMsgInfo leaveMsgInfo;
    private LeaveMsgReplyForm form;
    /**
     * Shared by every timestamp on the screen; times arrive as strings of epoch milliseconds and
     * go through Long.parseLong before formatting.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Null when the intent carries no extras; used both to load the detail and to mark the message
     * as replied.
     */
    private String id;
    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "留言");
    }


    @Override
    public void initUI() {
        binding.etMsgContentReply.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Whitespace-only text counts as 0; any other text shows its full length, spaces
            // included, so " hi" shows 3/100.
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (StringUtil.isBlank(text)){
                    binding.tvNum.setText("0/100");
                }else {
                    binding.tvNum.setText(text.length() + "/100");
                }
            }
        });
        // Only starts the request; the views are filled later, from the success callback.
        getInfo();

    }

    @Override
    public void initData() {

        if (getIntent() != null && getIntent().getExtras() != null){
            id = getIntent().getExtras().getString("id");
        }
        form = new LeaveMsgReplyForm();
    }

    private void initViewData(){
        if (null == leaveMsgInfo){
            return;
        }
        // A replied message shows the earlier reply and hides the input, and is also marked as
        // replied in LeaveMsgManager.
        if (leaveMsgInfo.isReply()){ //已回复
            LeaveMsgManager.getInstance().setLeaveMsgReply(id);
            binding.llMsgReplyDetail.setVisibility(View.VISIBLE);
            binding.llReply.setVisibility(View.GONE);
            binding.tvMsgTitleReply.setText(leaveMsgInfo.getSendDetail().getTitle());
            binding.tvMsgContentReply.setText(leaveMsgInfo.getSendDetail().getContent());
            // With a blank time, tvReplyMsgTime keeps whatever text the layout gives it.
            if (StringUtil.isNotBlank(leaveMsgInfo.getSendDetail().getTime())){
                binding.tvReplyMsgTime.setText(format.format(new Date(Long.parseLong(leaveMsgInfo.getSendDetail().getTime()))));
            }

        }else {
            binding.llMsgReplyDetail.setVisibility(View.GONE);
            binding.llReply.setVisibility(View.VISIBLE);
        }
        // Runs after the replied check, so an anonymous message hides the reply box and is marked
        // as replied even when no reply exists.
        if (leaveMsgInfo.isAnonymous()) { //匿名留言
            LeaveMsgManager.getInstance().setLeaveMsgReply(id);
            binding.llReply.setVisibility(View.GONE);
        }
        binding.tvLeaveMsgTitle.setText(leaveMsgInfo.getTopic());
        // Prefilling the title means the blank-title check in saveLeaveMsg only fails if the user
        // clears this field.
        binding.etMsgTitleReply.setText("回复：" + leaveMsgInfo.getTopic());
        if (StringUtil.isNotBlank(leaveMsgInfo.getTime())){
            binding.tvLeaveMsgTime.setText(format.format(new Date(Long.parseLong(leaveMsgInfo.getTime()))));
        }
        // The message body is rendered as HTML, not as plain text.
        binding.tvLeaveMsgContent.setText(Html.fromHtml(leaveMsgInfo.getContent()));
        binding.tvLeaveMsgFromName.setText(leaveMsgInfo.getCompanyName());
        // Contact, address and mobile are set only when a sender member is present.
        if (leaveMsgInfo.getFromMember() != null){
            binding.tvLeaveMsgContact.setText(leaveMsgInfo.getFromMember().getName());
            binding.tvLeaveMsgAddress.setText(leaveMsgInfo.getFromMember().getAddress());
            binding.tvLeaveMsgContactMobile.setText(leaveMsgInfo.getFromMember().getMobile());
        }

    }
    private void initClickListener(){
        if (null == leaveMsgInfo){
            return;
        }
        // The company row opens the company detail route with the company id only when that id is
        // non-blank; otherwise the forward arrow is hidden.
        if (StringUtil.isNotBlank(leaveMsgInfo.getCompanyId())){
            binding.imgForward.setVisibility(View.VISIBLE);
            binding.rlComp.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    // 进入公司详情页
                    Bundle bundle = new Bundle();
                    bundle.putString("id",leaveMsgInfo.getCompanyId());
                    ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                }
            });

        }else {
            binding.imgForward.setVisibility(View.GONE);
        }
        // The commit button gets its listener only here, so it does nothing until the detail has
        // loaded.
        binding.btnCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                saveLeaveMsg();
            }
        });

    }
    private void getInfo(){

        // Failure and error are ignored, so the screen stays empty and commit stays inactive.
        LeaveMsgManager.getInstance().getLeaveMsgDetail(context, id, new ServerResponseListener<LeaveMsgInfo>() {
            @Override
            public void onSuccess(LeaveMsgInfo data) {
                leaveMsgInfo = data;
                initViewData();
                initClickListener();
            }

            @Override
            public void onFailed(String code, String message) {

            }

            @Override
            public void onError() {

            }
        });
    }

    private void saveLeaveMsg(){
        if (null == leaveMsgInfo)
            return;
        // Title is checked before content; the first blank field shows its toast and stops the
        // save.
        String title = binding.etMsgTitleReply.getText().toString();
        String content = binding.etMsgContentReply.getText().toString();
        if (StringUtil.isBlank(title)){
            Toast.makeText(context, "请填写回复主题～", Toast.LENGTH_SHORT).show();
            return ;
        }
        if (StringUtil.isBlank(content)){
            Toast.makeText(context, "请填写回复内容～", Toast.LENGTH_SHORT).show();
            return ;
        }

        form.setReplyTopic(title);
        form.setReplyContent(content);
        // The message id comes from the loaded detail, not from the id passed in the intent.
        form.setMessageId(leaveMsgInfo.getId());
        LeaveMsgManager.getInstance().saveLeaveMsg(context, form, new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // On success the reply is shown from the form's own values with the current time,
                // without reloading, and the message is marked as replied.
                Toast.makeText(context, "留言回复成功～", Toast.LENGTH_SHORT).show();
                binding.llReply.setVisibility(View.GONE);
                binding.llMsgReplyDetail.setVisibility(View.VISIBLE);
                binding.tvReplyMsgTime.setText(format.format(new Date(System.currentTimeMillis())));
                binding.tvMsgTitleReply.setText(form.getReplyTopic());
                binding.tvMsgContentReply.setText(form.getReplyContent());
                LeaveMsgManager.getInstance().setLeaveMsgReply(id);
            }

            @Override
            public void onFailed(String code, String message) {
                // Shows the server's message; onError shows nothing.
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {

            }
        });

    }



}
