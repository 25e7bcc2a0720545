/*
 * A toolbar whose views come from a subclass through abstract getters. The constructor reads the
 * TncToolBar attributes and chooses between the title row and the search row. It wires the
 * navigation icon, the clear and action icons and the search field to listeners stored in this
 * class. The search field's single watcher shows the clear icon and forwards text events, and
 * setEditString can detach it for silent updates. Menus appended to the menu container report
 * clicks by their insertion index.
 */
package com.midarel.uilib.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import com.midarel.uilib.R
import com.midarel.uilib.util.UIUtil

/**
 * 通用ToolBar的基类：标题模式 / 搜索模式（tncMode 1），右侧菜单。
 * 子类提供布局（initBinding）和其中的控件，构造时先调用 initBinding。
 */
abstract class BaseTncToolBar(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    Toolbar(context, attrs, defStyleAttr) {

    /**
     * Receives search text, editor action, search-bar, action-icon and menu events; while it is
     * null those events are dropped.
     */
    private var onClickLintener: TncToolBar.TncToolBarOnClickLintener? = null
    /**
     * Set through setNavigationOnClickListener and called from the ivNavigation click listener.
     */
    private var onNavigationClickLintener: OnClickListener? = null
    /**
     * Used for each text menu created later; setMenuTextColor also recolors text menus already
     * added.
     */
    private var menuTextColor: Int = 0

    /**
     * One instance is kept so that setEditString can remove it and add it back.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            onClickLintener?.beforeTextChanged(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The clear icon follows the text: an empty field hides it, and typing "a" shows it.
            getTtbIvClose().visibility = if (TextUtils.isEmpty(s)) GONE else VISIBLE
            onClickLintener?.onTextChanged(s, start, before, count)
        }

        override fun afterTextChanged(s: Editable?) {
            onClickLintener?.afterTextChanged(s)
        }
    }

    init {
        // This runs inside the base constructor, before the subclass's own property initializers.
        // A view stored here must therefore be in a property without an initializer, such as
        // lateinit, or the subclass initializer would overwrite it.
        initBinding()
        // The bar's own layout spans its whole width, so the toolbar keeps no inset before it.
        setContentInsetsAbsolute(0, 0)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TncToolBar)
        // 0: title mode, 1: search mode
        val mode = typedArray.getInt(R.styleable.TncToolBar_tncMode, 0)
        val title = typedArray.getString(R.styleable.TncToolBar_tncTitle)
        // The subclass default getters are called during construction too, so they must not depend
        // on subclass state that is not yet initialized.
        val titleColor = typedArray.getColor(R.styleable.TncToolBar_tncTitleColor, getDefaultTitleColor())
        val navigation = typedArray.getResourceId(R.styleable.TncToolBar_tncNavigation, getDefaultNavigationIcon())
        val bgTransparent = typedArray.getBoolean(R.styleable.TncToolBar_tncBgTransparent, false)
        menuTextColor = typedArray.getColor(R.styleable.TncToolBar_tncMenuTextColor, getDefaultTitleColor())
        typedArray.recycle()

        // Any tncMode other than 1 takes the title branch; for example, 2 shows the title.
        if (mode == 1) {
            getTtbLlEdit().visibility = View.VISIBLE
            getTtbTvTitle().visibility = View.GONE
        } else {
            getTtbLlEdit().visibility = View.GONE
            getTtbTvTitle().visibility = View.VISIBLE
        }

        getTtbTvTitle().setTextColor(titleColor)
        // Without a tncTitle attribute the title keeps the text from the layout.
        if (title != null) {
            getTtbTvTitle().text = title
        }

        //设置默认图片
        getTtbIvNavigation().setImageResource(navigation)
        getTtbIvNavigation().setOnClickListener {
            onNavigationClickLintener?.onClick(getTtbIvNavigation())
        }

        //搜索框
        getTtbIvClose().visibility = GONE
        getTtbIvClose().setOnClickListener {
            // Clearing the field fires the watcher, which hides the clear icon and reports the
            // empty text to the listener.
            getTtbEt().setText("")
            getTtbEt().requestFocus()
        }
        getTtbIvAction().visibility = GONE
        getTtbIvAction().setOnClickListener {
            onClickLintener?.onActionClick()
        }
        getTtbEt().setOnClickListener {
            onClickLintener?.onSearchBarClick()
        }
        getTtbEt().addTextChangedListener(textWatcher)
        getTtbEt().setOnEditorActionListener { v, actionId, event ->
            onClickLintener?.onEditorAction(v, actionId, event)
            // Returning false leaves the editor action unconsumed, so the platform's default
            // handling of the key still runs after the listener.
            false
        }

        //设置背景透明
        setBgTransparent(bgTransparent)
    }

    /** 默认返回图标 */
    abstract fun getDefaultNavigationIcon(): Int

    /** 默认标题颜色（颜色值） */
    abstract fun getDefaultTitleColor(): Int

    /** 加载布局，构造时最先调用 */
    abstract fun initBinding()

    abstract fun getTtbEt(): EditText

    abstract fun getTtbTvTitle(): TextView

    abstract fun getTtbLlEdit(): LinearLayout

    abstract fun getTtbLlMenu(): LinearLayout

    abstract fun getTtbIvClose(): ImageView

    abstract fun getTtbIvNavigation(): ImageView

    abstract fun getTtbIvAction(): ImageView

    /** toolbar 高度（px） */
    abstract fun getToolbarHeight(): Int

    /** 默认背景 */
    abstract fun setDefaultBackColor()

    /**
     * The height is always getToolbarHeight(), whatever the layout asks for.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The width comes from the normal measure pass and only the height is replaced.
        setMeasuredDimension(measuredWidth, getToolbarHeight())
    }

    /** 设置 toolbar 标题 */
    fun setTitle(text: String) {
        getTtbTvTitle().text = text
    }

    /** 设置 toolbar 标题颜色 */
    fun setTitleColor(@ColorRes colorId: Int) {
        getTtbTvTitle().setTextColor(UIUtil.getColor(context, colorId))
    }

    /** 设置 ivNavigation 是否显示 */
    fun showNavigation(show: Boolean) {
        getTtbIvNavigation().visibility = if (show) VISIBLE else GONE
    }

    /** 设置 ivNavigation icon */
    fun setIvNavigationIcon(@DrawableRes drawableId: Int) {
        getTtbIvNavigation().setImageResource(drawableId)
    }

    /** 设置背景透明 */
    fun setBgTransparent(isTransparent: Boolean) {
        if (isTransparent) {
            // A null background shows what lies behind the bar; false restores the subclass
            // default via setDefaultBackColor.
            background = null
        } else {
            setDefaultBackColor()
        }
    }

    /** 设置背景色 */
    fun setToolBarBg(@ColorRes colorId: Int) {
        setBackgroundResource(colorId)
    }

    /** 设置右侧文字菜单颜色（已添加的文字菜单也一并改变） */
    fun setMenuTextColor(@ColorRes colorId: Int) {
        menuTextColor = UIUtil.getColor(context, colorId)
        val menu = getTtbLlMenu()
        for (i in 0 until menu.childCount) {
            val child = menu.getChildAt(i)
            // Only TextView children are recolored, so icon menus are left unchanged.
            if (child is TextView) {
                child.setTextColor(menuTextColor)
            }
        }
    }

    /** 搜索框右侧的按钮 icon，0 隐藏 */
    fun setActionDrawableId(@DrawableRes drawableId: Int) {
        // A drawable id of 0 hides the action icon and keeps its current image.
        if (drawableId != 0) {
            getTtbIvAction().setImageResource(drawableId)
            getTtbIvAction().visibility = VISIBLE
        } else {
            getTtbIvAction().visibility = GONE
        }
    }

    /** 右侧菜单的容器 */
    fun getMenuLayout(): LinearLayout {
        return getTtbLlMenu()
    }

    /** 搜索框 */
    fun getSearchBar(): EditText {
        return getTtbEt()
    }

    /** 添加右侧菜单 icon */
    fun addMenu(@DrawableRes iconResource: Int) {
        val menuView = ImageView(context)
        menuView.setImageResource(iconResource)
        menuView.scaleType = ImageView.ScaleType.FIT_XY
        // Icon menus are a fixed 32-unit square with 4 units of padding on every side, centred
        // vertically in the row.
        val padding = UIUtil.getPxSize(context, R.dimen.qb_px_4)
        menuView.setPadding(padding, padding, padding, padding)
        val params = LinearLayout.LayoutParams(UIUtil.getPxSize(context, R.dimen.qb_px_32),
            UIUtil.getPxSize(context, R.dimen.qb_px_32))
        params.gravity = Gravity.CENTER_VERTICAL
        addMenuView(menuView, params)
    }

    /** 添加右侧文字 */
    fun addMenu(menuTitle: String) {
        addMenuAndGetMenu(menuTitle)
    }

    /** 添加右侧文字，并返回该菜单 */
    fun addMenuAndGetMenu(menuTitle: String): TextView {
        val menuView = TextView(context)
        menuView.text = menuTitle
        // The qb_px_15 size passed through UIUtil.pxToDp becomes the value for textSize, which the
        // platform reads in sp units.
        menuView.textSize = UIUtil.pxToDp(context,
            UIUtil.getPxSize(context, R.dimen.qb_px_15).toFloat()).toFloat()
        menuView.setTextColor(menuTextColor)
        menuView.gravity = Gravity.CENTER
        menuView.setPadding(0,
            UIUtil.getPxSize(context, R.dimen.qb_px_6),
            UIUtil.getPxSize(context, R.dimen.qb_px_4),
            UIUtil.getPxSize(context, R.dimen.qb_px_6))
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER_VERTICAL
        addMenuView(menuView, params)
        return menuView
    }

    private fun addMenuView(menuView: View, params: LinearLayout.LayoutParams) {
        // The index is taken before addView, so icon and text menus share one sequence.
        val position = getTtbLlMenu().childCount
        // The captured index is fixed when the menu is added, so removing a child from
        // getMenuLayout() leaves later menus reporting their old numbers.
        menuView.setOnClickListener {
            onClickLintener?.onMenuClick(position)
        }
        getTtbLlMenu().addView(menuView, params)
    }

    /** 点击事件监听 */
    fun setTncToolBarOnClickLintener(l: TncToolBar.TncToolBarOnClickLintener?) {
        onClickLintener = l
    }

    /** 获取搜索框的内容 */
    fun getEditString(): String {
        // A null Editable is reported as an empty string.
        return getTtbEt().text?.toString() ?: ""
    }

    /** 设置搜索框的内容 */
    fun setEditString(text: String?) {
        setEditString(text, true)
    }

    /** 设置搜索框的内容，isTextWatcher 为 false 时不回调文字变化 */
    fun setEditString(text: String?, isTextWatcher: Boolean) {
        if (!isTextWatcher) {
            // With the watcher removed, setText sends no callbacks to the listener, and the clear
            // icon is then set directly below.
            getTtbEt().removeTextChangedListener(textWatcher)
        }
        getTtbEt().setText(text ?: "")
        // The caret moves to the end of the new text, which is 0 when the text is null or empty.
        getTtbEt().setSelection(getTtbEt().text?.length ?: 0)
        getTtbIvClose().visibility = if (TextUtils.isEmpty(text)) GONE else VISIBLE
        if (!isTextWatcher) {
            getTtbEt().addTextChangedListener(textWatcher)
        }
    }

    /** 设置搜索框的 hint */
    fun setHintString(hint: String?) {
        getTtbEt().hint = hint
    }

    /**
     * The listener is kept here instead of being handed to Toolbar; ivNavigation's click calls it.
     */
    override fun setNavigationOnClickListener(listener: OnClickListener?) {
        // Toolbar's own navigation button never gets this listener; only the layout's ivNavigation
        // calls it.
        onNavigationClickLintener = listener
    }
}
