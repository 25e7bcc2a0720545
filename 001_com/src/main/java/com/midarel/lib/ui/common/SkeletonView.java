/*
 * Wraps the skeleton library so a caller can show, and later hide, a placeholder skeleton over
 * either a plain view or a RecyclerView. Each constructor prepares exactly one builder and leaves
 * the other null. show applies the shimmer settings to whichever builder exists and keeps the
 * resulting screen, and hide acts on that screen.
 */
package com.midarel.lib.ui.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.ethanhua.skeleton.ViewSkeletonScreen;

public class SkeletonView {
    private SkeletonScreen skeletonScreen;
    private boolean isShimmer = false;
    private int duration = 1000;
    private ViewSkeletonScreen.Builder builder;
    private RecyclerViewSkeletonScreen.Builder recyclerBuilder;

    public SkeletonView(View targetView, int skeletonId) {
        builder = Skeleton.bind(targetView)
                .load(skeletonId);
        recyclerBuilder = null;
    }

    public SkeletonView(RecyclerView targetView, RecyclerView.Adapter adapter, int skeletonId) {
        recyclerBuilder = Skeleton.bind(targetView)
                .adapter(adapter)
                .load(skeletonId);
        builder = null;
    }

    /**
     * Shimmer and duration are read only in show, so set them first. Changes made later take
     * effect only on the next show.
     */
    public void setShimmer(boolean isShimmer) {
        this.isShimmer = isShimmer;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void show() {
        if (builder != null) {
            builder.shimmer(isShimmer);
            // Without shimmer, the duration setting is never passed to the builder.
            if (isShimmer) {
                builder.duration(duration);
            }
            skeletonScreen = builder.show();
        }
        if (recyclerBuilder != null) {
            recyclerBuilder.shimmer(isShimmer);
            if (isShimmer) {
                recyclerBuilder.duration(duration);
            }
            skeletonScreen = recyclerBuilder.show();
        }
    }

    public void hide() {
        // Before the first show there is no screen, so hide does nothing.
        if (skeletonScreen != null)
            skeletonScreen.hide();
    }
}
