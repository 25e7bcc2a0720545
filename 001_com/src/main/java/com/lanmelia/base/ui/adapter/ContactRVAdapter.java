/*
 * Lists company contacts with name, mobile, telephone, QQ and WeChat rows, and hides each row
 * whose value is blank. The numbers start behind a see button; tapping it asks CompanyManager for
 * the company's contact details. On success, changeData rebuilds the list with the main contact
 * first, the shared mobileShown flag hides every see button, and the list is redrawn. Tapping a
 * call icon logs a click event and hands the number to call, which opens the dialer.
 */
package com.lanmelia.base.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midarel.comp.R;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.model.company.CompContactInfo;
import com.midarel.model.company.WatchContactInfo;
import com.midarel.uilib.view.widget.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 企业联系人
 * </p>
 */

public class ContactRVAdapter extends RecyclerView.Adapter<ContactRVAdapter.ViewHolder> {
    private List<CompContactInfo> mContactList;
    private Context mContext;
    private String compId;
    /**
     * Shared by all rows: once any see request succeeds, every row bound afterward hides its see
     * button.
     */
    private boolean mobileShown;

    public ContactRVAdapter(Context context, List<CompContactInfo> contactList, String id) {
        this.mContactList = contactList;
        this.mContext = context;
        this.compId = id;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_comp_contact, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The call listeners below capture this row's contact, so after the list is replaced they
        // dial the new numbers only once the row is bound again.
        final CompContactInfo info = mContactList.get(position);
        holder.seeMobileTv.setOnClickListener(view -> {
            // The request is keyed by the company id, not by this contact; the response carries
            // the whole contact set.
            CompanyManager.getInstance().getMobileDetail(mContext, compId, new ServerResponseListener<WatchContactInfo>() {
                @Override
                public void onSuccess(WatchContactInfo watchContactInfo) {
                    // changeData replaces mContactList before notifyDataSetChanged, so the redraw
                    // uses the new count and order.
                    changeData(watchContactInfo);
                    mobileShown = true;
                    notifyDataSetChanged();
                    // The call icons are only made visible here; onBindViewHolder does not change
                    // their visibility.
                    holder.seeMobileTv.setVisibility(View.GONE);
                    holder.mobileCallImg.setVisibility(View.VISIBLE);
                    holder.phoneCallImg.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailed(String code, String message) {
                    // A failure shows the server message, and onError does nothing, so in both
                    // cases the see button stays visible.
                    ToastUtil.showToast(message);
                }

                @Override
                public void onError() {

                }
            });
        });
        holder.mobileCallImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CountManager.getInstance().sendClickEvent(mContext, compId, "shop", "call");
                call(info.getMobile());
            }
        });
        holder.phoneCallImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CountManager.getInstance().sendClickEvent(mContext, compId, "shop", "call");
                call(info.getTelephone());
            }
        });
        holder.nameTv.setText(info.getName());
        holder.seeMobileTv.setVisibility(mobileShown ? View.GONE : View.VISIBLE);
        if (CommonUtils.isNotBlank(info.getMobile())) {
            holder.mobileTv.setText(info.getMobile());
            holder.mobileRl.setVisibility(View.VISIBLE);
        } else {
            holder.mobileRl.setVisibility(View.GONE);
        }
        if (CommonUtils.isNotBlank(info.getTelephone())) {
            holder.phoneTv.setText(info.getTelephone());
            holder.phoneRl.setVisibility(View.VISIBLE);
        } else {
            holder.phoneRl.setVisibility(View.GONE);
        }

        if (CommonUtils.isNotBlank(info.getQq())) {
            holder.qqTv.setText(info.getQq());
            holder.qqRl.setVisibility(View.VISIBLE);
        } else {
            holder.qqRl.setVisibility(View.GONE);
        }

        if (CommonUtils.isNotBlank(info.getWechatNo())) {
            holder.wxTv.setText(info.getWechatNo());
            holder.wxRl.setVisibility(View.VISIBLE);
        } else {
            holder.wxRl.setVisibility(View.GONE);
        }


    }

    /**
     * Builds the new list from the server's other contacts, with a contact made from the main
     * fields of info inserted at index 0. If info is null the old list is kept and an empty
     * CompContactInfo is still prepended. A null list becomes a new ArrayList, so afterwards there
     * is at least one row.
     */
    private void changeData(WatchContactInfo info) {
        CompContactInfo contactInfo = new CompContactInfo();
        if (info != null) {
            mContactList = info.getOtherContactList();
            contactInfo.setName(info.getCompContacter());
            contactInfo.setWechatNo(info.getCompWx());
            contactInfo.setQq(info.getCompQq());
            contactInfo.setMobile(info.getMobile());
            contactInfo.setTelephone(info.getTel());
        }
        if (mContactList == null) {
            mContactList = new ArrayList();
        }
        mContactList.add(0, contactInfo);
    }

    @Override
    public int getItemCount() {
        // mContactList must not be null here; the constructor stores the caller's list as given.
        return mContactList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameTv, mobileTv, phoneTv, qqTv, wxTv, seeMobileTv;

        public RelativeLayout phoneRl, mobileRl;

        public LinearLayout wxRl, qqRl;
        public ImageView mobileCallImg, phoneCallImg;

        public ViewHolder(View view) {
            super(view);
            nameTv = (TextView) view.findViewById(R.id.tv_name);
            mobileTv = (TextView) view.findViewById(R.id.tv_mobile);
            phoneTv = (TextView) view.findViewById(R.id.tv_phone);
            qqTv = (TextView) view.findViewById(R.id.tv_qq);
            wxTv = (TextView) view.findViewById(R.id.tv_wx);

            mobileRl = (RelativeLayout) view.findViewById(R.id.rl_mobile);
            phoneRl = (RelativeLayout) view.findViewById(R.id.rl_phone);
            qqRl = (LinearLayout) view.findViewById(R.id.rl_qq);
            wxRl = (LinearLayout) view.findViewById(R.id.rl_wx);

            seeMobileTv = (TextView) view.findViewById(R.id.tv_see);
            mobileCallImg = (ImageView) view.findViewById(R.id.img_mobile_call);
            phoneCallImg = (ImageView) view.findViewById(R.id.img_phone_call);
        }
    }

    /**
     * The click event is sent before the blank check, the call event only when a number exists.
     * ACTION_DIAL opens the dialer with the number filled in, as in "tel:12345", and does not
     * place the call itself. FLAG_ACTIVITY_NEW_TASK lets this start from a context that may not be
     * an Activity.
     */
    private void call(String mobile) {
        UMTracker.sendEvent(mContext, "businesses_phone_click", "screen_name", "企业详情页中部");
        if (CommonUtils.isNotBlank(mobile)) {
            UMTracker.sendEvent(mContext, "businesses_phone_call", "screen_name", "企业详情页中部");
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } else {
            // A blank number shows a message dialog instead of opening the dialer.
            new AlertDialog(mContext).builder().setMsg("该公司未设置联系方式").show();
        }
    }


}
