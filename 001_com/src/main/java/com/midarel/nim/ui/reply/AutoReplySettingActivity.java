/*
 * Edits the offline auto-reply setting: whether it is on, how soon it fires and what it says.
 * initData creates an empty form, and initUI starts it as off and fetches the saved setting. The
 * fetch result fills both the form and the views through initViewData, which also attaches the
 * click listeners, and a failed fetch is handled like having no saved setting. The switch and the
 * time sheet write into the form as the user changes them. The commit button sends the form's
 * flag, text and minutes to the server and closes the screen on success.
 */
package com.midarel.nim.ui.reply;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.midarel.form.im.reply.IMReplyForm;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.manager.msg.reply.IMReplyManager;
import com.midarel.model.im.ReplyModuleInfo;
import com.midarel.nim.databinding.NimActivityAutoReplySettingBinding;
import com.midarel.uilib.view.widget.StandardActionSheet;
import com.midarel.util.common.StringUtil;

public class AutoReplySettingActivity extends SimpleTitleViewBindingActivity<NimActivityAutoReplySettingBinding> {
    /**
     * Holds the values to be saved. The enable flag is "1" or "0", and the reply minutes are kept
     * as a string such as "0", "15" or "30".
     */
    private IMReplyForm imReplyForm;

    @Override
    public void initTitle() {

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
                    binding.tvNum.setText("0");
                }else{
                    binding.tvNum.setText(String.valueOf(str.length()));
                }
            }
        });
        //默认关闭自动回复
        binding.swSub.setChecked(false);
        // The form starts as disabled until getInfo replaces this value with the fetched setting,
        // if there is one.
        imReplyForm.setEnableFlag("0");
        getInfo();
    }

    @Override
    public void initData() {
        imReplyForm = new IMReplyForm();
    }

    /**
     * A null info means there is no saved setting or the fetch failed: the switch is off, the
     * delay is "0" and the time and content rows are hidden. Otherwise only the exact flag "0"
     * counts as off, so any other value, even null, shows the switch on with both rows visible.
     */
    private void initViewData(ReplyModuleInfo info){
        if(info == null){
            binding.swSub.setChecked(false);
            imReplyForm.setEnableFlag("0");
            imReplyForm.setOfflineReplyMinutes("0");
            binding.rlSetTime.setVisibility(View.GONE);
            binding.rlContent.setVisibility(View.GONE);
            initClickListener();
        }else{
            if("0".equals(info.getEnableFlag())){
                binding.swSub.setChecked(false);
                binding.rlSetTime.setVisibility(View.GONE);
                binding.rlContent.setVisibility(View.GONE);
            }else{
                binding.swSub.setChecked(true);
                binding.rlSetTime.setVisibility(View.VISIBLE);
                binding.rlContent.setVisibility(View.VISIBLE);
            }

            if(StringUtil.isBlank(info.getMessageContent())){
                // An empty saved message is replaced with a default greeting in the field, and
                // that greeting is what gets saved unless the user edits it.
                binding.etContent.setText("你好，不好意思，掌柜未登录系统，你可打电话联系我。");
            }else{
                binding.etContent.setText(info.getMessageContent());
            }

            // A delay of "0" is shown as immediate, and any other value gets the minutes suffix,
            // so "15" reads 15分钟.
            if("0".equals(info.getOfflineReplyMinutes())){
                binding.tvTimeContent.setText("马上");
            }else{
                binding.tvTimeContent.setText(info.getOfflineReplyMinutes() + "分钟");
            }

            // Listeners are attached only after the switch state is set from the data, so that
            // setChecked call does not fire onCheckedChanged and overwrite the flag copied in
            // getInfo.
            initClickListener();
        }
    }

    private void initClickListener(){
        binding.rlSetTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet offers three delays, and each choice updates both the form value and
                // the label so they stay in step.
                new StandardActionSheet(context).builder()
                        .setTitle("回复时间")
                        .addSheetItem("马上", new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int position) {
                                imReplyForm.setOfflineReplyMinutes("0");
                                binding.tvTimeContent.setText("马上");
                            }
                        })
                        .addSheetItem("15分钟", new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int position) {
                                imReplyForm.setOfflineReplyMinutes("15");
                                binding.tvTimeContent.setText("15分钟");
                            }
                        })
                        .addSheetItem("30分钟", new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int position) {
                                imReplyForm.setOfflineReplyMinutes("30");
                                binding.tvTimeContent.setText("30分钟");
                            }
                        })
                        .build().show();
            }
        });

        binding.swSub.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Toggling writes the flag into the form and shows or hides the time and content
                // rows to match.
                imReplyForm.setEnableFlag(isChecked ? "1" : "0");
                if(isChecked){
                    binding.rlSetTime.setVisibility(View.VISIBLE);
                    binding.rlContent.setVisibility(View.VISIBLE);
                }else{
                    binding.rlSetTime.setVisibility(View.GONE);
                    binding.rlContent.setVisibility(View.GONE);
                }

            }
        });

        binding.btnCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                saveIMModule();
            }
        });
    }

    private void getInfo(){
        IMReplyManager.getInstance().getOfflineIMModule(context, new ServerResponseListener<ReplyModuleInfo>(){
            @Override
            public void onSuccess(ReplyModuleInfo result) {
                if(result == null){
                    initViewData(null);
                }else{
                    // The form is filled from the result before initViewData, so a save sends the
                    // stored values when the user changes nothing.
                    imReplyForm.setImModuleId(result.getImModuleId());
                    imReplyForm.setMessageContent(result.getMessageContent());
                    imReplyForm.setOfflineReplyMinutes(result.getOfflineReplyMinutes());
                    imReplyForm.setEnableFlag(result.getEnableFlag());
                    initViewData(result);
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                initViewData(null);
            }

            @Override
            public void onError() {
                initViewData(null);
            }
        });
    }

    private void saveIMModule(){
        UMTracker.sendEvent(context, "message_set_functions_click", "message_set_type", "纺织聊-自动回复");
        String content = binding.etContent.getText().toString();
        // The text is required even when the switch is off, because this check does not depend on
        // the flag.
        if(StringUtil.isBlank(content)){
            Toast.makeText(context, "输入内容不能为空～", Toast.LENGTH_SHORT).show();
            return;
        }

        imReplyForm.setMessageContent(content);
        // Only the flag, text and minutes are passed here; the module id copied in getInfo is not
        // sent with this call.
        IMReplyManager.getInstance().saveOfflineIMModule(context, imReplyForm.getEnableFlag(),
                imReplyForm.getMessageContent(), imReplyForm.getOfflineReplyMinutes(),
                new ServerResponseListener<ReplyModuleInfo>(){
                    @Override
                    public void onSuccess(ReplyModuleInfo result) {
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
}
