/*
 * Base for detail-page decoration blocks. Construction stores the activity, inflates the subclass
 * binding, builds an optional skeleton on it and shows the skeleton until data arrives. initDataUI
 * then hides the skeleton and either shows it again or calls the subclass's initViewData.
 */
package com.lanmelia.base.ui.detail.decoration

import android.view.View

import androidx.viewbinding.ViewBinding

import com.midarel.lib.ui.common.SkeletonView
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

/**
 * Description: Base Comp Decoration Class
 */
abstract class BaseCompDecorationView<T, V : ViewBinding>(initContext: RxAppCompatActivity) {

    protected lateinit var context: RxAppCompatActivity
    protected var data: T? = null

    protected lateinit var binding: V

    private var skeletonView: SkeletonView? = null

    /**
     * Context must be set before getViewBinding, and binding before createSkeletonView. These
     * overrides run before subclass properties are initialised, so they must not read them.
     */
    init {
        this.context = initContext
        this.binding = getViewBinding()
        this.skeletonView = createSkeletonView()
        this.initNoDataUI()
    }

    /**
     * 初始化无数据时UI
     */
    protected open fun initNoDataUI() {
        showSkeletonView(true)
    }

    /**
     * 移除无数据时UI的图片内容
     */
    protected open fun removeNoDataUI() {
        showSkeletonView(false)
    }

    fun initDataUI(data: T?) {
        removeNoDataUI();
        this.data = data
        // Null or an empty collection, for example emptyList(), shows the skeleton again and skips
        // initViewData, so overrides may assume non-null data.
        if (data == null || (data is Collection<*> && data.isEmpty())) {
            showSkeletonView(true)
        } else {
            initViewData()
        }
    }

    fun getRootView(): View {
        return binding.root
    }

    private fun showSkeletonView(show: Boolean) {
        skeletonView?.run {
            if (show) {
                show()
            } else {
                hide()
            }
        }
    }

    protected abstract fun createSkeletonView(): SkeletonView?

    protected abstract fun getViewBinding(): V

    /**
     * 展示数据
     */
    protected abstract fun initViewData()
}
