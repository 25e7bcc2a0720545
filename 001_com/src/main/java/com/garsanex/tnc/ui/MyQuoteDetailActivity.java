/*
 * Shows the detail of one of the user's own quotes on a purchase request, loaded from the server
 * by the quote id and quote source taken from the launching intent. getQuoteDetail fills every
 * section in one success callback, then sets the quote button labels, the bottom bar and the click
 * listeners from the loaded purchase, which stays in purInfo and purId for all later handlers.
 * Each image appears twice: as a thumbnail in a strip and as a prebuilt page of a full-screen
 * pager that the thumbnail opens. The contact buttons ask the server which payment path applies,
 * then show a popup, a phone dialog or a finished state. A refresh event reloads the whole page.
 */
package com.garsanex.tnc.ui;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.eventbus.events.FavPurchaseEvent;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.photoview.PhotoViewAttacher;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.manager.quote.QuoteManager;
import com.midarel.model.im.NimPurInfo;
import com.midarel.model.purchase.PurContactLogicInfo;
import com.midarel.model.quote.MyQuoteDetailInfo;
import com.midarel.module.base.databinding.BasePopwindowShowPhoneNumberBinding;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.pur.event.MyQuoteRefreshEvent;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.R;
import com.midarel.trade.databinding.ActivityMyQuoteDetailBinding;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.widget.AlertDialog;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：我的报价详情页
 */
public class MyQuoteDetailActivity extends SimpleTitleViewBindingActivity<ActivityMyQuoteDetailBinding> {
    /**
     * Read from the intent extras in initData, defaulting to an empty string, and sent both to the
     * detail request and to the re-quote screen.
     */
    private String quoteId;
    /**
     * "owner" selects the self-quote layout with company, supply and price rows; any other value,
     * empty included, selects the platform-quote layout.
     */
    private String quoteSource;
    /**
     * Stays null until a detail response carries trade info, because it is copied from that trade
     * info's id; the favorite, tracking and contact calls all send it.
     */
    private String purId;
    /**
     * Audit status "1" both shows the reject reason and enables re-quoting in initQuoteLayout.
     */
    private String auditStatus;
    /**
     * Starts as an empty string and is reset to it when the response has no judge view, so a judge
     * result left from an earlier load cannot keep re-quoting enabled.
     */
    private String checkStatus = "";
    /**
     * Null until a response carries trade info; initBottomView and initClickListener return early
     * while it is null, so the bottom bar keeps its layout state and no listeners are set.
     */
    private MyQuoteDetailInfo.TradeDetailView purInfo;

    @Override
    public void initTitle() {

    }

    @Override
    public void initUI() {
        // The listener is added before the adapter so the page counter reacts to the first page
        // selection.
        binding.vp2.addOnPageChangeListener(pageChangeListener);
        binding.vp2.setAdapter(imagePagerAdapter);
        // Fills the page asynchronously; the pager stays empty until the response adds pages and
        // notifies the adapter.
        getQuoteDetail();
        // The close button is the single exit from the full-screen viewer; taps on a zoomable page
        // reach it through performClick.
        binding.imgMainVideoClose.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                videoMainExitAnimator();
            }
        });
    }

    /**
     * Each call rebuilds the screen from scratch, so it serves both the first load and the reload
     * after a refresh event; a failed or erroring request leaves the screen unchanged.
     */
    private void getQuoteDetail() {
        QuoteManager.getInstance().getMyQuoteDetail(context, quoteId, quoteSource, new ServerResponseListener<MyQuoteDetailInfo>() {
            @Override
            public void onSuccess(MyQuoteDetailInfo data) {
                auditStatus = data.getAuditStatus();
                MyQuoteDetailInfo.QuoteJudgeView quoteJudgeView = data.getQuoteJudgeView();
                if (quoteJudgeView != null) {
                    binding.llQuoteJudge.setVisibility(View.VISIBLE);
                    // Stored before initQuoteLayout below, which reads it together with
                    // auditStatus to choose the button state.
                    checkStatus = quoteJudgeView.getCheckStatus();
                    // Only check status "1" shows the matching label; every other value, including
                    // null, shows the not-matching label.
                    if ("1".equals(quoteJudgeView.getCheckStatus())) {
                        binding.tvResult.setText("符合");
                    } else {
                        binding.tvResult.setText("不符合");
                    }
                    binding.tvContent.setText(quoteJudgeView.getContent());
                } else {
                    checkStatus = "";
                    binding.llQuoteJudge.setVisibility(View.GONE);
                }
                // Runs after both auditStatus and checkStatus are set from this response; calling
                // it earlier would use the previous load's values.
                initQuoteLayout();

                MyQuoteDetailInfo.TradeDetailView tradeDetailView = data.getTradeDetailView();
                if (tradeDetailView != null) {
                    purInfo = tradeDetailView;
                    // purId comes from the trade info, not from the quote, so requests about the
                    // purchase use the purchase's own id.
                    purId = purInfo.getInfoId();
                    ImageLoaderHelper.displayImage(context, tradeDetailView.getImg().getOrigin(), binding.ivPurImg);
                    // Title taps are forwarded to the purchase row so both open the same purchase
                    // detail screen.
                    binding.tvTitle.init(tradeDetailView.getInfo(), false, tradeDetailView.isStarBuyer(), tradeDetailView.isTextile(), new OnMultiClickListener(300) {
                        @Override
                        public void onMultiClick(View v) {
                            binding.rlPur.performClick();
                        }
                    });
                    binding.tvAmount.setText(tradeDetailView.getAmount());
                    binding.rlPur.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            // The listener reads the effectively final tradeDetailView captured
                            // from this response, so each reload installs a listener for the
                            // newest purchase.
                            bundle.putString("tradeInfoId", tradeDetailView.getInfoId());
                            ARouterHelper.build("/activity_purchase/purchase_detail")
                                    .with(bundle)
                                    .navigation();
                        }
                    });

                }

                // The reason row needs audit status "1" and a non-empty reason; for example status
                // "1" with an empty reason still hides it.
                if ("1".equals(auditStatus)) {
                    if (!TextUtils.isEmpty(data.getAuditReason())) {
                        binding.llReject.setVisibility(View.VISIBLE);
                        binding.tvReason.setText(data.getAuditReason());
                    } else {
                        binding.llReject.setVisibility(View.GONE);
                    }
                } else {
                    binding.llReject.setVisibility(View.GONE);
                }

                // Self quotes show the company block only when the shop title is non-empty; the
                // logo and the three tags, which take type numbers 1, 2 and 3 with the same flag
                // map, are filled only then.
                if ("owner".equals(quoteSource)) {
                    binding.llComp.setVisibility(View.VISIBLE);
                    binding.tvName.setVisibility(View.GONE);

                    if (TextUtils.isEmpty(data.getShopTitle())) {
                        binding.llComp.setVisibility(View.GONE);
                    } else {
                        ImageLoaderHelper.displayImage(context, data.getLogo(), binding.siComp);
                        binding.tvCompName.setText(data.getShopTitle());
                        binding.tagCert.initData(1, data.getFlagMap());
                        binding.tagShopYear.initData(2, data.getFlagMap());
                        binding.tagQual.initData(3, data.getFlagMap());
                    }

                    binding.rlHy.setVisibility(View.VISIBLE);
                    binding.rlPrice.setVisibility(View.VISIBLE);

                    // Supply status "0" and "1" each set a label; any other value leaves whatever
                    // text the view already had.
                    if ("0".equals(data.getSupplyStatus())) {
                        binding.tvHy.setText("现货");
                    } else if ("1".equals(data.getSupplyStatus())) {
                        binding.tvHy.setText("订货");
                    }

                    // The price string is shown as returned with a currency suffix appended; a
                    // null price would show as the text "null" before it.
                    binding.tvPrice.setText(data.getPrice() + "元");
                    binding.tvSource.setText("自主报价");
                } else {
                    binding.llComp.setVisibility(View.GONE);
                    binding.tvName.setVisibility(View.VISIBLE);
                    binding.rlHy.setVisibility(View.GONE);
                    binding.rlPrice.setVisibility(View.GONE);
                    binding.tvName.setText(data.getShopTitle());
                    binding.tvSource.setText("平台报价");
                }
                if (TextUtils.isEmpty(data.getInfo())) {
                    binding.tvInfo.setVisibility(View.GONE);
                } else {
                    binding.tvInfo.setVisibility(View.VISIBLE);
                    binding.tvInfo.setText(data.getInfo());
                }
                binding.tvTime.setText(data.getTime());
                binding.tvContact.setText(data.getQuoteContact());
                binding.tvComp.setText(data.getQuoteCompany());
                binding.tvAddress.setText(data.getQuoteContactAddress());
                binding.tvPhone.setText(data.getTel());

                // The images block runs only for a non-empty list; an empty or null list only
                // hides the strip.
                if (data.getImages() != null && data.getImages().size() > 0) {
                    // Both the page list and the strip are emptied first so a reload after a
                    // refresh event does not append a second copy of every image.
                    imagePages.clear();
                    binding.llImage.removeAllViews();
                    binding.llImage.setVisibility(View.VISIBLE);
                    for (int i = 0; i < data.getImages().size(); i++) {
                        // Thumbnails are inflated against the strip so their layout params come
                        // from it, but are attached only by the explicit addView below.
                        View inflate = LayoutInflater.from(context).inflate(R.layout.item_comp_image, binding.llImage, false);
                        ShapeableImageView img = inflate.findViewById(R.id.image);
                        ImageLoaderHelper.displayImage(context, data.getImages().get(i).getOrigin(), img);
                        // The loop variable is copied into an effectively final local because the
                        // anonymous listener must capture a value that does not change.
                        int finalI = i;
                        img.setOnClickListener(new OnMultiClickListener(500) {
                            @Override
                            public void onMultiClick(View v) {
                                videoMainAnimator(finalI);
                            }
                        });
                        binding.llImage.addView(inflate);

                        // Pages are inflated with no parent because the adapter attaches them to
                        // the pager later, in instantiateItem.
                        View pageView = LayoutInflater.from(context).inflate(R.layout.item_viewpager_purchase_image, null);
                        ImageView imageView = pageView.findViewById(R.id.img_start);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // A single tap on the zoomable image is forwarded to the close button, so
                        // closing follows the same path as pressing it.
                        PhotoViewAttacher attacher = new PhotoViewAttacher(imageView, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                binding.imgMainVideoClose.performClick();
                            }
                        });

                        ImageLoaderHelper.displayImage(context, data.getImages().get(i).getOrigin(), new DrawableImageViewTarget(imageView) {
                            @Override
                            public void onLoadStarted(@Nullable Drawable placeholder) {
                                super.onLoadStarted(placeholder);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                            }

                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                super.onResourceReady(resource, transition);
                                // The attacher is updated only after the drawable is set, so it
                                // recomputes from the loaded image's real size rather than the
                                // empty view.
                                attacher.update();
                            }
                        });

                        imageView.setOnClickListener(v -> videoMainExitAnimator());

                        // Page i in imagePages matches thumbnail i in the strip, which is what
                        // lets a thumbnail tap open the viewer at the same index.
                        imagePages.add(pageView);
                    }
                    // Makes the pager call getCount and getItemPosition again, so pages from an
                    // earlier load are dropped and the new ones attached.
                    imagePagerAdapter.notifyDataSetChanged();
                } else {
                    binding.llImage.setVisibility(View.GONE);
                }
                // Both calls run after purInfo may have been set above; with no trade info they
                // return at once.
                initBottomView();
                initClickListener();
            }

            @Override
            public void onFailed(String action, String errorInfo) {

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Registration happens in initData and removal in onDestroy, so this reload fires only while
     * the activity is alive.
     */
    @Subscribe()
    public void onEventMainThread(MyQuoteRefreshEvent event) {
        getQuoteDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    private void initQuoteLayout() {
        // Re-quoting is enabled when audit status is "1" or check status is "2"; for example audit
        // "0" with check "1" shows the already-quoted label with the disabled background.
        if ("1".equals(auditStatus) || "2".equals(checkStatus)) {
            binding.tvQuote.setText("重新报价");
            binding.tvBj.setText("重新报价");
            binding.tvQuote.setBackgroundResource(R.drawable.pur_shape_gradient_2567fe_259cfe_cn_20);
            binding.tvBj.setBackgroundResource(R.drawable.pur_shape_gradient_2567fe_259cfe_cn_20);
        } else {
            binding.tvQuote.setText("已报价");
            binding.tvBj.setText("已报价");
            binding.tvQuote.setBackgroundResource(R.drawable.shape_btn_main_disable);
            binding.tvBj.setBackgroundResource(R.drawable.shape_btn_main_disable);
        }
    }

    /**
     * The purchase counts as the user's own only when both IM records exist and the purchase's
     * account id is non-blank and equal to the logged-in user's account id; any missing part gives
     * false.
     */
    private boolean isMyPurInfo(MyQuoteDetailInfo.TradeDetailView purInfo) {
        if (purInfo.getIm() == null
                || LoginManager.getInstance().getUserInitInfo() == null
                || LoginManager.getInstance().getUserInitInfo().getIm() == null) {
            return false;
        }
        if (StringUtil.isBlank(purInfo.getIm().getAccid())) {
            return false;
        }
        return purInfo.getIm().getAccid().equals(LoginManager.getInstance().getUserInitInfo().getIm().getAccid());
    }

    private void initBottomView() {
        if (purInfo == null) {
            return;
        }
        // Viewing one's own purchase hides the whole bottom bar and skips the favorite and contact
        // state below.
        if (isMyPurInfo(purInfo)) {
            binding.flBtnBottom.setVisibility(View.GONE);
            return;
        }

        // Only collect status "0" means not collected; any other value, null included, shows the
        // selected, collected state.
        binding.llFav2.setSelected(!"0".equals(purInfo.getIsCollect()));
        binding.tvFav2.setText("0".equals(purInfo.getIsCollect()) ? "收藏" : "已收藏");

        // This visibility is set again by initBottomBtns just below, which decides the final state
        // of the contact row.
        binding.rlBtnGetContact.setVisibility("1".equals(purInfo.getIsShowContacter()) ? View.GONE : View.VISIBLE);
        binding.llFav.setSelected(!"0".equals(purInfo.getIsCollect()));
        binding.tvFav.setText(!"0".equals(purInfo.getIsCollect()) ? "已收藏" : "收藏");
        initBottomBtns();
    }

    /**
     * Chooses one of three states: a finished purchase shows a disabled finished button, an
     * unbought contact shows an enabled view-full-info button, and a bought contact shows the
     * quote row instead.
     */
    private void initBottomBtns() {
        if (purInfo.isPurDone()) {
            binding.llBtnQuote.setVisibility(View.GONE);
            binding.rlBtnGetContact.setVisibility(View.VISIBLE);
            binding.tvGoContact.setEnabled(false);
            binding.tvGoContact.setText("已完成");
        } else {
            if (!"1".equals(purInfo.getIsShowContacter())) {
                //未购买
                binding.llBtnQuote.setVisibility(View.GONE);
                binding.rlBtnGetContact.setVisibility(View.VISIBLE);
                binding.tvGoContact.setEnabled(true);
                binding.tvGoContact.setText("查看完整信息");
            } else {
                //已购买
                binding.llBtnQuote.setVisibility(View.VISIBLE);
                binding.rlBtnGetContact.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Pages are the prebuilt views in imagePages. The adapter only attaches and detaches them and
     * never inflates.
     */
    public class MyAdapter2 extends PagerAdapter {
        @Override
        public int getCount() {
            return imagePages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the page view itself, so identity comparison is enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is only detached, and it stays in imagePages for reuse when the page comes
            // back.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            int index = imagePages.indexOf(object);
            // Views still in the list keep their index; views removed by a reload give
            // POSITION_NONE, so the pager destroys them after notifyDataSetChanged.
            return index >= 0 ? index : POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns the same prebuilt view as the page key; nothing is created here.
            container.addView(imagePages.get(position));
            return imagePages.get(position);
        }
    }

    @Override
    public void initData() {
        // Registers for the refresh event that re-runs getQuoteDetail; onDestroy removes the
        // registration.
        EventBusUtil.register(MyQuoteDetailActivity.this);
        Intent intent = getIntent();
        // getExtras is read without a null check, so the intent must carry an extras bundle.
        quoteId = intent.getExtras().getString("quoteId", "");
        quoteSource = intent.getExtras().getString("quoteSource", "");
        // imagePages is read by imagePagerAdapter.getCount() and by the page counter, so it must exist
        // before the adapter is attached.
        imagePages = new ArrayList<>();
    }

    private void initClickListener() {
        // Without trade info no favorite, contact, chat or quote listener is set.
        if (purInfo == null) return;
        binding.llFav2.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View view) {
                // The row's selected state is the current favorite state, so a tap on a selected
                // row removes the favorite and a tap on an unselected row adds it.
                if (binding.llFav2.isSelected()) {
                    UMTracker.sendEvent(context, "cancel_favorites", "screen_name", "供应商采购报价详情页");
                    PurchaseManager.getInstance().disFavPurchaseInfo(context, purId, LoginManager.getInstance().getUser().getAccountId(), new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean data) {
                            // The local flag is changed only after the server confirms, and the
                            // event lets other screens update the same purchase.
                            purInfo.setIsCollect("0");
                            EventBus.getDefault().post(new FavPurchaseEvent(false, purId));
                            binding.llFav2.setSelected(false);
                            binding.tvFav2.setText("收藏");
                            ToastUtil.showToast("取消收藏成功~");
                        }

                        @Override
                        public void onFailed(String action, String errorInfo) {
                            ToastUtil.showToast("取消收藏失败~");
                        }

                        @Override
                        public void onError() {

                        }
                    });
                } else {
                    UMTracker.sendEvent(context, "add_to_favorites", "screen_name", "供应商采购报价详情页");
                    CountManager.getInstance().sendClickEvent(context, purId, "buy", "collect");
                    PurchaseManager.getInstance().favPurchaseInfo(context, purId,
                            purInfo.getInfo(), new ServerResponseListener<Boolean>() {
                                @Override
                                public void onSuccess(Boolean data) {
                                    purInfo.setIsCollect("1");
                                    // purInfo.getInfoId() is the same value purId was copied from,
                                    // so add and cancel events name the same purchase.
                                    EventBus.getDefault().post(new FavPurchaseEvent(true, purInfo.getInfoId()));
                                    binding.llFav2.setSelected(true);
                                    binding.tvFav2.setText("已收藏");
                                    ToastUtil.showToast("收藏成功~");
                                }

                                @Override
                                public void onFailed(String action, String errorInfo) {
                                    ToastUtil.showToast("收藏失败!");
                                }

                                @Override
                                public void onError() {

                                }
                            });
                }
            }
        });
        binding.llFav.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View view) {
                // Behaves like the handler above but switches the llFav row and its label, with
                // the same requests and events.
                if (binding.llFav.isSelected()) {
                    UMTracker.sendEvent(context, "cancel_favorites", "screen_name", "供应商采购报价详情页");
                    PurchaseManager.getInstance().disFavPurchaseInfo(context, purId, LoginManager.getInstance().getUser().getAccountId(), new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean data) {
                            purInfo.setIsCollect("0");
                            EventBus.getDefault().post(new FavPurchaseEvent(false, purId));
                            binding.llFav.setSelected(false);
                            binding.tvFav.setText("收藏");
                            ToastUtil.showToast("取消收藏成功~");
                        }

                        @Override
                        public void onFailed(String action, String errorInfo) {
                            ToastUtil.showToast("取消收藏失败~");
                        }

                        @Override
                        public void onError() {

                        }
                    });
                } else {
                    UMTracker.sendEvent(context, "add_to_favorites", "screen_name", "供应商采购报价详情页");
                    CountManager.getInstance().sendClickEvent(context, purId, "buy", "collect");
                    PurchaseManager.getInstance().favPurchaseInfo(context, purId,
                            purInfo.getInfo(), new ServerResponseListener<Boolean>() {
                                @Override
                                public void onSuccess(Boolean data) {
                                    purInfo.setIsCollect("1");
                                    EventBus.getDefault().post(new FavPurchaseEvent(true, purInfo.getInfoId()));
                                    binding.llFav.setSelected(true);
                                    binding.tvFav.setText("已收藏");
                                    ToastUtil.showToast("收藏成功~");
                                }

                                @Override
                                public void onFailed(String action, String errorInfo) {
                                    ToastUtil.showToast("收藏失败!");
                                }

                                @Override
                                public void onError() {

                                }
                            });
                }
            }
        });
        // The phone button and the contact button both start the same server check; only their
        // click-count tags differ.
        binding.llCall.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View view) {
                CountManager.getInstance().sendClickEvent(context, purId, "buy", "call");
                UMTracker.sendEvent(context, "businesses_phone_click", "screen_name", "供应商采购报价详情页");
                getPurContactLogic();
            }
        });
        binding.tvGoContact.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View view) {
                CountManager.getInstance().sendClickEvent(context, purId, "buy", "contact");
                getPurContactLogic();
            }
        });
        binding.llIm.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View view) {
                // A purchase without an IM account id shows a hint and returns before any tracking
                // or chat start.
                if (purInfo.getIm() == null || StringUtil.isBlank(purInfo.getIm().getAccid())) {
                    Toast.makeText(context, "该采购方暂未在平台开通实时通讯功能，请通过其他方式联系采购方", Toast.LENGTH_SHORT).show();
                    return;
                }
                CountManager.getInstance().sendClickEvent(context, purId, "buy", "im");
                UMTracker.sendEvent(context, "IM", "screen_name", "供应商采购报价详情页");
                NimPurInfo nimPurInfo = new NimPurInfo();
                nimPurInfo.setPurName(purInfo.getInfo());
                nimPurInfo.setPurNum(purInfo.getAmount());
                nimPurInfo.setPurUnit(purInfo.getAmountUnit());
                nimPurInfo.setPurId(purInfo.getInfoId());
                // The first image's middle size is sent as the chat preview; with no images an
                // empty string is sent.
                if (purInfo.getImages() != null && !purInfo.getImages().isEmpty()) {
                    nimPurInfo.setPurImg(purInfo.getImages().get(0).getMiddle());
                } else {
                    nimPurInfo.setPurImg("");
                }
                NimIMChatUtil.startChat(context, nimPurInfo, purInfo.getIm().getAccid());
            }
        });
        binding.tvQuote.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                // The button label doubles as state: while it shows the already-quoted text set by
                // initQuoteLayout, taps do nothing.
                if ("已报价".equals(binding.tvQuote.getText().toString())) return;
                UMTracker.sendEvent(context, "quote_price");
                CountManager.getInstance().sendClickEvent(context, purId, "buy", "quote");
                Bundle bundle = new Bundle();
                bundle.putString("purId", purId);
                bundle.putString("quoteId", quoteId);
                bundle.putString("quoteSource", quoteSource);
                // The quote screen gets the purchase id together with the quote id and source, so
                // it can edit this quote instead of creating another.
                ARouterHelper.build("/activity_purchase/pub_quote")
                        .with(bundle)
                        .navigation();
                Map<String, String> params = new HashMap<>();
                params.put("steps", "重新报价");
                params.put("object", "采购");
                params.put("offer_id", purId);
                params.put("userId", LoginManager.getInstance().getUser().getAccountId());
                // The tracking parameters are serialized to a JSON string and sent as one value.
                UMTracker.sendEvent(context, "quote_price", "quote_info", JSONObject.toJSONString(params));
            }
        });
        // Same behavior as the quote button above, for the second quote button that
        // initQuoteLayout labels the same way.
        binding.tvBj.setOnClickListener(new OnMultiClickListener(200) {
            @Override
            public void onMultiClick(View v) {
                if ("已报价".equals(binding.tvBj.getText().toString())) return;
                UMTracker.sendEvent(context, "quote_price");
                CountManager.getInstance().sendClickEvent(context, purId, "buy", "quote");
                Bundle bundle = new Bundle();
                bundle.putString("purId", purId);
                bundle.putString("quoteId", quoteId);
                bundle.putString("quoteSource", quoteSource);
                ARouterHelper.build("/activity_purchase/pub_quote")
                        .with(bundle)
                        .navigation();
                Map<String, String> params = new HashMap<>();
                params.put("steps", "重新报价");
                params.put("object", "采购");
                params.put("offer_id", purId);
                params.put("userId", LoginManager.getInstance().getUser().getAccountId());
                UMTracker.sendEvent(context, "quote_price", "quote_info", JSONObject.toJSONString(params));
            }
        });
    }

    private void getPurContactLogic() {
        // Both contact entry points share contactLogicListener, so the server's pay way alone
        // decides what happens next.
        PurchaseManager.getInstance().getContactLogicV2(context, purId, contactLogicListener);
    }

    private ServerResponseListener<PurContactLogicInfo> contactLogicListener = new ServerResponseListener<PurContactLogicInfo>() {
        @Override
        public void onSuccess(PurContactLogicInfo data) {
            showPopWindow(data);
        }

        @Override
        public void onFailed(String action, String errorInfo) {
            // The server's error text is shown to the user as returned.
            Toast.makeText(context, errorInfo, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError() {

        }
    };

    public void showPopWindow(final PurContactLogicInfo data) {
        // A null response or an empty pay way does nothing; unknown pay ways also return silently
        // through the default branch.
        if (data == null || TextUtils.isEmpty(data.getPayWay())) {
            return;
        }
        String contentStr;
        String buttonStr;
        switch (data.getPayWay()) {
            case "pay_way_free":
                contentStr = "消耗奖励点10点";
                buttonStr = "确定";
                break;
            case "pay_way_balance":
                contentStr = "消耗消费点10点";
                buttonStr = "确定";
                break;
            // A finished order needs no popup: the purchase is marked found and the bottom buttons
            // are recomputed from purInfo.
            case "order_finished":
                ToastUtil.showToast("订单已完成");
                purInfo.setFindStatus(1);
                initBottomBtns();
                return;
            case "open_shop":
                contentStr = "开通收费商铺查看";
                buttonStr = "查看收费商铺套餐";
                break;
            case "balance_not_enough":
            case "free_not_enough":
                contentStr = "消费点余额不足，请去会员办公室充值";
                buttonStr = "查看充值步骤";
                break;
            // The contact is already available, so the phone dialog opens at once without the
            // payment popup.
            case "contact_success":
                showContactDialog(data);
                return;
            default:
                return;
        }

        BasePopwindowShowPhoneNumberBinding popBinding = BasePopwindowShowPhoneNumberBinding.inflate(LayoutInflater.from(context));
        popBinding.tvBtn.setText(buttonStr);
        popBinding.tvContent.setText(contentStr);
        // Width comes from a dimension resource and height wraps the content; focusable with
        // outside touch lets a tap outside dismiss it.
        PopupWindow popupWindow = new PopupWindow(popBinding.getRoot(), UIUtil.getPxSize(context, R.dimen.qb_px_300), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // consume touches that fall outside the content view's bounds
                return event.getX() < popupWindow.getContentView().getX()
                        || event.getX() > (popupWindow.getContentView().getX() + popupWindow.getContentView().getWidth())
                        || event.getY() < popupWindow.getContentView().getY()
                        || event.getY() > (popupWindow.getContentView().getY() + popupWindow.getContentView().getHeight());
            }
        });
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // The window is dimmed to 0.3 while the popup shows, and the dismiss listener restores 1,
        // so every way of closing it brings the brightness back.
        setWindowBg(0.3f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowBg(1f);
            }
        });
        popBinding.tvBtn.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View view) {
                // Every pay way that reaches the popup has a case here, so the default branch is
                // reached only by an unexpected value and leaves the popup open.
                switch (data.getPayWay()) {
                    case "pay_way_free":
                    case "pay_way_balance":
                        // The two point-spending ways pass the same pay way string on to the
                        // contact request that spends the points.
                        getPurContactInfo(data.getPayWay());
                        break;
                    case "open_shop":
                        ARouterHelper.build("/activity_company/shop_vip").navigation();
                        break;
                    case "balance_not_enough":
                    case "free_not_enough":
                        Bundle bundle = new Bundle();
                        // Both not-enough cases open the server-given info URL in the web view
                        // screen.
                        bundle.putString("url", data.getInfoUrl());
                        ARouterHelper.build("/base_web_view/tab_info").with(bundle).navigation();
                        break;
                    default:
                        Log.e("testt", "接口返回错误");
                        return;
                }
                popupWindow.dismiss();
            }
        });
        popBinding.tvClose.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    private void getPurContactInfo(String payWay) {
        // Spends points by the chosen pay way; success either marks the order finished or opens
        // the phone dialog, and failure or error shows the same short toast.
        PurchaseManager.getInstance().getContactV2(context, purId, payWay, new ServerResponseListener<PurContactLogicInfo>() {
            @Override
            public void onSuccess(PurContactLogicInfo data) {
                if ("order_finished".equals(data.getPayWay())) {
                    ToastUtil.showToast("订单已完成");
                    purInfo.setFindStatus(1);
                    initBottomBtns();
                } else {
                    showContactDialog(data);
                }
            }

            @Override
            public void onFailed(String action, String errorInfo) {
                Toast.makeText(context, "扣点失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {
                Toast.makeText(context, "扣点失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showContactDialog(PurContactLogicInfo data) {
        // The bottom bar switches to the quote row before the phone check, so it changes even when
        // no number is set.
        binding.rlBtnGetContact.setVisibility(View.GONE);
        binding.llBtnQuote.setVisibility(View.VISIBLE);
        if (StringUtil.isBlank(data.getCallTelphone())) {
            Toast.makeText(context, "该卖家还未设置联系方式~", Toast.LENGTH_SHORT).show();
            return;
        }
        new AlertDialog(context).builder()
                .setMsg(data.getCallTelphone())
                .setNegativeButton("取消", null)
                .setPositiveButton("呼叫", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMTracker.sendEvent(context, "businesses_phone_call", "screen_name", "供应商采购报价详情页");
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getCallTelphone()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }).show();
    }

    private void videoMainAnimator(int position) {
        // When the pager already shows page 0, setCurrentItem does not report a page change, so
        // the counter is set by calling the listener directly.
        if (position == 0) {
            binding.vp2.setCurrentItem(0, false);
            pageChangeListener.onPageSelected(0);//防止它不走监听
        } else {
            binding.vp2.setCurrentItem(position, false);
        }
        // The status bar turns black for the viewer and exitAnimator turns it white again.
        getWindow().setStatusBarColor(Color.BLACK);
        binding.rlMainVideo.setVisibility(View.VISIBLE);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.rlMainVideo, "alpha", 0, 1);
        objectAnimator.setDuration(animTime);
        objectAnimator.start();

        // The thumbnail strip slides 500 pixels down while the viewer fades in over animTime, and
        // slides back on exit.
        ObjectAnimator stripAnimator = ObjectAnimator.ofFloat(binding.llImage, "translationY", 0, 500);
        stripAnimator.setDuration(animTime);
        stripAnimator.start();
    }

    private void videoMainExitAnimator() {
        getWindow().setStatusBarColor(Color.WHITE);
        binding.rlMainVideo.setVisibility(View.GONE);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.rlMainVideo, "alpha", 1, 0);
        objectAnimator.setDuration(animTime);
        objectAnimator.start();

        ObjectAnimator stripAnimator = ObjectAnimator.ofFloat(binding.llImage, "translationY", 500, 0);
        // The strip returns in 50 milliseconds, faster than the 200 used for the entrance.
        stripAnimator.setDuration(50);
        stripAnimator.start();
    }

    /**
     * Created in initData and filled in the detail callback; the adapter and the page counter read
     * it by index.
     */
    private List<View> imagePages;
    public final int animTime = 200;
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Positions are zero-based, so page index 1 of 3 images shows as 2/3.
            binding.tvMainVideoNum.setText((position + 1) + "/" + imagePages.size());
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    /**
     * Created with the activity and attached in initUI; its content changes only through
     * imagePages and notifyDataSetChanged.
     */
    MyAdapter2 imagePagerAdapter = new MyAdapter2();

    @Override
    public String getTrackerName() {
        // Returns the same screen name that the click handlers send with their tracking events.
        return "供应商采购报价详情页";
    }

    @Override
    public boolean isTracker() {
        // Returning true reports that this screen takes part in tracking under the name above.
        return true;
    }
}
