/*
 * Picks which score popup to show when this dialog step runs, and drives each popup's sign-in and
 * exit animation. doHandle checks the user's score switch. showScoreWindow then picks one of three
 * full-screen PopupWindow classes from the type the constructor set, or calls doNext straight
 * away. Each popup it shows calls doNext from its dismiss listener, so the next step waits until
 * that popup closes. The popups share translateScaleAnim, which shrinks the card onto the
 * activity's iv_attendance view before ScoreDialogDismissEvent is posted and the popup is
 * dismissed. The context must be an Activity whenever a popup is shown, because it is cast to one.
 */
package com.midarel.tnc.ui.main.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.cn.elvilix.R;
import com.cn.elvilix.databinding.MainScoreNewoldShowDialogBinding;
import com.cn.elvilix.databinding.MainScoreNewuserShowDialogBinding;
import com.cn.elvilix.module.base.window.DialogHandler;
import com.cn.elvilix.module.base.window.IShowWindow;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.push.data.ScorePushDataInfo;
import com.midarel.score.manager.ScoreManager;
import com.midarel.score.model.ScoreCollectInfo;
import com.midarel.score.ui.TaskCenterActivity;
import com.midarel.uilib.util.UIUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 积分弹窗
 */
public class ScoreDialogHandler extends DialogHandler {
    /**
     * Public so callers can pass it to the three-argument constructor; any type value other than
     * the three constants makes showScoreWindow go straight to doNext.
     */
    public static final int TYPE_PUSH_SIGN = 3;

    private static final int TYPE_REGISTER = 1;
    private static final int TYPE_OLD_USER = 2;
    /**
     * Read only by the register and push-sign popups; it stays null when the String constructor is
     * used.
     */
    private ScorePushDataInfo info;
    /**
     * Text for the old-user popup; only the String constructor sets it.
     */
    private String score;
    private int type;

    /**
     * Defaults to the register popup.
     */
    public ScoreDialogHandler(Context context, ScorePushDataInfo info) {
        super(context);
        this.info = info;
        this.type = TYPE_REGISTER;
    }

    public ScoreDialogHandler(Context context, ScorePushDataInfo info, int type) {
        super(context);
        this.info = info;
        this.type = type;
    }

    /**
     * Selects the old-user path; info stays null here.
     */
    public ScoreDialogHandler(Context context, String score) {
        super(context);
        this.score = score;
        this.type = TYPE_OLD_USER;
    }

    @Override
    public void doHandle() {
        Log.d("testt", "ScoreDialogHandler doHandle");
        // With scoring switched off, no popup is built and the step moves on at once.
        if (LoginManager.getInstance().getUserInitInfo().isScoreOpen()) {
            showScoreWindow();
        } else {
            doNext();
        }
    }


    /**
     * 按类型弹出对应的积分弹窗，老用户弹窗只弹一次
     */
    private void showScoreWindow() {
        // The old-user popup is shown at most once, tracked by the "score_is_old_user" preference.
        if (TYPE_OLD_USER == type) {
            // A registered account also gets the flag set, so this popup is suppressed for it now
            // and on every later run.
            if (LoginManager.getInstance().isRegister()) {
//                   注册 账号 不弹
                SharedPrefsUtil.putValue(context, "score_is_old_user", true);
                doNext();
            } else {
                if (!SharedPrefsUtil.getValue(context, "score_is_old_user", false)) {
                    // The flag is written before the popup is shown, so it stays set however the
                    // popup ends.
                    SharedPrefsUtil.putValue(context, "score_is_old_user", true);
                    ScoreOldUserWindow defaultWindow = new ScoreOldUserWindow((Activity) context, score);
                    // doNext runs from the dismiss listener, so the chain continues only after the
                    // popup closes, whichever path closes it.
                    defaultWindow.setOnDismissListener(() -> doNext());
                    defaultWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                } else {
                    doNext();
                }
            }
        } else if (TYPE_REGISTER == type) {
            ScoreRegisterWindow defaultWindow = new ScoreRegisterWindow((Activity) context, info);
            defaultWindow.setOnDismissListener(() -> doNext());
            defaultWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else if (TYPE_PUSH_SIGN == type) {
            ScorePushSignWindow defaultWindow = new ScorePushSignWindow((Activity) context, info);
            defaultWindow.setOnDismissListener(() -> doNext());
            defaultWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else {
            doNext();
        }
    }


    /**
     * Popup for the register type. It fills title, score and two text lines from info. Close flies
     * the card out, while the tv_sign button opens the task center and dismisses at once.
     */
    public static class ScoreRegisterWindow extends PopupWindow {
        ScorePushDataInfo info;
        private Activity activity;

        public ScoreRegisterWindow(Activity context, ScorePushDataInfo info) {
            // Full-screen and focusable; the layout is inflated with no parent, so the popup's
            // window holds it.
            super(context.getLayoutInflater().inflate(R.layout.main_score_newuser_show_dialog, null, false),
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, true);
            activity = context;
            this.info = info;
            initView();
        }

        private void initView() {
            View contentView = getContentView();
            MainScoreNewuserShowDialogBinding binding = MainScoreNewuserShowDialogBinding.bind(contentView);
            binding.tvType.setText(info.getTitle());
            // For example, a score of 20 displays "+20积分".
            binding.tvScore.setText("+" + info.getScore() + "积分");
            binding.tvShow1.setText(info.getSubTitle());
            binding.tvShow2.setText(info.getContent());

            // An empty, non-null background drawable gives the popup a background without drawing
            // any image.
            this.setBackgroundDrawable(new BitmapDrawable((Resources) null, (Bitmap) null));
            // setWindowLayoutType exists only from API 23, hence the version guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
            }
            contentView.findViewById(R.id.iv_close).setOnClickListener(v -> {
                startAnim(binding);
            });
            contentView.findViewById(R.id.tv_sign).setOnClickListener(v -> {
                CommonUtils.jumpTo(activity, TaskCenterActivity.class);
                // This dismiss skips the animation and posts no ScoreDialogDismissEvent; the outer
                // dismiss listener still calls doNext.
                dismiss();
            });
        }

        /**
         * Animates only inside an IShowWindow activity, where the iv_attendance target is looked
         * up; any other activity gets a plain dismiss with no event.
         */
        private void startAnim(MainScoreNewuserShowDialogBinding view) {
            if (activity instanceof IShowWindow) {
                // Clears the root background so only the card stays visible while it moves.
                view.root.setBackgroundColor(UIUtil.getColor(activity, R.color.transparent));
                translateScaleAnim(view.rl, activity.getWindow().getDecorView().getRootView().findViewById(R.id.iv_attendance), 500, new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Posted before dismiss, so subscribers hear of the close as the popup
                        // goes.
                        EventBus.getDefault().post(new ScoreDialogDismissEvent());
                        dismiss();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
            } else {
                dismiss();
            }
        }

    }

    /**
     * Popup for the push-sign type: title and content come from info, and the sign button is
     * labelled with info's action name.
     */
    public static class ScorePushSignWindow extends PopupWindow {
        private Activity activity;
        private ScorePushDataInfo info;

        public ScorePushSignWindow(Activity context, ScorePushDataInfo info) {
            super(context.getLayoutInflater().inflate(R.layout.main_score_newold_show_dialog, null, false),
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, true);
            activity = context;
            this.info = info;
            initView();
        }

        private void initView() {
            View contentView = getContentView();
            MainScoreNewoldShowDialogBinding binding = MainScoreNewoldShowDialogBinding.bind(contentView);
            binding.tvShow1.setText(info.getTitle());
            binding.tvShow2.setText(info.getContent());

            this.setBackgroundDrawable(new BitmapDrawable((Resources) null, (Bitmap) null));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
            }
            binding.ivClose.setOnClickListener(v -> {
                startAnim(binding);
            });

//                签到处理
            if (LoginManager.getInstance().getUserInitInfo().isTodaySignIn()) {
                // Already signed today: the button takes the signed style and is disabled, so no
                // collect request can start from it.
                binding.tvSign.setBackgroundResource(R.drawable.main_shape_bg_score_register_btn_signed);
                // Same colour as the active text, at about half opacity (alpha 0x80).
                binding.tvSign.setTextColor(Color.parseColor("#80993d00"));
                binding.tvSign.setText("已签到");
                binding.tvSign.setEnabled(false);
            } else {
                binding.tvSign.setEnabled(true);
                binding.tvSign.setTextColor(Color.parseColor("#993d00"));
                binding.tvSign.setBackgroundResource(R.drawable.main_shape_bg_score_register_btn);
                binding.tvSign.setText(info.getActionName());
                binding.tvSign.setOnClickListener(v -> {
                    // Requests the sign-in reward under the sign rule code. Every outcome ends in
                    // startAnim, so the popup closes whether the request succeeds, fails or
                    // errors.
                    ScoreManager.getInstance().collectScore(activity, ScoreManager.getInstance().getSignRuleCode(), new ServerResponseListener<ScoreCollectInfo>() {
                        @Override
                        public void onSuccess(ScoreCollectInfo data) {
                            binding.tvSign.setTextColor(Color.parseColor("#80993d00"));
                            binding.tvSign.setBackgroundResource(R.drawable.main_shape_bg_score_register_btn_signed);
                            binding.tvSign.setText("已签到");
                            if (null != LoginManager.getInstance().getUserInitInfo()) {
                                // Updates the cached init info so later isTodaySignIn checks see
                                // today as signed.
                                LoginManager.getInstance().getUserInitInfo().setSignFlag("1");
                            }
                            startAnim(binding);
                        }

                        @Override
                        public void onFailed(String errorCode, String message) {
                            // Shows the server's message before the popup animates away.
                            ToastUtil.showToast(message);
                            startAnim(binding);
                        }

                        @Override
                        public void onError() {
                            startAnim(binding);
                        }
                    });
                });
            }

        }

        /**
         * Same exit as the register popup, on this layout's binding.
         */
        private void startAnim(MainScoreNewoldShowDialogBinding view) {
            if (activity instanceof IShowWindow) {
                view.root.setBackgroundColor(UIUtil.getColor(activity, R.color.transparent));
                translateScaleAnim(view.rl, activity.getWindow().getDecorView().getRootView().findViewById(R.id.iv_attendance), 500, new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        EventBus.getDefault().post(new ScoreDialogDismissEvent());
                        dismiss();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
            } else {
                dismiss();
            }
        }

    }


    /**
     * Old-user popup: it reuses the push-sign layout, puts the score into tvShow2 and always
     * labels the sign button "签到" instead of using a text from info.
     */
    public static class ScoreOldUserWindow extends PopupWindow {
        String score;
        private Activity activity;

        public ScoreOldUserWindow(Activity context, String score) {
            super(context.getLayoutInflater().inflate(R.layout.main_score_newold_show_dialog, null, false),
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, true);
            activity = context;
            this.score = score;
            initView();
        }

        private void initView() {
            View contentView = getContentView();
            MainScoreNewoldShowDialogBinding binding = MainScoreNewoldShowDialogBinding.bind(contentView);
            // For score "50" this reads "+ 50 积分", spaced unlike the register popup.
            binding.tvShow2.setText("+ " + score + " 积分");

            this.setBackgroundDrawable(new BitmapDrawable((Resources) null, (Bitmap) null));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
            }
            binding.ivClose.setOnClickListener(v -> {
                startAnim(binding);
            });

//                签到处理
            if (LoginManager.getInstance().getUserInitInfo().isTodaySignIn()) {
                // Same signed-today handling as the push-sign popup: signed style, button
                // disabled.
                binding.tvSign.setBackgroundResource(R.drawable.main_shape_bg_score_register_btn_signed);
                binding.tvSign.setTextColor(Color.parseColor("#80993d00"));
                binding.tvSign.setText("已签到");
                binding.tvSign.setEnabled(false);
            } else {
                binding.tvSign.setEnabled(true);
                binding.tvSign.setTextColor(Color.parseColor("#993d00"));
                binding.tvSign.setBackgroundResource(R.drawable.main_shape_bg_score_register_btn);
                binding.tvSign.setText("签到");
                binding.tvSign.setOnClickListener(v -> {
                    // Same collect flow as the push-sign popup; every result ends in startAnim.
                    ScoreManager.getInstance().collectScore(activity, ScoreManager.getInstance().getSignRuleCode(), new ServerResponseListener<ScoreCollectInfo>() {
                        @Override
                        public void onSuccess(ScoreCollectInfo data) {
                            binding.tvSign.setTextColor(Color.parseColor("#80993d00"));
                            binding.tvSign.setBackgroundResource(R.drawable.main_shape_bg_score_register_btn_signed);
                            binding.tvSign.setText("已签到");
                            if (null != LoginManager.getInstance().getUserInitInfo()) {
                                LoginManager.getInstance().getUserInitInfo().setSignFlag("1");
                            }
                            startAnim(binding);
                        }

                        @Override
                        public void onFailed(String errorCode, String message) {
                            ToastUtil.showToast(message);
                            startAnim(binding);
                        }

                        @Override
                        public void onError() {
                            startAnim(binding);
                        }
                    });

                });
            }

        }

        /**
         * Same exit path as the other popups: animate and post the event inside an IShowWindow
         * activity, otherwise a plain dismiss.
         */
        private void startAnim(MainScoreNewoldShowDialogBinding view) {
            if (activity instanceof IShowWindow) {
                view.root.setBackgroundColor(UIUtil.getColor(activity, R.color.transparent));
                translateScaleAnim(view.rl, activity.getWindow().getDecorView().getRootView().findViewById(R.id.iv_attendance), 500, new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        EventBus.getDefault().post(new ScoreDialogDismissEvent());
                        dismiss();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
            } else {
                dismiss();
            }
        }

    }

    /**
     * 组合缩放平移动画
     */
    private static void translateScaleAnim(View view, View toView, long duration, Animator.AnimatorListener animatorListener) {
        // If either view is missing, nothing animates and the listener never fires, so the
        // caller's dismiss in onAnimationEnd does not run.
        if (view == null || toView == null) return;
        int[] location = new int[2];
        // Target position in screen coordinates; the card moves by this minus its current x and y.
        toView.getLocationOnScreen(location);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", 0, location[0] - view.getX());
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", 0, location[1] - view.getY());
        // Scale ends at the target-to-card size ratio, e.g. a 60 px target and a 600 px card give
        // 0.1. The card must already be laid out so its width and height are non-zero.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, toView.getWidth() * 1.0f / view.getWidth());
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, toView.getHeight() * 1.0f / view.getHeight());
        // A pivot at the top-left corner keeps that corner where the translation puts it, so the
        // shrunk card meets the target's top-left. Example: card x 100 and target screen x 40 give
        // translationX from 0 to -60.
        view.setPivotX(0);//变形中心点
        view.setPivotY(0);
        animatorSet.playTogether(translationX, translationY, scaleX, scaleY);
        // The card starts slowly and speeds up into the target.
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.setDuration(duration);
        animatorSet.start();
        // The listener is attached just after start; onAnimationEnd still arrives because the run
        // has not finished yet.
        if (animatorListener != null)
            animatorSet.addListener(animatorListener);
    }


    /**
     * Marker event with no data, posted on EventBus when an animated score popup closes.
     */
    public static class ScoreDialogDismissEvent {
    }

}
