/*
 * Shows a horizontally paged image carousel with a row of indicator dots, and can advance it on a
 * timer. Callers fill the backing list with addImgs or cleanImgs and then call
 * notifyDataSetChanged, which refreshes the pager and rebuilds one dot per item; a page-change
 * callback moves the selected dot as pages change. Auto-play uses a self-rescheduling handler
 * message whose delay comes from a styled attribute; it starts in init, restarts on window attach
 * and stops on detach. Each list item draws itself into its page's image view through
 * BannerInterface.
 */
package com.midarel.uilib.view

import android.content.Context
import android.os.Handler
import android.os.Message
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.midarel.uilib.R
import com.midarel.uilib.databinding.LayoutBannerBinding
import java.lang.ref.WeakReference

class Banner @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attrs, defStyleAttr) {
    private var pointSize = 0
    private var pointInterval = 0
    private var pointDrawable = 0
    private var autoPlayDuration = 0
    var binding: LayoutBannerBinding = LayoutBannerBinding.inflate(LayoutInflater.from(context), this)
    private lateinit var adapter: BannerAdapter
    /**
     * Index of the dot currently marked selected; the page callback clears this dot before marking
     * the new one.
     */
    private var current = 0

    // 自动轮播：到最后一页时回到第一页
    val bannerHandler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            val reference: WeakReference<LayoutBannerBinding> = WeakReference(binding)
            // Queues the next tick before moving the page, so the timer keeps running for as long
            // as its messages are not removed.
            sendMsg()
            var i = (reference.get()?.vpImg?.currentItem == adapter.list.size - 1)
            if (i) {
                binding.vpImg.currentItem = 0
            } else {
                binding.vpImg.currentItem = binding.vpImg.currentItem + 1
            }

        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoPlayDuration > 0) {
            // Clears any pending tick first so that attaching again does not stack two timers.
            bannerHandler.removeCallbacksAndMessages(null)
            sendMsg()
        }
    }

    override fun onDetachedFromWindow() {
        bannerHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    /**
     * Runs after binding and bannerHandler are initialised, since property initialisers and init
     * blocks execute in declaration order; the attributes must be read before init() checks
     * autoPlayDuration.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.Banner).apply {
            pointSize = this.getDimensionPixelSize(
                R.styleable.Banner_pointSize,
                resources.getDimensionPixelSize(R.dimen.banner_point_size)
            )
            pointInterval = this.getDimensionPixelSize(
                R.styleable.Banner_bannerPointInterval,
                resources.getDimensionPixelSize(R.dimen.banner_point_interval)
            )
            pointDrawable = this.getResourceId(
                R.styleable.Banner_bannerPointDrawable,
                R.drawable.selector_banner_point
            )
            // A duration of 0, the default, turns auto-play off.
            autoPlayDuration = this.getInteger(
                R.styleable.Banner_bannerAutoPlayDuration,
                0
            )
            recycle()
        }
        init()
    }

    private fun init() {
        adapter = BannerAdapter()
        binding.vpImg.adapter = adapter
        binding.vpImg.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.vpImg.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.llIcons[current].isSelected = false
                binding.llIcons[current].invalidate()
                binding.llIcons[position].isSelected = true
                binding.llIcons[position].invalidate()
                current = position
            }
        })

        if (autoPlayDuration > 0) {
            sendMsg()
        }
    }

    fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
        // Sets the dot index to the page the pager shows, within the freshly built indicator row.
        current = binding.vpImg.currentItem.coerceAtMost(adapter.list.size - 1).coerceAtLeast(0)
        binding.llIcons.removeAllViews()
        repeat(adapter.list.size) {
            val view = View(context)
            view.setBackgroundResource(pointDrawable)
            val params = LinearLayout.LayoutParams(pointSize, pointSize)
            // The first dot gets no left margin, so the spacing appears only between dots.
            if (binding.llIcons.childCount > 0) {
                params.leftMargin = pointInterval
            }
            binding.llIcons.addView(view, params)
            // Only the dot at current is marked; the other dots start unselected.
            view.isSelected = it == current
        }
    }

    fun setIconGone() {
        binding.llIcons.visibility = GONE
    }

    fun addImgs(list: Collection<BannerInterface>) {
        // Only changes the list; the pager and dots stay stale until notifyDataSetChanged is
        // called.
        adapter.list.addAll(list)
    }

    fun cleanImgs() {
        adapter.list.clear()
    }


    private fun sendMsg() {
        bannerHandler.sendEmptyMessageDelayed(0, autoPlayDuration.toLong())
    }

    inner class BannerAdapter : RecyclerView.Adapter<VH>() {
        var list = arrayListOf<BannerInterface>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_banner, null).apply {
                // -1 is MATCH_PARENT for both sides, which ViewPager2 requires of its pages.
                layoutParams = ViewGroup.LayoutParams(-1, -1)
            }
        )

        override fun onBindViewHolder(holder: VH, position: Int) {
            // The item receives itself as the second argument, so its implementation can read its
            // own data when loading the image.
            list[position].setImage(holder.iv, list[position])
        }

        override fun getItemCount() = list.size
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv: AppCompatImageView = itemView.findViewById(R.id.iv)
    }

    interface BannerInterface {
        fun setImage(iv: AppCompatImageView, imgurl: BannerInterface)
        fun getImgurl(): String
    }
}
