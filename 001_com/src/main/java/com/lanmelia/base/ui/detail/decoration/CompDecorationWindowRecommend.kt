/*
 * Window-recommendation decoration that lays out two to five advert images in one row of the ll
 * container. Each image is a square ShapeableImageView with rounded corners whose edge depends on
 * the item count. Weighted empty views between the images share the leftover width evenly, and
 * counts outside that range fall back to the no-data UI.
 */
package com.lanmelia.base.ui.detail.decoration

import android.view.View
import android.widget.LinearLayout

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.midarel.comp.R
import com.midarel.comp.databinding.CompDecorationWindowRecommendBinding
import com.midarel.lib.ui.common.SkeletonView
import com.midarel.lib.util.image.ImageLoaderHelper
import com.midarel.model.adv.AdvertiseInfo
import com.midarel.uilib.util.UIUtil
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

/**
 * Description: 广告位 -- 橱窗推荐
 */
class CompDecorationWindowRecommend(activity: RxAppCompatActivity) :
    BaseCompDecorationView<List<AdvertiseInfo>, CompDecorationWindowRecommendBinding>(activity) {

    /**
     * Maps item count to square image edge in pixels. It is filled only after the base constructor
     * has run, which works because only initViewData reads it.
     */
    var mapSize: HashMap<Int, Int> = HashMap<Int, Int>().apply {
        put(2, UIUtil.getPxSize(activity, R.dimen.qb_px_173))
        put(3, UIUtil.getPxSize(activity, R.dimen.qb_px_115))
        put(4, UIUtil.getPxSize(activity, R.dimen.qb_px_85))
        put(5, UIUtil.getPxSize(activity, R.dimen.qb_px_67))
    }

    override fun getViewBinding(): CompDecorationWindowRecommendBinding {
        return CompDecorationWindowRecommendBinding.inflate(context.layoutInflater)
    }

    override fun createSkeletonView(): SkeletonView {
        return SkeletonView(binding.root, R.layout.comp_decoration_window_recommend_skeleton)
    }

    override fun initViewData() {
        with(binding) {
            // Clearing first keeps repeated initDataUI calls from stacking old rows.
            ll.removeAllViews()
            data!!.run {
                // Only 2 to 5 items have a defined size
                if (size < 2) {
                    // A one-item list reaches this point because the base only catches empty
                    // lists. The row stays empty and the skeleton is shown.
                    initNoDataUI()
                    return
                } else if (size > 5) {
                    initNoDataUI()
                    return
                }
                // For 3 items the edge is qb_px_115 and the row becomes image, spacer, image,
                // spacer, image, with the two spacers splitting whatever width the images leave.
                forEachIndexed { index, it ->
                    val imageParams = LinearLayout.LayoutParams(
                        mapSize[size]!!,
                        mapSize[size]!!
                    )
                    val image = ShapeableImageView(context)
                    image.shapeAppearanceModel =
                        ShapeAppearanceModel.Builder().setAllCornerSizes(
                            UIUtil.getPxSize(context, R.dimen.qb_px_5).toFloat()
                        ).build()
                    ImageLoaderHelper.displayImage(context, it.imgUrl, image)
                    // A spacer precedes every item except the one at position 0.
                    if (index != 0) {
                        val view = View(context)
                        val params = LinearLayout.LayoutParams(0, mapSize[size]!!).apply {
                            weight = 1f
                        }
                        ll.addView(view, params)
                    }
                    ll.addView(image, imageParams)
                }
            }
        }
    }


}
