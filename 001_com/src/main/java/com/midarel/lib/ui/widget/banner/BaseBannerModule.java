package com.midarel.lib.ui.widget.banner;

public interface BaseBannerModule {
}
