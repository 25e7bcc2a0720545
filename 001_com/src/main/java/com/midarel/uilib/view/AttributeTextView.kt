/*
 * Renders a text label in one of four states, restyling text color, background, clickability and
 * weight whenever the state changes. Assigning state runs all four styling steps together, so the
 * view never mixes settings from two states.
 */
package com.midarel.uilib.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.midarel.uilib.R
import com.midarel.uilib.util.UIUtil

/**
 * 属性字段TextView
 *
 *
 * [state]
 *  对其设置状态 [State]的值
 */
class AttributeTextView : AppCompatTextView {
    enum class State {
        NORMAL, //正常
        SELECTED, //已选中
        UNENABLED, //不可点击
        CUSTOM //自定义颜色
    }

    /**
     * Setting the state, even to the value it already holds, reapplies every styling step; the
     * constructor also applies the NORMAL styling once.
     */
    var state = State.NORMAL
        set(state) {
            field = state
            initView()
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context, attrs, defStyleAttr
    ) {
        initView()
    }

    /**
     * 初始化所有
     */
    private fun initView() {
        initTextColor()
        initBackground()
        initClickListener()
        initTextStyle()
    }

    /**
     * 设置TextView的字体风格
     */
    private fun initTextStyle() {
        // Only SELECTED is bold; every other state, CUSTOM included, uses the normal weight.
        typeface = if (state == State.SELECTED) {
            Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    /**
     * 设置tv字体色
     */
    private fun initTextColor() {
        // CUSTOM changes only the text color; its background and weight match NORMAL.
        if (state == State.CUSTOM) {
            setTextColor(UIUtil.getColor(context, R.color.text_color_priority))
        } else if (state == State.SELECTED) {
            setTextColor(UIUtil.getColor(context, R.color.text_color_white))
        } else if (state == State.UNENABLED) {
            setTextColor(UIUtil.getColor(context, R.color.text_color_light_2))
        } else {
            setTextColor(UIUtil.getColor(context, R.color.text_color_light_1))
        }
    }

    /**
     * 设置TextView的背景
     */
    private fun initBackground() {
        // Only SELECTED gets the theme-colored background; NORMAL, UNENABLED and CUSTOM share the
        // light one.
        if (state == State.SELECTED) {
            setBackgroundResource(R.drawable.shape_bg_theme_btn_bg_cn_5)
        } else {
            setBackgroundResource(R.drawable.shape_bg_f8f8f7_cn_5)
        }
    }

    /** 初始化控件的可点击性  */
    private fun initClickListener() {
        //未选中和已选中设为可点击，不可点击设为不可点击
        isClickable = state != State.UNENABLED
    }
}
