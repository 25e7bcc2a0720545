/*
 * Binds products that have joined an activity to rows showing name, audit state, price and image,
 * with an optional tick mode chosen by the four-argument constructor. In tick mode, a row can be
 * ticked only while it has no audit status, and each toggle updates the shared wrapper and posts
 * an ItemSelectEvent. The quit button first sends an analytics event keyed by product and activity
 * ids. It then asks ActivityManager.goQuit to withdraw the activity product. Only a true result
 * posts a QuitActivityEvent and shows a toast, and a failure toasts the server message. The
 * adapter never removes rows itself; subscribers of these events act on the shared list.
 */
package com.midarel.activity.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.activity.ActivityManager;
import com.midarel.model.activity.ActivityProInfo;
import com.midarel.pro.R;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 已参加活动的货品适配器
 */
public class ActivityProListAdapter extends BaseAdapter {

    private Context context;
    private List<ActivityChooseProInfo> mList;
    /**
     * False unless the four-argument constructor sets it, so the three-argument form binds no tick
     * state or tick listener.
     */
    private boolean isShowTick = false;
    /**
     * Used only as the activities_id value in the analytics event sent on quit.
     */
    private String activityId = "";

    public ActivityProListAdapter(Context context, String activityId, List<ActivityChooseProInfo> mList) {
        this.context = context;
        this.mList = mList;
        this.activityId = activityId;

    }

    /**
     * 参加活动的货品页面,带单选框
     *
     * @param context
     * @param activityId
     * @param mList
     * @param isShowTick
     */
    public ActivityProListAdapter(Context context, String activityId, List<ActivityChooseProInfo> mList, boolean isShowTick) {
        this.context = context;
        this.mList = mList;
        this.isShowTick = isShowTick;
        this.activityId = activityId;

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
            view = LayoutInflater.from(context).inflate(R.layout.item_list_activity_pro, parent, false);

        }
        ViewHolder vh = new ViewHolder();
        vh.priceTv = (TextView) view.findViewById(R.id.tv_price);
        vh.proImg = (ImageView) view.findViewById(R.id.img_pro);
        vh.tickImg = (ImageView) view.findViewById(R.id.img_tick);
        vh.titleTv = (TextView) view.findViewById(R.id.tv_title);
        vh.quitTv = (TextView) view.findViewById(R.id.tv_quit);
        vh.stateTv = (TextView) view.findViewById(R.id.tv_state);

        final ActivityChooseProInfo info = mList.get(position);

        vh.titleTv.setText(info.getProInfo().getProductName());

        // The literal is on the left, so a null status falls through to the final branch. "0"
        // shows in review with quit visible, "1" shows passed with quit hidden, and "2" shows
        // rejected plus the reason with quit visible. Any other value clears the text and hides
        // quit.
        if ("0".equals(info.getProInfo().getAuditStatus())) {//0、审核中  1、审核通过 2、审核失败（已驳回）
            vh.stateTv.setText("审核中");
            vh.quitTv.setVisibility(View.VISIBLE);
        } else if ("1".equals(info.getProInfo().getAuditStatus())) {
            vh.stateTv.setText("已通过");
            vh.quitTv.setVisibility(View.GONE);
        } else if ("2".equals(info.getProInfo().getAuditStatus())) {
            // The reason is concatenated as is, so a null reason prints as "null".
            vh.stateTv.setText("已驳回 理由:" + info.getProInfo().getRejectedReason());
            vh.quitTv.setVisibility(View.VISIBLE);
        } else {
            vh.stateTv.setText("");
            vh.quitTv.setVisibility(View.GONE);
        }
        vh.priceTv.setText(info.getProInfo().getProductPrice() + "/" + info.getProInfo().getProductUnit());

        if (info.getProInfo().getMainProductImageView() != null) {
            ImageLoaderHelper.displayImage(context, info.getProInfo().getMainProductImageView().getOrigin(), vh.proImg);
        } else {
            ImageLoaderHelper.displayImage(context, "", vh.proImg);
        }

        if (isShowTick) {
            vh.tickImg.setVisibility(View.VISIBLE);
        }
        if (isShowTick) {
            // The tick is enabled only when isBlank holds for the audit status, so rows carrying a
            // status such as "0", "1" or "2" show a disabled tick.
            if (CommonUtils.isBlank(info.getProInfo().getAuditStatus())) {
                vh.tickImg.setEnabled(true);
            } else {
                vh.tickImg.setEnabled(false);
            }

            // Restored from the model on each bind so recycled rows reflect their own item.
            if (info.isSelect()) {
                vh.tickImg.setSelected(true);
            } else {
                vh.tickImg.setSelected(false);
            }
            vh.tickImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener captures this row's holder, and the clicked view is that same
                    // tick image, so the toggled state is read back from the holder.
                    vh.tickImg.setSelected(!view.isSelected());
                    info.setSelect(vh.tickImg.isSelected());
                    EventBus.getDefault().post(new ItemSelectEvent());

                }
            });
        }
        vh.quitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, String> params = new HashMap<>();
                // Analytics uses the product id, while the quit request below uses the activity
                // product id. The two ids are different fields.
                params.put("offer_id", info.getProInfo().getProductId());
                params.put("activities_id", activityId);
                UMTracker.sendEvent(context, "activities_product_cancel", params);

                ActivityManager.getInstance().goQuit(context, info.getProInfo().getActivityProductId(), new ServerResponseListener<Boolean>() {

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // A false result does nothing: no event is posted and no toast is shown.
                        if (aBoolean) {
                            // Carries the activity product id so a subscriber can find and remove
                            // the matching row; mList is not changed here.
                            EventBus.getDefault().post(new QuitActivityEvent(info.getProInfo().getActivityProductId()));
                            ToastUtil.showToast("退出活动成功~");
                        }
                    }

                    @Override
                    public void onFailed(String code, String result) {
                        ToastUtil.showToast(result);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });
        return view;
    }

    class ViewHolder {
        ImageView proImg;
        TextView titleTv;
        TextView priceTv;
        ImageView tickImg;
        TextView quitTv;
        TextView stateTv;
    }


    public static class ItemSelectEvent {

    }

    /**
     * Posted after a successful quit. Its only data is the activity product id that was withdrawn.
     */
    public static class QuitActivityEvent {

        private String activityProId;

        public QuitActivityEvent(String activityProId) {
            this.activityProId = activityProId;
        }

        public String getActivityProId() {
            return activityProId;
        }

        public void setActivityProId(String activityProId) {
            this.activityProId = activityProId;
        }
    }

    /**
     * Wraps a joined product with a selection flag. It matches
     * ActivityChooseProListAdapter.ActivityChooseProInfo field for field but is a distinct type.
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
