/*
 * Shows ProductInfo rows in a list and handles taps on them. getView reuses a row when one is
 * passed in and fills the image, title, up to two key:value parameters, price and an advertise
 * label; private products get a lock overlay and a blurred image. onItemClick reads the product at
 * position minus one. A public product opens the detail screen at once. A private one first shows
 * a password dialog; when the dialog responds, the code navigates, marks the product not private
 * and redraws the list.
 */
package com.midarel.pro.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.elvilix.module.base.util.PriceUtil;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.product.ProParamInfo;
import com.midarel.model.product.ProductInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.dialog.ProVerifyPsdDialog;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;
import java.util.Iterator;

public class ProductListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    private ArrayList<ProductInfo> mProductionList;

    private Context mContext;

    //是否有广告
    private boolean isHasAdv = false;

    /**
     * isHasAdv stays false here, so the advertise label can appear only through the three-argument
     * constructor with true.
     */
    public ProductListAdapter(Context context, ArrayList<ProductInfo> productionList) {
        mProductionList = productionList;
        mContext = context;
    }

    public ProductListAdapter(Context context, ArrayList<ProductInfo> productionList, boolean isHasAdv) {
        mProductionList = productionList;
        mContext = context;
        this.isHasAdv = isHasAdv;
    }

    @Override
    public int getCount() {
        return mProductionList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return mProductionList.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View tmpView = view;
        if (null == tmpView) {
            tmpView = LayoutInflater.from(mContext).inflate(R.layout.item_list_pro, null);
        }
        ViewHolder holder = null;
        Object tmpObj = tmpView.getTag();
        if (null != tmpObj) {
            holder = (ViewHolder) tmpObj;
        }
        if (null == holder) {
            holder = new ViewHolder();
            holder.image = (ImageView) tmpView.findViewById(R.id.production_image);
            holder.imgPri = (ImageView) tmpView.findViewById(R.id.img_pri);
            holder.productName = (TextView) tmpView.findViewById(R.id.production_description);
            holder.subDes1 = (TextView) tmpView.findViewById(R.id.sub_des1);
            holder.price = (TextView) tmpView.findViewById(R.id.price);
            holder.advTv = (TextView) tmpView.findViewById(R.id.adv_tv);
        }

        ProductInfo info = mProductionList.get(i);
        //判断是否为广告产品
        if (info.getIsAdv().equals("1") && isHasAdv) {
            //是广告
            holder.advTv.setVisibility(View.VISIBLE);
        } else {
            //非广告
            holder.advTv.setVisibility(View.GONE);
        }
        ImageInfo img = info.getImg();
        if (null != img) {
            // Private products show the overlay and a blurred copy of the origin image; public
            // ones load normally with the default drawable.
            if (mProductionList.get(i).isProPrivate()) {
                holder.imgPri.setVisibility(View.VISIBLE);
                //商品图片模糊显示
                ImageLoaderHelper.displayImageFromURLBlur(info.getImg().getOrigin(), holder.image);
            } else {
                holder.imgPri.setVisibility(View.GONE);
                ImageLoaderHelper.displayImage(mContext,
                        info.getImg().getOrigin(), holder.image, R.drawable.base_ic_load_img_pro);
            }
        } else {
            // With no image, the overlay is hidden and the loader gets an empty URL with the
            // default drawable, replacing whatever image a recycled row still showed.
            holder.imgPri.setVisibility(View.GONE);
            ImageLoaderHelper.displayImage(mContext,
                    "", holder.image, R.drawable.base_ic_load_img_pro);
        }
        holder.productName.setText(info.getTitle());
        String subDes = "";
        ArrayList<ProParamInfo> params = info.getParams();
        if (null == params) {
            holder.subDes1.setText(subDes);
        } else {
            // Null entries are removed in place from the product's own params list, so drawing
            // changes the model; this keeps the getKey and getValue calls below on non-null items.
            Iterator<ProParamInfo> iterator = params.iterator();
            while (iterator.hasNext()) {
                ProParamInfo proParamInfo = iterator.next();
                if (null == proParamInfo) {
                    iterator.remove();
                }
            }
            if (!params.isEmpty()) {
                // At most the first two parameters are joined. For example, params colour:red,
                // width:150, weight:200 give "colour:red | width:150", and an empty list gives an
                // empty line.
                for (int j = 0; j < params.size() && j < 2; j++) {
                    if (j != 0) {
                        subDes += " | ";
                    }
                    subDes += params.get(j).getKey() + ":" + params.get(j).getValue();
                }
            }
            holder.subDes1.setText(subDes);
        }
        // PriceUtil builds the price text from the price and unit together.
        holder.price.setText(PriceUtil.getProductPrice(info.getPrice(), info.getUnit()));
        return tmpView;
    }

    class ViewHolder {
        TextView productName;
        TextView subDes1;
        TextView price;
        ImageView image;
        ImageView imgPri;
        //广告标签
        TextView advTv;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position is shifted down by one, so a tap at position 1 reads the first product in the
        // list.
        final ProductInfo info = mProductionList.get(position - 1);
        if (info.isProPrivate()) {
            // The dialog receives the company name and id; navigation runs only from its response
            // callback.
            ProVerifyPsdDialog dialog = new ProVerifyPsdDialog(mContext, info.getCompanyName(), info.getCompanyId(), new DataResponseListener<Boolean>() {
                @Override
                public void response(Boolean data) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", info.getId());
                    ARouterHelper.build("/activity_product/detail")
                            .with(bundle)
                            .navigation();
                    // Marks the product not private locally and redraws, so the row's next getView
                    // reflects the new state.
                    info.setIsPrivate("0");
                    notifyDataSetChanged();
                }
            });
            dialog.builder().show();
        } else {
            // Public products navigate straight away, with the id under the key "id" as in the
            // private path.
            Bundle bundle = new Bundle();
            bundle.putString("id", info.getId());
            ARouterHelper.build("/activity_product/detail")
                    .with(bundle)
                    .navigation();
        }
    }
}
