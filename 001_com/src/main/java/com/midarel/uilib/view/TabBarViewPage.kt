/*
 * Ties a TabBar to a ViewPager, with one tab per page built from the adapter's titles or icons and
 * kept in step with paging. setViewPager stores the pager, registers PageListener and builds the
 * tabs. notifyDataSetChanged rebuilds the tabs and waits for the next global layout to scroll to
 * the pager's current item. PageListener copies scroll offsets, idle state and selection into the
 * inherited position fields, then forwards each event to delegatePageListener. setViewPager must
 * come before notifyDataSetChanged, setShouldExpand or setCurrentItem, since they dereference
 * pager with !!.
 */
package com.midarel.uilib.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.ViewTreeObserver

import androidx.viewpager.widget.ViewPager

class TabBarViewPage : TabBar {
    var delegatePageListener: ViewPager.OnPageChangeListener? = null
    private var pager: ViewPager? = null
    private val pageListener: PageListener = PageListener()

    /**
     * Removes itself first, so it runs once per registration, after the rebuilt tabs have been
     * laid out.
     */
    private val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            currentPosition = pager!!.currentItem
            scrollToChild(currentPosition, 0)
        }
    }

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    fun setViewPager(pager: ViewPager) {
        this.pager = pager
        // The pager is stored before this check, so a pager without an adapter is still kept when
        // the exception is thrown.
        if (pager.adapter == null) {
            throw IllegalStateException("ViewPager does not have adapter instance.")
        }
        pager.addOnPageChangeListener(pageListener)
        notifyDataSetChanged()
    }

    fun setShouldExpand(shouldExpand: Boolean) {
        this.shouldExpand = shouldExpand
        notifyDataSetChanged()
    }

    fun notifyDataSetChanged() {
        tabsContainer.removeAllViews()
        tabCount = pager!!.adapter!!.count
        // Adapters that implement IconTabProvider get icon tabs; all others get text tabs from
        // getPageTitle.
        for (i in 0..<tabCount) {
            if (pager!!.adapter is IconTabProvider) {
                addIconTab(i, (pager!!.adapter as IconTabProvider).getPageIconResId(i))
            } else {
                addTextTab(i, pager!!.adapter!!.getPageTitle(i))
            }
        }
        updateTabStyles()

        viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    /**
     * Always returns true once the pager has been moved to the given position.
     */
    override fun setCurrentItem(position: Int): Boolean {
        pager!!.currentItem = position
        return true
    }

    fun setOnPageChangeListener(delegatePageListener: ViewPager.OnPageChangeListener?) {
        this.delegatePageListener = delegatePageListener
    }

    interface IconTabProvider {
        fun getPageIconResId(position: Int): Int
    }

    inner class PageListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int, positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            Log.d("PageListener", "onPageScrolled position = $position")
            currentPosition = position
            currentPositionOffset = positionOffset
            // The offset passed is that fraction of the current tab's width: with positionOffset
            // 0.5 on a 200 px tab, 100 is passed.
            scrollToChild(
                position, (positionOffset * tabsContainer.getChildAt(position).width).toInt()
            )
            invalidate()
            delegatePageListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            Log.d(
                "PageListener",
                "onPageScrollStateChanged  cuerrent = " + currentPosition + ", select = " + selectedPosition
            )
            // Once scrolling stops, the bar snaps to the pager's current item with no offset.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                scrollToChild(pager!!.currentItem, 0)
            }

            if (currentPosition == selectedPosition) {
                invalidate()
            }
            delegatePageListener?.onPageScrollStateChanged(state)
        }

        override fun onPageSelected(position: Int) {
            Log.d("PageListener", "onPageSelected")
            selectedPosition = position
            // Passes the selected page to the inherited onItemClick before notifying the delegate.
            onItemClick(selectedPosition)
            delegatePageListener?.onPageSelected(position)
        }
    }
}
