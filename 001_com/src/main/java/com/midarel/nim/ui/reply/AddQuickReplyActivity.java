/*
 * Lets the user create or edit one quick-reply phrase. initData reads an optional id and content
 * from the intent extras into a form, and the title and text field are set from that form. The
 * commit button sends the text to the server, where a blank id means a new phrase. After a
 * successful save, an AddQuickReplyEvent is posted on the default EventBus and the screen closes.
 */
package com.midarel.nim.ui.reply;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.midarel.form.im.reply.IMReplyForm;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.manager.msg.reply.IMReplyManager;
import com.midarel.model.im.ReplyModuleInfo;
import com.midarel.nim.databinding.NimActivityReplyAddQuickBinding;
import com.midarel.util.common.StringUtil;

import org.greenrobot.eventbus.EventBus;

public class AddQuickReplyActivity extends SimpleTitleViewBindingActivity<NimActivityReplyAddQuickBinding> {
    private IMReplyForm form;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        // Requires form to exist already, so initData has to run before this. A non-blank id
        // selects the edit title, otherwise the add title.
        if(StringUtil.isNotBlank(form.getImModuleId())){
            setMiddleView(true, "编辑快捷回复语");
        }else{
            setMiddleView(true, "添加快捷回复语");
        }
    }

    @Override
    public void initUI() {
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if(StringUtil.isBlank(str)){
                    binding.tvNum.setText("0/100");
                }else{
                    binding.tvNum.setText(str.length() + "/100");
                }
            }
        });

        // Setting the text after the watcher is attached makes the counter reflect preloaded
        // content when editing.
        binding.etContent.setText(form.getMessageContent());

        binding.btnCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                saveQuickReply();
            }
        });
    }

    @Override
    public void initData() {
        form = new IMReplyForm();
        if(getIntent() != null && getIntent().getExtras() != null){
            form.setImModuleId(getIntent().getExtras().getString("id", ""));
            form.setMessageContent(getIntent().getExtras().getString("content", ""));
        }
    }

    private void saveQuickReply() {
        UMTracker.sendEvent(context, "message_set_functions_click", "message_set_type", "纺织聊-快捷回复");
        String content = binding.etContent.getText().toString();
        // Blank or whitespace-only input is rejected with a toast and nothing is sent.
        if(StringUtil.isBlank(content)){
            Toast.makeText(context, "输入内容不能为空~", Toast.LENGTH_SHORT).show();
            return;
        }

        form.setMessageContent(content);
        IMReplyManager.getInstance().saveIMQuickReplayModule(context, form.getImModuleId(), form.getMessageContent(),
                new ServerResponseListener<ReplyModuleInfo>(){
                    @Override
                    public void onSuccess(ReplyModuleInfo result) {
                        // isNew must be computed before the id is overwritten with the server's
                        // id; reversing these two lines would make every save look like an edit.
                        AddQuickReplyEvent event = new AddQuickReplyEvent(result, StringUtil.isBlank(form.getImModuleId()));
                        form.setImModuleId(result.getImModuleId());
                        EventBus.getDefault().post(event);
                        Toast.makeText(context, "保存成功～", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError() {

                    }
                });
    }

    /**
     * Posted after a successful save. isNew is true when the phrase had no id before saving, and
     * moduleInfo is the record the server returned.
     */
    public static class AddQuickReplyEvent{
        public boolean isNew;
        public ReplyModuleInfo moduleInfo;

        public AddQuickReplyEvent(ReplyModuleInfo moduleInfo, boolean isNew){
            this.isNew = isNew;
            this.moduleInfo = moduleInfo;
        }
    }
}
