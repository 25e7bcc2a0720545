/*
 * Carousel decoration for a list of adverts. The skeleton covers the root until a non-empty list
 * arrives, and then initViewData installs a banner adapter over that list. Tapping an image puts
 * the item's advertiseUrl under the key "url" in a Bundle and passes it to
 * TncUrlParseUtil.parseUrlAndJump.
 */
package com.lanmelia.base.ui.detail.decoration

import android.os.Bundle

import com.cn.elvilix.module.base.util.TncUrlParseUtil
import com.midarel.comp.R
import com.midarel.comp.databinding.CompDecorationBannerBinding
import com.midarel.lib.ui.common.SkeletonView
import com.midarel.lib.ui.widget.banner.BaseBannerAdapter
import com.midarel.model.adv.AdvertiseInfo
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

/**
 * Description: 广告位 -- 轮播图
 */
class CompDecorationBanner(activity: RxAppCompatActivity) :
    BaseCompDecorationView<List<AdvertiseInfo>, CompDecorationBannerBinding>(activity) {

    override fun getViewBinding(): CompDecorationBannerBinding {
        return CompDecorationBannerBinding.inflate(context.layoutInflater)
    }

    override fun createSkeletonView(): SkeletonView {
        return SkeletonView(binding.root, R.layout.comp_decoration_banner_skeleton)
    }

    override fun initViewData() {
        this.binding.bannerCarousel.setAdapter(object :
            BaseBannerAdapter<AdvertiseInfo>(context, data) {
            override fun onImgClick(item: AdvertiseInfo?, position: Int) {
                val bundle = Bundle()
                bundle.putString("url", item?.advertiseUrl)
                // Inside the anonymous adapter, this.context resolves to the adapter's own member,
                // not to the decoration's context field.
                TncUrlParseUtil.parseUrlAndJump(this.context, bundle)
            }
        })
    }
}
