/*
 * Shows one purchase quote's details, fetched through PurchaseManager with the quote id and source
 * taken from the launching intent. The source "owner" picks which blocks are shown and which
 * tracking category ("quote" or "find_quote") each click reports. Images appear twice: as a
 * thumbnail strip in llImage, and as full-screen pages in the vp2 pager, which opens over the
 * strip when a thumbnail is tapped. The contact number starts masked; revealing it, chatting or
 * calling reports the view through read(). A judging form lets the user mark the quote as matching
 * or not, and switches to a read-only result once a judgement exists.
 */
package com.midarel.pur.ui.my;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.photoview.PhotoViewAttacher;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.model.im.NimPurInfo;
import com.midarel.model.quote.PurchaseQuoteDetailInfo;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.trade.R;
import com.midarel.trade.databinding.ActivityQuoteDetailBinding;
import com.midarel.uilib.view.widget.AlertDialog;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class QuoteDetailActivity extends SimpleTitleViewBindingActivity<ActivityQuoteDetailBinding> {
    /**
     * Filled from intent extras in initData, defaulting to "" when absent; together with
     * quoteSource it keys every server call here: the detail fetch, readMobile and addJudge.
     */
    private String quoteId;
    private String quoteSource;
    /**
     * Parcelable from the intent, handed unchanged to NimIMChatUtil.startChat when a chat is
     * opened.
     */
    private NimPurInfo purInfo;

    @Override
    public void initUI() {
        changeTopStyle();
        // All screen content and click handlers are set up in onSuccess; onError and onFailed have
        // empty bodies, so on failure the layout stays as inflated and no listeners are attached.
        PurchaseManager.getInstance().getPurchaseQuoteDetail(context, quoteId, quoteSource, new ServerResponseListener<PurchaseQuoteDetailInfo>() {
            @Override
            public void onSuccess(PurchaseQuoteDetailInfo data) {
                // A null or empty image list hides the strip; otherwise initImageUI builds both
                // the thumbnails and the pager pages.
                if (data.getImages() != null && data.getImages().size() > 0) {
                    initImageUI(data);
                } else {
                    binding.llImage.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(data.getInfo())) {
                    binding.tvInfo.setVisibility(View.GONE);
                } else {
                    binding.tvInfo.setVisibility(View.VISIBLE);
                    binding.tvInfo.setText(data.getInfo());
                }
                binding.tvContact.setText(data.getQuoteContact());
                binding.tvComp.setText(data.getQuoteCompany());
                // The number is first shown masked; the full number is only put in place by the
                // tap handler below.
                binding.tvPhone.setText(solveTel(data.getCallNum()));
                binding.tvPhone.setOnClickListener(new OnMultiClickListener(100) {
                    @Override
                    public void onMultiClick(View v) {
                        // The shown text tells whether this is the first reveal: while masked it
                        // contains '*', so read() runs once; after the full number replaces it,
                        // later taps skip read() but still send the click event. A number that is
                        // not 11 characters is never masked, so tapping it never calls read().
                        String phone = binding.tvPhone.getText().toString().trim();
                        if (!TextUtils.isEmpty(phone) && phone.contains("*")) {
                            read();
                        }
                        binding.tvPhone.setText(data.getCallNum());
                        // "owner" maps to category "quote" and any other source to "find_quote";
                        // chat and call() use the same mapping.
                        if ("owner".equals(quoteSource)){
                            CountManager.getInstance().sendClickEvent(context, data.getId(), "quote", "contact");
                        }else {
                            CountManager.getInstance().sendClickEvent(context, data.getId(), "find_quote", "contact");
                        }
                    }
                });

                // Owner quotes show the owner row, transport block, address, supply type and
                // price; supplyStatus "0" gives 现货, "1" gives 订货, and any other value leaves tvHy
                // as it was. Other sources show the second call button and hide the transport
                // block.
                if ("owner".equals(quoteSource)){
                    binding.rlOwner.setVisibility(View.VISIBLE);
                    binding.llTrans.setVisibility(View.VISIBLE);
                    binding.tvAddress.setText(data.getQuoteContactAddress());
                    if ("0".equals(data.getSupplyStatus())){
                        binding.tvHy.setText("现货");
                    }else  if ("1".equals(data.getSupplyStatus())){
                        binding.tvHy.setText("订货");
                    }
                    binding.tvPrice.setText(data.getPrice() + "元");
                }else {
                    binding.tvCall2.setVisibility(View.VISIBLE);
                    binding.llTrans.setVisibility(View.GONE);
                }



                binding.tvChat.setOnClickListener(new OnMultiClickListener(200) {
                    @Override
                    public void onMultiClick(View v) {
                        // A chat needs an IM account id; a missing imView or blank accid shows the
                        // toast and returns before read() or any tracking.
                        if (data.getImView() == null || StringUtil.isBlank(data.getImView().getAccid())) {
                            Toast.makeText(context, "该采购方暂未在平台开通实时通讯功能，请通过其他方式联系采购方", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Order on the success path: report the contact view, send the count
                        // event, send the UM event, then open the chat.
                        read();
                        CountManager.getInstance().sendClickEvent(context, data.getId(), "owner".equals(quoteSource) ? "quote" : "find_quote", "im");
                        UMTracker.sendEvent(context, "IM", "screen_name", "采购商查看采购报价详情页");
                        NimIMChatUtil.startChat(context, purInfo, data.getImView().getAccid());
                    }
                });


                // Both call buttons go through call(); tvCall2 is only made visible for non-owner
                // sources.
                binding.tvCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        call(data);
                    }
                });


                binding.tvCall2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        call(data);
                    }
                });

                // A null judge view means the quote has not been judged yet, which makes initCheck
                // show the editable form.
                initCheck(data.getQuoteJudgeView());
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String message) {

            }
        });

        // The close button is tapped directly or triggered from a tap on a full-screen image via
        // PhotoViewAttacher.
        binding.imgMainVideoClose.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                videoMainExitAnimator();
            }
        });

    }

    /**
     * Reports to the server that this quote's contact details were viewed; the result is ignored
     * in every callback. Called from the phone reveal, chat and call().
     */
    private void read() {
        PurchaseManager.getInstance().readMobile(context, quoteId, quoteSource, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String message) {

            }
        });
    }

    /**
     * A null view shows the editable form (choice row, text box, counter, submit) and attaches its
     * listeners; a non-null view shows the read-only result and text. After a successful submit,
     * it is called again with a locally built view, so the form turns read-only without fetching
     * the detail again.
     */
    private void initCheck(PurchaseQuoteDetailInfo.QuoteJudgeView data){
        binding.llChoose.setVisibility(data==null?View.VISIBLE:View.GONE);
        binding.tvResult.setVisibility(data==null?View.GONE:View.VISIBLE);

        binding.et.setVisibility(data==null?View.VISIBLE:View.GONE);
        binding.tvContent.setVisibility(data==null?View.GONE:View.VISIBLE);

        binding.llNum.setVisibility(data==null?View.VISIBLE:View.GONE);
        binding.tvUpate.setVisibility(data==null?View.VISIBLE:View.GONE);

        if(data==null){
            binding.tvUpate.setOnClickListener(v -> {
                // Submission goes ahead only when exactly one of ivOk and ivNo is selected and the
                // text box is not empty.
                if(binding.ivOk.isSelected()&&binding.ivNo.isSelected()
                    ||(!binding.ivOk.isSelected()&&!binding.ivNo.isSelected())){
                    ToastUtil.showToast("您还没有选择报价结果");
                    return;
                }
                if (TextUtils.isEmpty(binding.et.getText().toString())){
                    ToastUtil.showToast("请描述您对该报价的评价");
                    return;
                }
                // "1" is sent for the matching choice and "2" for the non-matching one.
                String check = binding.ivOk.isSelected()?"1":"2";
                PurchaseManager.getInstance().addJudge(context,quoteId,quoteSource,binding.et.getText().toString(),check,new ServerResponseListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtil.showToast("评价成功");
                        // Built from the submitted values rather than from the server reply;
                        // checkTime is the current epoch milliseconds as a string.
                        PurchaseQuoteDetailInfo.QuoteJudgeView view = new PurchaseQuoteDetailInfo.QuoteJudgeView();
                        view.setCheckTime(System.currentTimeMillis()+"");
                        view.setCheckStatus(check);
                        view.setContent(binding.et.getText().toString());
                        initCheck(view);
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed(String code, String message) {
                        // The server's message is shown on failure; onError stays silent and the
                        // form remains editable.
                        ToastUtil.showToast(message);
                    }
                });
            });

            binding.et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The counter shows the current character count, e.g. typing "abc" shows 3.
                    binding.tvNum.setText((""+s.length()));
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


            // The icons forward to the text labels, so the exclusive selection logic lives only in
            // the tvOk and tvNo handlers.
            binding.ivNo.setOnClickListener(v->{
                binding.tvNo.performClick();
            });

            binding.ivOk.setOnClickListener(v -> {
                binding.tvOk.performClick();
            });

            binding.tvOk.setOnClickListener(v -> {
                binding.ivOk.setSelected(true);
                binding.ivNo.setSelected(false);
            });

            binding.tvNo.setOnClickListener(v -> {
                binding.ivNo.setSelected(true);
                binding.ivOk.setSelected(false);
            });
        }else {
            binding.tvResult.setText(data.isPass()?"符合":"不符合");
            binding.tvContent.setText(data.getContent());
        }

    }

    /**
     * Full-screen pager pages, one per image, in image order, so a thumbnail's index is also its
     * page index. Created in initData, then cleared and refilled by initImageUI.
     */
    private List<View> pageViews;

    /**
     * Pages are the views themselves, so isViewFromObject compares by identity. destroyItem only
     * detaches a page; it stays in pageViews and is re-added on return.
     */
    public class MyAdapter2 extends PagerAdapter {

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pageViews.get(position));
        }

        @Override
        public int getItemPosition(Object object) {
            // The base implementation returns POSITION_UNCHANGED, so notifyDataSetChanged keeps
            // pages that were already instantiated.
            return super.getItemPosition(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    private void initImageUI(PurchaseQuoteDetailInfo data) {
        // Clearing first keeps the pager pages in step with the current image list.
        pageViews.clear();
        binding.llImage.setVisibility(View.VISIBLE);
        for (int i = 0; i < data.getImages().size(); i++) {
            // llImage is passed only for layout params; attachToRoot is false because the view is
            // added explicitly below.
            View view = LayoutInflater.from(context).inflate(R.layout.item_comp_image, binding.llImage, false);
            ShapeableImageView shapeableImageView = view.findViewById(R.id.image);
            ImageLoaderHelper.displayImage(context, data.getImages().get(i).getOrigin(), shapeableImageView);
            // The click handler needs an effectively final copy of the loop index to open the
            // matching page.
            int finalI = i;
            shapeableImageView.setOnClickListener(new OnMultiClickListener(500) {
                @Override
                public void onMultiClick(View v) {
                    videoMainAnimator(finalI);
                }
            });
            binding.llImage.addView(view);

            // No parent is given because the pager adds this view itself in instantiateItem.
            View viewItem = LayoutInflater.from(context).inflate(R.layout.item_viewpager_purchase_image, null);
            ImageView imgStart = viewItem.findViewById(R.id.img_start);
//        构造PhotoView
            imgStart.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A tap handled by the attacher forwards to the close button, leaving full-screen
            // mode.
            PhotoViewAttacher mAttacher = new PhotoViewAttacher(imgStart, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.imgMainVideoClose.performClick();
                }
            });
            ImageLoaderHelper.displayImage(context, data.getImages().get(i).getOrigin(), new DrawableImageViewTarget(imgStart) {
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
                    //以上为glide初始化图片
                    //初始化photoview，否则放大查看图片 与 初始默认展示会不同
                    mAttacher.update();
                }
            });
            //点击PhotoView 退出全屏模式
            imgStart.setOnClickListener(v -> videoMainExitAnimator());
            // Added at index i, matching the thumbnail index passed to videoMainAnimator.
            pageViews.add(viewItem);
        }
        MyAdapter2 myAdapter2 = new MyAdapter2();
        // The listener is registered before the adapter is set, so it receives selections from the
        // first page change on.
        binding.vp2.addOnPageChangeListener(pageChangeListener);
        binding.vp2.setAdapter(myAdapter2);
        // Makes the pager pick up the pages in pageViews.
        myAdapter2.notifyDataSetChanged();
    }

    /**
     * Keeps the counter in the viewer up to date: position 1 of 5 images shows "2/5".
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            binding.tvMainVideoNum.setText((position + 1) + "/" + pageViews.size());
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            //正在滑动的时候
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            //滑动状态
        }
    };

    /**
     * Masks only 11-character numbers, keeping the first three and last four characters:
     * "12345678901" becomes "123****8901". Empty, null or other lengths come back unchanged.
     */
    private String solveTel(String mobile) {
        if (!TextUtils.isEmpty(mobile) && mobile.length() == 11) {
            return mobile.substring(0, 3) + "****" + mobile.substring(7, 11);
        }
        return mobile;
    }

    /**
     * read() and both tracking events run before the blank-number check, so they are sent even
     * when the toast is shown instead of the dialog. With a number, a confirmation dialog shows
     * it, and 呼叫 opens the dialer with a tel: URI, which does not place the call itself.
     */
    private void call(PurchaseQuoteDetailInfo data) {
        read();
        if ("owner".equals(quoteSource)){
            CountManager.getInstance().sendClickEvent(context, data.getId(), "quote", "call");
        }else {
            CountManager.getInstance().sendClickEvent(context, data.getId(), "find_quote", "call");
        }
        UMTracker.sendEvent(context, "businesses_phone_click", "screen_name", "采购商查看采购报价详情页");
        if (StringUtil.isBlank(data.getCallNum())) {
            Toast.makeText(context, "该卖家还未设置联系方式~", Toast.LENGTH_SHORT).show();
            return;
        }

        new AlertDialog(context).builder().setMsg(data.getCallNum()).setNegativeButton("取消", null).setPositiveButton("呼叫", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMTracker.sendEvent(context, "businesses_phone_call", "screen_name", "采购商查看采购报价详情页");
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getCallNum()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }).show();
    }

    @Override
    public void initTitle() {

    }

    @Override
    public void initData() {
        // Must exist before initImageUI, which clears and fills it.
        pageViews = new ArrayList<>();
        Intent intent = getIntent();
        // Missing keys fall back to "", which is then sent as is to the server calls.
        quoteId = intent.getExtras().getString("quoteId", "");
        quoteSource = intent.getExtras().getString("quoteSource", "");
        purInfo = intent.getExtras().getParcelable("purInfo");
    }

    /**
     * Fade duration in milliseconds for opening and closing the viewer; on exit the strip moves
     * back in a quarter of this, 50 ms.
     */
    public final int animTime = 200;

    /*主视频从下面渐变出来*/
    private void videoMainAnimator(int index) {
        // Page 0 is normally already current, so setCurrentItem(0) raises no selection callback;
        // calling onPageSelected directly sets the counter to "1/N". Any other index changes the
        // page and the listener updates the counter.
        if (index == 0) {
            binding.vp2.setCurrentItem(0, false);
            pageChangeListener.onPageSelected(0);
        } else {
            binding.vp2.setCurrentItem(index, false);
        }
        // The status bar turns black while the viewer is open; videoMainExitAnimator sets it back
        // to white.
        getWindow().setStatusBarColor(Color.BLACK);

        binding.rlMainVideo.setVisibility(View.VISIBLE);


        ObjectAnimator alpha = ObjectAnimator.ofFloat(binding.rlMainVideo, "alpha",
                0f, 1f);
        alpha.setDuration(animTime);
        alpha.start();

        // The thumbnail strip slides 500 px down while the viewer fades in, and slides back on
        // exit.
        ObjectAnimator animatorTranslation2 = ObjectAnimator.ofFloat(binding.llImage, "translationY",
                0f, 500);
        animatorTranslation2.setDuration(animTime);
        animatorTranslation2.start();
    }

    private void videoMainExitAnimator() {
        getWindow().setStatusBarColor(Color.WHITE);
        binding.rlMainVideo.setVisibility(View.GONE);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(binding.rlMainVideo, "alpha",
                1f, 0f);
        alpha.setDuration(animTime);
        alpha.start();

        ObjectAnimator animatorTranslation2 = ObjectAnimator.ofFloat(binding.llImage, "translationY",
                500, 0f);
        animatorTranslation2.setDuration(animTime / 4);
        animatorTranslation2.start();
    }

    @Override
    public String getTrackerName() {
        return "采购商查看采购报价详情页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
