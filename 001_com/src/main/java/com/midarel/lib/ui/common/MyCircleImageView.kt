/*
 * An SVGA image view that decodes an SVGA animation from assets when it is built and sets it as
 * its drawable. Its playback follows visibility: becoming visible starts the animation, and any
 * other visibility stops it. The view's own animation start and end callbacks are forwarded to an
 * optional AnimationListener set through setAnimationListener, together with the view's current
 * Animation.
 */
package com.midarel.lib.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File

class MyCircleImageView
@JvmOverloads
constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SVGAImageView(context!!, attrs, defStyleAttr) {

    init {
        setSvga()
    }

    private fun setSvga() {
        val parser = SVGAParser.shareParser()
        // The drawable is set only in onComplete. onError does nothing, so a failed decode leaves
        // the image unchanged.
        parser.decodeFromAssets("logo_refresh.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                val svgaDrawable = SVGADrawable(svgaVideoEntity)
                this@MyCircleImageView.setImageDrawable(svgaDrawable)
            }

            override fun onError() {

            }
        }, object : SVGAParser.PlayCallback{
            override fun onPlay(file: List<File>) {

            }
        })
    }

    private var mListener: Animation.AnimationListener? = null

    public fun setAnimationListener(listener: Animation.AnimationListener?) {
        mListener = listener
    }

    override fun onAnimationStart() {
        super.onAnimationStart()
        if (mListener != null) {
            mListener!!.onAnimationStart(getAnimation())
        }
    }

    override fun onAnimationEnd() {
        super.onAnimationEnd()
        if (mListener != null) {
            mListener!!.onAnimationEnd(getAnimation())
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // 0 is View.VISIBLE, so both INVISIBLE and GONE stop playback.
        if (visibility == 0) {
            startAnimation()
        } else {
            stopAnimation()
        }
    }
}
