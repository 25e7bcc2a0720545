/*
 * Draws a one-line form label: an optional asterisk at iconMarginLeft, then the title text at
 * titleMarginLeft, both on one baseline centered vertically. The constructor fills every property
 * from XML attributes, falling back to library color and dimension resources. onMeasure sizes the
 * view from those properties when wrapping content, and onDraw reads them again on each pass.
 */
package com.midarel.uilib.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.midarel.uilib.R

class InputItemTitle : View {

    /**
     * These are plain properties: assigning one later calls neither invalidate nor requestLayout,
     * so a new value shows only on the next measure or draw pass.
     */
    var iconTextColor = 0

    var iconTextSize = 0

    var iconMarginLeft = 0

    var titleTextColor = 0

    var titleTextSize = 0

    var titleMarginLeft = 0

    var titleString = ""

    var isMust = true

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // A non-null context is required, since the non-null assertions on it and on the typed
        // array throw otherwise; the array is recycled only after every attribute has been read.
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.InputItemTitle)
        val iconColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context?.resources?.getColor(R.color.InputItemTitle_icon_color, null)
        } else {
            context?.resources?.getColor(R.color.InputItemTitle_icon_color)
        }
        val textSize = context!!.resources.getDimensionPixelSize(R.dimen.qb_px_15)

        iconTextColor = typedArray!!.getColor(R.styleable.InputItemTitle_icon_text_color, iconColor!!)

        iconTextSize = typedArray.getDimensionPixelSize(R.styleable.InputItemTitle_icon_text_size, textSize)

        iconMarginLeft = typedArray.getDimensionPixelSize(R.styleable.InputItemTitle_icon_left_margin, 0)

        val titleColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.resources?.getColor(R.color.InputItemTitle_title_color, null)
        } else {
            context.resources?.getColor(R.color.InputItemTitle_title_color)
        }
        titleTextColor = typedArray.getColor(R.styleable.InputItemTitle_title_text_color, titleColor!!)

        titleTextSize = typedArray.getDimensionPixelSize(R.styleable.InputItemTitle_title_text_size, textSize)

        // Without an explicit margin the title starts half an icon size past the asterisk margin,
        // e.g. margin 10 and icon size 15 give 10 + 15 / 2 = 17 with integer division.
        titleMarginLeft = typedArray.getDimensionPixelSize(R.styleable.InputItemTitle_title_left_margin, iconMarginLeft + iconTextSize / 2)
        titleString = typedArray.getString(R.styleable.InputItemTitle_title_text) ?: ""

        isMust = typedArray.getBoolean(R.styleable.InputItemTitle_is_must, true)
        typedArray.recycle()

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The suggested minimums matter only in UNSPECIFIED mode, where each is compared with the
        // spec size.
        val measureWidth = suggestedMinimumWidth
        val measureHeight = suggestedMinimumHeight
        setMeasuredDimension(
            measureWidth(measureWidth, widthMeasureSpec),
            measureHeight(measureHeight, heightMeasureSpec)
        )
    }

    private fun measureWidth(defaultWidth: Int, measureSpec: Int): Int {
        var result = defaultWidth
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        when (specMode) {
            // With padding 0, title margin 20, size 15 and 4 characters, the width is 20 + 15 * 4
            // = 80. The result is limited to specSize.
            MeasureSpec.AT_MOST -> {
                // Wrap content: margin plus an estimated width of the title text
                result =
                    if (titleMarginLeft == 0) iconMarginLeft + iconTextSize / 2 + titleTextSize * titleString.length + paddingLeft + paddingRight
                    else titleMarginLeft + titleTextSize * titleString.length + paddingLeft + paddingRight
                result = Math.min(result, specSize)
            }
            MeasureSpec.EXACTLY -> result = specSize
            MeasureSpec.UNSPECIFIED -> result = Math.max(defaultWidth, specSize)
        }
        return result
    }

    private fun measureHeight(defaultHeight: Int, measureSpec: Int): Int {
        var result = defaultHeight
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        when (specMode) {
            MeasureSpec.AT_MOST -> {
                Log.d("TAG", "MeasureSpec.AT_MOST")
                // Wrap-content height is the larger text size plus vertical padding, e.g. sizes 15
                // and 20 with padding 4 and 4 give 28; unlike the width, it is not capped at
                // specSize.
                result = Math.max(titleTextSize, iconTextSize) + paddingBottom + paddingTop
            }
            MeasureSpec.EXACTLY -> {
                Log.d("TAG", "MeasureSpec.EXACTLY")
                result = specSize
            }
            MeasureSpec.UNSPECIFIED -> {
                Log.d("TAG", "MeasureSpec.UNSPECIFIED")
                result = Math.max(defaultHeight, specSize)
            }
        }
        return result
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // One Paint serves both texts: it is set up for the asterisk, then switched to the title
        // color and size, so the drawing order must stay as written.
        val iconPaint = Paint()
        iconPaint.color = iconTextColor
        iconPaint.textSize = iconTextSize.toFloat()
        iconPaint.textAlign = Paint.Align.LEFT

        // Baseline that centers the text vertically in the view
        val textBounds = Rect(0, 0, iconPaint.textSize.toInt(), height)
        val fontMetrics = iconPaint.fontMetrics
        val fontHeight = fontMetrics.bottom - fontMetrics.top
        // textTop equals -(top + bottom) / 2 and centerY equals height / 2, so a height of 40 with
        // top -14 and bottom 4 gives a baseline of 20 + 5 = 25; the title reuses these icon-size
        // metrics.
        val textTop = fontHeight / 2 - fontMetrics.bottom
        val dy = textTop + textBounds.centerY()

        if (isMust && canvas != null) {
            // The asterisk sits half a descent below the title baseline.
            canvas.drawText("*", iconMarginLeft.toFloat(), dy + fontMetrics.descent / 2, iconPaint)
        }
        iconPaint.color = titleTextColor
        iconPaint.textSize = titleTextSize.toFloat()
        if (!TextUtils.isEmpty(titleString) && canvas != null) {
            canvas.drawText(titleString, titleMarginLeft.toFloat(), dy, iconPaint)
        }
    }

    /**
     * Only delegates, because a plain View has no children to position.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }


}
