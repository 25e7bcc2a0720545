/*
 * Builds a home-page purchase module: a three-tab header over four card lists, each filled from
 * the lists in a MainPurchaseItem. initViewData rebuilds the tabs and fills the new, sub and quote
 * containers, one card per MainPurInfo. Tapping a tab moves selectPosition and calls showView,
 * which shows one container and hides the rest. Card taps first send an analytics event through
 * addStatistics, then open either a purchase detail or a find-order detail. selectPosition is
 * shared by the tab handler, the tab styling and the "more" button, and it keeps its value across
 * repeated initViewData calls.
 */
package com.midarel.tnc.ui.mainpageview;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibaba.fastjson.JSONObject;
import com.cn.elvilix.R;
import com.cn.elvilix.databinding.ItemMainPurFindBinding;
import com.cn.elvilix.databinding.ItemModulePurchaseThreeBinding;
import com.cn.elvilix.databinding.ViewMainPageTabBinding;
import com.cn.elvilix.findcloth.activity.FlPurchaseOrderDetailForSupportQuoteActivity;
import com.cn.elvilix.module.base.widget.PurchaseOrderTextView;
import com.dallario.tnc.ui.OnlySubscribeChannelActivity;
import com.midarel.appcommon.ui.search.activity.PurchaseSubActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.util.TimeUtil;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.main.MainPurInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.util.UIUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MainPurchaseItemView extends BaseMainView<MainPurchaseItemView.MainPurchaseItem, ItemModulePurchaseThreeBinding> {

    /**
     * Index of the highlighted tab; it matches both the child index in llTab and the index handled
     * by showView. It starts at 0, and the tab handler only ever sets it to a tab tag, so it stays
     * in the range 0 to 2.
     */
    private int selectPosition=0;//0-最新采购；1-热门采购；2-抢单报价


    public MainPurchaseItemView(RxAppCompatActivity activity) {
        super(activity);
        // The view tree comes from this binding, built once here. That is why getLayout and
        // getNoDataLayout below return 0.
        binding = ItemModulePurchaseThreeBinding.inflate(LayoutInflater.from(activity));
    }

    /**
     * Fills llPurListOrder from data.orderList. Each pass clears the container first, so calling
     * it again replaces the cards instead of adding to them.
     */
    private void initPurOrder() {
        binding.llPurListOrder.removeAllViews();
        // A null or empty list still shows something: one placeholder row whose button logs an
        // event and opens the subscribe screen, and then the method returns without building any
        // cards.
        if (data.orderList == null || data.orderList.size() == 0) {
            RelativeLayout empty = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_main_pur_empty, binding.llPurListOrder, false);
            TextView tvGoSub = empty.findViewById(R.id.tv_go_sub);
            tvGoSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UMTracker.sendEvent(context, "buyoffer_subscribe", "screen_name", "首页-我的订阅");
                    CommonUtils.jumpTo(context, OnlySubscribeChannelActivity.class);
                }
            });
            binding.llPurListOrder.addView(empty);
            return;
        }
        for (int i = 0; i < data.orderList.size(); i++) {
            MainPurInfo info = data.orderList.get(i);
            // The row is inflated against llPurListSub with attachToRoot false, so that parent
            // only shapes the inflation. The row is attached to llPurListOrder further down, with
            // its own layout params.
            RelativeLayout item = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_main_pur, binding.llPurListSub, false);
            item.setBackground(context.getDrawable(R.drawable.main_bg_pur_my));
            ImageView image = item.findViewById(R.id.iv);
            LinearLayout llAddress = item.findViewById(R.id.ll_address);
            ImageLoaderHelper.displayImage(context, info.getImg().getOrigin(), image);
            PurchaseOrderTextView title = item.findViewById(R.id.title);
            // Taps on the title are forwarded to the row, so a tap on the title or on the row runs
            // the same click handler.
            title.init(info.getInfo(), false, info.isStarBuyer(), false, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.performClick();
                }
            });
            TextView tvSum = item.findViewById(R.id.tv_sum);
            // An empty or null amount shows the fixed "不限" label instead of a blank.
            if (TextUtils.isEmpty(info.getAmount())) {
                tvSum.setText("不限");
            } else {
                tvSum.setText(info.getAmount());
            }
            TextView tvAddress = item.findViewById(R.id.tv_address);
            // With no address, the whole address row is hidden, not just its text. Each card is
            // freshly inflated, so a row hidden here never affects another card.
            if (TextUtils.isEmpty(info.getAddress())) {
                llAddress.setVisibility(View.GONE);
            } else {
                tvAddress.setText(info.getAddress());
            }
            TextView tvTime = item.findViewById(R.id.tv_time);
            tvTime.setText(info.getPublicTimeString());
            View ivVideo = item.findViewById(R.id.iv_video);
            // The video icon is looked up with a null check, so a row layout without it is
            // tolerated.
            if (ivVideo != null) {
                ivVideo.setVisibility(info.hasVideo() ? View.VISIBLE : View.GONE);
            }
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addStatistics("首页-我的订阅",info.getId(),"采购");
                    gotoPurchaseDetail(info.getId());//点击跳转详情
                }
            });
            // Every card gets the same fixed height taken from the qb_px_109 dimension, whatever
            // its content.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UIUtil.getPxSize(context, R.dimen.qb_px_109));
            binding.llPurListOrder.addView(item, layoutParams);
        }
    }

    /**
     * Packs the list label, the object type, the order id and the logged-in user's account id into
     * a map. It serializes the map to one JSON string with fastjson and sends it as the single
     * parameter of the "hp_recommend_offer_click" event.
     */
    private void addStatistics(String recommendPosition, String offerId,String object) {
        Map<String, Object> map = new HashMap<>();
        map.put("recommend_position", recommendPosition);
        map.put("object", object);
        map.put("offer_id", offerId);
        map.put("userId", LoginManager.getInstance().getUser().getAccountId());
        UMTracker.sendEvent(context, "hp_recommend_offer_click", "hp_recommend_offer_info", JSONObject.toJSONString(map));
    }

    /**
     * Fills llListQuote from data.quoteList. A null or empty list just leaves the container
     * cleared.
     */
    private void initQuote() {
        binding.llListQuote.removeAllViews();
        if (data.quoteList == null || data.quoteList.size() == 0) {
            return;
        }
        for (int i = 0; i < data.quoteList.size(); i++) {
            MainPurInfo info = data.quoteList.get(i);
            // This local binding hides the class field. Card widgets are read from it, and the
            // container is reached through this.binding at the end of the loop.
            ItemMainPurFindBinding binding = ItemMainPurFindBinding.inflate(LayoutInflater.from(context));
            binding.getRoot().setBackgroundResource(R.drawable.main_shape_color_bg_ffd5f9da_00d5f9da);
            ImageLoaderHelper.displayImage(context, info.getImg().getOrigin(), binding.iv);
            binding.title.init(info.getInfo(), 1,false, info.isStarBuyer(), false,
                    v -> binding.getRoot().performClick());
            if (TextUtils.isEmpty(info.getAmount())) {
                binding.tvSum.setText("不限");
            } else {
                binding.tvSum.setText(info.getAmount());
            }
            // publicTime is read as epoch milliseconds. The time label shows the elapsed time, now
            // minus publicTime, formatted by TimeUtil.getDTime. For example, publicTime = now −
            // 90000 passes 90000 ms.
            try {
                long l = Long.parseLong(info.getPublicTime());
                String string = TimeUtil.getDTime(System.currentTimeMillis() - l);
                binding.tvTime.setText("已发布："+string);
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.tvStockGoods.setText(info.isGoodRequire()?"是":"否");
            binding.tvValidity.setText(info.getValidDateString());
            // Quote cards skip itemClick and always open the find-order detail activity. They log
            // the object type "小哥找布订单" and use the same bundle keys as itemClick's non-purchase
            // branch.
            binding.getRoot().setOnClickListener(new OnMultiClickListener(300) {
                @Override
                public void onMultiClick(View v) {
                    addStatistics("首页-抢单报价",info.getId(),"小哥找布订单");
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isPurchase", true);
                    bundle.putString("findOrderId", info.getId());
                    CommonUtils.jumpTo(context, FlPurchaseOrderDetailForSupportQuoteActivity.class, bundle);
                }
            });
            // The done badge shows only when findStatus equals "1"; a null status hides it. The
            // express icon needs both isFind() and an expressFlag of "1".
            binding.ivDone.setVisibility("1".equals(info.getFindStatus())?View.VISIBLE:View.GONE);
            if(info.isFind() && "1".equals(info.getExpressFlag())){
                binding.ivExpress.setVisibility(View.VISIBLE);
            }else {
                binding.ivExpress.setVisibility(View.GONE);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UIUtil.getPxSize(context, R.dimen.qb_px_109));
            this.binding.llListQuote.addView(binding.getRoot(),layoutParams);
        }
    }

    /**
     * Fills llPurListSub from data.subList, the list behind tab 1. The cards match the purchase
     * cards but add the find-order badges, and taps go through itemClick.
     */
    private void initPurSub() {
        binding.llPurListSub.removeAllViews();
        if (data.subList == null || data.subList.size() == 0) {
            return;
        }
        for (int i = 0; i < data.subList.size(); i++) {
            MainPurInfo info = data.subList.get(i);
            // The row is inflated against llPurListNew only for layout purposes; it is added to
            // llPurListSub below.
            RelativeLayout item = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_main_pur, binding.llPurListNew, false);
            item.setBackground(context.getDrawable(R.drawable.main_bg_find_order));
            ImageView image = item.findViewById(R.id.iv);
            LinearLayout llAddress = item.findViewById(R.id.ll_address);
            ImageLoaderHelper.displayImage(context, info.getImg().getOrigin(), image);
            PurchaseOrderTextView title = item.findViewById(R.id.title);
            title.init(info.getInfo(), false, info.isStarBuyer(), false, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.performClick();
                }
            });
            TextView tvSum = item.findViewById(R.id.tv_sum);
            if (TextUtils.isEmpty(info.getAmount())) {
                tvSum.setText("不限");
            } else {
                tvSum.setText(info.getAmount());
            }
            TextView tvAddress = item.findViewById(R.id.tv_address);
            if (TextUtils.isEmpty(info.getAddress())) {
                llAddress.setVisibility(View.GONE);
            } else {
                tvAddress.setText(info.getAddress());
            }
            TextView tvTime = item.findViewById(R.id.tv_time);
            tvTime.setText(info.getPublicTimeString());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are routed through itemClick, so each entry goes to the purchase or
                    // find-order detail according to its own isPurchase flag.
                    itemClick(info,"首页-纺织订单");
                }
            });

            View ivVideo = item.findViewById(R.id.iv_video);
            if (ivVideo != null) {
                ivVideo.setVisibility(info.hasVideo() ? View.VISIBLE : View.GONE);
            }
            // iv_done, iv_express and iv_tag_find have no null check, unlike iv_video, so
            // item_main_pur must contain all three views.
            View ivDone = item.findViewById(R.id.iv_done);
            ivDone.setVisibility("1".equals(info.getFindStatus())?View.VISIBLE:View.GONE);
            if(info.isFind() && "1".equals(info.getExpressFlag())){
                item.findViewById(R.id.iv_express).setVisibility(View.VISIBLE);
            }else {
                item.findViewById(R.id.iv_express).setVisibility(View.GONE);
            }
            // The find tag marks entries flagged isFind, whichever detail screen a tap opens.
            if(info.isFind()){
                item.findViewById(R.id.iv_tag_find).setVisibility(View.VISIBLE);
            }else {
                item.findViewById(R.id.iv_tag_find).setVisibility(View.GONE);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UIUtil.getPxSize(context, R.dimen.qb_px_109));
            binding.llPurListSub.addView(item, layoutParams);
        }
    }

    //构造数据
    private SpannableStringBuilder getSpannableStringBuilder(String string) {
        //创建两个不同颜色的ForegroundColorSpan
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#999999"));
        // Characters 0 to 3 get the gray span and characters 5 to the end the orange span.
        // Character 4 keeps the default color. For "ABCD:xyz", "ABCD" is gray, ":" is default and
        // "xyz" is orange. A string shorter than five characters makes setSpan throw.
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#FE6C49"));
        SpannableStringBuilder builder = new SpannableStringBuilder(string);
        //设置富文本的内容
        builder.setSpan(colorSpan1, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(colorSpan2, 5, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Fills llPurListNew from data.newList, the list behind tab 0. The cards are built the same
     * way as in initPurSub, but with a different background and analytics label.
     */
    private void initPurNew() {
        binding.llPurListNew.removeAllViews();
        if (data.newList == null || data.newList.size() == 0) {
            return;
        }
        for (int i = 0; i < data.newList.size(); i++) {
            MainPurInfo info = data.newList.get(i);
            RelativeLayout item = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_main_pur, binding.llPurListNew, false);
            item.setBackground(context.getDrawable(R.drawable.main_bg_pur_new));
            ImageView image = item.findViewById(R.id.iv);
            LinearLayout llAddress = item.findViewById(R.id.ll_address);
            ImageLoaderHelper.displayImage(context, info.getImg().getOrigin(), image);
            PurchaseOrderTextView title = item.findViewById(R.id.title);
            title.init(info.getInfo(), false, info.isStarBuyer(), false, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.performClick();
                }
            });
            TextView tvSum = item.findViewById(R.id.tv_sum);
            if (TextUtils.isEmpty(info.getAmount())) {
                tvSum.setText("不限");
            } else {
                tvSum.setText(info.getAmount());
            }
            TextView tvAddress = item.findViewById(R.id.tv_address);
            if (TextUtils.isEmpty(info.getAddress())) {
                llAddress.setVisibility(View.GONE);
            } else {
                tvAddress.setText(info.getAddress());
            }
            TextView tvTime = item.findViewById(R.id.tv_time);
            tvTime.setText(info.getPublicTimeString());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick(info,"首页-最新采购");
                }
            });

            View ivVideo = item.findViewById(R.id.iv_video);
            if (ivVideo != null) {
                ivVideo.setVisibility(info.hasVideo() ? View.VISIBLE : View.GONE);
            }
            View ivDone = item.findViewById(R.id.iv_done);
            ivDone.setVisibility("1".equals(info.getFindStatus())?View.VISIBLE:View.GONE);
            if(info.isFind() && "1".equals(info.getExpressFlag())){
                item.findViewById(R.id.iv_express).setVisibility(View.VISIBLE);
            }else {
                item.findViewById(R.id.iv_express).setVisibility(View.GONE);
            }
            if(info.isFind()){
                item.findViewById(R.id.iv_tag_find).setVisibility(View.VISIBLE);
            }else {
                item.findViewById(R.id.iv_tag_find).setVisibility(View.GONE);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UIUtil.getPxSize(context, R.dimen.qb_px_109));
            binding.llPurListNew.addView(item, layoutParams);
        }
    }

    /**
     * 通用，跟点item一样跳转
     */
    private void itemClick(MainPurInfo info, String recommendPosition){
        // isPurchase decides the target. True opens the purchase detail by route with tradeInfoId.
        // False opens the find-order detail route with findOrderId, and with isPurchase set to
        // true in the bundle. Each branch logs its own object type first.
        if (info.isPurchase()) {
            addStatistics(recommendPosition,info.getId(),"采购");
            gotoPurchaseDetail(info.getId());//点击跳转详情
        } else {
            addStatistics(recommendPosition,info.getId(),"小哥找布订单");
            Bundle bundle = new Bundle();
            bundle.putString("findOrderId", info.getId());
            bundle.putBoolean("isPurchase", true);
            ARouterHelper.build("/findcloth/purchase_order_detail_for_support_quote").with(bundle).navigation();
        }
    }

    /**
     * 跳转采购详情
     */
    private void gotoPurchaseDetail(String tradeInfoId) {
        // The id is passed under the key "tradeInfoId" to the purchase_detail route.
        Bundle bundle = new Bundle();
        bundle.putString("tradeInfoId", tradeInfoId);
        ARouterHelper.build("/activity_purchase/purchase_detail").with(bundle).navigation();
    }

    /**
     * 根据点上tab的位置切换列表
     * @param index
     */
    private void showView(int index){
        // All four containers are hidden first, so exactly one is visible afterwards. Any index
        // other than 0, 1 or 2 falls through to the order list.
        binding.llPurListNew.setVisibility(View.GONE);
        binding.llPurListSub.setVisibility(View.GONE);
        binding.llListQuote.setVisibility(View.GONE);
        binding.llPurListOrder.setVisibility(View.GONE);
        if(index == 0 ){
            binding.llPurListNew.setVisibility(View.VISIBLE);
        }else if(index == 1){
            binding.llPurListSub.setVisibility(View.VISIBLE);
        }else if(index == 2){
            binding.llListQuote.setVisibility(View.VISIBLE);
        }else {
            binding.llPurListOrder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * tab样式切换
     * @param isSelect
     * @param tabBinding
     */
    private void tabSelect(boolean isSelect,ViewMainPageTabBinding tabBinding){
        // The selected tab gets the selected state, the larger qb_px_18 text size and the visible
        // indicator. An unselected tab gets qb_px_15 and a hidden indicator.
        tabBinding.tvTab.setSelected(isSelect);
        tabBinding.tvTab.setTextSize(UIUtil.getDpSize(context,isSelect ? R.dimen.qb_px_18 : R.dimen.qb_px_15));
        tabBinding.ivTabSelect.setVisibility(isSelect ? View.VISIBLE : View.GONE);
    }


    @Override
    protected void initViewData() {
        // The tab row is cleared before the tabs are added, so each child index in llTab equals
        // its tab index. The click handler depends on this when it reads
        // getChildAt(selectPosition).
        binding.llTab.removeAllViews();
        ArrayList<String> list = new ArrayList<>();
        list.add("最新采购");
        list.add("热门采购");
        list.add("抢单报价");
        for (int i = 0; i < list.size(); i++) {
            ViewMainPageTabBinding tabBinding = ViewMainPageTabBinding.inflate(LayoutInflater.from(context));
            tabBinding.tvTab.setText(list.get(i));
            // Styling comes from selectPosition, so rebuilding the tabs keeps the tab the user
            // last picked highlighted.
            tabSelect(i == selectPosition, tabBinding);
            tabBinding.tvTab.setGravity(Gravity.CENTER);
            // The tag stores the tab index as an Integer, and the click handler unboxes it with
            // the (int) cast.
            tabBinding.tvTab.setTag(i);
            tabBinding.tvTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    // Tapping the tab that is already selected does nothing, which avoids
                    // restyling it and calling showView again.
                    if (position == selectPosition) {
                        return;
                    }
                    v.setSelected(true);
                    tabSelect(true,tabBinding);
                    // The old tab's root view is rebound with ViewMainPageTabBinding.bind to reach
                    // its text and indicator. This must happen before selectPosition changes,
                    // while the field still names the old tab.
                    binding.llTab.getChildAt(selectPosition).setSelected(false);
                    tabSelect(false,ViewMainPageTabBinding.bind(binding.llTab.getChildAt(selectPosition)));
                    selectPosition = position;
                    showView(selectPosition);
                }
            });
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT);
            // Every tab after the first gets a qb_px_20 left margin, so spacing appears only
            // between tabs.
            if(i != 0){
                layoutParams.leftMargin = UIUtil.getPxSize(context,R.dimen.qb_px_20);
            }
            binding.llTab.addView(tabBinding.getRoot(), layoutParams);
        }
        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The current tab index is passed as "index", so PurchaseSubActivity opens on the
                // same list as the one shown here.
                bundle.putInt("index" ,selectPosition);
                CommonUtils.jumpTo(context, PurchaseSubActivity.class , bundle);
            }
        });
        // Only the three tab lists are filled here. initPurOrder, the order list that showView
        // displays for other indexes, is not called from this method.
        initPurNew();
        initPurSub();
        initQuote();
    }

    @Override
    protected int getLayout() {
        // Returns 0; the view comes from the binding created in the constructor, not from a layout
        // id.
        return 0;
    }

    @Override
    protected Class<MainPurchaseItem> getDataClazz() {
        // Returns null instead of MainPurchaseItem.class.
        return null;
    }

    @Override
    protected int getNoDataLayout() {
        return 0;
    }

    @Override
    public int getViewDataType() {
        // Reports the base class's TYPE_NORMAL view type.
        return TYPE_NORMAL;
    }

    /**
     * Holds one list per tab plus the order list. Each starts out empty. A setter may replace a
     * list with null, and every init method checks for null before looping.
     */
    public static class MainPurchaseItem {
        private ArrayList<MainPurInfo> newList = new ArrayList<>();
        private ArrayList<MainPurInfo> subList = new ArrayList<>();
        private ArrayList<MainPurInfo> quoteList = new ArrayList<>();
        private ArrayList<MainPurInfo> orderList = new ArrayList<>();

        public ArrayList<MainPurInfo> getNewList() {
            return newList;
        }

        public void setNewList(ArrayList<MainPurInfo> newList) {
            this.newList = newList;
        }

        public ArrayList<MainPurInfo> getSubList() {
            return subList;
        }

        public void setSubList(ArrayList<MainPurInfo> subList) {
            this.subList = subList;
        }

        public ArrayList<MainPurInfo> getOrderList() {
            return orderList;
        }

        public void setOrderList(ArrayList<MainPurInfo> orderList) {
            this.orderList = orderList;
        }

        public ArrayList<MainPurInfo> getQuoteList() {
            return quoteList;
        }

        public void setQuoteList(ArrayList<MainPurInfo> quoteList) {
            this.quoteList = quoteList;
        }
    }

}
