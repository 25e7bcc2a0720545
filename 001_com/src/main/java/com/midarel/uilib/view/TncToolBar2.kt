/*
 * Gives BaseTncToolBar a concrete layout by inflating LayoutToolbar2Binding into itself. It hands
 * the base class the title, edit field, menu, close, navigation and action views from that
 * binding, along with a back icon, white title color, height and background. Each view getter
 * reads the lateinit binding, so initBinding must run before any of them.
 */
package com.midarel.uilib.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.midarel.uilib.R
import com.midarel.uilib.databinding.LayoutToolbar2Binding

/**
 * 通用的ToolBar
 */
open class TncToolBar2(context: Context, attrs: AttributeSet?, defStyle: Int) :
    BaseTncToolBar(context, attrs, defStyle) {

    /**
     * Assigned only in initBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutToolbar2Binding

    /**
     * Constructor used by XML inflation; it passes 0 as defStyle.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    override fun getDefaultNavigationIcon(): Int {
        return R.drawable.vector_ic_toolbar_back
    }

    override fun getDefaultTitleColor(): Int {
        return Color.parseColor("#FFFFFF")
    }

    override fun initBinding() {
        // The two-argument inflate adds the layout's views directly under this toolbar instead of
        // wrapping them in a new root.
        binding = LayoutToolbar2Binding.inflate(LayoutInflater.from(context), this)
    }

    override fun getTtbEt(): EditText {
        return binding.ttbEt
    }

    override fun getTtbTvTitle(): TextView {
        return binding.ttbTvTitle
    }

    override fun getTtbLlEdit(): LinearLayout {
        return binding.ttbLlEdit
    }

    override fun getTtbLlMenu(): LinearLayout {
        return binding.ttbLlMenu
    }

    override fun getTtbIvClose(): ImageView {
        return binding.ttbIvClose
    }

    override fun getTtbIvNavigation(): ImageView {
        return binding.ttbIvNavigation
    }

    override fun getTtbIvAction(): ImageView {
        return binding.ttbIvAction
    }

    /**
     * The dimension resource is converted to a whole number of pixels.
     */
    override fun getToolbarHeight() = context.resources.getDimensionPixelSize(R.dimen.toolbar_height)

    override fun setDefaultBackColor() {
        this.setBackgroundResource(R.color.theme_color_toolbar)
    }
}
