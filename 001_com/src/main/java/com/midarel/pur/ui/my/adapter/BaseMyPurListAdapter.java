/*
 * Binds a list of the user's purchase requests into rows and wires each row's buttons to
 * navigation routes, server calls and event-bus posts. getView reads each OldPurchaseInfo from the
 * shared list, fills a cached ViewHolder, and chooses which text and panels show from the purchase
 * state, validity, quote counts, find status and check status. Subclasses provide the row layout,
 * time formatting, the quote-line decoration and the state color through four abstract hooks. The
 * retry handler reorders the list in place and refreshes the adapter, while find and delete
 * results are passed to other screens as RefreshPurchaseEvent and DeletePurchaseEvent.
 */
package com.midarel.pur.ui.my.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midarel.eventbus.event.pur.DeletePurchaseEvent;
import com.midarel.eventbus.event.pur.RefreshPurchaseEvent;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.LongClickAlertDialog;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.model.purchase.OldPurchaseInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.work.space.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseMyPurListAdapter extends BaseAdapter {
    /**
     * Stored as passed in, with no copy, so the retry handler's remove and add also reorder the
     * caller's list.
     */
    private final ArrayList<OldPurchaseInfo> mPurchaseList;
    /**
     * Replaced by a new dialog each time a row's more button is clicked, so it only refers to the
     * most recently opened menu.
     */
    public LongClickAlertDialog dialog;
    private final Context mContext;

    public BaseMyPurListAdapter(ArrayList<OldPurchaseInfo> purchaseList, Context context) {
        mContext = context;
        this.mPurchaseList = purchaseList;
    }

    @Override
    public int getCount() {
        // The row count comes straight from the backing list; getView indexes that list directly
        // instead of going through getItem.
        return mPurchaseList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override

    public View getView(final int position, View v, ViewGroup viewGroup) {


        // Read before any view work, so the click handlers below capture this purchase and this
        // position as they were when the row was bound.
        final OldPurchaseInfo purchase = mPurchaseList.get(position);

        ViewHolder holder;
        if (v == null) {
            // The layout from getAdapterLayout must contain every id looked up below, otherwise
            // findViewById returns null and the later setters fail.
            v = LayoutInflater.from(mContext).inflate(getAdapterLayout(), viewGroup, false);
        }
        Object tag = v.getTag();
        if (tag != null) {
            holder = (ViewHolder) tag;
        } else {
            holder = null;
        }

        // A fresh or untagged view gets its children looked up once, and the holder is stored in
        // the tag so recycled views skip the lookups.
        if (holder == null) {
            holder = new ViewHolder();
            holder.purchaseImg = v.findViewById(R.id.img_item_purchase_logo);
            holder.purchaseTitleTv = v.findViewById(R.id.tv_item_purchase_name);
            holder.pubTimeTv = v.findViewById(R.id.tv_item_purchase_pub_day);
            holder.stateTv = v.findViewById(R.id.tv_item_purchase_state);
            holder.quoteNumTv = v.findViewById(R.id.tv_item_quote_num);
            holder.transImg = v.findViewById(R.id.trans_img);
            holder.isFindTv = v.findViewById(R.id.found_tv);
            holder.shenheEditTv = v.findViewById(R.id.tv_shenhe_edit);
            holder.qgzRl = v.findViewById(R.id.rl_qgz);

            holder.flTv = v.findViewById(R.id.tv_fl);
            holder.findTv = v.findViewById(R.id.tv_find);
            holder.moreTv = v.findViewById(R.id.tv_more);
            holder.retryTv = v.findViewById(R.id.tv_retry);
            holder.qBaojiaTv = v.findViewById(R.id.tv_q_baojia);

            holder.yzdRl = v.findViewById(R.id.rl_yzd);
            holder.yFindTv = v.findViewById(R.id.tv_y_find);
            holder.yBaojiaTv = v.findViewById(R.id.tv_y_baojia);
            v.setTag(holder);
        }

        // Listeners are set again on every bind because a recycled view would otherwise keep
        // handlers that captured an earlier row's purchase.
        holder.flTv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                UMTracker.sendEvent(mContext, "cloth_mediation_entrance", "screen_name", "我的采购页");
                Bundle bundle = new Bundle();
                bundle.putString("tradeInfoId", purchase.getTradeInfoId());
                ARouterHelper.build("/findcloth/step_one").with(bundle).navigation();
            }
        });

        // With no image, an empty URL is passed so the loader shows the placeholder drawable
        // instead of a picture from a recycled row.
        if (purchase.getImage() != null) {
            ImageLoaderHelper.displayImage(mContext, purchase.getImage().getBig(), holder.purchaseImg, R.drawable.base_ic_load_img_pur);
        } else {
            ImageLoaderHelper.displayImage(mContext, "", holder.purchaseImg, R.drawable.base_ic_load_img_pur);
        }
        holder.purchaseTitleTv.setText(purchase.getTradeInfoName());
        holder.pubTimeTv.setText(getPubTimeStr(purchase.getUpdateTimeString()));
        holder.stateTv.setText(purchase.getPurchasePubState());
        // The color is chosen from the raw server state, before the branch below may change the
        // text to the expired label.
        initStateTvColor(purchase.getPurchasePubState(), holder.stateTv);
        // An expired "求购中" purchase shows the expired label and the retry button in place of the
        // find button; every other state keeps its own text and shows find.
        if (purchase.getPurchasePubState().equals("求购中") && !purchase.isValid()) {
            holder.stateTv.setText("求购中已过期");
            holder.retryTv.setVisibility(View.VISIBLE);
            holder.findTv.setVisibility(View.GONE);
        } else {
            holder.stateTv.setText(purchase.getPurchasePubState());
            holder.retryTv.setVisibility(View.GONE);
            holder.findTv.setVisibility(View.VISIBLE);
        }
        // New quotes win over the total: newQuote "3" gives "新收到3条报价" in red; newQuote "0" or
        // empty with quoteAmount "5" gives "已收到5条报价" in grey; with both at zero the line is
        // hidden.
        if (!purchase.getNewQuote().isEmpty() && !purchase.getNewQuote().equals("0")) {
            holder.quoteNumTv.setVisibility(View.VISIBLE);
            holder.quoteNumTv.setText("新收到" + purchase.getNewQuote() + "条报价");
            holder.quoteNumTv.setTextColor(Color.parseColor("#ff4747"));
            setImage(holder.quoteNumTv);
        } else if (!purchase.getQuoteAmount().equals("0")) {
            holder.quoteNumTv.setVisibility(View.VISIBLE);
            holder.quoteNumTv.setText("已收到" + purchase.getQuoteAmount() + "条报价");
            holder.quoteNumTv.setTextColor(Color.parseColor("#adadad"));
            setImage(holder.quoteNumTv);
        } else {
            holder.quoteNumTv.setVisibility(View.GONE);
        }
        //求购状态
        if (purchase.getFindStatus() == 1) {
            holder.transImg.setVisibility(View.VISIBLE);
            holder.isFindTv.setVisibility(View.VISIBLE);
            if (purchase.getCheckStatus() == 1) {
                holder.yzdRl.setVisibility(View.VISIBLE);
                holder.qgzRl.setVisibility(View.GONE);
                holder.shenheEditTv.setVisibility(View.GONE);
            } else {
                holder.shenheEditTv.setVisibility(View.VISIBLE);
                holder.yzdRl.setVisibility(View.GONE);
                holder.qgzRl.setVisibility(View.GONE);
            }
        } else {
            holder.transImg.setVisibility(View.GONE);
            holder.isFindTv.setVisibility(View.GONE);
            if (purchase.getCheckStatus() == 1) {
                holder.yzdRl.setVisibility(View.GONE);
                holder.qgzRl.setVisibility(View.VISIBLE);
                holder.shenheEditTv.setVisibility(View.GONE);
            } else {
                holder.shenheEditTv.setVisibility(View.VISIBLE);
                holder.yzdRl.setVisibility(View.GONE);
                holder.qgzRl.setVisibility(View.GONE);
            }
        }

        holder.yBaojiaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle b = new Bundle();
                b.putString("id", purchase.getTradeInfoId());
                // Clearing the new-quote count before notifyDataSetChanged makes the rebound row
                // show the total-quote line instead of the red new-quote line.
                purchase.setNewQuote("0");
                notifyDataSetChanged();
                ARouterHelper.build("/activity_purchase/my_purchase_quote_list").with(b).navigation();
            }
        });
        // Does the same as the yzd-panel quote button, for the qgz panel.
        holder.qBaojiaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle b = new Bundle();
                b.putString("id", purchase.getTradeInfoId());
                purchase.setNewQuote("0");
                notifyDataSetChanged();
                ARouterHelper.build("/activity_purchase/my_purchase_quote_list").with(b).navigation();
            }
        });

        holder.shenheEditTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("tradeInfoId", purchase.getTradeInfoId());
                ARouterHelper.build("/activity_workSpace/pub_edit").with(bundle1).navigation();
            }
        });

        // Opens the edit screen with isNew set to "rePub", so the same edit route is told to
        // publish the purchase again instead of editing it.
        holder.yFindTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("isNew", "rePub");
                bundle.putString("tradeInfoId", purchase.getTradeInfoId());
                ARouterHelper.build("/activity_workSpace/pub_edit").with(bundle).navigation();
            }
        });
        holder.findTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only success matters here: RefreshPurchaseEvent asks listeners to reload, and
                // failures and errors change nothing on screen.
                PurchaseManager.getInstance().setPurchaseFind(mContext, purchase.getTradeInfoId(), new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        EventBus.getDefault().post(new RefreshPurchaseEvent());
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {

                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });
        holder.moreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a two-option menu for this row: edit opens the edit route, and delete
                // removes the purchase on the server.
                dialog = new LongClickAlertDialog(mContext);
                dialog.builder().setInitViewGone();
                dialog.addView("编辑", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("tradeInfoId", purchase.getTradeInfoId());
                        ARouterHelper.build("/activity_workSpace/pub_edit").with(bundle1).navigation();
                    }
                });
                dialog.addView("删除订单", new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        // The delete call sends the current user's account id, so a user must be
                        // logged in before this option is tapped.
                        PurchaseManager.getInstance().deletePurchaseInfo(mContext, purchase.getTradeInfoId(), LoginManager.getInstance().getUser().getAccountId(), new ServerResponseListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                // A false result shows nothing; only true shows the toast and
                                // posts the deleted id so listeners can drop that purchase.
                                if (aBoolean) {
                                    ToastUtil.showToast("删除成功!");
                                    EventBus.getDefault().post(new DeletePurchaseEvent(purchase.getTradeInfoId()));
                                }
                            }

                            @Override
                            public void onFailed(String errorCode, String errorMsg) {
                                ToastUtil.showToast("删除失败!");
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    }
                });
                dialog.show();
            }
        });

        holder.retryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Publishes an expired purchase again; on success the row moves to the top locally
                // instead of reloading the list.
                PurchaseManager.getInstance().purchaseRepub(mContext, LoginManager.getInstance().getUser().getAccountId(), purchase.getTradeInfoId(), new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean bool) {
                        // Uses the position captured at bind time: a retry at position 3 takes
                        // item 3, removes it, and inserts it at 0, moving items 0 to 2 down by
                        // one.
                        OldPurchaseInfo oldPurchaseInfo = mPurchaseList.get(position);
                        ToastUtil.showToast(mContext, "重发成功");
                        // The update time becomes the literal "刚刚" and the item becomes valid, so
                        // the rebound row loses the expired label and shows find again.
                        oldPurchaseInfo.setUpdateTimeString("刚刚");
                        mPurchaseList.remove(position);
                        oldPurchaseInfo.setValid(true);
                        mPurchaseList.add(0, oldPurchaseInfo);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        // Shows the server's message as it arrives, unlike delete, which uses a
                        // fixed failure text.
                        ToastUtil.showToast(mContext, errorMsg);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });
        return v;
    }

    /**
     * Row layout id; it must define all the view ids the holder looks up.
     */
    public abstract int getAdapterLayout();

    /**
     * Turns the raw update time string into the text shown in the publish-time view.
     */
    public abstract String getPubTimeStr(String time);

    /**
     * Called only when the quote line is visible, after its text and color are set, so a subclass
     * can add a drawable or style.
     */
    public abstract void setImage(TextView tv);

    /**
     * Receives the state text from the server, not the expired label that may replace it.
     */
    public abstract void initStateTvColor(String stateStr, TextView tv);

    /**
     * Caches each row's child views in the view tag so recycled rows skip findViewById.
     */
    private static class ViewHolder {
        ImageView purchaseImg;
        TextView purchaseTitleTv;
        TextView pubTimeTv;
        TextView stateTv;
        TextView quoteNumTv;
        /**
         * 是否已解决 true 已解决
         */
        View transImg;
        /**
         * Shown and hidden together with transImg whenever findStatus is 1.
         */
        TextView isFindTv;

        /**
         * Shown whenever checkStatus is not 1, in place of both status panels.
         */
        TextView shenheEditTv;
        /**
         * Panel shown when checkStatus is 1 and findStatus is not 1; it holds the quote button
         * qBaojiaTv.
         */
        RelativeLayout qgzRl;

        TextView flTv;
        TextView findTv;
        TextView moreTv;
        TextView retryTv;
        TextView qBaojiaTv;

        /**
         * Panel shown when both findStatus and checkStatus are 1; it holds the republish and quote
         * buttons.
         */
        RelativeLayout yzdRl;
        TextView yFindTv;
        TextView yBaojiaTv;
    }

}
