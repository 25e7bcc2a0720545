/*
 * Builds the score task center screen: a banner, invite reward totals, a seven-day sign-in strip,
 * score-shop items, the task list and the user's total score, all filled from asynchronous
 * ScoreManager calls. initData creates taskInfos and registers for event bus events, and
 * initBaseUI hands that same list to the TaskAdapter, so initData has to run first or the adapter
 * gets null. The URL fields are set only when getScoreIndex succeeds, and the click handlers and
 * dialogs read them later. The task list and total score reload on each onResume and on refresh
 * events. A sign-in posts collectScore, then rebuilds only the sign strip from a fresh index.
 */
package com.midarel.score.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.elvilix.module.base.webview.BaseRuleWebViewActivity;
import com.cn.elvilix.module.base.webview.QfcWebViewActivity;
import com.midarel.eventbus.event.WxSubscribeSucEvent;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.thrid.WxNoticeWindow;
import com.midarel.lib.ui.widget.window.MorePopWindow;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.NotificationSetUtil;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.live.LiveManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.manager.thrid.WeChatManager;
import com.midarel.score.R;
import com.midarel.score.databinding.ScoreActivityBindTaskCenterBinding;
import com.midarel.score.event.ScoreMsgRevEvent;
import com.midarel.score.event.ScoreTaskRefreshEvent;
import com.midarel.score.manager.ScoreManager;
import com.midarel.score.model.ScoreCollectInfo;
import com.midarel.score.model.ScoreIndexInfo;
import com.midarel.score.model.ScorePhpPro;
import com.midarel.score.model.TaskInfo;
import com.midarel.score.ui.adapter.BannerAdapter;
import com.midarel.score.ui.adapter.TaskAdapter;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TaskCenterActivity extends BaseViewBindingActivity<ScoreActivityBindTaskCenterBinding> implements View.OnClickListener {

    /**
     * Count of missed days, set by solve only when the gap since the last sign-in is not 0 or 1
     * (gap minus one). It is read only in the days == 2 branch of initSignContent, which solve
     * always sets fresh beforehand.
     */
    private int loseDay = 0;
    /**
     * Help URL from the score index, passed to InviteFriendDialog; null until getScoreIndex
     * succeeds.
     */
    private String url;
    /**
     * Score mall URL; the shop-entry clicks do nothing while it is empty or null.
     */
    private String scoreMallUrl;
    /**
     * Order URL handed to ScoreCollectDetailActivity from the score-detail row, without a null
     * check.
     */
    private String commodityOrderUrl;
    /**
     * Draw URL from the daily sign info, passed to SignDialog after a sign-in that returns flag
     * true.
     */
    private String cjUrl;
    /**
     * Backing list shared with TaskAdapter. It is cleared and refilled in place, never reassigned,
     * so the adapter keeps seeing it.
     */
    private List<TaskInfo> taskInfos;
    private TaskAdapter adapter;
    /**
     * Set when a WeChat subscribe success event arrives. The next onResume then runs the unionId
     * lookup and reverseWxNotice instead of a plain task reload.
     */
    private boolean hasGoWx = false;
    /**
     * Cached WeChat "uid"; empty until the first successful getPlatformInfo, after which later
     * calls reuse it.
     */
    private String unionId = "";


    @Override
    public void initData() {
        taskInfos = new ArrayList<>();
        // Paired with the unregister in onDestroy, so the @Subscribe handlers below only run while
        // the activity is alive.
        EventBusUtil.register(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Uses the cached unionId if present; otherwise asks WeChat for platform info and caches the
     * "uid" entry. On error, cancel or a null map nothing else happens: the task list is not
     * reloaded and hasGoWx stays true, so the next onResume tries again.
     */
    private void getUnionIdAndReverse() {
        if (CommonUtils.isNotBlank(unionId)) {
            reverse(unionId);
        } else {
            WeChatManager.newInstance().getPlatformInfo(context, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                    if (map != null) {
                        unionId = map.get("uid");
                        reverse(unionId);
                    }
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {
                }
            });
        }
    }

    /**
     * Every outcome reloads the task list, but only success clears hasGoWx. After a failure or
     * error the notice call is repeated on the next onResume.
     */
    private void reverse(String unionId) {
        LiveManager.getInstance().reverseWxNotice(context, unionId, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String object) {
                hasGoWx = false;
                getTaskList();
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                getTaskList();
            }

            @Override
            public void onError() {
                getTaskList();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A pending WeChat subscription takes the reverse path, which reloads the task list
        // itself. This avoids loading it twice.
        if (hasGoWx) {
            getUnionIdAndReverse();
        } else {
            getTaskList();
        }
        getTotalScore();
        // Static flag, cleared in both the enable and disable callbacks, so the
        // notification-setting prompt runs once per time the flag is raised.
        if (NotificationSetUtil.scoreToSys) {
            NotificationSetUtil.OpenNotificationSetting(context, new NotificationSetUtil.OnNextListener() {
                @Override
                public void onEnable() {
                    NotificationSetUtil.scoreToSys = false;
                    //进行开启处理
                    MessageManagerV2.getInstance().pushOn(context, "sys", new ServerResponseListener<String>() {
                        @Override
                        public void onSuccess(String str) {

                        }

                        @Override
                        public void onFailed(String code, String msg) {

                        }

                        @Override
                        public void onError() {

                        }
                    });
                    MessageManagerV2.getInstance().pushOn(context, "score", new ServerResponseListener<String>() {
                        @Override
                        public void onSuccess(String str) {

                        }

                        @Override
                        public void onFailed(String code, String msg) {

                        }

                        @Override
                        public void onError() {

                        }
                    });
                }

                @Override
                public void onDisable() {
                    NotificationSetUtil.scoreToSys = false;
                }
            });
        }
    }

    /**
     * Only a successful event with scene 2347 shows the notice window and arms hasGoWx. Other
     * scenes are ignored.
     */
    @Subscribe
    public void onEventMainThread(WxSubscribeSucEvent event) {
        if (2347 == event.scene) {
            if (event.isSuc) {
                WxNoticeWindow wxNoticeWindow = new WxNoticeWindow(context);
                wxNoticeWindow.showAtLocation(findViewById(R.id.ll_main), Gravity.CENTER);
                hasGoWx = true;
            }
        }
    }

    @Subscribe
    public void onEventMainThread(ScoreTaskRefreshEvent event) {
        getTaskList();
    }

    /**
     * A received score message can change both the balance and task states, so both are reloaded.
     */
    @Subscribe
    public void onEventMainThread(ScoreMsgRevEvent event) {
        getTotalScore();
        getTaskList();
    }

    @Override
    public void initBaseUI() {
        // Sizes the status-bar spacer view to the real status bar height, so content starts below
        // the transparent bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(layoutParams);
        StatusBarUtil.setTransparentAndTextBlack(this);
        StatusBarUtil.setStatusBarTransparency(this);
        initClickListener();
        // getScoreIndex and getScoreMailInfo are asynchronous. Their callbacks fill views later,
        // in whatever order the responses arrive.
        getScoreIndex();
        ScoreManager.getInstance().getScoreMailInfo(context, new MspServerResponseListener<ArrayList<ScorePhpPro>>() {
            @Override
            public void onSuccess(ArrayList<ScorePhpPro> phpPros, MspPage page) {
                // The shop items are appended to llShopContent, which is never cleared; each call
                // adds more rows.
                initScoreShop(phpPros);
            }

            @Override
            public void onFailed(String code, String msg) {

            }

            @Override
            public void onError() {

            }
        });
        // The adapter is created here, after initClickListener and the requests above.
        // getTaskList's success callback dereferences it.
        adapter = new TaskAdapter(taskInfos, context);
        binding.list.setAdapter(adapter);
    }

    /**
     * 用户积分总额
     */
    private void getTotalScore() {
        ScoreManager.getInstance().getTotalScore(context, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String o) {
                // Shows the server's string as-is; failures leave the previous value on screen.
                binding.tvScore.setText(o);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errCode, String errMsg) {

            }
        });
    }

    /**
     * 获取用户任务列表
     */
    private void getTaskList() {
        ScoreManager.getInstance().getTaskList(context, new ServerResponseListener<ArrayList<TaskInfo>>() {

            @Override
            public void onSuccess(ArrayList<TaskInfo> taskInfoArr) {
                // The adapter receives the full list, while taskInfos may be trimmed. For example,
                // 9 tasks with isLess() true show only the first 6; with isLess() false all 9 are
                // shown.
                adapter.setOldTaskInfos(taskInfoArr);
                // Cleared before refilling, so repeated reloads (resume plus events) replace the
                // rows rather than duplicate them.
                taskInfos.clear();
                if (taskInfoArr.size() > 6 && adapter.isLess()) {
                    taskInfos.addAll(taskInfoArr.subList(0, 6));
                } else {
                    taskInfos.addAll(taskInfoArr);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
            }
        });
    }

    /**
     * 获取
     */
    private void getScoreIndex() {
        ScoreManager.getInstance().getScoreIndex(context, new ServerResponseListener<ScoreIndexInfo>() {
            @Override
            public void onSuccess(ScoreIndexInfo scoreIndexInfo) {
                // The adapter is set before the emptiness check, so an empty or null advert list
                // still reaches BannerAdapter. The banner is then hidden below.
                BannerAdapter bannerAdapter = new BannerAdapter(context, scoreIndexInfo.getScoreAdvs());
                setbannerShape();
                binding.blScore.setAdapter(bannerAdapter);
                binding.blScore.setAutoPlaying(true);
                if (scoreIndexInfo.getScoreAdvs() == null || scoreIndexInfo.getScoreAdvs().size() == 0) {
                    binding.blScore.setVisibility(View.GONE);
                } else {
                    binding.blScore.setVisibility(View.VISIBLE);
                }
                //邀请好友可获积分总额
                binding.tvInviteTotal.setText(String.valueOf(scoreIndexInfo.getInviteUserScore() + scoreIndexInfo.getInviteUserTradeScore() + scoreIndexInfo.getInviteUserProductScore()));
                //"好友加入可得"
                binding.tvInviteOne.setText(String.valueOf(scoreIndexInfo.getInviteUserScore()));
                //好友交易可得
                binding.tvInviteTwo.setText(String.valueOf(Math.max(scoreIndexInfo.getInviteUserTradeScore(), scoreIndexInfo.getInviteUserProductScore())));
                // initSignContent appends seven cells to llSignContent without clearing it. Only
                // getScoreIndexBySign removes the old cells first.
                initSignContent(scoreIndexInfo.getDaySign());
                url = scoreIndexInfo.getUserHelpUrl();
                scoreMallUrl = scoreIndexInfo.getScoreMallUrl();
                commodityOrderUrl = scoreIndexInfo.getCommodityOrderUrl();
                // getDaySign() is already dereferenced by initSignContent above, so a null daySign
                // would fail there before this line.
                cjUrl = scoreIndexInfo.getDaySign().getDrawUrl();
            }

            @Override
            public void onError() {
                //网络请求出错
            }

            @Override
            public void onFailed(String errCode, String errMsg) {

            }
        });
    }

    /**
     * Builds the two banner indicator shapes: 20×3 dp bars with 2 dp corners, solid orange when
     * selected and half-transparent white (alpha 0x80) when not, each wrapped in a one-layer
     * LayerDrawable.
     */
    private void setbannerShape() {
        GradientDrawable mSelectedDrawable = new GradientDrawable();
        mSelectedDrawable.setShape(GradientDrawable.RECTANGLE);
        mSelectedDrawable.setColor(Color.parseColor("#FF6600"));
        mSelectedDrawable.setSize(com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(20), com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(3));
        mSelectedDrawable.setCornerRadius(com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(2));
        LayerDrawable selected = new LayerDrawable(new Drawable[]{mSelectedDrawable});
        binding.blScore.setmSelectedDrawable(selected);


        GradientDrawable mUnselectedDrawable = new GradientDrawable();
        mUnselectedDrawable.setShape(GradientDrawable.RECTANGLE);
        mUnselectedDrawable.setColor(Color.parseColor("#80ffffff"));
        mUnselectedDrawable.setSize(com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(20), com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(3));
        mUnselectedDrawable.setCornerRadius(com.scwang.smartrefresh.layout.util.SmartUtil.dp2px(2));
        LayerDrawable unselect = new LayerDrawable(new Drawable[]{mUnselectedDrawable});
        binding.blScore.setmUnselectedDrawable(unselect);
    }

    /**
     * 积分商城
     */
    private void initScoreShop(final ArrayList<ScorePhpPro> scoreMall) {
        // Inflates one score_item_shop row per product. An empty list adds nothing.
        for (int i = 0; i < scoreMall.size(); i++) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.score_item_shop, binding.llShopContent, false);
            ImageView imageView = view.findViewById(R.id.iv_pic);
            ImageLoaderHelper.displayImage(context, scoreMall.get(i).getMainImageUrl(), imageView);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvScore = view.findViewById(R.id.tv_score);
            LinearLayout llShopAll = view.findViewById(R.id.ll_shop_all);
            tvName.setText(scoreMall.get(i).getName());
            tvScore.setText(scoreMall.get(i).getRedeemIntegral() + "积分");
            // The loop index is copied to a final local so each click listener opens its own
            // product's commodity URL.
            final int finalI = i;
            llShopAll.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", scoreMall.get(finalI).getCommodityUrl());
                    CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
                }
            });
            binding.llShopContent.addView(view);
        }
    }

    /**
     * 初始化所有的点击事件
     */
    private void initClickListener() {
        binding.ivBack.setOnClickListener(this);
        binding.imgMore.setOnClickListener(this);
        binding.llScoreDetail.setOnClickListener(this);
        binding.llRule.setOnClickListener(this);
        binding.ivChange.setOnClickListener(this);
        binding.tvSign.setOnClickListener(this);
        binding.llMyFriend.setOnClickListener(this);
        binding.tvAddFriend.setOnClickListener(this);
        binding.tvShopMore.setOnClickListener(this);
    }

    /**
     * 初始化每日签到
     */
    private void initSignContent(ScoreIndexInfo.DaySignInfo daySign) {
        // solve returns 0 if the last sign-in was today, 1 if yesterday, 2 for any other gap (also
        // setting loseDay), and -1 for an empty or unparseable date. A completed round of "7"
        // becomes "0" whenever the date is not today. For example, seven days signed with the last
        // one yesterday draws a fresh strip with no cell marked.
        int days = solve(daySign.getLastSignDay());
        String signDays = daySign.getSignDays();
        if (days > 0) {
            if ("7".equals(signDays)) {
                signDays = "0";
            }
        }

        List<ScoreIndexInfo.DaySignInfo.RuleInfo> signRules = daySign.getRule();
        // Re-enabled on every rebuild, because only the days == 0 branch disables it. Otherwise a
        // strip rebuilt after an earlier disable would stay unclickable.
        binding.tvSign.setClickable(true);
        // Always draws seven cells. A cell shows a rule score only when the rule list is non-null
        // and long enough for that index.
        for (int i = 0; i < 7; i++) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.score_item_sign, binding.llSignContent, false);
            LinearLayout ll = view.findViewById(R.id.ll);
            TextView tvScore = view.findViewById(R.id.tv_score);
            TextView tvDay = view.findViewById(R.id.tv_day);
            if (signRules != null && i < signRules.size()) {
                tvScore.setText(signRules.get(i).getScore());
            }
            // Zero signed days: plain labels only, with the last cell as the streak reward. The
            // sign button text and colours are left as they were.
            if ("0".equals(signDays)) {
                if (i == 6) {
                    tvScore.setBackground(context.getDrawable(R.drawable.score_ic_reward));
                    tvDay.setText("连签奖");
                } else {
                    tvDay.setText("第" + (i + 1) + "天");
                }
            } else {
                if (days == 0 || days == 1) {
                    // Already signed today, so the button is greyed and made unclickable.
                    if (days == 0) {
                        binding.tvSign.setText("今日已签到，明日再签");
                        if ("6".equals(signDays)) {
                            binding.tvSign.setText("明日再签");
                        }
                        binding.tvSign.setClickable(false);
                        binding.tvSign.setTextColor(Color.parseColor("#bbbbbb"));
                        binding.tvSign.setBackground(context.getDrawable(R.drawable.shape_bg_f4f4f4_cn_20));
                    } else {
                        // Signed yesterday with six days done: the button invites continuing. The
                        // signed-cell pass below can still override this text for a count of six.
                        if ("6".equals(signDays)) {
                            binding.tvSign.setText("继续签到");
                            binding.tvSign.setTextColor(Color.parseColor("#ffff6600"));
                            binding.tvSign.setBackground(context.getDrawable(R.drawable.shape_bg_fff9d9_cn_20));
                        }
                    }
                    if (i == 6) {
                        tvScore.setBackground(context.getDrawable(R.drawable.score_ic_reward));
                        tvDay.setText("连签奖");
                    } else {
                        tvDay.setText("第" + (i + 1) + "天");
                    }
                    binding.tvScoreText.setVisibility(View.VISIBLE);
                    // Rewritten on every loop pass with the same value. signDays must parse as an
                    // integer from here on, or parseInt throws.
                    change(signDays);
                    // Cells before the signed count get the done style. For example, signDays "3"
                    // marks cells 0–2 as done, and cells 3–6 take the pending style in the else
                    // branch.
                    if (i < Integer.parseInt(signDays)) {
                        tvScore.setBackground(context.getDrawable(R.drawable.score_ic_circle_already));
                        tvScore.setTextColor(Color.parseColor("#b5896c"));
                        tvDay.setTextColor(Color.parseColor("#b5896c"));
                        ll.setBackground(context.getDrawable(R.drawable.shape_bg_f2eed7_cn_5));
                        // Runs for each done cell when the count is six. It greys the button text
                        // and background but leaves clickability as set earlier.
                        if (Integer.parseInt(signDays) == 6) {
                            //已连续签到六天，今日不可再签
                            binding.tvSign.setText("明日再签");
                            binding.tvSign.setTextColor(Color.parseColor("#bbbbbb"));
                            binding.tvSign.setBackground(context.getDrawable(R.drawable.shape_bg_f4f4f4_cn_20));
                        }
                        // A count of seven only reaches this point when days == 0, because any
                        // later date resets it to "0". The span covers index 2, the "7". The last
                        // cell is relabelled "第7天", so the reward-label check below no longer
                        // matches it.
                        if (Integer.parseInt(signDays) == 7) {
                            //已连续签到七天
                            binding.tvScoreText.setVisibility(View.VISIBLE);
                            SpannableStringBuilder builder = new SpannableStringBuilder("已签7天，明天开始新一轮");
                            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#ff6600"));
                            builder.setSpan(redSpan, 2, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            binding.tvScoreText.setText(builder);
                            if (i == 6) {
                                tvDay.setText("第7天");
                            }
                            binding.tvSign.setText("明日重启");
                            binding.tvSign.setTextColor(Color.parseColor("#bbbbbb"));
                            binding.tvSign.setBackground(context.getDrawable(R.drawable.shape_bg_f4f4f4_cn_20));
                        }
                    } else {
                        tvScore.setBackground(context.getDrawable(R.drawable.score_ic_circle));
                        tvScore.setTextColor(Color.parseColor("#ff6600"));
                        tvDay.setTextColor(Color.parseColor("#ff6600"));
                        ll.setBackground(context.getDrawable(R.drawable.shape_bg_fff9d9_cn_5));
                    }
                    // Both the done and pending styles replace the reward icon set above for the
                    // last cell. This restores it whenever that cell still carries the
                    // streak-reward label.
                    if ("连签奖".equals(tvDay.getText().toString().trim())) {
                        tvScore.setBackground(context.getDrawable(R.drawable.score_ic_reward));
                    }
                } else if (days == 2) {
                    binding.tvScoreText.setVisibility(View.VISIBLE);
                    binding.tvScoreText.setText("签到中断，点击重启");
                    binding.tvSign.setText("重新开始");
                    // Parsed here as well, so a non-numeric count would throw in this branch.
                    int signNum = Integer.parseInt(signDays);
                    if (i < signNum) {
                        tvScore.setBackground(context.getDrawable(R.drawable.score_ic_circle_already));
                        tvScore.setTextColor(Color.parseColor("#b5896c"));
                        tvDay.setTextColor(Color.parseColor("#b5896c"));
                        tvDay.setText("第" + (i + 1) + "天");
                        ll.setBackground(context.getDrawable(R.drawable.shape_bg_f2eed7_cn_5));
                    } else if (i < signNum + loseDay) {
                        tvScore.setBackground(context.getDrawable(R.drawable.score_ic_circle_lose));
                        tvScore.setTextColor(Color.parseColor("#999999"));
                        tvDay.setTextColor(Color.parseColor("#ffbbbbbb"));
                        ll.setBackground(context.getDrawable(R.drawable.shape_bg_f4f4f4_cn_5));
                        tvDay.setText("未签");
                    } else {
                        if (i == 6) {
                            tvScore.setBackground(context.getDrawable(R.drawable.score_ic_reward));
                            tvDay.setText("连签奖");
                        } else {
                            tvDay.setText("第" + (i + 1) + "天");
                            tvDay.setTextColor(Color.parseColor("#ffff6600"));
                        }
                    }
                } else {
                    // Reached when solve returned -1 (no or unparseable last-sign date): a neutral
                    // strip with day labels and the reward cell.
                    if (i == 6) {
                        tvScore.setBackground(context.getDrawable(R.drawable.score_ic_reward));
                        tvDay.setText("连签奖");
                    } else {
                        tvDay.setText("第" + (i + 1) + "天");
                    }
                }
            }
            binding.llSignContent.addView(view);
        }
    }

    /**
     * 重新修改颜色
     */
    private void change(String signDays) {
        // The span covers only index 2, the first character after the two-character prefix. A
        // one-digit count is fully coloured; for a two-digit count only its first digit is.
        SpannableStringBuilder builder = new SpannableStringBuilder("已签" + signDays + "天");
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#ff6600"));
        builder.setSpan(redSpan, 2, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.tvScoreText.setText(builder);
    }

    /**
     * 计算日期差
     *
     * @param signDate 'yyyy-MM-dd'
     */
    private int solve(String signDate) {
        // Parses with the device's default time zone. Today is formatted and re-parsed so both
        // dates fall at midnight and the difference is whole days; for example, a date three days
        // back gives 3, sets loseDay 2 and returns 2. A future date gives a negative difference
        // and also lands in the final branch.
        if (!TextUtils.isEmpty(signDate)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date signDay;
            try {
                signDay = simpleDateFormat.parse(signDate);
                String todayStr = simpleDateFormat.format(new Date());
                Date today = simpleDateFormat.parse(todayStr);
                long diff = today.getTime() - signDay.getTime();//这样得到的差值是毫秒级别
                int days = (int) (diff / (1000 * 60 * 60 * 24));
                if (days == 0) {
                    return 0;
                } else if (days == 1) {
                    return 1;
                } else {
                    loseDay = days - 1;
                    return 2;
                }
            } catch (ParseException e) {
                // A bad date string is treated the same as a missing one, returning -1.
                e.printStackTrace();
                return -1;
            }
        }
        return -1;
    }

    /**
     * 显示弹出窗
     */
    private void showPopWindow(View view) {
        // A drop-down with the single history-task item, which opens HistoryTaskActivity and
        // closes the popup. It is shown offset 200 px left and 10 px down from the anchor.
        MorePopWindow window = new MorePopWindow(context);
        window.builder();
        window.addItem("历史任务", 14, 9, 15f, (View v) -> {
            CommonUtils.jumpTo(context, HistoryTaskActivity.class);
            window.dismiss();
        });
        window.showAsDropDown(view, -200, 10);

    }


    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "用户任务中心页";
    }

    /**
     * Dispatches on view id. The URL fields may still be null if the score index has not loaded;
     * only the shop entries check for an empty URL.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.img_more) {
            showPopWindow(binding.imgMore);
        } else if (id == R.id.ll_score_detail) {
            Bundle bundle = new Bundle();
            bundle.putString("url", commodityOrderUrl);
            CommonUtils.jumpTo(context, ScoreCollectDetailActivity.class, bundle);

        } else if (id == R.id.ll_rule) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "积分规则");
            // The rules page is opened with a fixed title and URL rather than one taken from the
            // score index.
            bundle.putString("url", "https://m.shop.example/html/service/index.html?d=3741839");
            CommonUtils.jumpTo(context, BaseRuleWebViewActivity.class, bundle);

        } else if (id == R.id.tv_sign) {
            //签到
            sign();
        } else if (id == R.id.ll_my_friend) {
            CommonUtils.jumpTo(context, MyFriendActivity.class);
        } else if (id == R.id.tv_add_friend) {
            // Logs the invite tap with the logged-in account id; LoginManager must hold a user or
            // getUser() would be null here.
            UMTracker.sendEvent(context, "integral_mall_invite_friends", "member_id", LoginManager.getInstance().getUser().getAccountId());
            InviteFriendDialog friendDialog = new InviteFriendDialog(context, url).builder();
            friendDialog.show();
        } else if (id == R.id.iv_change || id == R.id.tv_shop_more) {
            if (TextUtils.isEmpty(scoreMallUrl)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("url", scoreMallUrl);
            CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
        }
    }


    /**
     * 签到
     */
    private void sign() {
        // Claims the daily sign-in score under the sign rule code. Flag true shows the dialog with
        // the score, the extra score and cjUrl. Otherwise a toast appears only for a score that is
        // non-empty and not "0".
        ScoreManager.getInstance().collectScore(context, ScoreManager.getInstance().getSignRuleCode(), new ServerResponseListener<ScoreCollectInfo>() {
            @Override
            public void onSuccess(ScoreCollectInfo scoreCollect) {
                String jiangliScore = scoreCollect.getExtraScore();
                if (scoreCollect.isFlag()) {
                    SignDialog signDialog = new SignDialog(context, scoreCollect.getScore(), jiangliScore, cjUrl).builder();
                    signDialog.show();
                } else {
                    if (!TextUtils.isEmpty(scoreCollect.getScore()) && !"0".equals(scoreCollect.getScore())) {
                        ToastUtil.showScoreToast(context, "+" + scoreCollect.getScore() + "积分");
                    }
                }
                // The local user info is marked as signed and ScoreSignEvent is posted before the
                // refreshed index arrives, so listeners react to the claim itself.
                LoginManager.getInstance().getUserInitInfo().setSignFlag("1");
                EventBus.getDefault().post(new ScoreSignEvent());
                getScoreIndexBySign();

            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                // A failed claim shows the server message; a network error shows nothing.
                ToastUtil.showToast(errMsg);
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 获取
     */
    private void getScoreIndexBySign() {
        // After a sign-in, only the total and the sign strip are refreshed; the banner, invite
        // figures and URL fields keep their earlier values apart from cjUrl, which is not updated
        // here.
        getTotalScore();
        ScoreManager.getInstance().getScoreIndex(context, new ServerResponseListener<ScoreIndexInfo>() {
            @Override
            public void onSuccess(ScoreIndexInfo scoreIndex) {
                // Needed because initSignContent appends cells; without clearing, the strip would
                // grow by seven cells on every sign-in.
                binding.llSignContent.removeAllViews();
                initSignContent(scoreIndex.getDaySign());
                String signDays = scoreIndex.getDaySign().getSignDays();
                // Builds the tracking value from the account id and the new signed-day count,
                // which must parse as an integer.
                String sign = LoginManager.getInstance().getUser().getAccountId() + "+第" + Integer.parseInt(signDays) + "天";
                UMTracker.sendEvent(context, "integral_mall_sign", "sign_days", sign);
            }

            @Override
            public void onError() {
                //网络请求出错
            }

            @Override
            public void onFailed(String errCode, String errMsg) {

            }
        });

    }

    /**
     * An empty event type, posted after each sign-in claim; it carries no data and serves only as
     * a signal.
     */
    public class ScoreSignEvent {
    }

}
