/*
 * Shows the current voice item as a draggable overlay added through WindowManager, with a title, a
 * play/pause button, an SVGA animation and a position/length readout, in a narrow (small) or wide
 * (large) form. The constructor registers on EventBus and creates a one-second ticker. init() must
 * then fetch the WindowManager and inflate the layout before addView() attaches it, and
 * removeView() detaches it, stops the ticker and unregisters. Size, length and position live in
 * the shared InfoWindowStatus, which getStatus() returns in collapsed form so a later window can
 * open at the same spot.
 */
package com.midarel.lib.ui.info.floatwindow;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.midarel.lib.R;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.databinding.WindowInfoPlayVoiceBinding;
import com.midarel.lib.util.ScreenUtil;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.manager.information.InfomationVoice;
import com.midarel.uilib.util.UIUtil;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;

public class InfoFloatWindow {

    private static final String TAG = "FloatWindow";
    protected Context context;
    protected WindowManager windowManager;
    /**
     * Set by addView and cleared by removeView; finishFloatingWindow skips window removal while it
     * is false.
     */
    protected boolean isAdd = false;
    protected WindowInfoPlayVoiceBinding binding;
    protected boolean isLand;
    /**
     * Built once by getWindowParams, then changed in place by dragging, resizing and the edge
     * animation; goToBorder treats startLocationx + x as the window's left edge on screen.
     */
    protected WindowManager.LayoutParams layoutParams;
    InfoWindowStatus status;
    InfoWindowHandler handler;
    int padding;//小窗离屏幕边缘的距离
    int largeW;//大窗宽度
    int smallW;//小窗宽度
    int height;//窗体高度
    int dWidth;//窗口差值
    /**
     * Screen x of the left edge when layoutParams.x is 0; toReset and toSmall move it by half the
     * width change.
     */
    protected int startLocationx;//窗口起始位置
    public InfoFloatWindow(Context context, InfoWindowStatus status) {
        this.context = context;
        this.status = status;
        EventBusUtil.register(this);
        // Handler() binds to the looper of the constructing thread, so the window must be built on
        // a thread that has one.
        handler = new InfoWindowHandler(this);
        padding = UIUtil.getPxSize(context, R.dimen.qb_px_15);
        largeW = UIUtil.getPxSize(context, R.dimen.qb_px_200);
        smallW = UIUtil.getPxSize(context, R.dimen.qb_px_60);
        height = UIUtil.getPxSize(context, R.dimen.qb_px_50);
        dWidth = largeW - smallW;
        // Centres a window of the current width, e.g. a 1080 px screen and a 600 px large window
        // give (1080 - 600) / 2 = 240.
        if (startLocationx == 0) {
            startLocationx = (ScreenUtil.screenWidth-(status.isSmall ? smallW : largeW))/2 ;
        }

    }

    /**
     * Must run before addView, which uses the windowManager and binding set here.
     */
    public void init(){
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        initLiveView();
    }

    private void initLiveView() {
        binding = WindowInfoPlayVoiceBinding.inflate(LayoutInflater.from(context.getApplicationContext()));
        binding.tvTitle.setSelected(true);
        binding.tvTitle.setText(status.getVoice().getTitle());
        binding.ivClose.setOnClickListener(view -> {
            Log.d("testt", "ivClose finishFloatingWindow");
            finishFloatingWindow();
        });
        // Toggles playback through the service manager and keeps animation and icon in step; a
        // thrown exception is only printed, skipping the rest of that branch.
        binding.ivPlay.setOnClickListener(view-> {
            try {
                if (InfoFloatServiceManager.get().isPlaying()) {
                    InfoFloatServiceManager.get().stopPlay();
                    binding.svgSmall.stopAnimation();
                    binding.ivPlay.setImageResource(R.drawable.ic_info_start_play);
                } else {
                    InfoFloatServiceManager.get().startPlay();
                    binding.svgSmall.startAnimation();
                    binding.ivPlay.setImageResource(R.drawable.ic_info_stop_play);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        });

        if (status.isSmall) {
            binding.rlBig.setVisibility(View.GONE);
        }else {
            binding.rlBig.setVisibility(View.VISIBLE);
        }
        // The handler reschedules itself only while the root is attached; onEventMainThread
        // restarts it when playback is prepared.
        if (handler != null) {
            //通知定时器开始启动
            handler.sendEmptyMessage(0);
        }
        //启动动画
        SVGAParser parser = SVGAParser.Companion.shareParser();
        parser.decodeFromAssets("info_voice.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                Log.d("testt", "onComplete");
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                binding.svgSmall.setImageDrawable(drawable);
                // Decoding is asynchronous; with isPlayInit false the animation and icon follow
                // the player's real state, otherwise the animation starts without checking.
                if (!status.isPlayInit) {
                    //刚开始加载 触发播放逻辑
                    initPlayStatus();
                }else {
                    binding.svgSmall.startAnimation();
                }
            }

            @Override
            public void onError() {
                Log.d("testt", "onError");
            }
        }, it -> {});
    }

    /**
     * Playing shows the stop icon with the animation running; otherwise the start icon with the
     * animation paused.
     */
    private void initPlayStatus() {
        Log.d("testt", "initPlayStatus InfoFloatServiceManager.get().isPlaying() = " + InfoFloatServiceManager.get().isPlaying());
        if (InfoFloatServiceManager.get().isPlaying()) {
            binding.svgSmall.startAnimation();
        }else {
            binding.svgSmall.pauseAnimation();
        }
        if (InfoFloatServiceManager.get().isPlaying()) {
            binding.ivPlay.setImageResource(R.drawable.ic_info_stop_play);
        }else {
            binding.ivPlay.setImageResource(R.drawable.ic_info_start_play);
        }
    }

    /**
     * An already attached root is first removed through the service manager, then added with the
     * cached params and made draggable.
     */
    public void addView() {
        if (binding.getRoot().isAttachedToWindow()) {
            InfoFloatServiceManager.get().removeWindow();
        }
        Log.d(TAG, "FloatWindow addView");
        windowManager.addView(binding.getRoot(), getWindowParams());
        isAdd = true;
        binding.getRoot().setOnTouchListener(onTouchListener);
    }

    /**
     * The ticker, EventBus registration and context are released even when the root was not
     * attached; init() cannot run again here because context is now null.
     */
    public void removeView() {
        if (binding.getRoot().isAttachedToWindow()) {
            Log.d(TAG, "FloatWindow removeView");
            windowManager.removeView(binding.getRoot());
        }
        if (handler != null) {
            handler.removeMessages(0);//清除handler消息
            handler = null;
        }
        EventBusUtil.unregister(this);
        context = null;
        isAdd = false;
    }


    /**
     * Later calls return the same object that dragging and resizing have changed; the size comes
     * from status.isSmall at first build.
     */
    private WindowManager.LayoutParams getWindowParams() {
        //设置大小
        if (layoutParams == null) {
            if (status.isSmall) {
                layoutParams = new WindowManager.LayoutParams(
                        smallW,
                        height,
                        WindowManager.LayoutParams.TYPE_APPLICATION,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT);
            } else {
                layoutParams = new WindowManager.LayoutParams(
                        largeW,
                        height,
                        WindowManager.LayoutParams.TYPE_APPLICATION,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT);
            }

            //设置窗口初始停靠位置.
            layoutParams.x += ScreenUtil.screenWidth / 2 - smallW / 2 - padding;
            // The x set just above puts a small window's right edge padding px inside the screen:
            // with screen 1080, smallW 60 and padding 15, startLocationx is 510 and x is 540 - 30
            // - 15 = 495, so 510 + 495 = 1005 = 1080 - 60 - 15. A saved status.point overrides
            // both defaults.
            layoutParams.y += ScreenUtil.screenHeight / 2 - ScreenUtil.screenHeight / 3;
            if (status.point != null) {
                layoutParams.x = status.point.x;
                layoutParams.y = status.point.y;
            }
            Log.d("testt", "layoutParams.x = " + layoutParams.x );
        }
        return layoutParams;
    }

    /**
     * Drags by raw-coordinate deltas and tells a tap from a drag by total travel from the down
     * point.
     */
    protected View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        int currentX = 0;
        int startx = 0;
        float downx = 0;
        float downy = 0;
        private float mLastTx = 0;
        private float mLastTy = 0;
        private float mDownTx = 0;
        private float mDownTy = 0;
        boolean isMove = false;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    int[] location = new int[2];
                    binding.getRoot().getLocationOnScreen(location);
                    startx = location[0];
                    mLastTx = event.getRawX();
                    mLastTy = event.getRawY();
                    mDownTx = event.getRawX();
                    mDownTy = event.getRawY();

                    downx = event.getX();
                    downy = event.getY();
                    isMove = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = (event.getRawX() - mLastTx);//每次移动的距离
                    float dy = (event.getRawY() - mLastTy);//每次移动的距离
                    mLastTx = event.getRawX();
                    mLastTy = event.getRawY();

                    // The compound assignment narrows to int, dropping each step's fraction.
                    layoutParams.x += dx;
                    layoutParams.y += dy;
                    float dxFromDown = (event.getRawX() - mDownTx);
                    float dyFromDown = (event.getRawY() - mDownTy);
                    windowManager.updateViewLayout(binding.getRoot(), layoutParams);
                    // Once travel exceeds 10 px on either axis, the gesture stays a drag even if
                    // the finger returns.
                    if (  Math.abs(dxFromDown) > 10
                            || Math.abs(dyFromDown) > 10) {
                        isMove = true;
                    }
                    return false;
                case MotionEvent.ACTION_UP:
                    // A tap inside the top-left smallW by height box switches size; any other
                    // release, including a tap elsewhere on the large window, snaps to the nearer
                    // side.
                    if (!isMove
                            && event.getX() < smallW
                            && event.getY() < height) {
                        if (status.isSmall) {
                            toReset();
                        } else {
                            toSmall();
                        }
                    }else {
                        MyApplication.runUi(() -> {
                            goToBorder();
                            });
                    }

                    downx = 0;
                    downy = 0;
                    return true;
            }
            return false;
        }
    };


    /**
     * Expands to the large width while keeping the edge nearest the screen side fixed. E.g. on the
     * left with dWidth 540, x grows by 270 and startLocationx falls by 270, so startLocationx + x
     * is unchanged. On the right, both fall by 270, so the right edge stays put.
     */
    public void toReset() {
        layoutParams.width = largeW;
        layoutParams.height = height;
        if (isLeft()) {
            layoutParams.x += dWidth / 2;
        }else {
            layoutParams.x -= dWidth / 2;
        }
        Log.d("testt", "big width = " + largeW);
        windowManager.updateViewLayout(binding.getRoot(), layoutParams);
        status.isSmall = false;
        binding.rlBig.setVisibility(View.VISIBLE);
        if (startLocationx != 0) {
            startLocationx -= (largeW-smallW)/2;
        }
        initPlayStatus();
        MyApplication.runUi(() -> {
            goToBorder();
        });
    }

    /**
     * Mirror of toReset, shifting x and startLocationx by half of dWidth the other way; does
     * nothing when already small.
     */
    public void toSmall() {
        if (status.isSmall) {
            return;
        }
        layoutParams.width = smallW;
        layoutParams.height = height;
        if (isLeft()) {
            layoutParams.x -= dWidth / 2;
        }else {
            layoutParams.x += dWidth / 2;
        }
        Log.d("testt", "toSmall width = " + smallW);
        windowManager.updateViewLayout(binding.getRoot(), layoutParams);
        binding.rlBig.setVisibility(View.GONE);
        //点移动中心
        if (startLocationx != 0  && !status.isSmall) {
            startLocationx += (largeW-smallW)/2;
        }
        status.isSmall = true;
        initPlayStatus();
        MyApplication.runUi(() -> {
            goToBorder();
        });
    }

    /**
     * Compares the gap left of the window with the gap right of it; equal gaps count as left. E.g.
     * screen 1080, width 60, x 500: 500 <= 520, so left.
     */
    private boolean isLeft() {
        int[] location = new int[2];
        binding.getRoot().getLocationOnScreen(location);
        int x = location[0];
        return x <= ScreenUtil.screenWidth - x - binding.getRoot().getWidth() ;
    }

    /**
     * 移动到边界动画
     */
    private void goToBorder() {
        // The animated value is an offset added to the starting x, ending with the left edge
        // padding px from the left border or the right edge padding px from the right. E.g. on the
        // right with screen 1080, startLocationx 510, x 300, width 60, padding 15: the offset is
        // 1080 - 810 - 60 - 15 = 195, ending at x 495.
        int finalX = layoutParams.x;
        ValueAnimator valueAnimator = new ValueAnimator();
        if (isLeft()) {
            valueAnimator.setFloatValues(0, ((startLocationx + finalX) * -1) + (padding - 0));
        }else {
            valueAnimator.setFloatValues(0, ScreenUtil.screenWidth - (startLocationx + finalX) - binding.getRoot().getWidth() - (padding - 0));
        }

        valueAnimator.setDuration(200);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animator.cancel();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        //监听动画过程，调整悬浮球位置
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Frames after the root is detached leave the window manager alone.
                if (binding.getRoot().isAttachedToWindow()) {
                    Float value = (Float) valueAnimator.getAnimatedValue();
                    layoutParams.x = finalX + value.intValue();
                    windowManager.updateViewLayout(binding.getRoot(), layoutParams);
                }
            }
        });
        valueAnimator.start();
    }

    public Point getWindowPoint() {
        Point point = new Point();
        point.x = layoutParams.x;
        point.y = layoutParams.y;
        return point;
    }

    //可以调用这个方法退出终止悬浮窗
    public void finishFloatingWindow() {
        if (InfoFloatServiceManager.get().isConnect()) {
            InfoFloatServiceManager.get().stopPlay();
            InfoFloatServiceManager.get().destroyPlay();
            InfoFloatServiceManager.get().unBindFloatService();
            InfoFloatServiceManager.get().clearWindowStatus();
        }
        if (!isAdd) {
            return;
        }
        InfoFloatServiceManager.get().removeWindow();
    }

    //是否已经加载
    public boolean isAdd() {
        return isAdd;
    }

    //各种播放事件 需要处理的均放到这里
    @Subscribe
    public void onEventMainThread(InfoMediaPlayerManager.InfoVoicePlayEvent event) {
        if (event.isPlayEnd()) {
            Log.d("testt", "onEventMainThread finishFloatingWindow");
            finishFloatingWindow();
        }
        if (event.isPlaying()) {
            binding.ivPlay.setImageResource(R.drawable.ic_info_stop_play);
            binding.svgSmall.startAnimation();
        }
        if (event.isPlayStop()) {
            binding.ivPlay.setImageResource(R.drawable.ic_info_start_play);
            binding.svgSmall.stopAnimation();
        }
        if (event.isPlayPrepare()) {
            status.duration = event.duration;
            setTime();
            if (handler != null) {
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        }

    }

    /**
     * Formats position and length as mm:ss/mm:ss, zero-padding parts below 10, without wrapping
     * minutes into hours. E.g. length 125000 ms and position 61500 ms give 01:01/02:05.
     */
    private void setTime() {
        int minutesDuration = status.duration / 1000 / 60;
        int secondsDuration = status.duration / 1000 % 60;
        String mStr = "";
        String sStr = "";
        if (minutesDuration < 10) {
            mStr = "0" + minutesDuration;
        }else {
            mStr += minutesDuration;
        }
        if (secondsDuration < 10) {
            sStr = "0" + secondsDuration;
        }else {
            sStr += secondsDuration;
        }

        int currentSeconds = InfoFloatServiceManager.get().getCurrentDuration() / 1000;
        int minutesCurrentDuration = currentSeconds / 60;
        int secondsCurrentDuration = currentSeconds % 60;
        String cMStr = "";
        String cSStr = "";
        if (minutesCurrentDuration < 10) {
            cMStr = "0" + minutesCurrentDuration;
        }else {
            cMStr += minutesCurrentDuration;
        }
        if (secondsCurrentDuration < 10) {
            cSStr = "0" + secondsCurrentDuration;
        }else {
            cSStr += secondsCurrentDuration;
        }

        binding.tvDuration.setText(cMStr + ":" + cSStr + "/" + mStr + ":" + sStr);
    }

    //收起为小窗后返回当前状态及位置
    public InfoWindowStatus getStatus() {
        // A large window's x is shifted toward its side as toSmall would, without resizing the
        // view, so the stored copy is where a small window would sit.
        if (!status.isSmall) {
            if (isLeft()) {
                layoutParams.x -= dWidth / 2;
            }else {
                layoutParams.x += dWidth / 2;
            }
        }
        status.setSmall(true);
        status.setPoint(getWindowPoint());
        return status;
    }

    /**
     * State passed between window instances: voice, size mode, length in ms, saved position, and
     * whether the SVGA callback starts the animation unchecked. clear() keeps point and
     * isPlayInit.
     */
    public static class InfoWindowStatus {

        InfomationVoice voice;

        boolean isSmall;

        int duration;

        Point point;

        boolean isPlayInit = true;

        public InfomationVoice getVoice() {
            return voice;
        }

        public void clear(){
            voice = null;
            isSmall = false;
            duration = 0;
        }

        public void setVoice(InfomationVoice voice) {
            this.voice = voice;
        }

        public Point getPoint() {
            return point;
        }

        public void setPoint(Point point) {
            this.point = point;
        }

        public boolean isSmall() {
            return isSmall;
        }

        public void setSmall(boolean small) {
            isSmall = small;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public boolean isPlayInit() {
            return isPlayInit;
        }

        public void setPlayInit(boolean playInit) {
            isPlayInit = playInit;
        }
    }

    /**
     * Each message 0 refreshes the readout and posts the next one a second later, only while the
     * root is attached.
     */
    private class InfoWindowHandler extends Handler {
        WeakReference<InfoFloatWindow> reference;
        public InfoWindowHandler(InfoFloatWindow window) {
            this.reference = new WeakReference<>(window);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (reference.get() != null
                    && reference.get().binding != null
                    && reference.get().binding.getRoot().isAttachedToWindow()) {
                if (msg.what == 0) {
                    if (reference.get() != null) {
                        reference.get().setTime();
                    }
                    sendEmptyMessageDelayed(0, 1000);
                }
            }
        }
    }
}
