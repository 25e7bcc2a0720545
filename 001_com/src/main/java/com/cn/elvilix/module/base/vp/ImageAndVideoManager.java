package com.cn.elvilix.module.base.vp;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.cn.elvilix.module.base.widget.EXOPlayVideoView;
import com.midarel.lib.model.base.VideoInfo;
import com.midarel.lib.util.image.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Ties a detail page's in-place pager of pictures (and video) to its full-screen picture view:
 * a tap on a picture opens it full-screen, back closes it. Passes the page's lifecycle on to the
 * video player.
 */
public class ImageAndVideoManager {

    private final SmallImageAndVideoVp smallVp;
    private final BigImageAndVideoVp bigVp;
    private final ArrayList<String> imageUrls;
    private final VideoInfo videoInfo;
    private EXOPlayVideoView videoView;

    public ImageAndVideoManager(SmallImageAndVideoVp smallVp, BigImageAndVideoVp bigVp, ArrayList<String> imageUrls, VideoInfo videoInfo) {
        this.smallVp = smallVp;
        this.bigVp = bigVp;
        this.imageUrls = imageUrls == null ? new ArrayList<>() : imageUrls;
        this.videoInfo = videoInfo;
    }

    /**
     * Builds the pages: the video first (when it has an address to play), then the pictures.
     */
    public void initViewData() {
        List<View> pages = new ArrayList<>();
        boolean hasVideo = videoInfo != null && !TextUtils.isEmpty(videoInfo.getPlayUrl());
        if (hasVideo) {
            videoView = new EXOPlayVideoView(smallVp.getContext(), videoInfo);
            pages.add(videoView);
        }
        for (int i = 0; i < imageUrls.size(); i++) {
            final int index = i;
            ImageView imageView = new ImageView(smallVp.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoaderHelper.displayImageFromURL(imageUrls.get(i), imageView);
            imageView.setOnClickListener(v -> {
                if (videoView != null) {
                    videoView.onPause();
                }
                bigVp.show(index);
            });
            pages.add(imageView);
        }
        smallVp.setPages(pages, hasVideo);
        bigVp.setImages(imageUrls);
    }

    /**
     * Closes the full-screen pictures; true when they were open (the back press is used up).
     */
    public boolean onBackPressed() {
        if (bigVp.isShowing()) {
            bigVp.hide();
            return true;
        }
        return false;
    }

    public void onResume() {
        if (videoView != null) {
            videoView.onResume();
        }
    }

    public void onPause() {
        if (videoView != null) {
            videoView.onPause();
        }
    }

    public void onStop() {
        if (videoView != null) {
            videoView.onStop();
        }
    }

    public void onDestroy() {
        if (videoView != null) {
            videoView.onDestroy();
            videoView = null;
        }
    }
}
