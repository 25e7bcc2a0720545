/*
 * Fills list rows for the FlBroInfo entries in broList, which the caller supplies and which
 * getCount and getView read by position. getView reuses the recycled row and the ViewHolder stored
 * in its tag, then sets status, availability icons, avatar, badges, price and specialty for that
 * entry. Each bind attaches fresh click listeners. The order icon acts only for an online entry
 * whose receive flag is "1": it logs an analytics event and routes to the first order step with
 * the broId. Tapping the row opens FLWebViewActivity on a detail page keyed by the user code.
 */
package com.cn.elvilix.findcloth.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.activity.FLWebViewActivity;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.findcloth.FlBroInfo;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FlMoreBroAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<FlBroInfo> broList;
    /**
     * Only chooses which screen name the order-icon event reports; the two-argument constructor
     * leaves it false.
     */
    private boolean isMorePage = false;

    public FlMoreBroAdapter(Context mContext, ArrayList<FlBroInfo> broList) {
        this.mContext = mContext;
        this.broList = broList;
    }

    public FlMoreBroAdapter(Context mContext, ArrayList<FlBroInfo> broList, boolean isMorePage) {
        this.mContext = mContext;
        this.broList = broList;
        this.isMorePage = isMorePage;
    }

    @Override
    public int getCount() {
        return broList.size();
    }

    /**
     * getItem returns no item and getItemId returns 0, so getView reads rows straight from broList
     * by position.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.fl_item_more_bro, null);
        }
        // A recycled row already carries its ViewHolder as its tag. A freshly inflated row has
        // none, so a holder is built once below and stored with setTag.
        Object tag = view.getTag();
        final FlBroInfo broInfo = broList.get(i);
        if (tag != null) {
            holder = (ViewHolder) tag;
        }
        if (holder == null) {
            holder = new ViewHolder();
            holder.statusTv = (TextView) view.findViewById(R.id.tv_status);
            holder.authIv = (ImageView) view.findViewById(R.id.iv_auth);
            holder.goodIv = (ImageView) view.findViewById(R.id.iv_good_bro);
            holder.nameTv = (TextView) view.findViewById(R.id.tv_name);
            holder.cateTv = (TextView) view.findViewById(R.id.tv_cate);
            holder.useTv = (TextView) view.findViewById(R.id.tv_use);
            holder.priceTv = (TextView) view.findViewById(R.id.tv_price);
            holder.orderIv = (ImageView) view.findViewById(R.id.iv_done);
            holder.sleepIv = (ImageView) view.findViewById(R.id.iv_sleep);
            holder.rl = (RelativeLayout) view.findViewById(R.id.item);
            holder.siv = (ShapeableImageView) view.findViewById(R.id.siv);
            holder.noOrderIv = (ImageView) view.findViewById(R.id.iv_no_order);
            view.setTag(holder);
        }
        holder.statusTv.setText(broInfo.getWorkAreaBrief());
        //小哥在线不在照片位置显示图标
        if (broInfo.isOnline()) {
            // Each branch sets all of sleepIv, noOrderIv and orderIv, so a recycled row never
            // keeps availability icons from the entry it showed before.
            holder.sleepIv.setVisibility(View.GONE);
            //是否接单
            if ("1".equals(broInfo.getBroReceiveFlag())) {
                holder.noOrderIv.setVisibility(View.GONE);
                holder.orderIv.setImageResource(R.drawable.fl_ic_more_bro_order);
            } else {
                holder.noOrderIv.setVisibility(View.VISIBLE);
                holder.orderIv.setImageResource(R.drawable.fl_ic_more_bro_order_black);
            }
        } else {
            holder.noOrderIv.setVisibility(View.GONE);
            holder.orderIv.setImageResource(R.drawable.fl_ic_more_bro_order_black);
            holder.sleepIv.setVisibility(View.VISIBLE);
        }

        // With no logo object the default image is set explicitly, so a reused row does not keep
        // the previous avatar.
        if (broInfo.getLogoImageView() != null) {
            ImageLoaderHelper.displayImageFromURL(broInfo.getLogoImageView().getMiddle(), holder.siv);
        } else {
            holder.siv.setImageResource(R.drawable.default_img);
        }
        holder.authIv.setVisibility(broInfo.isAuth() ? View.VISIBLE : View.GONE);
        // An empty or null discount price shows as zero per order; otherwise the value is inserted
        // as given, e.g. "35" gives "¥35/单".
        if (TextUtils.isEmpty(broInfo.getDiscountPrice())) {
            holder.priceTv.setText("¥0/单");
        } else {
            holder.priceTv.setText("¥" + broInfo.getDiscountPrice() + "/单");
        }
        if (!TextUtils.isEmpty(broInfo.getFabricUse())) {
            holder.useTv.setText("擅长：" + broInfo.getFabricUse());
        } else {
            // The text is cleared rather than skipped, so a specialty from a reused row does not
            // linger.
            holder.useTv.setText("");
        }
        holder.nameTv.setText(broInfo.getNickName());
        holder.goodIv.setVisibility(broInfo.isGoodBro() ? View.VISIBLE : View.GONE);

        //接单图标点击
        holder.orderIv.setOnClickListener(view1 -> {
            // Clicks while offline, or with any flag other than "1", do nothing. The listener is
            // reassigned on every bind and captures that bind's broInfo, so it acts on the entry
            // the row currently shows.
            if (broInfo.isOnline()) {//小哥在线
                if ("1".equals(broInfo.getBroReceiveFlag())) {//小哥有空
                    Map<String, String> params = new HashMap<>();
                    params.put("object", "小哥找布订单");
                    if (isMorePage) {
                        params.put("screen_name", "小哥找布模块小哥列表页");
                    } else {
                        params.put("screen_name", "小哥找布模块收藏列表页");
                    }
                    UMTracker.sendEvent(mContext, "add_offer", params);
                    Bundle bundle = new Bundle();
                    // The numeric broId goes into the route bundle in its string form.
                    bundle.putString("broId", String.valueOf(broInfo.getBroId()));
                    ARouterHelper.build("/findcloth/step_one").with(bundle).navigation();
                }
            }

        });
        holder.rl.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The detail page address is built by appending getUserCode() as the c query value.
            String url = "https://m.shop.example/findcloth/worker/detail?c=" + broInfo.getUserCode();
            bundle.putString("url", url);
            CommonUtils.jumpTo(mContext, FLWebViewActivity.class, bundle);
        });

        return view;
    }

    class ViewHolder {
        TextView statusTv, cateTv, nameTv, useTv, priceTv;
        ImageView authIv, goodIv, orderIv, sleepIv, noOrderIv;
        ShapeableImageView siv;
        RelativeLayout rl;
    }
}
