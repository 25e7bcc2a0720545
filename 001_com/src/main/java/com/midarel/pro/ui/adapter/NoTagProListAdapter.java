/*
 * Fills one row of a BaseQuickAdapter list per product, showing image, price, poster badge and
 * audit or listing status. Its more button opens EditProTagActivity for that product. The base
 * class owns the data list and row recycling, so convert only maps a single MyProListInfo onto the
 * views.
 */
package com.midarel.pro.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.my.MyProListInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.tag.EditProTagActivity;

import java.util.List;

public class NoTagProListAdapter extends BaseQuickAdapter<MyProListInfo, BaseViewHolder> {
    private Context mContext;
    public NoTagProListAdapter(Context context, List<MyProListInfo> data) {
        super(R.layout.item_list_no_tag_pro,data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyProListInfo item) {
        ImageView imgTick, img, imgPri;
        TextView post_by,title,check_status,price,unit;
        RelativeLayout  more;

        imgTick = helper.getView(R.id.img_tick);
        img = helper.getView(R.id.img);
        imgPri = helper.getView(R.id.img_pri);
        post_by = helper.getView(R.id.post_by);

        title = helper.getView(R.id.title);
        check_status = helper.getView(R.id.check_status);
        price = helper.getView(R.id.price);
        unit= helper.getView(R.id.unit);
        more = helper.getView(R.id.more);


        // A private product ("1") gets a blurred image and the imgPri badge; with no image the
        // loader is given null.
        if(item.getProductImage() != null){
            if (item.getIsPrivate().equals("1")) {
                imgPri.setVisibility(View.VISIBLE);
                ImageLoaderHelper.displayImageFromURLBlur(item.getProductImage().getOriginalImageUrl(),img);
            } else {
                imgPri.setVisibility(View.GONE);
                ImageLoaderHelper.displayImageFromURL(item.getProductImage().getOriginalImageUrl(),img);
            }
        }else{
            imgPri.setVisibility(View.GONE);
            ImageLoaderHelper.displayImageFromURL(null,img);
        }

        // A blank price and the "面议" value both show "面议" with the unit hidden; any other price
        // shows the amount and "元/" plus the unit, for example "20" and "件" gives "20" and "元/件".
        if (CommonUtils.isBlank(item.getPrice()) || item.getPrice().equals("面议")) {
            price.setText("面议");
            unit.setVisibility(View.GONE);
            unit.setText("");
        } else {
            price.setText(item.getPrice());
            unit.setVisibility(View.VISIBLE);
            unit.setText("元/"+item.getProductUnit());
        }

        // The post_by label appears only for products posted from mobile.
        if(item.isFromMobile()){
            post_by.setVisibility(View.VISIBLE);
        }else{
            post_by.setVisibility(View.GONE);
        }

        title.setText(item.getProductName());
        // Audit "0" means in review, "2" means rejected and is shown in red, and "1" defers to
        // product status, where "1" is listed and "0" or "2" are not listed; any other value
        // leaves the text from a recycled row as it was.
        switch (item.getAuditStatus()){
            case "0":
                check_status.setText("审核中");
                check_status.setTextColor(mContext.getResources().getColor(R.color.text_grey));
                break;
            case "1":
                switch (item.getProductStatus()) {
                    case "0":
                        check_status.setText("未上架");
                        check_status.setTextColor(mContext.getResources().getColor(R.color.text_grey));
                        break;
                    case "1":
                        check_status.setText("已上架");
                        check_status.setTextColor(mContext.getResources().getColor(R.color.text_grey));
                        break;
                    case "2":
                        check_status.setText("未上架");
                        check_status.setTextColor(mContext.getResources().getColor(R.color.text_grey));
                        break;
                }
                break;
            case "2":
                check_status.setText("审核驳回，需要修改");
                check_status.setTextColor(mContext.getResources().getColor(R.color.text_red));
                break;
        }

        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The edit screen receives the product id under the key "proId" and the
                // isFromMobile flag.
                Bundle bundle = new Bundle();
                bundle.putString("proId", item.getProductId());
                bundle.putBoolean("isFromMobile", item.isFromMobile());

                CommonUtils.jumpTo(mContext, EditProTagActivity.class, bundle);
            }
        });
    }
}
