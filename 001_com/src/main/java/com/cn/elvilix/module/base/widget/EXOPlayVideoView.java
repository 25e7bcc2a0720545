/*
 * Wraps a Media3 ExoPlayer in an inflated player layout that starts muted, covers the video with a
 * screenshot until playback begins, and keeps a thin progress bar updated about once per second.
 * Only the constructors taking a VideoInfo build the player and views; the others leave those
 * fields null. Host screens forward their lifecycle into onResume, onPause, onStop and onDestroy.
 * isResumePlay records whether playback should continue after a pause, and onDestroy releases the
 * player and ends the progress loop.
 */
package com.cn.elvilix.module.base.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import com.midarel.lib.model.base.VideoInfo;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.module.base.R;
import com.midarel.uilib.util.UIUtil;

public class EXOPlayVideoView extends RelativeLayout {

    private AspectRatioFrameLayout aspectRatioFrameLayout;

    private Context context;
    private VideoInfo videoInfo;
    private PlayerView textureView;
    private ProgressBar progressBar;
    private ImageView imgCover;
    private ImageView muteImg;
    /**
     * Set while playback is wanted; onResume restarts the player only when it is true.
     */
    public boolean isResumePlay = false;
    public boolean isVideoScale = true;
    public boolean isClickMute = false;

    ExoPlayer player;
    PlayerControlView playerControlView;
    /**
     * Level saved before muting so that unmuting can restore it; initPlayer fills it with the
     * player's starting volume.
     */
    private float volume = 0.0f;
    private float scale = -1.0f;//-1 视频正常模式

    private static final int SHOW_PROGRESS = 1;

    /**
     * Self-rescheduling loop: each SHOW_PROGRESS message updates the bar and posts the next one,
     * until releasePlayer removes pending messages. The delay targets the next whole second of the
     * play position: at 2,500 ms the next update comes after 1000 - 500 = 500 ms.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_PROGRESS:
                    long pos = setProgress();
                    msg = obtainMessage(SHOW_PROGRESS);
                    sendMessageDelayed(msg, 1000 - (pos % 1000));
                    break;
            }
        }
    };

    /**
     * Turns the position into a 0–100 percentage, so 2,500 ms of 10,000 ms gives 25. The bar is
     * left as it is while the duration is not positive, and with no player the method returns 0
     * without touching it.
     */
    private long setProgress() {
        //更新进度
        if (player == null) {
            return 0;
        }
        int position = (int) player.getCurrentPosition();
        long duration = player.getDuration();
        if (progressBar != null) {
            if (duration > 0) {
                // use long to avoid overflow
                long pos = 100L * position / duration;
                progressBar.setProgress((int) pos);
            }

        }

        return position;
    }

    public EXOPlayVideoView(Context context) {
        super(context);
    }

    public EXOPlayVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EXOPlayVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The order of these calls matters. initPlayer reads videoInfo for the play URL, and initView
     * hands that player to the PlayerView and adds the layout to this view. initPlayerControll can
     * only find the controller once that layout is attached.
     */
    public EXOPlayVideoView(Context context, VideoInfo video,float scale, int repeatMode) {
        this(context);
        this.context = context;
        this.videoInfo = video;
        this.scale = scale;
        initPlayer(repeatMode);
        initView();
        initPlayerControll();
    }

    public EXOPlayVideoView(Context context, VideoInfo video) {
        this(context,video,-1,Player.REPEAT_MODE_ONE);
    }


    /**
     * Shrinks the listed default controller parts to 0×0 rather than removing them, so they stay
     * in the view hierarchy but take no space.
     */
    private void initPlayerControll() {
        playerControlView = (PlayerControlView)findViewById(R.id.exo_controller) ;

        int[] ids = new int[]{
                R.id.exo_basic_controls,
                R.id.exo_extra_controls_scroll_view,
                R.id.exo_rew_with_amount,
                R.id.exo_ffwd_with_amount,
                R.id.exo_prev,
                R.id.exo_next,

        };
        for(int i=0;i<ids.length;i++){
            ViewGroup.LayoutParams layoutParams = playerControlView.findViewById(ids[i]).getLayoutParams();
            layoutParams.height = 0;
            layoutParams.width = 0;
            playerControlView.findViewById(ids[i]).setLayoutParams(layoutParams);
        }


        View view = findViewById(R.id.exo_play_pause);
        if(view!=null){
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // shouldShowPlayButton is true when the player is not playing, so this tap is
                    // about to start playback and isResumePlay is set; otherwise the tap pauses
                    // and the flag is cleared.
                    if(!Util.shouldShowPlayButton(player)){
                        isResumePlay = false;
                    }else{
                        isResumePlay = true;
                    }
                    Util.handlePlayPauseButtonAction(player);

                }
            });
        }




    }

    private void initView() {
        // Inflated without attaching so the children can be wired first; the layout is added to
        // this view at the end.
        View view = LayoutInflater.from(context).inflate(R.layout.base_item_exo_video_player, this, false);
        aspectRatioFrameLayout = (AspectRatioFrameLayout)view.findViewById(R.id.video_frame);
        textureView = (PlayerView) view.findViewById(R.id.live_texture);
        textureView.setAspectRatioListener(new AspectRatioFrameLayout.AspectRatioListener() {
            @Override
            public void onAspectRatioUpdated(float targetAspectRatio, float naturalAspectRatio, boolean aspectRatioMismatch) {
                Log.d("testt","onAspectRatioUpdated");
            }
        });
        textureView.setPlayer(player);
        textureView.setControllerAutoShow(false);
        // Swaps progress displays. While the controller is visible the thin bar is hidden, and
        // during playback the controller's seek bar and time show only when isVideoScale is false.
        // When the controller hides, the thin bar returns.
        textureView.setControllerVisibilityListener(new PlayerView.ControllerVisibilityListener() {
            @Override
            public void onVisibilityChanged(int visibility) {
                if (visibility == View.VISIBLE) {
                    progressBar.setVisibility(View.GONE);
                    if (isPlaying()) {
                        if(isVideoScale) {
                            showProgress(false);
                        }else{
                            showProgress(true);
                        }
                    }
                }else{
                    progressBar.setVisibility(View.VISIBLE);

                }
            }
        });

        // The cover sits in the PlayerView overlay frame over the video surface until
        // onIsPlayingChanged removes it.
        imgCover = new ImageView(context);
        imgCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String imgUrl = videoInfo.getVideoScreenshotWithHttp();

        ImageLoaderHelper.displayImageWithoutPlaceHolder(getContext(), imgUrl, imgCover, R.drawable.default_img);
        textureView.getOverlayFrameLayout().addView(imgCover,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));


        muteImg = (ImageView) view.findViewById(R.id.img_mute);
        // The mute icon is visible only while muted, so a tap on it always means unmute, and
        // isClickMute records that choice.
        muteImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isClickMute = true;
                setMute(false);
            }
        });

        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        this.setMargin(true);
        mHandler.sendEmptyMessage(SHOW_PROGRESS);

        this.addView(view);

    }

    /**
     * Builds and prepares the player without starting it; playback waits for startPlay or
     * firstStartPlay. The volume is saved and then zeroed, so the video opens muted and
     * setMute(false) brings back the saved level.
     */
    private void initPlayer(int repeatMode) {
        player = new ExoPlayer.Builder(context).build();
        player.setRepeatMode(repeatMode);
        volume = player.getVolume();
        player.setVolume(0);
        MediaItem mediaItem = MediaItem.fromUri(videoInfo.getPlayUrl());
        player.setMediaItem(mediaItem);


        // These callbacks use textureView and imgCover, which initView assigns after this method
        // returns.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Player.Listener.super.onPlaybackStateChanged(playbackState);
                if(playbackState==Player.STATE_ENDED){
                    // When playback ends with repeat off, the cover goes back over the last frame;
                    // with a repeat mode the video restarts and the cover stays off.
                    if(player.getRepeatMode() == Player.REPEAT_MODE_OFF){
                        textureView.getOverlayFrameLayout().addView(imgCover);
                    }
                }else if(playbackState==Player.STATE_READY){
                    Log.d("testt","onPlaybackStateChanged");
                }
            }

            @Override
            public void onRenderedFirstFrame() {
                Log.d("testt","onRenderedFirstFrame");
                Player.Listener.super.onRenderedFirstFrame();
            }

            @Override
            public void onEvents(@NonNull Player player, @NonNull Player.Events events) {
                Player.Listener.super.onEvents(player, events);
            }

            @Override
            public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
                initVideoSizeMode();
                Player.Listener.super.onVideoSizeChanged(videoSize);
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                Player.Listener.super.onIsPlayingChanged(isPlaying);
                if(isPlaying){
                    textureView.getOverlayFrameLayout().removeView(imgCover);
                    textureView.hideController();
                }
            }
        });


        player.prepare();
    }

    //视频缩放模式
    public void initVideoSizeMode(){
        // Compares the video's width-to-height ratio with scale. With scale 1.0, a 1920×1080 video
        // (1.78) is wider, so the height is fixed; a 720×1280 video (0.56) gets a fixed width.
        // Scale 0 forces fit mode. Both the outer frame and the PlayerView get the same mode, and
        // an unchanged mode returns early.
        if(scale==-1) return; //not set
        if(scale==0){
            if(textureView.getResizeMode()==AspectRatioFrameLayout.RESIZE_MODE_FIT) return;


            aspectRatioFrameLayout.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            textureView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);


        }else{
            int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH;

            VideoSize videoSize = player.getVideoSize();
            float vsizescale = videoSize.width*1.0f/videoSize.height;
            if(vsizescale>scale){
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT;
            }

            if(textureView.getResizeMode()==resizeMode) return;


            aspectRatioFrameLayout.setResizeMode(resizeMode);
            textureView.setResizeMode(resizeMode);

        }
    }


    public View getImgMute() {
        return muteImg;
    }

    /**
     * Listeners go to the PlayerView rather than this layout; before initView, or after release,
     * textureView is null and the listener is dropped.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        if (null != textureView) {
            textureView.setOnClickListener(listener);
        }

    }

    public void setUseControll(boolean use){
        textureView.setUseController(use);
    }
    /**
     * Muting saves the volume only when it is above zero, so muting twice keeps the earlier level
     * instead of storing 0.
     */
    public void setMute(boolean mute) {
        muteImg.setVisibility(mute ? View.VISIBLE : View.GONE);
        if (mute) {
            if (player.getVolume() > 0) {
                volume = player.getVolume();
            }
            player.setVolume(0);
        }else{
            player.setVolume(volume);
        }


    }

    public void firstStartPlay() {
        isResumePlay = true;
        player.play();

        textureView.hideController();
    }

    public void showController(boolean isShow) {
        if(isShow){
            textureView.showController();
        }else {
            textureView.hideController();
        }
    }

    /**
     * Toggles only between VISIBLE and INVISIBLE, so a bar set to GONE by the controller listener
     * is left alone.
     */
    public void setVideoViewFloat(boolean isFloat) {
        if (isFloat) {
            if (progressBar.getVisibility() == View.VISIBLE) {
                progressBar.setVisibility(View.INVISIBLE);
            }
        } else {
            if (progressBar.getVisibility() == View.INVISIBLE) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    //显示视频进度条
    public void showProgress(boolean isShow) {
        int mode = isShow?View.VISIBLE:View.GONE;
        playerControlView.findViewById(R.id.exo_progress).setVisibility(mode);
        playerControlView.findViewById(R.id.exo_time).setVisibility(mode);
    }

    public PlayerControlView getPlayerControlView() {
        return playerControlView==null?null:playerControlView;
    }

    public Player getControlViewPlayer() {
        return playerControlView==null?null:playerControlView.getPlayer();
    }

    public void startPlay() {
        isResumePlay = true;
        player.play();
    }

    public void stopPlay() {
        isResumePlay = false;
        player.pause();
    }

    /**
     * After release, player and textureView are both null; the lifecycle methods check player
     * first and so do nothing, and clearing the handler ends the progress loop.
     */
    private void releasePlayer() {
        if (player == null) {
            return;
        }
        player.stop();
        player.release();
        player = null;
        textureView = null;
        mHandler.removeCallbacksAndMessages(null);
    }

    public void onResume() {
        if (null != player) {
            textureView.onResume();
            if (isResumePlay) {
                player.play();
            }
        }
    }

    /**
     * Only pauses the view's rendering; unlike onPause, it leaves the player running.
     */
    public void onStop() {
        if (null != player) {
            textureView.onPause();
        }
    }

    public void onPause() {
        if (null != player) {
            textureView.onPause();
            player.pause();
        }
    }

    public void onDestroy() {
        releasePlayer();
    }

    public boolean isPlaying() {
        if (player != null) {

            return player.isPlaying();
        }
        return false;
    }

    public void setVideoScale(boolean isScale) {
        this.isVideoScale = isScale;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setMargin(boolean isOpen) {
        // Casts to RelativeLayout params as supplied by the inflated layout; the open state uses
        // the 11, 11 and 5 dimen values for the left, right and bottom margins.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
        if (isOpen) {
            params.setMargins((int) UIUtil.getDpSize(context, R.dimen.qb_px_11),
                    0,
                    (int) UIUtil.getDpSize(context, R.dimen.qb_px_11),
                    (int) UIUtil.getDpSize(context, R.dimen.qb_px_5));

        } else {
            params.setMargins(0, 0, 0, 0);
        }
        progressBar.setLayoutParams(params);
    }
}
