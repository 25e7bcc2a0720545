/*
 * Builds a full-screen popup business card for one ExhibitionCompInfo and lets the user flip it
 * between Chinese and English details. The constructor does all the setup. It inflates the layout
 * through SimplePopupWindow, picks a background from the provider flag, fills in the Chinese
 * values, and wires a close button and two toggle controls. Both toggles read and write the shared
 * currentType field. Callers then attach a dismiss listener or background and show the card
 * through the delegating methods.
 */
package com.midarel.exhibition.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.midarel.exhibition.R;
import com.midarel.exhibition.model.ExhibitionCompInfo;
import com.midarel.lib.ui.widget.window.SimplePopupWindow;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.util.common.StringUtil;

public class ExhibitionCompInfoWindow {
    private SimplePopupWindow compInfoWindow;

    /**
     * 0 means the Chinese values and labels are showing and 1 the English ones; only the
     * constructor and the toggle listeners change it.
     */
    private int currentType = 0;
    private Context context;

    public ExhibitionCompInfoWindow(Context context,  final ExhibitionCompInfo compInfo) {
        this.context = context;
        compInfoWindow = new SimplePopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                R.layout.exhibition_window_comp_info).builder();
        compInfoWindow.setDisableBackKey();
        compInfoWindow.setStatusBarCover();


        // The t_ views are field captions, unlike the tv_ views that hold values; toggling
        // rewrites these captions too, so they match the language shown.
        final  TextView company_tv=  (TextView) compInfoWindow.findViewById(R.id.t_company);
        final  TextView  job_tv= (TextView) compInfoWindow.findViewById(R.id.t_job);
        final  TextView  mobile_tv= (TextView) compInfoWindow.findViewById(R.id.t_mobile);

        ImageView logoImg = (ImageView) compInfoWindow.findViewById(R.id.img_logo);
        final   TextView nameTv = (TextView) compInfoWindow.findViewById(R.id.tv_name);
        TextView contactTv = (TextView) compInfoWindow.findViewById(R.id.tv_contact);
        final TextView jobTv = (TextView) compInfoWindow.findViewById(R.id.tv_job);
        final TextView  emailTv = (TextView) compInfoWindow.findViewById(R.id.tv_email);
        final TextView mobileTv = (TextView) compInfoWindow.findViewById(R.id.tv_mobile);
        final TextView  tv_company = (TextView) compInfoWindow.findViewById(R.id.tv_company);
        final TextView exchangeTv = (TextView) compInfoWindow.findViewById(R.id.tv_exchange);
        ImageView bgImg = (ImageView) compInfoWindow.findViewById(R.id.iv_bg);
        // Providers get one background and every other company the alternative one; toggling the
        // language does not change this choice.
        if(compInfo.isProvider()){
            bgImg.setImageResource(R.drawable.exhibition_ic_bg_comp_info);
        }else{
            bgImg.setImageResource(R.drawable.exhibition_ic_bg_comp_info_other);
        }
        // Starts in Chinese because the values written just below are the Chinese fields.
        currentType = 0;
        nameTv.setText(compInfo.getContact_name());
        // nameTv and contactTv both start with the contact name, but toggling rewrites only
        // nameTv, so contactTv and emailTv keep their Chinese-side values in both modes.
        contactTv.setText(compInfo.getContact_name());
        jobTv.setText(compInfo.getContact_job());
        emailTv.setText(compInfo.getEmail());
        tv_company.setText(compInfo.getComp_name());
        // The dialling code is prefixed only when not blank: code 86 and mobile 13800000000 give
        // +86-13800000000, and a blank code gives just the number.
        String mobileText = "";
        mobileText += StringUtil.isNotBlank(compInfo.getMobile_idd()) ? "+" + compInfo.getMobile_idd() + "-" : "";
        mobileText += compInfo.getMobile();
        mobileTv.setText(mobileText);

        // The logo is loaded and made visible only when a shop image is set; otherwise the view
        // keeps the visibility set by the layout.
        if(StringUtil.isNotBlank(compInfo.getShop_img())){
            ImageLoaderHelper.displayImage(context, compInfo.getShop_img(), logoImg);
            logoImg.setVisibility(View.VISIBLE);
        }

        compInfoWindow.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                compInfoWindow.dismiss();
            }
        });

        View exchangeBtn = compInfoWindow.findViewById(R.id.img_exchange);
        // Toggle handler for the exchange image.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whether an English card exists is judged only by the English company name. When
                // that name is blank, a toast is shown and currentType is left unchanged; other
                // blank English fields are simply shown empty.
                if (StringUtil.isBlank(compInfo.getEn_comp_name())){
                    ToastUtil.showToast("暂无英文名片");
                    return;
                }
                if (currentType == 0) {
                    currentType = 1;
                    // The button text names the language the next tap switches to, so it reads
                    // Chinese while English is showing.
                    exchangeTv.setText("中文");
                    nameTv.setText(compInfo.getEn_contact_name());
                    jobTv.setText(compInfo.getEn_contact_job());
                    tv_company.setText(compInfo.getEn_comp_name());
                    String mobileText = "";
                    mobileText += StringUtil.isNotBlank(compInfo.getEn_mobile_idd()) ? "+" + compInfo.getEn_mobile_idd()
                            + "-" : "";
                    mobileText += compInfo.getEn_mobile();
                    mobileTv.setText(mobileText);
                    company_tv.setText("Company:");
                    job_tv.setText("Position:");
                    mobile_tv.setText("Mobile:");
                } else {
                    // Switching back restores the same values and captions the constructor wrote.
                    currentType = 0;
                    exchangeTv.setText("English");
                    nameTv.setText(compInfo.getContact_name());
                    jobTv.setText(compInfo.getContact_job());
                    tv_company.setText(compInfo.getComp_name());
                    String mobileText = "";
                    mobileText += StringUtil.isNotBlank(compInfo.getMobile_idd()) ? "+" + compInfo.getMobile_idd() + "-"
                            : "";
                    mobileText += compInfo.getMobile();
                    mobileTv.setText(mobileText);
                    company_tv.setText("公司：");
                    job_tv.setText("职位：");
                    mobile_tv.setText("手机：");
                }
            }
        };
        exchangeBtn.setOnClickListener(listener);
        View exchangeView = compInfoWindow.findViewById(R.id.tv_exchange);

        // Tapping the exchange text behaves like tapping the image and shares currentType with it,
        // so alternating between the two controls still flips the language on each tap.
        exchangeView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (StringUtil.isBlank(compInfo.getEn_comp_name())){
                    ToastUtil.showToast("暂无英文名片");
                    return;
                }
                if (currentType == 0) {
                    currentType = 1;
                    exchangeTv.setText("中文");
                    nameTv.setText(compInfo.getEn_contact_name());
                    jobTv.setText(compInfo.getEn_contact_job());
                    tv_company.setText(compInfo.getEn_comp_name());
                    String mobileText = "";
                    mobileText += StringUtil.isNotBlank(compInfo.getEn_mobile_idd()) ? "+" + compInfo.getEn_mobile_idd()
                            + "-" : "";
                    mobileText += compInfo.getEn_mobile();
                    mobileTv.setText(mobileText);
                    company_tv.setText("Company:");
                    job_tv.setText("Position:");
                    mobile_tv.setText("Mobile:");
                } else {
                    currentType = 0;
                    exchangeTv.setText("English");
                    nameTv.setText(compInfo.getContact_name());
                    jobTv.setText(compInfo.getContact_job());
                    tv_company.setText(compInfo.getComp_name());
                    String mobileText = "";
                    mobileText += StringUtil.isNotBlank(compInfo.getMobile_idd()) ? "+" + compInfo.getMobile_idd() + "-"
                            : "";
                    mobileText += compInfo.getMobile();
                    mobileTv.setText(mobileText);
                    company_tv.setText("公司：");
                    job_tv.setText("职位：");
                    mobile_tv.setText("手机：");
                }
            }
        });

    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        compInfoWindow.setOnDismissListener(listener);
    }

    /**
     * Shows the card against attachedView, passing the mode value through unchanged to
     * SimplePopupWindow.
     */
    public void showAtLocation(View attachedView, int emBeddedMode) {
        compInfoWindow.showAtLocation(attachedView, emBeddedMode);
    }

    public void setBackground(Drawable background) {
        compInfoWindow.setBackgroundDrawable(background);
    }
}
