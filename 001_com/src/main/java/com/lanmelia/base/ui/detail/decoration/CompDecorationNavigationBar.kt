/*
 * Navigation-bar decoration with no skeleton. createSkeletonView returns null, so the base's show
 * and hide calls do nothing, and any non-null data passed to initDataUI triggers initViewData.
 */
package com.lanmelia.base.ui.detail.decoration

import com.midarel.comp.databinding.CompDecorationNavigationBinding
import com.midarel.lib.ui.common.SkeletonView
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

/**
 * Description: 组件父级 -- 导航栏
 */
class CompDecorationNavigationBar(activity: RxAppCompatActivity) :
    BaseCompDecorationView<Any, CompDecorationNavigationBinding>(activity) {

    override fun getViewBinding(): CompDecorationNavigationBinding {
        return CompDecorationNavigationBinding.inflate(context.layoutInflater)
    }

    override fun createSkeletonView(): SkeletonView? {
        return null;
    }

    override fun initViewData() {
        // Each such call sets a fresh listener on vSearch, replacing the previous one.
        binding.vSearch.setOnClickListener{

        }
    }


}
