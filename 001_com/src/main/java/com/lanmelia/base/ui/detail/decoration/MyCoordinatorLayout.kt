/*
 * CoordinatorLayout that, when openIntercept is on, refuses any touch gesture starting above
 * interceptHeight, measured from its own top, and passes all others through. When openIntercept is
 * off, it behaves like its parent class.
 */
package com.lanmelia.base.ui.detail.decoration

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.coordinatorlayout.widget.CoordinatorLayout

class MyCoordinatorLayout : CoordinatorLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var openIntercept: Boolean = false
    private var dispatch: Boolean = true
    private var interceptHeight: Int = 0

    fun setOpenIntercept(openIntercept: Boolean) {
        this.openIntercept = openIntercept
    }

    fun getOpenIntercept(): Boolean {
        return openIntercept
    }

    fun setInterceptHeight(height: Int) {
        this.interceptHeight = height
    }

    fun getInterceptHeight(): Int {
        return interceptHeight
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (!openIntercept) {
            return super.dispatchTouchEvent(ev)
        }
        // Only a press decides the outcome. With interceptHeight 200, a press at y 150 returns
        // false for the whole gesture and one at y 250 passes. Moves and ups reuse that result,
        // and the default of 0 lets every press through.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            //判断手指是否是区域内
            dispatch = ev.y >= interceptHeight
        }
        return if (dispatch) {
            super.dispatchTouchEvent(ev)
        } else {
            false
        }
    }
}
