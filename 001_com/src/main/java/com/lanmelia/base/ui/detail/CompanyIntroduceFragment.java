/*
 * Fills the company introduction page from the CompanyShopInfo held by CompanyManager. initData
 * reads the shared CompanyShopInfo, along with its certification and photo lists, once, and initUI
 * then builds the views from that snapshot. The page shows a horizontal photo strip, a
 * screen-width banner image, text details, a grid of medals with big images, and a certification
 * entry. Tapping the certification entry opens the certification activity with the saved
 * certification list. Each section whose data is missing is hidden.
 */
package com.lanmelia.base.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelia.base.ui.adapter.CompMetalGridAdapter;
import com.lanmelia.base.ui.adapter.CompanyIntroduceAdapter;
import com.midarel.comp.R;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.company.CompanyManager;
import com.midarel.model.company.CompanyShopInfo;
import com.midarel.model.img.ImageInfo;

import java.util.ArrayList;

/**
 * 企业介绍
 */
public class CompanyIntroduceFragment extends BaseFragment implements View.OnClickListener {

    private RecyclerView mRecyclerView;

    private TextView companyNameTv,companyAddressTv,companyMainProDescTv,companyModelTv,companyDescTv,companyProNumTv,companyProUpNumTv;
    private CompanyShopInfo companyInfo;

    private ImageView xxImg;
    private ScrollGridView metalGd;
    private LinearLayout metalLL;
    private LinearLayout certificationLayout;

    private ArrayList<String> certificationList;


    private ArrayList<ImageInfo> mCompanyPhotoList;

    @Override
    public int getFragmentLayout() {
        return R.layout.comp_fragment_introduce;
    }

    @Override
    public void initData() {
        companyInfo = CompanyManager.getInstance().getCompanyShopInfo();
        // With no cached info, both lists stay null; initUI then hides the photo strip and skips
        // every text and image field.
        if(null != companyInfo){
            certificationList = companyInfo.getCertifications();
            mCompanyPhotoList = companyInfo.getCompanyAlbumPictureList();
        }
    }

    @Override
    public void initUI() {
        mRecyclerView = rootView.findViewById(R.id.company_detail_re);
        LinearLayout emptyMessageLayout = rootView.findViewById(R.id.company_photos_container);
        //设置横向布局
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(llm);

        // A null or empty photo list hides the whole photo container instead of attaching an empty
        // adapter.
        if (null != mCompanyPhotoList && mCompanyPhotoList.size() != 0) {
            CompanyIntroduceAdapter adapter = new CompanyIntroduceAdapter(mCompanyPhotoList);
            //设置适配器
            mRecyclerView.setAdapter(adapter);
        } else {
            emptyMessageLayout.setVisibility(View.GONE);
        }

        companyNameTv = (TextView) rootView.findViewById(R.id.companyName_tv);
        companyAddressTv = (TextView) rootView.findViewById(R.id.companyAddress_tv);
        companyMainProDescTv = (TextView) rootView.findViewById(R.id.companyMainProDesc_tv);
        companyModelTv = (TextView) rootView.findViewById(R.id.companyModel_tv);
        companyDescTv = (TextView) rootView.findViewById(R.id.companyDesc_tv);
        companyProNumTv = (TextView) rootView.findViewById(R.id.pro_num_tv);
        companyProUpNumTv = (TextView) rootView.findViewById(R.id.pro_up_num_tv);
        xxImg = (ImageView) rootView.findViewById(R.id.xx_img);

        // The banner spans the screen width minus 26dp of horizontal margin, and its height is
        // 0.53 of that width. For example, on a 1080-px screen where 26dp converts to 78px, the
        // size is 1002 by (int) 531.06, which is 531.
        int realWidth = CommonUtils.SCREEN_WIDTH - CommonUtils.dip2px(getActivity(),(13 + 13));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(realWidth,(int) ((realWidth)* 0.53));


        // Margins are 3dp on the left and 13dp on the top, right and bottom.
        layoutParams.setMargins(CommonUtils.dip2px(getActivity(),3),CommonUtils.dip2px(getActivity(),13),CommonUtils.dip2px(getActivity(),13),CommonUtils.dip2px(getActivity(),13));

        xxImg.setLayoutParams(layoutParams);

        xxImg.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // This fragment is the click listener, but onClick acts only on the certification layout's
        // id.
        xxImg.setOnClickListener(this);

        certificationLayout = (LinearLayout)rootView.findViewById(R.id.certification_layout);


        metalGd = (ScrollGridView) rootView.findViewById(R.id.gd_metal);
        metalLL = (LinearLayout) rootView.findViewById(R.id.ll_metal);
        if (companyInfo != null) {
            // The banner is hidden when the image URL is blank; otherwise it is loaded from that
            // URL.
            if (CommonUtils.isBlank(companyInfo.getCompXxiangImg())) {
                xxImg.setVisibility(View.GONE);
            } else {
                xxImg.setVisibility(View.VISIBLE);
                ImageLoaderHelper.displayImageFromURL(companyInfo.getCompXxiangImg(), xxImg);
            }
            // The certification entry becomes clickable only when the list is non-empty, so
            // onClick never opens the activity with an empty list from this path.
            if (null == companyInfo.getCertifications() || companyInfo.getCertifications().isEmpty()){
                certificationLayout.setVisibility(View.GONE);
            }else {
                certificationLayout.setOnClickListener(this);
            }
            companyNameTv.setText(companyInfo.getTitle());
            companyAddressTv.setText(companyInfo.getAddressDetail());
            companyMainProDescTv.setText(companyInfo.getMainProduct());
            // An empty product count leaves the layout's own text unchanged, while an empty
            // published count is shown as 0款.
            if (!TextUtils.isEmpty(companyInfo.getProductCount()))  companyProNumTv.setText(companyInfo.getProductCount()+"款");
            if (!TextUtils.isEmpty(companyInfo.getProductPublishCount()))  companyProUpNumTv.setText(companyInfo.getProductPublishCount()+"款");
            else companyProUpNumTv.setText("0款");
            companyModelTv.setText(companyInfo.getCompModel());
            companyDescTv.setText(companyInfo.getDesc());

            ArrayList<CompanyShopInfo.Metal> medals = companyInfo.getMedals();
            // Keeps only medals with a non-empty big image. The medal section is hidden both when
            // there are no medals and when none of them has a big image.
            if (medals != null && medals.size() != 0) {
                ArrayList<CompanyShopInfo.Metal> returnList = new ArrayList<>();
                for (CompanyShopInfo.Metal metal : medals) {
                    if (!TextUtils.isEmpty(metal.getBigImg())) {
                        returnList.add(metal);
                    }
                }

                if (returnList.size() == 0) {
                    metalLL.setVisibility(View.GONE);
                } else {
                    CompMetalGridAdapter adapter = new CompMetalGridAdapter(context, returnList);
                    metalGd.setAdapter(adapter);
                }
            } else {
                metalLL.setVisibility(View.GONE);
            }
        }
    }

    public static Fragment newInstance(Bundle bundle) {
        CompanyIntroduceFragment fragment = new CompanyIntroduceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.certification_layout) {

            Bundle bundle = new Bundle();
            // Passes the list captured in initData under "certList", the key the certification
            // activity receives in its extras.
            bundle.putStringArrayList("certList",certificationList);
            Intent intent = new Intent(getContext(),CompanyCertificationActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
