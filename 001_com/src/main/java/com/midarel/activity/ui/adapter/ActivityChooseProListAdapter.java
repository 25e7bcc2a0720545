/*
 * Turns a list of product wrappers into rows showing the product image, name, price per unit and a
 * tick whose selected state mirrors each wrapper's flag. getView rebinds every field from the list
 * on each call. Tapping the tick flips both the view and the wrapper, then posts an empty
 * ItemSelectEvent on the default EventBus. The list is kept by reference, so the caller reads the
 * selections from the same list it passed in; the event carries no data.
 */
package com.midarel.activity.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.activity.ActivityProInfo;
import com.midarel.pro.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActivityChooseProListAdapter extends BaseAdapter {

    private Context context;
    private List<ActivityChooseProInfo> mList;


    public ActivityChooseProListAdapter(Context context, List<ActivityChooseProInfo> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_list_activity_pro_choose, parent, false);

        }
        // A new holder is built on every call, so the findViewById lookups run for each bind,
        // including for recycled rows.
        ViewHolder vh = new ViewHolder();
        vh.proImg = (ImageView) view.findViewById(R.id.img_pro);
        vh.tickImg = (ImageView) view.findViewById(R.id.img_tick);
        vh.titleTv = (TextView) view.findViewById(R.id.tv_title);
        vh.priceTv = (TextView) view.findViewById(R.id.tv_price);
        final ActivityChooseProInfo info = mList.get(position);
        // Set from the model on every bind so that a recycled row does not keep the tick state of
        // the row it last showed.
        vh.tickImg.setSelected(info.isSelect());

        if (info.getProInfo().getMainProductImageView() != null) {
            ImageLoaderHelper.displayImage(context, info.getProInfo().getMainProductImageView().getOrigin(), vh.proImg);
        } else {
            // With no main image the loader gets an empty address for this row rather than keeping
            // the previous row's picture.
            ImageLoaderHelper.displayImage(context, "", vh.proImg);
        }
        vh.titleTv.setText(info.getProInfo().getProductName());
        // The two values are joined with a slash, for example price "12.5" and unit "kg" give
        // "12.5/kg".
        vh.priceTv.setText(info.getProInfo().getProductPrice() + "/" + info.getProInfo().getProductUnit());

        vh.tickImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view is toggled first and its new state is copied to the model, so the view
                // and the wrapper end in the same state.
                view.setSelected(!view.isSelected());
                info.setSelect(view.isSelected());
                EventBus.getDefault().post(new ItemSelectEvent());

            }
        });
        return view;
    }

    class ViewHolder {
        ImageView proImg;
        TextView titleTv;
        TextView priceTv;
        ImageView tickImg;
    }


    /**
     * Carries no payload; subscribers must read the flags from the shared list.
     */
    public static class ItemSelectEvent {

    }

    /**
     * Pairs a product with its selection flag. It has the same shape as
     * ActivityProListAdapter.ActivityChooseProInfo but is a separate type, so instances of the two
     * cannot be swapped.
     */
    public static class ActivityChooseProInfo {
        private ActivityProInfo proInfo;
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public ActivityProInfo getProInfo() {
            return proInfo;
        }

        public void setProInfo(ActivityProInfo proInfo) {
            this.proInfo = proInfo;
        }
    }
}
