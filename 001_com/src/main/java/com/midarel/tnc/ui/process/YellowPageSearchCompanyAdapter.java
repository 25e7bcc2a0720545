/*
 * Fills list rows with company entries from the list passed to the constructor, which the adapter
 * holds by reference. getView reuses row views and their ViewHolder tag, then binds the logo, main
 * products, distance, certification label, year and trust-grade tags and a follow toggle. Tapping
 * the toggle asks the company manager to follow or unfollow. On success the adapter updates the
 * company's follow flag and posts a FavCompanyEvent through EventBus. The callbacks change only
 * the model, not the row's views.
 */
package com.midarel.tnc.ui.process;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.elvilix.R;
import com.cn.elvilix.module.base.util.CompUtil;
import com.midarel.eventbus.events.FavCompanyEvent;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.adv.CompAdvertiseInfo;
import com.midarel.model.company.CompanyInfo;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 主要功能：搜索的公司adapter
 */

public class YellowPageSearchCompanyAdapter<T extends CompAdvertiseInfo> extends BaseAdapter {
    private Context mContext;
    /**
     * getCount reads this list's current size on every call, so changes the caller makes to it are
     * seen on the next layout pass.
     */
    private ArrayList<T> mCompanyList;
    private int width, height;
    private String cateName;
    /**
     * One follow icon shared by every row that is not yet followed; getView sets its bounds before
     * each use.
     */
    private Drawable drawable;
    public YellowPageSearchCompanyAdapter(Context mContext,String cateName, ArrayList<T> companyList) {
        this.mContext = mContext;
        this.mCompanyList = companyList;

        // A third of the screen width after 46dp is removed, so at 3x density on a 1080-pixel
        // screen it is (1080 - 138) / 3 = 314 pixels; the height is the same.
        width = (CommonUtils.SCREEN_WIDTH - CommonUtils.dip2px(mContext, 46)) / 3;
        height = width;
        this.cateName = cateName;
        drawable = mContext.getResources().getDrawable(R.drawable.main_icon_fav_add);
    }

    @Override
    public int getCount() {
        return mCompanyList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is offered, and a recycled view's tag
        // already holds its ViewHolder, so the child lookups run once per view.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.main_item_list_comp_yellow, null);
        }

        Object object = convertView.getTag();
        // Read as CompanyInfo with no cast, which the bound on T allows.
        final CompanyInfo company = mCompanyList.get(position);

        ViewHolder holder = object != null ? (ViewHolder) object : null;
        if (holder == null) {
            holder = new ViewHolder();
            holder.callLinear = (LinearLayout) convertView.findViewById(R.id.call_linear);
            holder.logo = (ImageView) convertView.findViewById(R.id.company_logo);
            holder.name = (TextView) convertView.findViewById(R.id.company_name);
            holder.companyAddressTv = (TextView) convertView.findViewById(R.id.address_tv);
            holder.certificationTv = (TextView) convertView.findViewById(R.id.certification_tv);
            holder.certificationLayout = (LinearLayout) convertView.findViewById(R.id.certification_layout);
            holder.openYearTv = (TextView) convertView.findViewById(R.id.year_tv);
            holder.yearLayout = (LinearLayout) convertView.findViewById(R.id.year_layout);
            holder.trustGradeTv = (TextView) convertView.findViewById(R.id.trust_grade_tv);
            holder.trustGradeLayout = (LinearLayout) convertView.findViewById(R.id.trust_grade_layout);
            holder.proNumTv = (TextView) convertView.findViewById(R.id.pro_num_tv);
            holder.favTv = (TextView) convertView.findViewById(R.id.fav_tv);
            holder.certLogo = (LinearLayout) convertView.findViewById(R.id.ll_cert_logo);
            holder.dis = (TextView) convertView.findViewById(R.id.distance);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
                    height);
            params.setMargins(0, 0, CommonUtils.dip2px(mContext, 10), 0);

            convertView.setTag(holder);
        }
        // A null logo goes to the loader as an empty string, with the same loading and fallback
        // drawables.
        if (company.getLogo() != null) {
            ImageLoaderHelper.displayImage(mContext, company.getLogo(), holder.logo, R.drawable.base_ic_load_img_comp,
                    R.drawable.default_img);
        } else {
            ImageLoaderHelper.displayImage(mContext, "", holder.logo, R.drawable.base_ic_load_img_comp,
                    R.drawable.default_img);
        }
        holder.callLinear.setVisibility(View.VISIBLE);

        // Visibility is set in both branches because rows are recycled; without that, a view
        // hidden for one company could stay hidden for the next.
        if (CommonUtils.isNotBlank(company.getMainProduct())) {
            holder.proNumTv.setVisibility(View.VISIBLE);

            holder.proNumTv.setText("主营产品:" + company.getMainProduct());
        } else {
            holder.proNumTv.setVisibility(View.GONE);

        }
        holder.dis.setText(company.getPoi().getDistance());

        // Codes 1, 2 and 3 map to the enterprise, individual and individual-business labels; any
        // other value, including null, hides the layout.
        if ("1".equals(company.getFlagMap().getCertification())) {
            holder.certificationLayout.setVisibility(View.VISIBLE);
            holder.certificationTv.setText("企业");
        } else if ("2".equals(company.getFlagMap().getCertification())) {
            holder.certificationLayout.setVisibility(View.VISIBLE);
            holder.certificationTv.setText("个人");
        } else if ("3".equals(company.getFlagMap().getCertification())) {
            holder.certificationLayout.setVisibility(View.VISIBLE);
            holder.certificationTv.setText("个体工商户");
        } else {
            holder.certificationLayout.setVisibility(View.GONE);
        }

        CompUtil.setYearTag(company.getFlagMap().getOpenYear(), holder.yearLayout, holder.openYearTv);

        CompUtil.setTrustGrade(company.getFlagMap().getTrustGrade(), holder.trustGradeLayout, holder.trustGradeTv);
        // Follow value 1 shows the selected state with no icon. Any other value shows the
        // unselected state with the shared add icon, whose bounds are set to its minimum size
        // because setCompoundDrawables draws nothing without bounds.
        if (company.getFollow().equals("1")) {
            holder.favTv.setSelected(true);
            holder.favTv.setText("已关注");
            holder.favTv.setCompoundDrawables(null, null, null, null);
        } else {
            holder.favTv.setSelected(false);
            holder.favTv.setText("关注");
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.favTv.setCompoundDrawables(drawable, null, null, null);

        }
        // When the yellow flag is 1, the certificate logos and the follow toggle are hidden, so
        // such rows offer no follow action.
        if(company.getFlagYellow().equals("1")){
            holder.certLogo.setVisibility(View.GONE);
            holder.favTv.setVisibility(View.GONE);
        }else{
            holder.certLogo.setVisibility(View.VISIBLE);
            holder.favTv.setVisibility(View.VISIBLE);

        }
        // A new listener is set on each bind, so it captures the company at the current position
        // and not the one from the view's earlier use. The selected state set above chooses
        // between unfollow and follow.
        holder.favTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.isSelected()) {
                    UMTracker.sendEvent(mContext, "cancel_favorites", "screen_name", "面料加工列表页");
                    // On success the model's follow flag becomes 0 and an unfollow event carrying
                    // the company is posted; a failure only shows a toast, and onError does
                    // nothing.
                    CompanyManager.getInstance().disFavCompany(mContext, company.getId(), new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
                            ToastUtil.showToast(mContext, "取消关注成功~");
                            company.setFollow("0");
                            EventBus.getDefault().post(new FavCompanyEvent(false, company));
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMessage) {
                            ToastUtil.showToast(mContext, "取消关注失败！");
                        }

                        @Override
                        public void onError() {

                        }
                    });
                } else {
                    UMTracker.sendEvent(mContext, "add_to_favorites", "screen_name", "面料加工列表页");
                    // Following sends the logged-in user's account id together with the company id
                    // and title.
                    CompanyManager.getInstance().favCompany(mContext, LoginManager.getInstance().getUser().getAccountId(), company.getId(), company.getTitle(), new ServerResponseListener<Boolean>
                            () {
                        @Override
                        public void onSuccess(Boolean result) {
                            ToastUtil.showToast(mContext, "关注成功~");
                            company.setFollow("1");
                            EventBus.getDefault().post(new FavCompanyEvent(true, company));
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMessage) {
                            ToastUtil.showToast(mContext, "关注失败！");
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }
            }
        });

        // This runs after CompUtil.setTrustGrade, so this raw value replaces any text that call
        // set.
        holder.trustGradeTv.setText(company.getFlagMap().getTrustGrade());

        holder.companyAddressTv.setText(company.getAddress());
        // The address is filled in, but the view is hidden on every row.
        holder.companyAddressTv.setVisibility(View.GONE);

        holder.name.setText(company.getTitle());
        return convertView;
    }

    /**
     * Holds a row's child views and is stored as that row view's tag.
     */
    class ViewHolder {
        LinearLayout callLinear;
        ImageView logo;
        TextView name;
        TextView companyAddressTv;
        TextView trustGradeTv;
        TextView certificationTv;
        TextView openYearTv;
        TextView proNumTv;
        TextView favTv;
        TextView dis;

        LinearLayout certificationLayout;
        LinearLayout yearLayout;
        LinearLayout trustGradeLayout;
        LinearLayout certLogo;
    }
}
