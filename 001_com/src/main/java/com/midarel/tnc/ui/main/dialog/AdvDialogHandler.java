/*
 * Shows a popup advert and then a draggable floating advert window, as one step of a dialog
 * handler. doHandle fetches the main-page advert and shows the popup only when its id differs from
 * the one saved under main_adv_id. Once the popup is dismissed, or when it is skipped or the
 * request reports failure, getFloatAdv fetches the floating advert and doNext is called. The
 * floating advert is either an image view or a video view added to the window manager. rootView,
 * wmParams and vodPlayer are shared by creation, dragging, edge snapping, hide/show and release,
 * and the host activity drives the player through the onActivity* methods.
 */
package com.midarel.tnc.ui.main.dialog;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.cn.elvilix.R;
import com.cn.elvilix.module.base.adv.AdvertiseUtil;
import com.cn.elvilix.module.base.window.DialogHandler;
import com.netease.neliveplayer.playerkit.sdk.LivePlayerObserver;
import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.VodPlayer;
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoBufferStrategy;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.netease.neliveplayer.proxy.config.NEPlayerConfig;
import com.netease.neliveplayer.sdk.NELivePlayer;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.ScreenUtil;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.model.adv.AdvertiseDisplayInterface;
import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.model.adv.MainPageFloatAdvInfo;
import com.midarel.pro.ui.widget.MainPageAdvWindow;
import com.midarel.tnc.manager.RecommendManager;
import com.cn.elvilix.module.base.util.BaseActivityIntentUtil;
import com.midarel.uilib.util.UIUtil;
import com.midarel.util.common.StringUtil;

/**
 * Title: AdvDialogHandler
 * <p/>
 * Description: 浮窗
 */

public class AdvDialogHandler extends DialogHandler {

    /**
     * Type strings: creation compares them with getAdvType, while hiddenFloatView and
     * showFloatView compare them with getAdvertiseRefType.
     */
    private final String ADV_TYPE_VIDEO = "video";

    private final String ADV_TYPE_IMAGE = "image";

    private WindowManager wm;

    private View rootView;

    private ImageView coverImg;

    /**
     * Layout of the floating window, shared by initFloatView, the drag listener and goToBorder;
     * each change only shows on screen after updateViewLayout or addView.
     */
    private WindowManager.LayoutParams wmParams;

    private VodPlayer vodPlayer;

    private AdvertiseDisplayInterface<String> advInfo;

    private AdvanceTextureView textureView;

    private long startTime = 0;
    private long endTime = 0;

    protected int startLocationx;

    /**
     * Set when video playback waits for a tap on the play button on a non-Wi-Fi network; while it
     * is set, onActivityResume and showFloatVideoView do not start the player.
     */
    private boolean is4GStopFlag = false;

    /**
     * Moves the window by raw-screen deltas and snaps it to an edge on release. It returns isMove,
     * so once the finger has travelled more than 10 px from the down point the event is consumed
     * and the view's click listener does not fire.
     */
    protected View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        int currentX = 0, startx = 0;
        float downx = 0, downy = 0;
        private float mLastTx = 0;
        private float mLastTy = 0;
        private float mDownTx = 0;
        private float mDownTy = 0;
        boolean isMove = false;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            try {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        int[] location = new int[2];
                        rootView.getLocationOnScreen(location);
                        startx = location[0];

                        // The last point drives the step-by-step window offset; the down point is
                        // kept to measure the total travel for the click-versus-drag decision.
                        mLastTx = event.getRawX();
                        mLastTy = event.getRawY();
                        mDownTx = event.getRawX();
                        mDownTy = event.getRawY();
                        downx = event.getX();
                        downy = event.getY();

                        isMove = false;
                        // falls through: applies a zero offset to the window layout
                    case MotionEvent.ACTION_MOVE:
                        float deltaX = event.getRawX() - mLastTx;
                        float deltaY = event.getRawY() - mLastTy;

                        mLastTx += (int) deltaX;
                        mLastTy += (int) deltaY;

                        // Compound assignment narrows the float delta to int; mLastTx/mLastTy
                        // advance by the same whole amount, so the fractional remainder carries
                        // into the next step.
                        wmParams.x += deltaX;
                        wmParams.y += deltaY;

                        // Example: down at raw x 100, then moves to 108 and 112; moveX is 8 and
                        // then 12, so isMove becomes true on the second move and stays true until
                        // the next ACTION_DOWN resets it.
                        float moveX = event.getRawX() - mDownTx;
                        float moveY = event.getRawY() - mDownTy;

                        wm.updateViewLayout(rootView, wmParams);
                        if (Math.abs(moveX) > 10 || Math.abs(moveY) > 10) {
                            isMove = true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Snapping is posted through MyApplication.runUi rather than run inside
                        // the touch callback.
                        MyApplication.runUi(() -> {
                            goToBorder();
                        });

                        downx = 0;
                        downy = 0;
                        break;
                }
            } catch (Exception e) {
                // On any exception the event is reported as not consumed, so the view's own
                // handling still runs.
                e.printStackTrace();
                return false;
            }
            return isMove;
        }
    };

    /**
     * Gap in pixels kept between a snapped window and the screen edge.
     */
    int padding;

    public AdvDialogHandler(Context context) {
        super(context);
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Only a starting layout: initFloatView overwrites gravity, position and size before the
        // view is added.
        wmParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                40
                , PixelFormat.TRANSLUCENT);
        padding = UIUtil.getPxSize(context, R.dimen.qb_px_15);
    }

    @Override
    public void doHandle() {
        Log.d("test", "AdvDialogHandler doHandle");
        RecommendManager.getInstance().getTncMainPageAdv(context, new ServerResponseListener<AdvertiseInfo>() {
            @Override
            public void onSuccess(AdvertiseInfo advertise) {
                String value = SharedPrefsUtil.getValue(context, "main_adv_id", "");
                // The popup is skipped when there is no advert, its id is blank, or its id equals
                // the stored one, so each advert id pops up at most once per stored value.
                if (advertise == null || CommonUtils.isBlank(advertise.getId()) || value.equals(advertise.getId())) {
                    getFloatAdv();
                    doNext();
                } else {
                    if (CommonUtils.isNotBlank(value)) {
                        if (value.equals(advertise.getId())) {
                            return;
                        }
                    }
                    // The id is stored before showing, so the same advert is not popped up again
                    // on a later call.
                    SharedPrefsUtil.putValue(context, "main_adv_id", advertise.getId());
                    MainPageAdvWindow advPopUpWindow = new MainPageAdvWindow(context, advertise.getId(),
                            advertise.getTitle(), advertise.getImg(), advertise);
                    // The floating advert fetch and doNext wait until the popup closes, so the two
                    // adverts never appear together.
                    advPopUpWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            getFloatAdv();
                            doNext();
                        }
                    });
                    advPopUpWindow.setWindowType(1000);
                    advPopUpWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER);
                }
            }

            @Override
            public void onFailed(String s, String msg) {
                getFloatAdv();
                doNext();
            }

            @Override
            public void onError() {
                // Unlike onFailed, an error skips the floating advert and only calls doNext.
                doNext();
            }
        });
    }

    private void getFloatAdv() {
        RecommendManager.getInstance().getTncFloatAdv(context, new ServerResponseListener<MainPageFloatAdvInfo>() {
            @Override
            public void onSuccess(MainPageFloatAdvInfo advIone) {
                // advInfo is set before the views are built, because both view builders and their
                // click handlers read it.
                if (advIone != null && !StringUtil.isBlank(advIone.getAdvertiseId())) {
                    advInfo = advIone;
                    // Must run before either builder, since both add rootView with the wmParams it
                    // sets.
                    initFloatView(advIone.isHorizontal());
                    if (ADV_TYPE_IMAGE.equals(advIone.getAdvType())) {
                        createAdvImageFloatView();
                    } else if (ADV_TYPE_VIDEO.equals(advIone.getAdvType())) {
                        initVideoView();
                    }
                }
            }

            @Override
            public void onFailed(String code, String message) {

            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Top-left gravity makes x and y offsets from the screen's top-left corner. y is the screen
     * height minus a dimension, which places the window that far above the bottom. The portrait
     * and horizontal layouts swap the 81 and 144 size dimensions.
     */
    private void initFloatView(boolean isHorizontal) {
        if (!isHorizontal) {
            wmParams.gravity = Gravity.TOP | Gravity.LEFT;

            wmParams.x = (int) context.getResources().getDimension(R.dimen.qb_px_285);
            wmParams.y = CommonUtils.getScreenHeight() - (int) context.getResources().getDimension(R.dimen.qb_px_215);

            wmParams.width = (int) context.getResources().getDimension(R.dimen.qb_px_81);
            wmParams.height = (int) context.getResources().getDimension(R.dimen.qb_px_144);
        } else {
            wmParams.gravity = Gravity.TOP | Gravity.LEFT;

            wmParams.x = (int) context.getResources().getDimension(R.dimen.qb_px_222);
            wmParams.y = CommonUtils.getScreenHeight() - (int) context.getResources().getDimension(R.dimen.qb_px_152);

            wmParams.width = (int) context.getResources().getDimension(R.dimen.qb_px_144);
            wmParams.height = (int) context.getResources().getDimension(R.dimen.qb_px_81);
        }
    }

    /**
     * Initializes the player SDK with a default private config; the decode-support callback does
     * nothing. It runs each time initVideoView builds a new window.
     */
    private void initVideoPlayer() {
        SDKOptions options = new SDKOptions();
        options.supportDecodeListener = new NELivePlayer.OnSupportDecodeListener() {
            @Override
            public void onSupportDecode(boolean supported) {

            }
        };

        NEPlayerConfig privateConfig = new NEPlayerConfig();
        options.privateConfig = privateConfig;
        PlayerManager.init(context, options);
    }

    private void initVideoView() {

        // rootView is shared with the image view, so while any floating window exists this returns
        // and only one is shown.
        if (rootView != null) {
            return;
        }

        initVideoPlayer();
        rootView = LayoutInflater.from(context).inflate(R.layout.main_window_texture_view, null);
        textureView = rootView.findViewById(R.id.live_texture);
        textureView.setAlpha(1f);
        rootView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeFloatVideoView();
            }
        });
        bufferV = rootView.findViewById(R.id.ll_buffering);
        coverImg = rootView.findViewById(R.id.img);

        // The cover image stays visible until playerObserver.onFirstVideoRendered hides it.
        AdvertiseUtil.displayAdvertise(advInfo, coverImg);
        coverImg.setVisibility(View.VISIBLE);

        wm.addView(rootView, wmParams);

        VideoOptions options = new VideoOptions();
        options.hardwareDecode = true;
        options.isPlayLongTimeBackground = false;
        options.bufferStrategy = VideoBufferStrategy.LOW_LATENCY;
        options.loopCount = -1;

        vodPlayer = PlayerManager.buildVodPlayer(context, advInfo.getAdvertiseRefObj(), options);
        vodPlayer.setupRenderView(textureView, VideoScaleMode.FIT);
        vodPlayer.registerPlayerObserver(playerObserver, true);

        final ImageView playImg = rootView.findViewById(R.id.img_play);
        View liveImg = rootView.findViewById(R.id.img_live);

        liveImg.setVisibility(View.GONE);
        // Plays at once on Wi-Fi. On other networks it shows a play button and sets is4GStopFlag,
        // which the button clears when tapped.
        if (NetworkUtil.isWifi(context)) {
            vodPlayer.start();
        } else {
            is4GStopFlag = true;
            playImg.setVisibility(View.VISIBLE);
            playImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    is4GStopFlag = false;
                    playImg.setVisibility(View.GONE);
                    vodPlayer.start();
                }
            });
        }

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a non-blank advert URL the shared link handler runs. Otherwise a count
                // event is sent, and the ref object is passed to parseUrl as the url with the
                // advert title.
                if (StringUtil.isNotBlank(advInfo.getAdvertiseUrl())) {
                    AdvertiseUtil.jumpToAdvertiseLink(context, advInfo);
                } else {
                    CountManager.getInstance().sendAdvCountEvent(context, advInfo.getAdvertiseId());
                    Bundle bundle = new Bundle();
                    bundle.putString("url", (String) advInfo.getAdvertiseRefObj());
                    bundle.putString("title", advInfo.getAdvertiseTitle());
                    BaseActivityIntentUtil.parseUrl(context, bundle);
                }
            }
        });

        // The drag listener sits on the whole window, so a drag over 10 px suppresses the click
        // handler above.
        rootView.setOnTouchListener(onTouchListener);

    }

    private boolean isClick;

    private float mStartX;

    private float mStartY;

    /**
     * Returns true when the left gap is no wider than the right one. Example: screen 1080, view
     * 200, x 300 gives a right gap of 580, so the result is true; x 500 gives a right gap of 380,
     * so the result is false.
     */
    private boolean isLeft() {
        int[] location = new int[2];
        rootView.getLocationOnScreen(location);

        int locationX = location[0];
        if (locationX > (ScreenUtil.screenWidth - locationX) - rootView.getWidth()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Animates wmParams.x over 200 ms from its current value to the nearer side edge, leaving a
     * gap of padding.
     */
    private void goToBorder() {
        if (rootView == null) {
            return;
        }
        final int finalX = wmParams.x;
        ValueAnimator valueAnimator = new ValueAnimator();
        if (isLeft()) {
            // Example with startLocationx 0 and x 300: the end value is -300 + padding, so x
            // finishes at padding.
            valueAnimator.setFloatValues(0f, (startLocationx + finalX) * -1 + padding);
        } else {
            // Example with startLocationx 0, screen 1080, view width 200 and x 700: the end value
            // is 180 - padding, so x finishes at 880 - padding and the right edge sits padding
            // from the screen edge.
            valueAnimator.setFloatValues(0f, ScreenUtil.screenWidth - (startLocationx + finalX) - rootView.getWidth() - padding);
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
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Frames are skipped once the window is detached, for example after
                // releaseVodPlayer removed it mid-animation.
                if (rootView.isAttachedToWindow()) {
                    Float animatedValue = (Float) valueAnimator.getAnimatedValue();
                    // finalX is captured once, so each frame sets an absolute offset from the
                    // start position instead of adding to the previous frame.
                    wmParams.x = finalX + animatedValue.intValue();
                    wm.updateViewLayout(rootView, wmParams);
                }
            }
        });
        valueAnimator.start();
    }

    private View bufferV;

    private LivePlayerObserver playerObserver = new LivePlayerObserver() {
        @Override
        public void onPreparing() {

        }

        @Override
        public void onPrepared(MediaInfo mediaInfo) {

        }

        @Override
        public void onError(int what, int extra) {
            // Any playback error tears down the whole video window; the null check keeps a late
            // callback from repeating the close.
            if (vodPlayer != null) {
                closeFloatVideoView();
            }
        }

        @Override
        public void onFirstVideoRendered() {
            coverImg.setVisibility(View.GONE);
        }

        @Override
        public void onFirstAudioRendered() {

        }

        @Override
        public void onBuffering(int percent) {

        }

        @Override
        public void onBufferingStart() {
            // bufferV is only assigned in initVideoView, hence the null checks in both buffering
            // callbacks.
            if (bufferV != null) {
                bufferV.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onBufferingEnd() {
            if (bufferV != null) {
                bufferV.setVisibility(View.GONE);
            }
        }

        @Override
        public void onVideoDecoderOpen(int result) {

        }

        @Override
        public void onHttpResponseInfo(int httpPrepareCost, String ip) {

        }

        @Override
        public void onStateChanged(StateInfo stateInfo) {
            if (stateInfo != null) {
                // network disconnected
                if (stateInfo.getCauseCode() == -10103) {
                    ToastUtil.showToast("网络已断开");
                }
            }
        }
    };

    /**
     * Shared by the close button and the player error callback: hides the window first, then
     * releases the player and removes the window.
     */
    private void closeFloatVideoView() {
        hiddenFloatVideoView();
        releaseVodPlayer();
    }

    private void hiddenFloatVideoView() {

        // Returns early when there is no window or it is already hidden, so repeated calls do not
        // pause again.
        if (wm == null || rootView == null || rootView.getVisibility() == View.GONE) {
            return;
        }
        if (vodPlayer != null) {
            // Pauses rather than stops, so showFloatVideoView can resume the same player.
            vodPlayer.pause();
        }
        rootView.setVisibility(View.GONE);
    }

    /**
     * The observer is unregistered and the render view detached before the surface is released and
     * the window removed. The player is only stopped and dropped after that. Does nothing when no
     * player exists, so an image window is left in place.
     */
    private void releaseVodPlayer() {
        if (vodPlayer == null) {
            return;
        }
        vodPlayer.registerPlayerObserver(playerObserver, false);
        vodPlayer.setupRenderView(null, VideoScaleMode.NONE);
        textureView.releaseSurface();
        textureView = null;
        wm.removeView(rootView);
        // Clearing rootView lets a later initVideoView or createAdvImageFloatView pass its guard
        // and build a new window.
        rootView = null;

        vodPlayer.stop();
        vodPlayer = null;
    }

    /**
     * Uses the same rootView guard as the video view. The drag listener is set on the image rather
     * than the root, so drags start on the image, and a drag over 10 px keeps its click from
     * opening the link.
     */
    private void createAdvImageFloatView() {
        if (rootView != null) {
            return;
        }
        rootView = LayoutInflater.from(context).inflate(R.layout.main_window_image_view, null);
        ImageView floatImage = rootView.findViewById(R.id.img);
        AdvertiseUtil.displayAdvertise(advInfo, floatImage);

        floatImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvertiseUtil.jumpToAdvertiseLink(context, advInfo);
            }
        });

        rootView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeImageView();
            }
        });
        wm.addView(rootView, wmParams);

        floatImage.setOnTouchListener(onTouchListener);

        rootView.invalidate();
    }

    /**
     * Hides, then removes the window and clears rootView so a new one can be built later.
     */
    private void closeImageView() {
        hiddenImageView();
        wm.removeView(rootView);
        rootView = null;
    }

    private void hiddenImageView() {
        if (wm == null || rootView == null || rootView.getVisibility() == View.GONE) {
            return;
        }
        rootView.setVisibility(View.GONE);
    }

    /**
     * Restarts playback unless it is still waiting for the user's tap on a non-Wi-Fi network, then
     * makes the window visible.
     */
    private void showFloatVideoView() {

        if (wm == null || rootView == null || rootView.getVisibility() == View.VISIBLE) {
            return;
        }
        if (vodPlayer != null && !is4GStopFlag) {
            vodPlayer.start();
        }
        rootView.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing until a floating advert has been loaded. It picks the image or video path by
     * the advert's ref type.
     */
    public void hiddenFloatView() {
        if (advInfo == null) {
            return;
        }
        if (ADV_TYPE_IMAGE.equals(advInfo.getAdvertiseRefType())) {
            hiddenImageView();
        } else if (ADV_TYPE_VIDEO.equals(advInfo.getAdvertiseRefType())) {
            hiddenFloatVideoView();
        }
    }

    /**
     * Mirror of hiddenFloatView, with the same null check and type dispatch.
     */
    public void showFloatView() {
        if (advInfo == null) {
            return;
        }
        if (ADV_TYPE_IMAGE.equals(advInfo.getAdvertiseRefType())) {
            showImageView();
        } else if (ADV_TYPE_VIDEO.equals(advInfo.getAdvertiseRefType())) {
            showFloatVideoView();
        }
    }

    private void showImageView() {
        if (wm == null || rootView == null || rootView.getVisibility() == View.VISIBLE) {
            return;
        }
        rootView.setVisibility(View.VISIBLE);
    }

    /**
     * Resumes playback only if a player exists and is not waiting for the play tap.
     */
    public void onActivityResume() {
        if (vodPlayer != null && !is4GStopFlag) {
            vodPlayer.start();
        }
    }

    /**
     * Pauses whether or not the play tap is pending, leaving the window on screen.
     */
    public void onActivityStop() {
        if (vodPlayer != null) {
            vodPlayer.pause();
        }
    }

    /**
     * Must be called when the host activity is destroyed: the video window and its player are
     * released even when the user never closed them.
     */
    public void onActivityDestroy() {
        releaseVodPlayer();
    }

}
