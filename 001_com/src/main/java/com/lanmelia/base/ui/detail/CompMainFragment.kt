/*
 * Shows a company shop page as a collapsible header over a web page of the shop, with an optional
 * video header. initData turns dimension resources into pixel sizes and reads the company
 * arguments. initBaseUI then builds the follow button, the top bar and the video module, but only
 * when both info and compId are present; it also sets up wb. App bar offset changes update the
 * header fade and colors and record scorll and proScroll. Touch events from the bar behavior read
 * those two values to snap the bar open or closed when the finger lifts. Tapping a playing video
 * animates it into a full-screen overlay and back, and follow changes are broadcast through
 * FavCompanyEvent.
 */
package com.lanmelia.base.ui.detail

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.util.Util
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.cn.elvilix.module.base.util.CompUtil
import com.cn.elvilix.module.base.util.PriceUtil
import com.cn.elvilix.module.base.webview.WebViewUtil
import com.cn.elvilix.module.base.widget.EXOPlayVideoView
import com.lanmelia.base.ui.dialog.CompQuickEntryDialog
import com.google.android.material.appbar.AppBarLayout
import com.midarel.comp.R
import com.midarel.comp.databinding.CompFragmentMainBinding
import com.midarel.eventbus.events.FavCompanyEvent
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment
import com.midarel.lib.ui.base.webview.IBaseWebView
import com.midarel.lib.ui.base.webview.client.DefaultWebViewClient
import com.midarel.lib.ui.inter.ServerResponseListener
import com.midarel.lib.ui.widget.AppBarStateChangeListener
import com.midarel.lib.ui.widget.AppMainPageBarLayoutBehavior
import com.midarel.lib.util.ScreenUtil
import com.midarel.lib.util.TimeUtil
import com.midarel.lib.util.image.ImageLoaderHelper
import com.midarel.lib.util.tracker.CountManager
import com.midarel.lib.util.tracker.UMTracker
import com.midarel.lib.utils.CommonUtils
import com.midarel.lib.utils.EventBusUtil
import com.midarel.lib.utils.StatusBarUtil
import com.midarel.lib.utils.ToastUtil
import com.midarel.manager.company.CompanyManager
import com.midarel.manager.login.LoginManager
import com.midarel.model.company.CompanyInfo
import com.midarel.uilib.util.UIUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.math.abs

/**
 * initBaseUI relies on initData having run first, since it reads info, compId and the pixel sizes
 * set there.
 */
class CompMainFragment : BaseViewBindingFragment<CompFragmentMainBinding>() {

    /**
     * 头部其他view 的高度和
     */
    private var SHOP_TOP_HEIGHT = 0

    /**
     * tv距离屏幕顶部的距离
     */
    private var TV_HEIGHT = 0
    /**
     * Status bar height plus qb_px_482. It is the height of the image area and of the inline video
     * layout, and screenWidth / VIDEO_HEIGHT is the inline video scale.
     */
    private var VIDEO_HEIGHT = 0


    /**
     * Created only when the company has a play URL; it pages the views in viewList.
     */
    private var adapter: MyAdapter? = null

    /**
     * Read from the "companyInfo" argument. The header, follow and video setup runs only when it
     * and compId are both set, and that setup reads it with !!.
     */
    private var info: CompanyInfo? = null

    private var compId: String? = null

    /**
     * 底部tab的高度
     */
    private var BOTTOM_TAB_HEIGHT = 0

    /**
     * qb_px_93 in pixels. It is the base of SHOP_TOP_HEIGHT and is subtracted from qb_px_482 to
     * get TV_HEIGHT.
     */
    private var shopTopOffset = 0


    /**
     * Holds videoView while it plays inline and is the only page put into viewList. videoView
     * moves from here to rlVideo for full screen and back on exit.
     */
    private var videolayout: RelativeLayout? = null
    private var videoView: EXOPlayVideoView? = null

    /**
     * 上拉后 百分比  渐变 的颜色
     */
    var colorPre = 0

    /**
     * 缩放动画 完成时长
     */
    val animTime: Long = 200

    /**
     * MyAdapter keeps this same list object, so views added here are the pager's pages.
     */
    private val viewList: MutableList<View> = ArrayList()

    /**
     *当前的offset
     */

    var scorll: Int = -1
    /**
     * 手指按下时的offset
     */
    var proScroll: Int = -1


    /**
     * The app bar's layout behavior, cast in initBaseUI. Its isOnTouch drives the snap logic and
     * its maxScrollH is set after the page loads.
     */
    var behavior: AppMainPageBarLayoutBehavior? = null

    /**
     * Starts disabled, and both animators set it to match whether rlFullScreen is visible. Back
     * presses reach this handler only during full-screen playback and otherwise go to other
     * handlers.
     */
    val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            if (binding.rlFullScreen.visibility == View.VISIBLE) {
                // Reuses the close button's listener, so back runs the same exit animation.
                binding.ivClose.performClick()
            }
        }
    }

    companion object {
        /**
         * Callers pass "companyInfo" (a serializable CompanyInfo) and "companyId"; without both,
         * the header, follow button and video are not set up.
         */
        @JvmStatic
        fun newInstance(args: Bundle?): CompMainFragment {
            val fragment = CompMainFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
        // Converts dimension resources to pixels. For example, with qb_px_93 = 230 px, qb_px_482 =
        // 1200 px and a 60 px status bar, TV_HEIGHT is 970, SHOP_TOP_HEIGHT is 290 and
        // VIDEO_HEIGHT is 1260.
        shopTopOffset = UIUtil.getPxSize(context, R.dimen.qb_px_93)
        BOTTOM_TAB_HEIGHT = UIUtil.getPxSize(context, R.dimen.qb_px_60)
        TV_HEIGHT = UIUtil.getPxSize(context, R.dimen.qb_px_482) - shopTopOffset
        SHOP_TOP_HEIGHT = shopTopOffset + StatusBarUtil.getStatusBarHeight(context)
        VIDEO_HEIGHT = StatusBarUtil.getStatusBarHeight(context) + UIUtil.getPxSize(context, R.dimen.qb_px_482)

        val arguments = arguments
        if (arguments != null) {
            // API 33 adds the typed getSerializable; older versions use the untyped call with a
            // nullable cast, which yields null when the key is absent.
            info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable("companyInfo", CompanyInfo::class.java)
            } else {
                arguments.getSerializable("companyInfo") as CompanyInfo?
            }

            compId = arguments.getString("companyId")
        }
    }

    override fun initBaseUI() {
        // Bound to this fragment as lifecycle owner, so the dispatcher drops the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // Reacts when the bar settles. Fully expanded turns cl's intercept on only if there is a
        // play URL; collapsed or in between pauses the video and turns it off.
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                if (state == State.EXPANDED) {
                    val playurl: String? = info?.videoView?.playUrl
                    binding.cl.setOpenIntercept(!TextUtils.isEmpty(playurl))
                } else if (state == State.COLLAPSED) {
                    videoView?.onPause()
                    binding.cl.setOpenIntercept(false)
                } else {
                    videoView?.onPause()
                    binding.cl.setOpenIntercept(false)
                }
            }
        })
        // initVideoModule is what creates videoView, so the mute margins and play/pause override
        // below take effect only when a video was built.
        if (info != null && compId != null) {
            initIvFav()
            initShopTop()
            initVideoModule()
        }

        behavior = (binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppMainPageBarLayoutBehavior

        // The image area gets the full video height and ll is pushed below the shop top bar, so
        // header content starts under the status bar and title row.
        val imageLp = binding.iCompDecprationVideo.rlImage.layoutParams as RelativeLayout.LayoutParams
        imageLp.height = VIDEO_HEIGHT
        binding.iCompDecprationVideo.rlImage.layoutParams = imageLp

        val llLp = binding.iCompDecprationVideo.ll.layoutParams as RelativeLayout.LayoutParams
        llLp.topMargin = SHOP_TOP_HEIGHT
        binding.iCompDecprationVideo.ll.layoutParams = llLp

        // tv gets TV_HEIGHT, the collapse range used by refreshShopTop; initVideoModule hides it
        // when there is no video.
        val tvLp = binding.tv.layoutParams
        tvLp.height = TV_HEIGHT
        binding.tv.layoutParams = tvLp


        if (videoView != null) {
            val lp_mute = videoView?.imgMute?.layoutParams as RelativeLayout.LayoutParams
            lp_mute.setMarginEnd(UIUtil.getPxSize(context, R.dimen.qb_px_26))
            lp_mute.bottomMargin = UIUtil.getPxSize(context, R.dimen.qb_px_71)
            videoView?.imgMute?.layoutParams = lp_mute
        }
        // Replaces the default play/pause action. It first calls the page's JavaScript
        // stopVideoPlay, then toggles the player with the Media3 helper; with no player it stops
        // after the JavaScript call.
        videoView?.playerControlView?.findViewById<View>(R.id.exo_play_pause)?.setOnClickListener {
            binding.wb.loadUrl(String.format("javascript:stopVideoPlay()"))
            val player =
                videoView?.controlViewPlayer ?: return@setOnClickListener
            Util.handlePlayPauseButtonAction(player)
        }
        initWebView()
    }

    private fun initWebView() {
        binding.wb.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        binding.wb.setBackgroundResource(R.drawable.shape_bg_f5f5f5_top_cn_20)
        // The IBaseWebView object only forwards getActivity and startActivity (non-null intents)
        // to the host; the finish flag, cookie and refresh hooks are empty. JsClass is the page's
        // bridge back to native code.
        WebViewUtil.initWeb(context as FragmentActivity, binding.wb, WebChromeClient(), JsClass(context as FragmentActivity, binding.wb), object : DefaultWebViewClient(object : IBaseWebView {
            override fun getActivity(): Activity {
                return context
            }

            override fun setCanFinishFlag(canFinishFlag: Boolean) {

            }

            override fun startActivity(intent: Intent?) {
                if (intent != null) {
                    context.startActivity(intent)
                }
            }

            override fun initWebViewCookie(url: String?) {
            }

            override fun refreshUrl(newUrl: String?) {
            }
        }) {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Sets the scroll limit only while maxScrollH still holds Int.MAX_VALUE and the
                // page has a measured height. Once set below that value, later page loads keep it.
                if (behavior != null && behavior?.maxScrollH == Int.MAX_VALUE) {
                    if (binding.wb.measuredHeight != 0) {
                        // The visible web area is the screen height minus the header (the taller
                        // video header when the video is visible) minus the bottom tab. For
                        // example, 2000 - 290 - 150 = 1560: a 3000 px page gives maxScrollH 1440,
                        // and a 1200 px page gives 0.
                        var i = ScreenUtil.screenHeight - SHOP_TOP_HEIGHT
                        if (videoView?.visibility == View.VISIBLE) {
                            i = ScreenUtil.screenHeight - VIDEO_HEIGHT
                        }
                        i -= BOTTOM_TAB_HEIGHT
                        val measuredHeight: Int = binding.wb.measuredHeight


                        if ((measuredHeight - i) > 0) {
                            behavior?.maxScrollH = measuredHeight - i
                        } else {
                            behavior?.maxScrollH = 0
                        }
                    }
                }
            }
        })
        // Loads the shop page for info.id; nothing is loaded when info is null.
        info?.let {
            binding.wb.loadUrl("https://m.shop.example/app/shop/d${it.id}?channel=app")
        }
    }

    /**
     * Bridge object exposed to the page's JavaScript so the page can pause the native video.
     */
    inner class JsClass(context: FragmentActivity, webView: WebView) : WebViewUtil.QfcJsCallClass(context, webView) {
        @JavascriptInterface
        fun stopVideoPlay() {
            // JavaScript interface methods are called on a WebView background thread, so the pause
            // is posted to the UI thread.
            context.runOnUiThread {
                videoView?.onPause()

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Page 0 is the video page; the player follows the fragment's resume and pause only while
        // that page is current.
        if (videoView != null && binding.iCompDecprationVideo.vp.currentItem == 0) {
            videoView?.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (videoView != null && binding.iCompDecprationVideo.vp.currentItem == 0) {
            videoView?.onPause()
        }
    }

    /**
     * @param event AppMainPageBarLayoutBehavior 的触摸事件
     */
    @Subscribe
    fun onEventMainThread(event: AppMainPageBarLayoutBehavior.OnTouchEvent?) {
        // Returns early without a play URL, so snapping happens only with the video header.
        val videoView = info!!.videoView
        if (TextUtils.isEmpty(videoView?.playUrl)) {
            return
        }
        if (event != null) {
            // On release, compares the offset now with the one captured at the first offset change
            // during the touch. Press at -100 and release at -60 gives 40, which expands; release
            // at -150 gives -50, which collapses; 0 also collapses.
            if (!event.isOnTouch && proScroll != -1) {
                Log.d("testt", "verticalOffset = " + scorll)
                //手指抬起后 松手
                val offset = scorll - proScroll
                //判断手指抬起时 滑动动作是下滑还是上滑
                if (offset > 0) {
                    binding.appBarLayout.setExpanded(true, true)
                    // The header is redrawn for the target offset (0 or -TV_HEIGHT) right away, so
                    // colors and icons already show the end state.
                    refreshShopTop(0)
                } else {
                    binding.appBarLayout.setExpanded(false, true)
                    refreshShopTop(TV_HEIGHT * -1)
                }
                // Clears the press offset so the next touch records a fresh one.
                proScroll = -1

            } else {
                //手指没按下去的时候
                if (!behavior!!.isOnTouch()) {
                    // When the behavior reports no touch, a stale press offset is dropped.
                    proScroll = -1
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered from onCreate to onDestroy, so events are delivered even while the fragment
        // is stopped.
        EventBusUtil.register(this)
    }

    override fun onStop() {
        super.onStop()
        // Forwards stop to the player whatever page is current; onDestroy below releases it the
        // same way.
        videoView?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView?.onDestroy()
        EventBusUtil.unregister(this)
    }

    private fun initVideoModule() {

        // tv is visible only with a play URL; this whole branch builds the video header, and the
        // else branch hides it.
        binding.tv.visibility = if (TextUtils.isEmpty(info?.videoView?.playUrl)) View.GONE else View.VISIBLE
        if (!TextUtils.isEmpty(info?.videoView?.playUrl)) {
            var imageLp = binding.iCompDecprationVideo.iv.layoutParams
            // iv is sized to qb_px_137 plus the status bar and blurred. API 31+ puts a
            // RenderEffect blur of radius qb_px_5 on the view; older versions load a blurred copy
            // of comp_bg_video_top instead.
            imageLp.height = UIUtil.getPxSize(context, R.dimen.qb_px_137) + StatusBarUtil.getStatusBarHeight(context)

            binding.iCompDecprationVideo.iv.visibility = View.VISIBLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val r = UIUtil.getPxSize(context, R.dimen.qb_px_5).toFloat()
                val effect = RenderEffect.createBlurEffect(r, r, Shader.TileMode.DECAL)
                binding.iCompDecprationVideo.iv.setRenderEffect(effect)
            } else {
                ImageLoaderHelper.displayImageBlur(context, R.drawable.comp_bg_video_top, binding.iCompDecprationVideo.iv)
            }
            // White name and visitor text over the video backdrop; refreshShopTop darkens it as
            // the bar collapses.
            binding.iCompDecprationTop.tvCompanyName.setTextColor(UIUtil.getColor(context, com.midarel.comp.R.color.white))
            binding.iCompDecprationTop.tvFans.setTextColor(UIUtil.getColor(context, com.midarel.comp.R.color.white))
            // A missing trust grade is passed as "-". Whatever text CompUtil writes is then
            // rewritten through PriceUtil.get_15_11 when it is not empty.
            val trustGrade = if (info?.flagMap?.trustGrade == null) "-" else info?.flagMap?.trustGrade
            CompUtil.setTrustGradeV2(
                trustGrade,
                binding.iCompDecprationVideo.trustGradeLayout,
                binding.iCompDecprationVideo.trustGradeTv
            )

            var trustGradeTvString: String = binding.iCompDecprationVideo.trustGradeTv.text.toString()
            if (!TextUtils.isEmpty(trustGradeTvString)) {
                binding.iCompDecprationVideo.trustGradeTv.setText(PriceUtil.get_15_11(trustGradeTvString))
            }
            // An empty workshop area shows "-".
            if (TextUtils.isEmpty(info?.workshopArea)) {
                binding.iCompDecprationVideo.tvArea.setText("-")
            } else {
                binding.iCompDecprationVideo.tvArea.setText(info?.workshopArea)
            }
            binding.iCompDecprationVideo.tvAddress.setText(info?.addr)
            // compSetupTime is converted with toLong and formatted as a year. A null value or any
            // exception while converting or formatting shows "-".
            try {
                if (info?.compSetupTime == null) {
                    binding.iCompDecprationVideo.tvTime.setText("-")
                } else {
                    binding.iCompDecprationVideo.tvTime.setText(
                        PriceUtil.get_15_11(
                            TimeUtil.getDateStringCommon(
                                info?.compSetupTime!!.toLong(), "yyyy年"
                            )
                        )
                    )
                }
            } catch (e: Exception) {
                binding.iCompDecprationVideo.tvTime.setText("-")
                e.printStackTrace()
            }
            // Builds the pager's only page: a RelativeLayout holding videoView at full width and
            // VIDEO_HEIGHT. The scale is screenWidth / VIDEO_HEIGHT, for example 1080 / 1260 ≈
            // 0.86.
            videolayout = RelativeLayout(context)
            videoView = EXOPlayVideoView(
                context, info?.videoView, (1.0f * ScreenUtil.screenWidth / VIDEO_HEIGHT), 0
            )
            val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, VIDEO_HEIGHT)
            videoView?.setVideoScale(true)
            videolayout!!.addView(videoView, layoutParams)
            viewList.add(videolayout!!)

            // A tap while the video plays opens full screen; taps while it is paused do nothing
            // here.
            videoView!!.setOnClickListener {
                if (videoView!!.isPlaying) {
                    videoMainAnimator()
                }
            }

            videoView!!.firstStartPlay()


            adapter = MyAdapter(viewList)
            binding.iCompDecprationVideo.vp.adapter = adapter
            binding.iCompDecprationVideo.vp.offscreenPageLimit = 2
            // Intercept starts on with TV_HEIGHT; the state listener in initBaseUI switches it
            // later.
            binding.cl.setOpenIntercept(true)
            binding.cl.setInterceptHeight(TV_HEIGHT)
            // Records the live offset in scorll and captures proScroll at the first change while
            // the behavior is touched. It then redraws the header on every offset change.
            binding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                    val playurl: String? = info?.videoView?.playUrl

                    if (TextUtils.isEmpty(playurl)) {
                        return
                    }
                    //记录当前offset
                    scorll = verticalOffset
                    //touch时
                    if (proScroll == -1 && behavior!!.isOnTouch()) {
                        proScroll = verticalOffset
                    }

                    refreshShopTop(verticalOffset)
                }

            })
            binding.iCompDecprationVideo.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Resumes the video on page 0 and pauses it on any other page, but only when the
                // video has a non-blank videoId.
                override fun onPageSelected(position: Int) {
                    val videoId = info?.videoView?.videoId
                    if (CommonUtils.isNotBlank(videoId)) {
                        if (position == 0) {
                            videoView?.onResume()
                        } else {
                            videoView?.onPause()
                        }
                    }

                }
            })

            adapter!!.notifyDataSetChanged()


            // The close button is the single exit path, also used by the back callback.
            binding.ivClose.setOnClickListener {
                videoMainExitAnimator()
            }
        } else {
            // Without a video, the video header is hidden, tv drops to zero height and the text
            // takes the normal color, since there is no dark backdrop.
            binding.iCompDecprationVideo.root.visibility = View.GONE
            binding.tv.getLayoutParams()!!.height = 0
            //隐藏视频模块后设置颜色
            binding.iCompDecprationTop.tvCompanyName.setTextColor(UIUtil.getColor(context, R.color.text_color_priority))

            binding.iCompDecprationTop.tvFans.setTextColor(UIUtil.getColor(context, R.color.text_color_priority))

        }
    }

    /**
     * @param offset 当前offset
     * description:        刷新头部
     */
    private fun refreshShopTop(offset: Int) {
        // The background fades in as |offset| / TV_HEIGHT, from 0 fully expanded to 1 at
        // -TV_HEIGHT. For example, -485 with TV_HEIGHT 970 gives 0.5.
        binding.iCompDecprationTop.ivBackGround.alpha = (abs(offset) * 1.0f / TV_HEIGHT)
        //上拉百分比  渐变 的颜色
        val i = 12 - abs(offset) * 12 * 1 / TV_HEIGHT + 3
        // i is a gray level from 15 at offset 0 down to 3 at -TV_HEIGHT, using integer division;
        // halfway gives 12 - 6 + 3 = 9. Repeating its hex digit six times gives "#ffffff",
        // "#999999" or "#333333". colorPre skips setTextColor while the level is unchanged.
        if (i != colorPre) {
            colorPre = i
            val colorHex = Integer.toHexString(i)
            binding.iCompDecprationTop.tvCompanyName.setTextColor(
                Color.parseColor("#" + colorHex + colorHex + colorHex + colorHex + colorHex + colorHex)
            )
            binding.iCompDecprationTop.tvFans.setTextColor(
                Color.parseColor("#" + colorHex + colorHex + colorHex + colorHex + colorHex + colorHex)
            )
        }

        // White icons while less than half collapsed over the video header; dark icons past half,
        // or whenever tv is hidden because there is no video.
        if (abs(offset) < TV_HEIGHT / 2 && binding.tv.visibility == View.VISIBLE) {
            binding.iCompDecprationTop.ivMore.setImageResource(R.drawable.base_ic_more_white)
            binding.iCompDecprationTop.ivBack.setImageResource(R.drawable.comp_ic_back_white)
        } else {
            binding.iCompDecprationTop.ivMore.setImageResource(R.drawable.base_ic_more_menu_black)
            binding.iCompDecprationTop.ivBack.setImageResource(R.drawable.comp_ic_back_black)
        }
    }

    /**
     * EventBus payload posted with true when full screen opens and false when it closes; this
     * fragment only posts it.
     */
    open class OpenVideoFullScreen(open: Boolean) {

        var open: Boolean = open
    }

    /**
     * description:        视频播放退出全屏动画
     */
    private fun videoMainExitAnimator() {
        // Hides the overlay and turns the back callback off, then moves videoView from its current
        // parent back into videolayout. Scaling is re-enabled and the video is muted again unless
        // isClickMute is set, before the animations start.
        binding.rlFullScreen.visibility = View.GONE
        onBackPressedCallback.isEnabled = binding.rlFullScreen.visibility == View.VISIBLE
        (videoView?.parent as? ViewGroup)?.removeView(videoView)
        videoView?.initVideoSizeMode()
        videolayout?.addView(videoView)
        //是否可以缩放
        videoView!!.isVideoScale = true
        if (!videoView!!.isClickMute) {
            videoView!!.setMute(true)
        }
        videoView!!.setMargin(true)
        //背景透明动画
        val oaBg = ObjectAnimator.ofFloat(binding.rlFullScreen, "alpha", 1.0F, 0.0f)
        oaBg.duration = animTime
        oaBg.start()
        //位移动画
        val oaVP = ObjectAnimator.ofFloat(
            binding.iCompDecprationVideo.vp, "translationY", 500f, 0f
        )
        // The pager slides up from 500 px in 50 ms while the overlay fades out over animTime.
        oaVP.duration = 50
        oaVP.start()


        // Restores the inline scale of screenWidth / VIDEO_HEIGHT.
        videoView?.setScale(1.0f * ScreenUtil.screenWidth / VIDEO_HEIGHT)
        oaVP.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // After the pager is back in place, posts the closed event and calls
            // showProgress(false).
            override fun onAnimationEnd(animation: Animator) {
                EventBus.getDefault().post(OpenVideoFullScreen(false))
                videoView?.showProgress(false)

            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    /**
     * description:        视频播放全屏动画
     */
    private fun videoMainAnimator() {
        // Ignores repeat taps while already full screen.
        if (binding.rlFullScreen.visibility == View.VISIBLE) {
            return
        }
        binding.rlFullScreen.visibility = View.VISIBLE
        onBackPressedCallback.isEnabled = binding.rlFullScreen.visibility == View.VISIBLE
        //是否可以缩放
        videoView!!.isVideoScale = false
        // Controls stay off during the animTime slide and are turned back on when it ends.
        videoView!!.setUseControll(false)
        videoView!!.setMargin(false)
        //背景透明动画
        val oaBg = ObjectAnimator.ofFloat(binding.rlFullScreen, "alpha", 0.0f, 1.0F)
        oaBg.duration = animTime
        oaBg.start()
        //向下动画
        val oaVP = ObjectAnimator.ofFloat(
            binding.iCompDecprationVideo.vp, "translationY", 0f, 500f
        )
        oaVP.duration = animTime
        oaVP.start()


        // Scale 0 for full screen, against screenWidth / VIDEO_HEIGHT inline.
        videoView?.setScale(0f)
        oaVP.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {

                videoView!!.setUseControll(true)
                // The close button may have run during the animation; if the overlay is already
                // hidden, videoView stays inline.
                if (binding.rlFullScreen.visibility != View.VISIBLE) {
                    return
                }
                // Moves videoView into rlVideo, unmutes it and posts the open event.
                videolayout?.removeView(videoView)
                videoView?.initVideoSizeMode()
                binding.rlVideo.addView(videoView)
                videoView!!.setMute(false)
                EventBus.getDefault().post(OpenVideoFullScreen(true))


            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

    }

    /**
     * Fills the shop top bar from info. It reads info with !!, so it is called only from the
     * null-checked block in initBaseUI.
     */
    private fun initShopTop() {
        var lp: RelativeLayout.LayoutParams = binding.cl.layoutParams as RelativeLayout.LayoutParams
        // Pulls cl up by qb_px_18 by changing its existing layout params object.
        lp.topMargin = UIUtil.getPxSize(context, R.dimen.qb_px_18) * -1
        binding.iCompDecprationTop.ivBack.setOnClickListener { view: View? -> context.onBackPressed() }
        binding.iCompDecprationTop.ivBackGround.setOnClickListener { view: View? ->
        }
        if (info!!.isGoodComp) {
            binding.iCompDecprationTop.ivGoodShop.visibility = View.VISIBLE
        } else {
            binding.iCompDecprationTop.ivGoodShop.visibility = View.GONE
        }
        binding.iCompDecprationTop.tvCompanyName.text = info!!.shopTitle
        // The bar is SHOP_TOP_HEIGHT tall, and rlTop is pushed down by the status bar height.
        binding.iCompDecprationTop.rl.layoutParams.height = SHOP_TOP_HEIGHT
        val layoutParamsTop = binding.iCompDecprationTop.rlTop.layoutParams as RelativeLayout.LayoutParams
        layoutParamsTop.topMargin = StatusBarUtil.getStatusBarHeight(context)

        //初始化背景
        val backGroundUrl: String? =
            info!!.diyModuleList?.firstOrNull { it.moduleName == "shopTop" }?.backgroundImg?.big
        // The background image comes from the first diyModule named "shopTop". With a video it
        // starts transparent and refreshShopTop fades it in as the bar collapses.
        if (!TextUtils.isEmpty(info!!.videoView?.playUrl)) {
            binding.iCompDecprationTop.ivBackGround.alpha = 0f
        }
        Log.d("testt", "backGroundUrl = " + backGroundUrl)
        // Without a background image, the bar uses the plain page color and the dark more icon.
        if (!TextUtils.isEmpty(backGroundUrl)) {
            ImageLoaderHelper.displayImage(context, backGroundUrl, binding.iCompDecprationTop.ivBackGround)
        } else {
            binding.iCompDecprationTop.ivMore.setImageResource(R.drawable.base_ic_more_menu_black)
            binding.iCompDecprationTop.ivBackGround.setBackgroundColor(
                UIUtil.getColor(
                    context, R.color.page_bg_color_normal
                )
            )
        }
        // Codes "1", "2" and "3" each pick a label text and show the badge; any other value,
        // including null, hides both views.
        val certification = info?.flagMap?.certification
        if ("1" == certification) {
            binding.iCompDecprationTop.tvCertification.text = "企业"
            binding.iCompDecprationTop.tvCertification.visibility = View.VISIBLE
            binding.iCompDecprationTop.ivCertification.visibility = View.VISIBLE
        } else if ("2" == certification) {
            binding.iCompDecprationTop.tvCertification.text = "个人"
            binding.iCompDecprationTop.tvCertification.visibility = View.VISIBLE
            binding.iCompDecprationTop.ivCertification.visibility = View.VISIBLE
        } else if ("3" == certification) {
            binding.iCompDecprationTop.tvCertification.text = "个体工商户"
            binding.iCompDecprationTop.tvCertification.visibility = View.VISIBLE
            binding.iCompDecprationTop.ivCertification.visibility = View.VISIBLE
        } else {
            binding.iCompDecprationTop.tvCertification.visibility = View.GONE
            binding.iCompDecprationTop.ivCertification.visibility = View.GONE
        }
        CompUtil.setYearTag(
            info?.flagMap?.openYear,
            binding.iCompDecprationTop.yearLayout,
            binding.iCompDecprationTop.yearTv
        )
        // uv is formatted with no decimals; for example, 99.6 becomes "100" and stays visible,
        // while 42.0 becomes "42" and is hidden. Below 100, or when the text does not parse as an
        // Int, the count is hidden, though its text is still set.
        val uvStr = info!!.uv
        if (!TextUtils.isEmpty(uvStr.toString())) {
            val visitantCount = String.format("%.0f", uvStr)
            try {
                if (Integer.parseInt(visitantCount) < 100) {
                    binding.iCompDecprationTop.tvFans.visibility = View.GONE
                }
            } catch (e: Exception) {
                binding.iCompDecprationTop.tvFans.visibility = View.GONE
            }
            binding.iCompDecprationTop.tvFans.text = "访客数 $visitantCount"
        } else {
            binding.iCompDecprationTop.tvFans.visibility = View.GONE
        }

        // Opens the quick entry dialog anchored to the more button at the top.
        binding.iCompDecprationTop.ivMore.setOnClickListener { view: View ->
            val dialog = CompQuickEntryDialog(context)
            dialog.showAtLocation(view, Gravity.TOP)
        }
    }

    private fun initIvFav() {
        // "1" in info.follow means followed; it picks the icon here and decides follow or unfollow
        // on click.
        if ("1" == info!!.follow) {
            binding.iCompDecprationTop.ivFav.setImageResource(R.drawable.comp_ic_detail_favor)
        } else {
            binding.iCompDecprationTop.ivFav.setImageResource(R.drawable.comp_ic_detail_favor_add)
        }
        // Does nothing when logged out. On success, each branch swaps the icon, writes info.follow
        // and posts FavCompanyEvent; failures only show a toast and onError does nothing.
        binding.iCompDecprationTop.ivFav.setOnClickListener { view: View? ->
            if (!LoginManager.getInstance().isLogin) {
                return@setOnClickListener
            }
            val accountId: String? = LoginManager.getInstance().getUser().accountId
            if ("1" == info!!.follow) {
                UMTracker.sendEvent(
                    context, "cancel_favorites", "screen_name", "企业详情页"
                )
                CompanyManager.getInstance()
                    .disFavCompany(context, compId, object : ServerResponseListener<Boolean> {
                        override fun onSuccess(data: Boolean) {
                            ToastUtil.showToast(context, "取消关注成功~")
                            binding.iCompDecprationTop.ivFav.setImageResource(R.drawable.comp_ic_detail_favor_add)
                            info!!.follow = "0"
                            EventBus.getDefault().post(FavCompanyEvent(false, info))
                        }

                        override fun onFailed(bCode: String, msg: String) {
                            ToastUtil.showToast("取消关注失败~")
                        }

                        override fun onError() {}
                    })
            } else {
                UMTracker.sendEvent(
                    context, "add_to_favorites", "screen_name", "企业详情页"
                )
                // Following also sends a click count event; unfollowing sends only the tracker
                // event.
                CountManager.getInstance().sendClickEvent(context, compId, "shop", "collect")
                CompanyManager.getInstance()
                    .favCompany(
                        context, accountId, compId, info!!.title,
                        object : ServerResponseListener<Boolean> {
                            override fun onSuccess(data: Boolean) {
                                ToastUtil.showToast(context, "关注成功~")
                                binding.iCompDecprationTop.ivFav.setImageResource(R.drawable.comp_ic_detail_favor)
                                info!!.follow = "1"
                                EventBus.getDefault().post(FavCompanyEvent(true, info))
                            }

                            override fun onFailed(bCode: String, msg: String) {
                                ToastUtil.showToast("关注失败！")
                            }

                            override fun onError() {}
                        }
                    )
            }
        }
    }

    /**
     * Receives every FavCompanyEvent, including the ones this fragment posts, and only swaps the
     * icon; info.follow is left unchanged.
     */
    @Subscribe
    fun onEventMainThread(event: FavCompanyEvent) {
        if (event.isCollect) {
            binding.iCompDecprationTop.ivFav.setImageResource(R.drawable.comp_ic_detail_favor)
        } else {
            binding.iCompDecprationTop.ivFav.setImageResource(R.drawable.comp_ic_detail_favor_add)
        }
    }

    /**
     * Pages are prebuilt views. instantiateItem adds the view at that position and returns it as
     * the page key, so isViewFromObject compares by identity and destroyItem removes the same
     * view; viewList is set only by the list constructor.
     */
    class MyAdapter() : PagerAdapter() {
        private lateinit var viewList: List<View>

        constructor(viewList: List<View>) : this() {
            this.viewList = viewList
        }

        override fun getCount(): Int {
            return viewList.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(viewList[position])
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(viewList[position])
            return viewList[position]
        }
    }

}
