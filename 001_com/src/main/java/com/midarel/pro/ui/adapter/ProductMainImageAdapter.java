/*
 * Binds a list of the user's products to rows that show the main image, name, price and any linked
 * video, and sends row actions back to the host screen. Each getView call reads the MyProListInfo
 * at its position. It loads either a blurred image with the private badge or a plain image, then
 * switches between an add button and a video thumbnail with its duration. Add and edit taps call
 * gotoVideoImage on the context, so the context must be a ProductMainImageActivity. The close icon
 * confirms, then unlinks the video through ProductManager; tapping the row body opens the product
 * detail route.
 */
package com.midarel.pro.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.my.MyProListInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.ProductMainImageActivity;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.widget.AlertDialog;

import java.util.ArrayList;

public class ProductMainImageAdapter extends BaseAdapter {
    /**
     * Held by the same reference the caller passed in, so edits made by the caller or by the
     * unlink callback appear on the next rebind.
     */
    private ArrayList<MyProListInfo> mProductionList;
    class ViewHolder{
        ImageView image, imgPri;
        TextView title;
        TextView price;
        TextView addTv, editTv, timeTv;
        RelativeLayout imageRl,mainRl;
        ImageView imageIv, closeIv;
    }
    private Context mContext;
    /**
     * The context is used for inflating, image loading, dialogs and the server call, and is cast
     * to ProductMainImageActivity when add or edit is tapped.
     */
    public ProductMainImageAdapter(final Context context, final ArrayList<MyProListInfo> ProductionList) {
        this.mProductionList = ProductionList;
        this.mContext = context;
    }
    @Override
    public int getCount() {
        return mProductionList.size();
    }
    @Override
    public Object getItem(int position) {
        return null;
    }
    @Override
    public long getItemId(int position) {
        return mProductionList.size();
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is given; the child views are then looked
        // up again on every bind.
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.pro_item_main_image, parent, false);
        }
        final ViewHolder vh = new ViewHolder();
        vh.image = (ImageView)convertView.findViewById(R.id.img);
        vh.imgPri = (ImageView) convertView.findViewById(R.id.img_pri);
        vh.title = (TextView)convertView.findViewById(R.id.title);
        vh.price = (TextView)convertView.findViewById(R.id.tv_price);
        vh.addTv = (TextView) convertView.findViewById(R.id.tv_add);
        vh.editTv = (TextView) convertView.findViewById(R.id.tv_edit);
        vh.timeTv = (TextView) convertView.findViewById(R.id.tv_time);
        vh.imageIv = (ImageView) convertView.findViewById(R.id.iv);
        vh.imageRl = (RelativeLayout) convertView.findViewById(R.id.rl_image);
        vh.closeIv = (ImageView) convertView.findViewById(R.id.iv_close);
        vh.mainRl = (RelativeLayout) convertView.findViewById(R.id.rl_item_main);
        // The holder lambdas below capture this item, so each tap acts on the product the row
        // showed when it was last bound.
        final MyProListInfo info = mProductionList.get(position);
        //图片
        if(info.getProductImage()!=null){
            // A value of "1" marks the product private: the badge is shown and the image is loaded
            // blurred. Any other value shows the image plainly.
            if(info.getIsPrivate().equals("1")){//判断是否私有 private--1私有0公开
                vh.imgPri.setVisibility(View.VISIBLE);
                ImageLoaderHelper.displayImageFromURLBlur(info.getProductImage().getOriginalImageUrl(), vh.image);
            }else{
                vh.imgPri.setVisibility(View.GONE);
                ImageLoaderHelper.displayImageFromURL(info.getProductImage().getOriginalImageUrl(),vh.image);
            }
        }else {
            // The badge is hidden in this branch too, so a recycled row never keeps the previous
            // product's badge.
            vh.imgPri.setVisibility(View.GONE);
            ImageLoaderHelper.displayImageFromURL(null, vh.image);
        }
        //名称
        vh.title.setText(info.getProductName());
        initPrice(mContext,vh.price,info);
        // The cast assumes the adapter was built with a ProductMainImageActivity; any other
        // context throws ClassCastException on tap.
        vh.addTv.setOnClickListener(v -> {
            ((ProductMainImageActivity)mContext).gotoVideoImage(info);
        });
        //已关联视频
        if(info.getProductVideo() != null && info.getProductVideo().getVideoId() != null){
            vh.addTv.setVisibility(View.GONE);
            vh.closeIv.setVisibility(View.VISIBLE);
            vh.imageRl.setVisibility(View.VISIBLE);
            ImageLoaderHelper.displayImage(mContext, info.getProductVideo().getVideoScreenshot(),vh.imageIv);
            if(!TextUtils.isEmpty(info.getProductVideo().getTimeLength())){
                vh.timeTv.setVisibility(View.VISIBLE);
                // The length string is parsed as a float and truncated, e.g. "75.8" gives 75,
                // which formats as "01:15". A non-numeric length throws NumberFormatException
                // here.
                vh.timeTv.setText(getTime((int) Float.parseFloat(info.getProductVideo().getTimeLength())));
            }else{
                vh.timeTv.setVisibility(View.GONE);
            }
        }else {
            // Without a video, the add button replaces both the thumbnail block and the close
            // icon.
            vh.addTv.setVisibility(View.VISIBLE);
            vh.imageRl.setVisibility(View.GONE);
            vh.closeIv.setVisibility(View.GONE);
        }
        //编辑视频
        vh.editTv.setOnClickListener(v -> {
            ((ProductMainImageActivity)mContext).gotoVideoImage(info);
        });
        //删除视频
        vh.closeIv.setOnClickListener(v -> {
            // Only the confirm button reaches the server; the cancel handler is empty.
            new AlertDialog(mContext, 2).builder().setMsg("您确定要删除该视频吗?")
                    .setNegativeButton("取消", onClickListener -> {
                    })
                    .setPositiveButton("确定", onClickListener -> ProductManager.getInstance().videoUnlinkedPro(mContext, info.getProductId(), new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean ok) {
                            // Success drops the video from the row's data, and the rebind shows
                            // whichever view holds the row in the no-video state. Errors and
                            // failures leave the row as it was.
                            info.setProductVideo(null);
                            notifyDataSetChanged();
                        }
                        @Override
                        public void onError() {
                        }
                        @Override
                        public void onFailed(String errorCode, String errorMsg) {
                        }
                    })).show();
        });
        // The detail route receives the keys id, title and isFromMobile. These values are read
        // through the captured position, not through info.
        vh.mainRl.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", mProductionList.get(position).getProductId());
            bundle.putString("title", mProductionList.get(position).getProductName());
            bundle.putBoolean("isFromMobile", mProductionList.get(position).isFromMobile());
            ARouterHelper.build("/activity_product/my_detail").with(bundle).navigation();
        });
        return convertView;
    }
    /**
     * Formats a second count as minutes and seconds, e.g. 59 gives "00:59" and 125 gives "02:05".
     */
    private String getTime(int time){
        String timeStr;
        if (time < 60) {
            timeStr = String.format("00:%02d", time % 60);
        } else if (time < 3600) {
            timeStr = String.format("%02d:%02d", time / 60, time % 60);
        } else {
            timeStr = "00:00";
        }
        return timeStr;
    }
    /**
     * For the exact price text 面议, the whole string gets the qb_px_16 size. Any other price
     * becomes "¥ " plus the price, e.g. "99" gives "¥ 99". Only the ¥ sign (span 0 to 1) is set to
     * qb_px_11, and the number keeps the TextView's own size.
     */
    private void initPrice(Context context, TextView tvAmount, MyProListInfo item) {
        if ("面议".equals(item.getPrice())) {
            SpannableString sStr = new SpannableString(item.getPrice());
            //设置字体大小
            sStr.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(context, R.dimen.qb_px_16)), 0, item.getPrice().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvAmount.setText(sStr);
        } else {//非面议
            String priceStr = "¥ " + item.getPrice();
            SpannableString sStr = new SpannableString(priceStr);
            //设置字体大小
            sStr.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(context, R.dimen.qb_px_11)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvAmount.setText(sStr);
        }
    }
}
