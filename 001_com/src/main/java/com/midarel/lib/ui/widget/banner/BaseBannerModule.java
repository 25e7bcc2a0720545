package com.midarel.lib.ui.widget.banner;

/**
 * A page of a banner: the picture it shows.
 */
public interface BaseBannerModule {
    String getImgUrl();
}
