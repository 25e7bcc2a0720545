/*
 * Draws a search icon followed by a single line of text on a custom view, and slides the icon
 * between a centered resting position and a left margin. Attributes from XML set the text, colors,
 * sizes, spacing and icon in initView, and onDraw uses them on every frame. A click (in animation
 * mode) runs touchAndStartAnimation, which moves the icon to the margin and enters STATUS_EDIT,
 * and recoverAnimation moves it back to the center in STATUS_INIT. Both animations write
 * searchIconStartX and invalidate, so onDraw is where position, text visibility and centering
 * meet. Status changes go to the single registered SearchBarViewStatusChangeListener.
 */
package com.midarel.uilib.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.midarel.uilib.R

class SearchBarView : View {

    /**
     * Changing the text triggers a redraw and a new iconAndTextWidth, but once the icon has been
     * placed, its x position is not re-centered for the new length.
     */
    var searchText: String = ""
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Read only in onDraw, and changing it does not invalidate, so a redraw must be requested
     * separately.
     */
    var searchTextSize: Int = 0

    var searchTextColor: Int = 0

    /**
     * Comes from the searchViewIcon attribute, which must be present or initView throws.
     */
    lateinit var searchIcon: Drawable

    var searchIconWidth: Int = 0

    var searchIconHeight: Int = 0

    /**
     * Target x of the icon in STATUS_EDIT; onDraw also hides the text exactly when the icon sits
     * at this x.
     */
    private var searchIconMarginLeft: Int = 0

    /**
     * 搜索icon和文字总长度
     */
    var iconAndTextWidth = 0

    /**
     * 搜索icon和搜索文字间的间距
     */
    var searchIconTextBetween: Int = 0

    /**
     * Set at the start of each animation, before the icon has moved, and then reported to the
     * listener.
     */
    var status: Int = STATUS_INIT

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both shorter constructors delegate here; property initializers such as isAnimation = true
     * run before initView reads the attributes.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    /**
     * Zero means the icon has not been placed yet, and onDraw then centers it once the view width
     * is known.
     */
    private var searchIconStartX: Int = 0
    private var searchIconStartY: Int = 0

    private lateinit var searchIconRect: Rect

    var onStatusChangeListener: SearchBarViewStatusChangeListener? = null

    /**
     * onClick fires only when animation is off; onStatusChange fires when an animation starts and
     * once on registration through setStatusChangeListener.
     */
    interface SearchBarViewStatusChangeListener {
        fun onClick()

        /**
         * status = STATUS_INIT || status = STATUS_EDIT
         */
        fun onStatusChange(status: Int)
    }

    var isAnimation = true


    private fun initView(attrs: AttributeSet?) {
        val context = context
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchBarView)
        // A missing attribute makes getString return null, which leaves the text empty.
        searchText = typedArray.getString(R.styleable.SearchBarView_searchViewTextString) ?: ""
        // The two-argument Resources.getColor taking a theme exists only from API 23, so older
        // devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            searchTextColor = typedArray.getColor(
                R.styleable.SearchBarView_searchViewTextColor,
                context.resources.getColor(R.color.search_view_text_color, null)
            )
        } else {
            searchTextColor = typedArray.getColor(
                R.styleable.SearchBarView_searchViewTextColor,
                context.resources.getColor(R.color.search_view_text_color)
            )
        }

        searchTextSize = typedArray.getDimensionPixelSize(
            R.styleable.SearchBarView_searchViewTextSize,
            context.resources.getDimensionPixelSize(R.dimen.search_view_text_size)
        )

        searchIconWidth = typedArray.getDimensionPixelSize(
            R.styleable.SearchBarView_searchViewIconWidth,
            context.resources.getDimensionPixelSize(R.dimen.search_view_icon_width)
        )
        searchIconHeight = typedArray.getDimensionPixelSize(
            R.styleable.SearchBarView_searchViewIconHeight,
            context.resources.getDimensionPixelSize(R.dimen.search_view_icon_height)
        )

        // The icon has no fallback resource, so leaving out searchViewIcon makes the !! throw
        // NullPointerException during inflation.
        searchIcon = typedArray.getDrawable(R.styleable.SearchBarView_searchViewIcon)!!

        searchIconTextBetween = typedArray.getDimensionPixelSize(
            R.styleable.SearchBarView_searchViewIconTextBetween,
            context.resources.getDimensionPixelSize(R.dimen.search_view_icon_text_between)
        )

        searchIconMarginLeft = typedArray.getDimensionPixelSize(
            R.styleable.SearchBarView_searchViewIconMarignLeft,
            context.resources.getDimensionPixelSize(R.dimen.search_view_icon_margin_left)
        )
        isAnimation = typedArray.getBoolean(R.styleable.SearchBarView_searchViewIsAnimation, true)
        // All values are already copied into fields, so recycling here is safe before
        // setIsAnimation runs.
        typedArray.recycle()
        setIsAnimation(isAnimation)
    }


    /**
     * Each call replaces the view's click listener, so only the latest mode takes effect; in
     * animation mode, listener.onClick is never called.
     */
    fun setIsAnimation(isAnimation: Boolean) {
        this.isAnimation = isAnimation
        if (isAnimation) {
            setOnClickListener {
                touchAndStartAnimation()
            }
        } else {
            setOnClickListener {
                onStatusChangeListener?.onClick()
            }
        }
    }

    /**
     * 点击开始动画
     */
    fun touchAndStartAnimation() {
        // The icon is already at the margin, so the state and listener stay unchanged and no
        // animation starts.
        if (searchIconStartX == searchIconMarginLeft) {
            return
        }
        // Starts from the current x, so a click during recoverAnimation reverses from wherever the
        // icon is; 100 ms with deceleration.
        val searchIconStartXAni = ValueAnimator.ofInt(searchIconStartX, searchIconMarginLeft)
        status = STATUS_EDIT
        onStatusChangeListener?.onStatusChange(status)
        searchIconStartXAni.duration = 100
        searchIconStartXAni.addUpdateListener {
            searchIconStartX = it.animatedValue as Int
            invalidate()
        }
        searchIconStartXAni.addListener(object : Animator.AnimatorListener {
            /**
             * <p>Notifies the start of the animation.</p>
             *
             * @param animation The started animation.
             */
            override fun onAnimationStart(animation: Animator) {
            }

            /**
             * <p>Notifies the end of the animation. This callback is not invoked
             * for animations with repeat count set to INFINITE.</p>
             *
             * @param animation The animation which reached its end.
             */
            override fun onAnimationEnd(animation: Animator) {
                searchIconStartXAni.cancel()
            }

            /**
             * <p>Notifies the cancellation of the animation. This callback is not invoked
             * for animations with repeat count set to INFINITE.</p>
             *
             * @param animation The animation which was canceled.
             */
            override fun onAnimationCancel(animation: Animator) {
            }

            /**
             * <p>Notifies the repetition of the animation.</p>
             *
             * @param animation The animation which was repeated.
             */
            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        searchIconStartXAni.interpolator = DecelerateInterpolator()
        searchIconStartXAni.start()
    }

    /**
     * 恢复动画，恢复初始位置。
     */
    fun recoverAnimation() {
        // Uses iconAndTextWidth from the last onDraw; for example, width 500 and total 110 give a
        // center x of 195.
        val x = (width - iconAndTextWidth) / 2
        if (searchIconStartX == x) {
            return
        }
        // Always starts from the margin, not from the current x, so calling this in mid-slide
        // makes the icon jump to the margin first.
        val searchIconStartXAni = ValueAnimator.ofInt(searchIconMarginLeft, x)
        status = STATUS_INIT
        onStatusChangeListener?.onStatusChange(status)
        searchIconStartXAni.duration = 100
        searchIconStartXAni.addUpdateListener {
            searchIconStartX = it.animatedValue as Int
            invalidate()
        }
        searchIconStartXAni.addListener(object : Animator.AnimatorListener {
            /**
             * <p>Notifies the start of the animation.</p>
             *
             * @param animation The started animation.
             */
            override fun onAnimationStart(animation: Animator) {
            }

            /**
             * <p>Notifies the end of the animation. This callback is not invoked
             * for animations with repeat count set to INFINITE.</p>
             *
             * @param animation The animation which reached its end.
             */
            override fun onAnimationEnd(animation: Animator) {
                searchIconStartXAni.cancel()
            }

            /**
             * <p>Notifies the cancellation of the animation. This callback is not invoked
             * for animations with repeat count set to INFINITE.</p>
             *
             * @param animation The animation which was canceled.
             */
            override fun onAnimationCancel(animation: Animator) {
            }

            /**
             * <p>Notifies the repetition of the animation.</p>
             *
             * @param animation The animation which was repeated.
             */
            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        searchIconStartXAni.interpolator = DecelerateInterpolator()
        searchIconStartXAni.start()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Text width is estimated as one text-size per character rather than measured; for
        // example, icon 40, two characters at 30 px, and spacing 10 give 40 + 60 + 10 = 110.
        iconAndTextWidth = searchIconWidth + searchText.length * searchTextSize + searchIconTextBetween
        searchIconStartY = (height - searchIconHeight) / 2
        // Centering happens only while x is still zero in the initial state; if the content is
        // wider than the view, the integer result is negative and the icon starts off the left
        // edge.
        if (searchIconStartX == 0 && status == STATUS_INIT) {
            searchIconStartX = (width - iconAndTextWidth) / 2
        }
        canvas?.let {
            val paint = Paint()
            paint.isAntiAlias = true
            searchIconRect = Rect(
                searchIconStartX, searchIconStartY,
                searchIconStartX + searchIconWidth,
                searchIconStartY + searchIconHeight
            )
            searchIcon.bounds = searchIconRect
            searchIcon.draw(canvas)

            // Text is drawn during any slide, but it is hidden once the icon rests exactly at the
            // margin in edit mode.
            if (searchIconStartX != searchIconMarginLeft) {
                paint.color = searchTextColor
                paint.textSize = searchTextSize.toFloat()
                paint.textAlign = Paint.Align.LEFT
                // The baseline centers the font's top-to-bottom span on the icon rectangle: a
                // rectangle from 20 to 60 with a font top of -30 and bottom of 8 gives 20 + (40 -
                // 8 - 30) / 2 + 30 = 51, so the glyphs span 21 to 59.
                val fontMetrics = paint.fontMetrics
                //确定基线位置
                val baseLine = searchIconRect.top.toFloat() + (searchIconRect.bottom - searchIconRect.top - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top
                canvas.drawText(
                    searchText,
                    (searchIconRect.right + searchIconTextBetween).toFloat(),
                    baseLine,
                    paint
                )
            }
        }
    }

    companion object {
        /**
         * 点击搜索box，还未点击这背景，初始状态
         */
        const val STATUS_INIT = 1
        /**
         * 点击背景，出现编辑框的状态
         */
        const val STATUS_EDIT = 2
    }

    /**
     * The listener immediately receives the current status, so it can sync its own UI without
     * waiting for a click.
     */
    fun setStatusChangeListener(listener: SearchBarViewStatusChangeListener) {
        onStatusChangeListener = listener
        listener.onStatusChange(status)
    }

}
