/*
 * Toolbar that inflates its own layout with a title, a search bar, a navigation icon and a row of
 * menu items. XML attributes choose title or search mode, the title colour, the navigation icon, a
 * transparent background and the menu text colour. Search bar events and menu clicks all go to one
 * TncToolBarOnClickLintener. Navigation clicks go to the listener stored by the overridden
 * setNavigationOnClickListener. Navigation clicks, search actions, editor actions and menu clicks
 * hide the search cursor before notifying. onMeasure fixes the height to the toolbar_height
 * dimension.
 */
package com.midarel.uilib.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.get
import com.midarel.uilib.R
import com.midarel.uilib.databinding.LayoutToolbarBinding
import com.midarel.uilib.util.UIUtil

open class TncToolBar : Toolbar {
    private val binding: LayoutToolbarBinding
    /**
     * The single receiver for search bar and menu events. While it is null, those events are
     * dropped.
     */
    private var onClickLintener: TncToolBarOnClickLintener? = null
    /**
     * Kept here instead of being passed to Toolbar, so only the custom ivNavigation icon triggers
     * it.
     */
    private var onNavigationClickLintener:OnClickListener? = null
    /**
     * Read once in the constructor. It applies only to text menus added afterwards.
     */
    private var menuTextColor:Int= Color.WHITE
    /**
     * Runs after super(...) returns and before the three-argument constructor body, so binding is
     * ready when the attributes are applied there.
     */
    init {
        binding = LayoutToolbarBinding.inflate(LayoutInflater.from(context), this)
        // The bar's own layout spans its whole width, so the toolbar keeps no inset before it.
        setContentInsetsAbsolute(0, 0)
    }
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * All three constructors end here. The styled attributes are read once and recycled before the
     * views are configured.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TncToolBar)

        // 0: title mode, 1: search mode
        val mode = typedArray.getInt(R.styleable.TncToolBar_tncMode, 0)
        val title = typedArray.getString(R.styleable.TncToolBar_tncTitle)
        val titleColor = typedArray.getColor(R.styleable.TncToolBar_tncTitleColor, Color.parseColor("#ffffff"))
        val navigation = typedArray.getResourceId(R.styleable.TncToolBar_tncNavigation,R.drawable.vector_ic_toolbar_back)
        val bgTransparent = typedArray.getBoolean(R.styleable.TncToolBar_tncBgTransparent,false)
        menuTextColor = typedArray.getColor(R.styleable.TncToolBar_tncMenuTextColor, Color.WHITE)
        typedArray.recycle()

        // Any mode other than 1 shows the title and hides the search bar.
        if (mode == 1) {
            binding.sbvSearch.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.sbvSearch.visibility = View.GONE
            binding.tvTitle.visibility = View.VISIBLE
        }

        binding.tvTitle.setTextColor(titleColor)

        // A missing title attribute keeps whatever text the inflated layout already has.
        if (title!=null){
            binding.tvTitle.text = title
        }

        //设置默认图片
        binding.ivNavigation.setImageResource(navigation)

        //事件 ivNavigation
        binding.ivNavigation.setOnClickListener {
            // Hides the search cursor before notifying, so focus does not stay visible after
            // navigating.
            binding.sbvSearch.setCursorVisible(false)
            onNavigationClickLintener?.onClick(
                binding.ivNavigation
            )
        }

        //事件 searchBar
        binding.sbvSearch.onSearchBarStatusChangeListener = object :SearchBar.SearchBarStatusChangeListener(){
            // A tap on the bar reaches the client as onSearchBarClick.
            override fun onClick() {
                if (onClickLintener != null) {
                    onClickLintener!!.onSearchBarClick()
                }
            }

            override fun onActionClick() {
                binding.sbvSearch.setCursorVisible(false)
                if (onClickLintener != null) {
                    onClickLintener!!.onActionClick()
                }
            }

            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?) {
                binding.sbvSearch.setCursorVisible(false)
                if (onClickLintener != null) {
                    onClickLintener!!.onEditorAction(v, actionId, event)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (onClickLintener != null) {
                    onClickLintener!!.beforeTextChanged(s, start, count, after)
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (onClickLintener != null) {
                    onClickLintener!!.onTextChanged(s, start, before, count)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (onClickLintener != null) {
                    onClickLintener!!.afterTextChanged(s)
                }
            }

        }

        //设置背景透明
        setBgTransparent(bgTransparent)
    }

    /**
     * Keeps the width that super measured but forces the height to toolbar_height, whatever the
     * heightMeasureSpec allows.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, context.resources.getDimensionPixelSize(R.dimen.toolbar_height))
    }

    /**
     * 设置 toolbar 标题
     * @param text String
     */
    fun setTitle(text: String) {
        binding.tvTitle.text = text
    }

    /**
     * 设置 toolbar 标题颜色
     * @param colorId Int
     */
    fun setTitleColor(@ColorRes colorId:Int) {
        binding.tvTitle.setTextColor(UIUtil.getColor(context, colorId))
    }
    /**
     * 设置 ivNavigation 是否显示
     * @param show Boolean
     */
    fun showNavigation(show: Boolean) {
        binding.ivNavigation.visibility = if (show) VISIBLE else GONE
    }

    /**
     * 设置 ivNavigation icon
     * @param drawableId Int
     */
    fun setIvNavigationIcon(@DrawableRes drawableId: Int) {
        binding.ivNavigation.setImageResource(drawableId)
    }

    /**
     *  设置背景透明
     */
    fun setBgTransparent(isTransparent: Boolean) {
        // Transparent clears the background entirely. Otherwise the theme toolbar colour resource
        // is applied, so a colour set earlier with setToolBarBg is replaced.
        if (isTransparent) {
            background = null
        } else {
            setBackgroundResource(R.color.theme_color_toolbar)
        }
    }

    /**
     * 设置背景色
     * @param colorId Int
     */
    fun setToolBarBg(@ColorRes colorId: Int) {
        setBackgroundResource(colorId)
    }

    /**
     *  获取 closeIv
     * @return ImageView
     */
    val closeIcon: ImageView
        get() = binding.sbvSearch.getCloseIcon()

    /**
     *  添加右侧菜单 icon
     */
    fun addMenu(@DrawableRes iconResource: Int) {
        // Icon menus are 32-unit squares with 4-unit padding. FIT_XY stretches the drawable to
        // fill that area.
        val menuView = ImageView(context)
        menuView.setImageResource(iconResource)
        menuView.scaleType = ImageView.ScaleType.FIT_XY
        menuView.setPadding(UIUtil.getPxSize(context, R.dimen.qb_px_4),
            UIUtil.getPxSize(context, R.dimen.qb_px_4),
            UIUtil.getPxSize(context, R.dimen.qb_px_4),
            UIUtil.getPxSize(context, R.dimen.qb_px_4))
        val params = LinearLayout.LayoutParams(UIUtil.getPxSize(context, R.dimen.qb_px_32),
            UIUtil.getPxSize(context, R.dimen.qb_px_32))
        params.gravity = Gravity.CENTER_VERTICAL
        // Captures the child count at the moment of adding, so indexes run in order of addition
        // across icon and text menus alike. An icon then a text menu report 0 and 1.
        val position = binding.llMenu.childCount
        menuView.setOnClickListener {
            binding.sbvSearch.setCursorVisible(false)
            // When the search text is empty, the search bar's recoverAnimation runs before the
            // listener is told about the click.
            if (TextUtils.isEmpty(getEditString())) {
                binding.sbvSearch.recoverAnimation()
            }
            if (onClickLintener != null) {
                onClickLintener!!.onMenuClick(position)
            }
        }
        binding.llMenu.addView(menuView, params)
    }

    /**
     *  添加右侧文字
     */
    fun addMenu(menuTitle: String) {
        val menuView = TextView(context)
        menuView.text= menuTitle
        // Converts a pixel dimension to dp and sets it as textSize, which TextView reads as sp.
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
        // Shares the index sequence with icon menus, so it matches the index that setMenuIcon and
        // setMenuText use as long as no children are removed.
        val position = binding.llMenu.childCount
        menuView.setOnClickListener {
            binding.sbvSearch.setCursorVisible(false)
            if (TextUtils.isEmpty(getEditString())) {
                binding.sbvSearch.recoverAnimation()
            }
            if (onClickLintener != null) {
                onClickLintener!!.onMenuClick(position)
            }
        }
        binding.llMenu.addView(menuView, params)
    }

    /**
     * 点击事件监听
     * @param l TncToolBarOnClickLintener?
     */
    fun setTncToolBarOnClickLintener(l: TncToolBarOnClickLintener?) {
        // Replaces any earlier listener. Passing null stops all search and menu callbacks.
        onClickLintener = l
    }

    /**
     * Every hook is a no-op by default, so callers override only the events they need.
     */
    abstract class TncToolBarOnClickLintener {
        open fun onSearchBarClick() {}
        open fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?) {}
        open fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        open fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        open fun afterTextChanged(s: Editable?) {}
        open fun onActionClick() {}
        open fun onMenuClick(position: Int) {}
    }

    /**
     * 当搜索框为搜索模式时  设置是否直接进入搜索
     * @param isAnimation Boolean
     */
    fun setIsAnimation(isAnimation: Boolean) {
        // Passed straight to the search bar, which uses it to decide whether the search opens
        // directly.
        binding.sbvSearch.isAnimation = isAnimation
    }

    /**  获取搜索框的内容，只有搜索框为搜索模式时有效 */
    fun getEditString(): String {
        return binding.sbvSearch.getEditString()
    }

    /** 设置搜索框的内容，只有搜索框为搜索模式时有效 */
    fun setEditString(text: String) {
        binding.sbvSearch.setEditString(text)
    }
    /** 设置搜索框的内容，只有搜索框为搜索模式时有效 */
    fun setEditString(text: String, isTextWatcher: Boolean) {
        binding.sbvSearch.setEditString(text, isTextWatcher)
    }
    /** 设置搜索框的 hint，只有搜索框为搜索模式时有效 */
    fun setHintString(hint: String) {
        binding.sbvSearch.setHintString(hint)
    }
    /** 给搜索框的关闭按钮设置 icon，只有搜索框为搜索模式时有效 */
    fun setCloseIcon(@DrawableRes closeIconId: Int) {
        binding.sbvSearch.setCloseIcon(closeIconId)
    }

    /** 给菜单项设置 icon，只有菜单项为图片时有效 */
    fun setMenuIcon(position: Int, @DrawableRes menuIconId: Int) {
        // The index is a child index of llMenu. An index outside the row throws
        // IndexOutOfBoundsException, and a text item at that index is left unchanged.
        if (binding.llMenu!![position] is ImageView) {
            (binding.llMenu!![position] as ImageView).setImageResource(menuIconId)
        }
    }

    /** 给菜单项设置 text，只有菜单项为文本是有效 */
    fun setMenuText(position: Int, text: String) {
        // A TextView or any subclass of it at that index is updated; an image item is skipped.
        if (binding.llMenu!![position] is TextView) {
            (binding.llMenu!![position] as TextView).text = text
        }
    }

    /** 设置搜索框光标是否可见 */
    fun setCursorVisible(show: Boolean) {
        binding.sbvSearch.setCursorVisible(show)
    }

    /**
     * Gives direct access to the search bar for anything the wrapper methods do not cover.
     */
    fun getSearchBar(): SearchBar {
        return binding.sbvSearch
    }

    /**
     * Does not call super, so the stored listener fires only from ivNavigation's click handler set
     * up in the constructor.
     */
    override fun setNavigationOnClickListener(listener: OnClickListener?) {
        onNavigationClickLintener = listener
    }

}
