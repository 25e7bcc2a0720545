/*
 * Lists followed companies in a ListView and lets the user follow or unfollow each one from its
 * row. getView reuses the ViewHolder stored in the row's tag and binds logo, tags, address and
 * name. On every bind it sets a new click listener that sends CompanyManager's fav or disFav
 * request, chosen by the company's isOnlyFavUse flag. A successful response flips that flag on the
 * CompanyInfo and redraws the icon through the captured holder, while failures only show a toast.
 * As an item click listener the class also opens the company detail page.
 */
package com.lanmelia.base.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.elvilix.module.base.widget.CompTagView;
import com.midarel.comp.R;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.company.CompanyInfo;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;

/**
 * 关注公司列表适配器
 */

public class FavCompanyAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    private Context mContext;
    /**
     * Caller-owned list; the click callbacks change the follow flag of its items in place.
     */
    private ArrayList<CompanyInfo> mCompanyList;

    public FavCompanyAdapter(Context context, ArrayList<CompanyInfo> companyList) {
        this.mContext = context;
        this.mCompanyList = companyList;
    }

    @Override
    public int getCount() {
        return mCompanyList.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_fav_comp, null);
        }
        // A recycled view carries its ViewHolder as its tag, so the findViewById lookups run once
        // per inflated row.
        Object tag = convertView.getTag();

        final CompanyInfo company = mCompanyList.get(position);
        if (tag != null) {
            holder = (ViewHolder) tag;
        }
        if (holder == null) {
            holder = new ViewHolder();
            holder.logo = (ImageView) convertView.findViewById(R.id.company_logo);
            holder.name = (TextView) convertView.findViewById(R.id.company_name);
            holder.companyAddressTv = (TextView) convertView.findViewById(R.id.address_tv);
            holder.tagCertView = (CompTagView) convertView.findViewById(R.id.tag_cert);
            holder.tagShopYearView = (CompTagView) convertView.findViewById(R.id.tag_shop_year);
            holder.tagQualView = (CompTagView) convertView.findViewById(R.id.tag_qual);
            holder.ivFav = (ImageView) convertView.findViewById(R.id.iv_follow);
            convertView.setTag(holder);
        }
        // A null logo is swapped for an empty URL; both paths pass the same placeholder drawable.
        if (company.getLogo() != null) {
            ImageLoaderHelper.displayImage(mContext, company.getLogo(), holder.logo, R.drawable.base_ic_load_img_comp);
        } else {
            ImageLoaderHelper.displayImage(mContext, "", holder.logo, R.drawable.base_ic_load_img_comp);
        }
        holder.tagCertView.initData(1, company.getFlagMap());
        holder.tagShopYearView.initData(2, company.getFlagMap());
        holder.tagQualView.initData(3, company.getFlagMap());
        // The icon mirrors the current flag: true shows comp_ic_list_favor, false shows
        // comp_ic_list_favor_add.
        holder.ivFav.setImageResource(company.isOnlyFavUse() ?
                R.drawable.comp_ic_list_favor : R.drawable.comp_ic_list_favor_add);
        // Effectively final copy so the anonymous callbacks below can reach the holder.
        final ViewHolder finalVh = holder;
        holder.ivFav.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The flag read at tap time picks the request, so a tap after a successful follow
                // sends an unfollow.
                if (company.isOnlyFavUse()) {
                    CompanyManager.getInstance().disFavCompany(mContext, company.getId(),
                            new ServerResponseListener<Boolean>() {
                                @Override
                                public void onSuccess(Boolean companyDetailInfo) {
                                    // The flag changes only after the server confirms, so a failed
                                    // request leaves both state and icon as they were.
                                    company.setOnlyFavUse(false);
                                    finalVh.ivFav.setImageResource(company.isOnlyFavUse() ?
                                            R.drawable.comp_ic_list_favor : R.drawable.comp_ic_list_favor_add);
                                    ToastUtil.showToast("取消关注成功~");
                                }

                                @Override
                                public void onFailed(String code, String message) {
                                    ToastUtil.showToast("取消关注失败~");
                                }

                                @Override
                                public void onError() {

                                }
                            });
                } else {
                    // The follow request sends the shop title, falling back to the plain title
                    // when the shop title is blank.
                    String companyName = CommonUtils.isBlank(company.getShopTitle())?company.getTitle():company.getShopTitle();
                    CompanyManager.getInstance().favCompany(mContext,
                            LoginManager.getInstance().getUser().getAccountId(), company.getId(),companyName,
                            new ServerResponseListener<Boolean>() {
                                @Override
                                public void onSuccess(Boolean companyDetailInfo) {
                                    company.setOnlyFavUse(true);
                                    finalVh.ivFav.setImageResource(company.isOnlyFavUse() ?
                                            R.drawable.comp_ic_list_favor : R.drawable.comp_ic_list_favor_add);
                                    ToastUtil.showToast("关注成功~");
                                }

                                @Override
                                public void onFailed(String code, String message) {
                                    ToastUtil.showToast("关注失败~");
                                }

                                @Override
                                public void onError() {

                                }
                            });
                }
            }
        });

        holder.companyAddressTv.setText(company.getAddress());
        holder.name.setText(company.getShopTitle());


        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // Position p maps to item p - 1, which assumes one row ahead of the items, such as a
        // ListView header; position 0 would index -1 and throw.
        bundle.putString("id", mCompanyList.get(position - 1).getId());
        // Navigates to the company detail route with the company id under the bundle key "id".
        ARouterHelper.build("/activity_company/detail")
                .with(bundle)
                .navigation();
    }

    class ViewHolder {
        ImageView logo;
        TextView name;
        TextView companyAddressTv;
        CompTagView tagCertView;
        CompTagView tagShopYearView;
        CompTagView tagQualView;
        ImageView ivFav;
    }
}
