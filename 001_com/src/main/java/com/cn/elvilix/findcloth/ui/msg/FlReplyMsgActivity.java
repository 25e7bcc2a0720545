package com.cn.elvilix.findcloth.ui.msg;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.cn.elvilix.findcloth.databinding.FlActivitySendLeaveMsgBinding;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.util.common.StringUtil;
import com.umeng.pagesdk.PageManger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class FlReplyMsgActivity extends SimpleTitleViewBindingActivity<FlActivitySendLeaveMsgBinding> {

    @Override
    public void initTitle() {
    }

    @Override
    public void initUI() {
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = binding.etLeaveMsg.getText().toString();
                if (StringUtil.isBlank(content)) {
                    Toast.makeText(context, "请输入您的回复", Toast.LENGTH_SHORT).show();
                } else {
                    //将数据回传
                    EventBus.getDefault().post(new ReplyEvent(replaceQqOrWxNumber(content)));
                    finish();

                }

            }
        });

        binding.etLeaveMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if (StringUtil.isBlank(content)) {
                    binding.tvNum.setText("0/100");
                } else {

                    binding.tvNum.setText(content.length() + "/100");
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    public String replacePhone(String text) {

        String regex = "(?<!\\d)(?:(?:1[34578]\\d{9})|(?:861[34578]\\d{9}))(?!\\d)";
        Matcher m = Pattern.compile(regex).matcher(text);
        while (m.find()) {
            text = text.replace(m.group(), "");
        }

        return text;
    }

    private String replaceQqOrWxNumber(String text) {
        if (StringUtil.isBlank(text)) {
            return "";
        }
        Matcher m = Pattern.compile("(微信|手机号|电话|q|QQ|qq|Weixin|weixin|VX|Vx|VV|Wx|vx|vv|wx|1[0-9]{10}|" +
                "[a-zA-Z0-9\\-\\_]{6,16}|[0-9]\n{6,11})+").matcher(text);
        while (m.find()) {
            text = text.replace(m.group(), "****");
        }

        return text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    public static class ReplyEvent {

        private String replyContent;

        public String getReplyContent() {
            return replyContent;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public ReplyEvent(String replyContent) {
            this.replyContent = replyContent;
        }
    }
}
