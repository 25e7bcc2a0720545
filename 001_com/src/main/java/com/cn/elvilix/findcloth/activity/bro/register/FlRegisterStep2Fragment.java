/*
 * Runs the online test step of registration and submits the result for review. initData takes the
 * profile from FindClothManager. initBaseUI then shows either the intro panel with the test
 * settings or the result panel, depending on hasDoTest. startTest opens the exam web page for a
 * result. onActivityResult stores the returned score and switches to the result panel. From that
 * panel the user can retake the test while chances remain, or submit, which sets the auth flag and
 * posts FlRegisterBroActivity.FlTestSubmitEvent.
 */
package com.cn.elvilix.findcloth.activity.bro.register;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;

import com.cn.elvilix.findcloth.databinding.FlFragmentRegisterStep2Binding;
import com.midarel.base.application.BaseApplication;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.model.findcloth.FlBroInfo;
import com.midarel.module.base.R;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.util.UIUtil;

import org.greenrobot.eventbus.EventBus;

public class FlRegisterStep2Fragment extends BaseViewBindingFragment<FlFragmentRegisterStep2Binding> {


    /**
     * Assigned in initData. initBaseUI, initScore and onActivityResult use it without a null
     * check, so it must be set before any of them run.
     */
    private FlBroInfo info;

    @Override
    public void initBaseUI() {

        info.getTestValidCnt();
        binding.rl1.setVisibility(info.hasDoTest() ? View.GONE : View.VISIBLE);
        binding.rlDone.setVisibility(info.hasDoTest() ? View.VISIBLE : View.GONE);
        if (info.hasDoTest()) {
            initScore();
        } else if (info.getQuestionConfig() != null) {
            // Each value is passed twice: once inside the formatted text, and once as the part
            // getColorText colours red, whose length locates that span.
            binding.tvNum.setText(getColorText(String.format("共计 %s 道题", info.getQuestionConfig().getCount()), info.getQuestionConfig().getCount()));
            binding.tvScore.setText(getColorText(String.format("总分 %s 分", info.getQuestionConfig().getScore()), info.getQuestionConfig().getScore()));
            binding.tvTime.setText(getColorText(String.format("限时 %s 分钟", info.getQuestionConfig().getTime()), info.getQuestionConfig().getTime()));
            binding.tvCount.setText(getColorText2(String.format("您总共有 %s 次 答题机会", info.getQuestionConfig().getAnswerCount()), info.getQuestionConfig().getAnswerCount()));

            binding.tv.setOnClickListener(new OnMultiClickListener(200) {
                @Override
                public void onMultiClick(View v) {
                    startTest();
                }
            });
        }
    }

    private void initScore() {
        // An empty score leaves the score view unchanged.
        if (!TextUtils.isEmpty(info.getTestScore())) {
            binding.tvScore2.setText(getColorText3(String.format("%s分", info.getTestScore()), info.getTestScore()));
        }

        // hasTestDone means no chances remain: the message changes and the retake button is
        // hidden, leaving only submit.
        if (info.hasTestDone()) {
            binding.tvCount2.setText(String.format("您已使用完%s次答题机会，系统将记录您答题最高分。请点击“提交”按钮，进入平台审核。", info.getQuestionConfig().getAnswerCount()));
        } else {
            binding.tvCount2.setText("您可以再次答题，提高答题分数。系统将记录您答题最高分。也可以点击“提交”按钮，进入平台审核。");
        }

        binding.tvAgain.setVisibility(info.hasTestDone() ? View.GONE : View.VISIBLE);

        binding.tvSubmit.setOnClickListener(v -> {
            UMTracker.sendEvent(context, "cloth_mediation_commissioner_settle_in_steps", "settle_in_steps", "在线测试");
            FindClothManager.getInstance().broRegisterCommit(context, new ServerResponseListener<String>() {
                @Override
                public void onSuccess(String data) {
                    // After a successful commit, the shared profile's auth flag is set to "3"
                    // locally and the event is posted; this fragment changes nothing on screen.
                    FindClothManager.getInstance().getBroPersonalInfo().setAuthFlag("3");
                    EventBus.getDefault().post(new FlRegisterBroActivity.FlTestSubmitEvent());
                }

                @Override
                public void onFailed(String status, String errorMsg) {
                    ToastUtil.showToast(context, errorMsg);
                }

                @Override
                public void onError() {

                }
            });
        });

        binding.tvAgain.setOnClickListener(new OnMultiClickListener(200) {
            @Override
            public void onMultiClick(View v) {
                startTest();
            }
        });
    }

    @Override
    public void initData() {
        info = FindClothManager.getInstance().getBroPersonalInfo();
    }

    /**
     * 开始答题
     */
    private void startTest() {
        // doTest is called on the shared profile before the exam opens. The result returns through
        // onActivityResult under REQUEST_DO_TEST.
        FindClothManager.getInstance().getBroPersonalInfo().doTest();
        Bundle args = new Bundle();
        args.putString("url", "https://m.company.example/findcloth/exam");
        ARouterHelper.build("/findcloth/web").with(args).navigation(context, REQUEST_DO_TEST);
    }

    /**
     * Colours a text made of a two-character label, a space, the value, a space and the rest: grey
     * label, red value, dark tail. For "共计 10 道题" with info "10", 0–2 is "共计", 3–5 is "10" and 6–8
     * is "道题". The spaces at 2 and 5 keep the default colour. The fixed offsets only work with a
     * two-character prefix.
     */
    private SpannableStringBuilder getColorText(String s, String info) {
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#999999"));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#FF0000"));
        ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(Color.parseColor("#3D3D3D"));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(s);
        spannableStringBuilder.setSpan(colorSpan1, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(colorSpan2, 3, 3 + info.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(colorSpan3, 4 + info.length(), s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableStringBuilder;
    }

    /**
     * Same scheme for "您总共有 %s 次 答题机会", but the red span also covers the space and the unit after
     * the value; the +2 counts that space and "次". For info "3", 0–4 is "您总共有", 5–8 is "3 次" and
     * 9–13 is "答题机会".
     */
    private SpannableStringBuilder getColorText2(String s, String info) {
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#3D3D3D"));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#FF0000"));
        ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(Color.parseColor("#3D3D3D"));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(s);
        spannableStringBuilder.setSpan(colorSpan1, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(colorSpan2, 5, 5 + 2 + info.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(colorSpan3, 6 + 2 + info.length(), s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableStringBuilder;
    }

    /**
     * Shows the value large and red and the rest small and grey. For "85分" with info "85", 0–2
     * gets the qb_px_32 size and red, and 2–3 gets the qb_px_15 size and grey.
     */
    private SpannableStringBuilder getColorText3(String s, String info) {
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#999999"));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#FF0000"));
        AbsoluteSizeSpan bigSize = new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_32));
        AbsoluteSizeSpan smallSize = new AbsoluteSizeSpan(UIUtil.getPxSize(BaseApplication.app(), R.dimen.qb_px_15));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(s);
        spannableStringBuilder.setSpan(bigSize, 0, info.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(smallSize, info.length(), s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(colorSpan2, 0, info.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(colorSpan1, info.length(), s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableStringBuilder;
    }


    /**
     * Request code for the exam page that startTest opens; onActivityResult matches on it.
     */
    public static final int REQUEST_DO_TEST = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed exam leaves both panels unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_DO_TEST) {
            binding.rl1.setVisibility(View.GONE);
            binding.rlDone.setVisibility(View.VISIBLE);

            if (data != null && data.getExtras() != null) {
                // A missing score defaults to "0". The score is written to this fragment's info
                // and to the manager's profile, then initScore redraws the result panel.
                String score = data.getExtras().getString("score", "0");
                info.setTestScore(score);
                FindClothManager.getInstance().getBroPersonalInfo().setTestScore(score);
            }
            initScore();
        }

    }

    @Override
    public String getTrackerName() {
        return "小哥找布模块小哥入驻在线测试页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
