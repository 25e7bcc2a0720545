// Stand-in for SVGAPlayer: an ImageView for SVGA animations that plays nothing; start/pause/stop only track whether it is playing.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private boolean isAnimating;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        SVGAParser.shareParser().init(context);
    }

    public void startAnimation() {
        isAnimating = true;
    }

    public void pauseAnimation() {
        isAnimating = false;
    }

    public void stopAnimation() {
        isAnimating = false;
    }
}
