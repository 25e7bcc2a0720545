/*
 * Gives BaseTncToolBar a concrete layout with a fast-fashion look by inflating
 * LayoutToolbarFaseFashionBinding into itself. Its view getters return the binding's title, edit,
 * menu, close, navigation and action views. It also supplies the v2 back icon, a dark gray title
 * color, its own height dimension and the v1 background color. The binding is lateinit, so
 * initBinding has to run before any getter is used.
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
import com.midarel.uilib.databinding.LayoutToolbarFaseFashionBinding

/**
 * 快时尚通用的ToolBar
 */
open class TncToolBarFastFashion(context: Context, attrs: AttributeSet?, defStyle: Int) :
    BaseTncToolBar(context, attrs, defStyle) {

    /**
     * Set only by initBinding; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutToolbarFaseFashionBinding

    /**
     * Constructor used by XML inflation; it passes 0 as defStyle.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    override fun getDefaultNavigationIcon(): Int {
        return R.drawable.vector_ic_toolbar_back_v2
    }

    override fun getDefaultTitleColor(): Int {
        // Opaque dark gray, unlike the white title used by TncToolBar2.
        return Color.parseColor("#3D3D3D")
    }

    override fun initBinding() {
        // Adds the inflated views directly as children of this toolbar.
        binding = LayoutToolbarFaseFashionBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun getTtbEt(): EditText {
        return binding.ttbEt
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

    override fun getTtbTvTitle(): TextView {
        return binding.ttbTvTitle
    }

    override fun getTtbIvNavigation(): ImageView {
        return binding.ttbIvNavigation
    }

    override fun getTtbIvAction(): ImageView {
        return binding.ttbIvAction
    }

    /**
     * Uses a separate height resource from TncToolBar2, rounded to whole pixels.
     */
    override fun getToolbarHeight() = context.resources.getDimensionPixelSize(R.dimen.toolbar_height_fast_fashion)

    override fun setDefaultBackColor() {
        this.setBackgroundResource(R.color.theme_color_toolbar_v1)
    }
}
