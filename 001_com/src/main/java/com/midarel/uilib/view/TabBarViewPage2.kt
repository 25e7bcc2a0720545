/*
 * Connects a tab strip to a ViewPager2 and keeps both in step. setViewPager stores the pager and
 * titles, registers PageListener and calls notifyDataSetChanged. notifyDataSetChanged builds one
 * tab per adapter item, then waits for a layout pass before scrolling to the pager's current page.
 * PageListener copies scroll and selection state into the inherited position fields and forwards
 * each event to delegatePageListener when one is set. setViewPager must run before
 * notifyDataSetChanged, resetTitles or setCurrentItem, because each of them dereferences pager
 * with !!.
 */
package com.midarel.uilib.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.ViewTreeObserver
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

class TabBarViewPage2 : TabBar {

    private var pager: ViewPager2? = null
    private val pageListener = PageListener()
    private var titles: List<CharSequence> = ArrayList()
    var delegatePageListener: ViewPager.OnPageChangeListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)


    /**
     * Throws IllegalStateException when the pager has no adapter, because the tab count is read
     * from the adapter.
     */
    fun setViewPager(pager: ViewPager2, titles: List<CharSequence>) {
        this.pager = pager
        this.titles = titles
        if (pager.adapter == null) {
            throw IllegalStateException("ViewPager does not have adapter instance.")
        }
        pager.registerOnPageChangeCallback(pageListener)
        notifyDataSetChanged()
    }

    /**
     * Rebuilds every tab from scratch. If the adapter is not an IconTabProvider, titles needs at
     * least itemCount entries. With 3 pages and 2 titles, titles.get(2) throws
     * IndexOutOfBoundsException.
     */
    fun notifyDataSetChanged() {
        tabsContainer!!.removeAllViews()
        tabCount = pager!!.adapter!!.itemCount
        var i = 0
        while (i < tabCount) {
            if (pager!!.adapter is IconTabProvider) {
                val iconProvider: IconTabProvider = pager!!.adapter as IconTabProvider
                addIconTab(i, iconProvider.getPageIconResId(i))

            } else {
                addTextTab(i, titles.get(i))
            }
            i++
        }
        updateTabStyles()
        // Scrolling waits until the next global layout, after the newly added tabs have been laid
        // out.
        viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    private val listener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removes itself first, so it runs once for each notifyDataSetChanged.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            currentPosition = pager!!.currentItem
            scrollToChild(currentPosition, 0)
        }
    }

    interface IconTabProvider {
        fun getPageIconResId(position: Int): Int
    }

    inner class PageListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            Log.d("PageListener", "onPageScrolled position = $position")
            currentPosition = position
            currentPositionOffset = positionOffset
            // The scroll offset in pixels is the fraction times the width of the current tab. An
            // offset of 0.5 over a 200px tab gives 100.
            scrollToChild(position, (positionOffset * tabsContainer!!.getChildAt(position).width).toInt())
            invalidate()
            if (delegatePageListener != null) {
                delegatePageListener!!.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            Log.d(
                "PageListener", "onPageScrollStateChanged  cuerrent = $currentPosition, select = $selectedPosition"
            )
            // Once scrolling settles, the strip snaps to the pager's current item with no offset.
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                scrollToChild(pager!!.currentItem, 0)
            }
            if (currentPosition == selectedPosition) {
                invalidate()
            }
            if (delegatePageListener != null) {
                delegatePageListener!!.onPageScrollStateChanged(state)
            }
        }

        override fun onPageSelected(position: Int) {
            Log.d("PageListener", "onPageSelected")
            selectedPosition = position
            // A page selected by swiping goes through the same onItemClick path, using the page
            // index.
            onItemClick(selectedPosition)
            if (delegatePageListener != null) {
                delegatePageListener!!.onPageSelected(position)
            }
        }
    }

    fun resetTitles(titles: List<CharSequence>) {
        this.titles = titles
        notifyDataSetChanged()
    }

    /**
     * Always returns true. The pager's own callbacks then update the bar through PageListener.
     */
    override fun setCurrentItem(position: Int): Boolean {
        pager!!.setCurrentItem(position)
        return true
    }

    fun setOnPageChangeListener(delegatePageListener: ViewPager.OnPageChangeListener?) {
        this.delegatePageListener = delegatePageListener
    }

}
