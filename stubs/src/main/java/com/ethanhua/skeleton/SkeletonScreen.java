// Stand-in for Skeleton: a placeholder screen shown while the real view loads.
package com.ethanhua.skeleton;

public interface SkeletonScreen {

    void show();

    /** Puts the real view back. */
    void hide();
}
