/*
 * Binds a company browsing-track list that mixes date rows and company rows, each with its own
 * layout chosen by item type. The constructor registers both layouts, and convert switches on the
 * holder's view type. Date rows are filled from a String payload and company rows from a
 * CompanyInfo payload. A row is skipped when its payload is null or of any other type. Company
 * rows get name, address, visitor count, tags, a live marker and up to three product thumbnails
 * through initProImg. Tapping a company row opens the company detail route.
 */
package com.midarel.pro.ui.adapter.track;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.module.base.widget.CompTagView;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.company.CompanyTrackItem;
import com.midarel.pro.R;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.StringUtil;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class CompTrackAdapter extends BaseMultiItemQuickAdapter<CompanyTrackItem, BaseViewHolder> {

    public CompTrackAdapter(List<CompanyTrackItem> data) {
        super(data);
        // These types must match what CompanyTrackItem.getItemType returns, or the library cannot
        // pick a layout for the row.
        addItemType(CompanyTrackItem.TRACK_TIME, R.layout.track_item_rv_date);
        addItemType(CompanyTrackItem.TRACK_COMP, R.layout.track_item_rv_comp);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CompanyTrackItem item) {
        switch (helper.getItemViewType()) {
            case CompanyTrackItem.TRACK_TIME:
                if (item.getInfo() == null) {
                    // Returning early leaves the recycled view showing whatever it last displayed.
                    return;
                }

                if (item.getInfo() instanceof String) {
                    helper.setText(R.id.tv_date, (String) item.getInfo());
                }
                break;
            case CompanyTrackItem.TRACK_COMP:
                if (item.getInfo() == null) {
                    return;
                }

                if (item.getInfo() instanceof CompanyInfo) {

                    ImageView img_forward = (ImageView) helper.getView(R.id.img_forward);
                    // The forward arrow is hidden on every company row in this list.
                    img_forward.setVisibility(View.GONE);

                    final CompanyInfo info = (CompanyInfo) item.getInfo();

                    ImageView img_logo = (ImageView) helper.getView(R.id.img_logo);
                    TextView tv_comp_name = (TextView) helper.getView(R.id.tv_comp_name);
                    TextView tv_address = (TextView) helper.getView(R.id.tv_address);
                    TextView tv_fans_num = (TextView) helper.getView(R.id.tv_fans_num);
                    GifImageView gifImageView = helper.getView(R.id.v_gif);
                    View gifBgView = helper.getView(R.id.v_gif_bg);
                    // A count below 100 hides both the number and its title. Otherwise the value
                    // is printed with no decimals, so 1234.6 becomes "1235".
                    if (100 > info.getUv()) {
                        tv_fans_num.setVisibility(View.GONE);
                        helper.setVisible(R.id.tv_fans_num_title,false);
                    } else {
                        tv_fans_num.setVisibility(View.VISIBLE);
                        helper.setVisible(R.id.tv_fans_num_title,true);
                        tv_fans_num.setText(String.format("%.0f", info.getUv()));
                    }


                    TextView mainPro = (TextView) helper.getView(R.id.tv_main_pro);
                    // The text colour is set on every bind, so a recycled view never keeps a
                    // different colour.
                    mainPro.setTextColor(Color.parseColor("#A2825E"));
                    if (StringUtil.isNotBlank(info.getMainProduct())) {
                        mainPro.setText("主营：" + info.getMainProduct());

                    } else {
                        // The text is cleared so a recycled row does not show the previous
                        // company's main products.
                        mainPro.setText("");
                    }

                    // The good-shop badge is visible only when isGoodComp is true and is gone
                    // otherwise.
                    helper.setGone(R.id.iv_good_shop, info.isGoodComp());
                    if (info.getLogo() != null) {
                        // The placeholder drawable covers both loading and a missing logo. A null
                        // logo loads an empty URL, so the recycled view drops its old picture.
                        ImageLoaderHelper.displayImage(mContext, info.getLogo(), img_logo, R.drawable.base_ic_load_img_comp);

                    } else {
                        ImageLoaderHelper.displayImage(mContext, "", img_logo, R.drawable.base_ic_load_img_comp);
                    }
                    CompTagView tagCert = helper.getView(R.id.tag_cert);
                    // All three tag views read the same flag map, each with its own selector
                    // argument of 1, 2 or 3.
                    tagCert.initData(1, info.getFlagMap());
                    CompTagView tagMainType = helper.getView(R.id.tag_shop_year);
                    tagMainType.initData(2, info.getFlagMap());
                    CompTagView tagQualification = helper.getView(R.id.tag_qual);
                    tagQualification.initData(3, info.getFlagMap());

                    // The live GIF and its background view are always shown or hidden together.
                    if (info.isLive()) {
                        gifBgView.setVisibility(View.VISIBLE);
                        gifImageView.setVisibility(View.VISIBLE);
                    } else {
                        gifBgView.setVisibility(View.GONE);
                        gifImageView.setVisibility(View.GONE);
                    }

                    tv_address.setText(info.getAddress());
                    tv_comp_name.setText(info.getShopTitle());

                    initProImg(helper, info);
                    // A blank id makes the tap do nothing. Otherwise the id is passed under the
                    // "id" key to the company detail route.
                    helper.setOnClickListener(R.id.ll_comp, v -> {
                        if (StringUtil.isBlank(info.getId())) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", info.getId());
                        ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows one, two or three thumbnails from the company's product list and hides the whole block
     * when that list is null or empty. Each sized branch sets the visibility of the second and
     * third slots, because a recycled holder may still carry another row's state.
     */
    private void initProImg(BaseViewHolder helper, CompanyInfo info) {
        if (info.getList() != null && !info.getList().isEmpty()) {
            helper.getView(R.id.in_pro).setVisibility(View.VISIBLE);
            if (info.getList().size() == 1) {
                helper.getView(R.id.img_pro_2).setVisibility(View.GONE);
                helper.getView(R.id.img_pro_3).setVisibility(View.GONE);

                // A product without an image loads an empty URL, which clears the slot instead of
                // leaving a recycled picture in it.
                if (info.getList().get(0).getImg() != null) {
                    ImageLoaderHelper.displayImage(mContext, info.getList().get(0).getImg().getOrigin(), (ImageView) helper.getView(R.id.img_pro_1));
                } else {
                    ImageLoaderHelper.displayImage(mContext, "", (ImageView) helper.getView(R.id.img_pro_1));
                }

            }

            // With two products, slot two is shown and slot three is hidden, and both filled slots
            // follow the same empty-URL rule for missing images.
            if (info.getList().size() == 2) {
                helper.getView(R.id.img_pro_2).setVisibility(View.VISIBLE);
                helper.getView(R.id.img_pro_3).setVisibility(View.GONE);

                if (info.getList().get(0).getImg() != null) {
                    ImageLoaderHelper.displayImage(mContext, info.getList().get(0).getImg().getOrigin(), (ImageView) helper.getView(R.id.img_pro_1));
                } else {
                    ImageLoaderHelper.displayImage(mContext, "", (ImageView) helper.getView(R.id.img_pro_1));
                }

                if (info.getList().get(1).getImg() != null) {
                    ImageLoaderHelper.displayImage(mContext, info.getList().get(1).getImg().getOrigin(), (ImageView) helper.getView(R.id.img_pro_2));
                } else {
                    ImageLoaderHelper.displayImage(mContext, "", (ImageView) helper.getView(R.id.img_pro_2));
                }

            }

            if (info.getList().size() == 3) {
                helper.getView(R.id.img_pro_2).setVisibility(View.VISIBLE);
                helper.getView(R.id.img_pro_3).setVisibility(View.VISIBLE);

                if (info.getList().get(0).getImg() != null) {
                    ImageLoaderHelper.displayImage(mContext, info.getList().get(0).getImg().getOrigin(), (ImageView) helper.getView(R.id.img_pro_1));
                } else {
                    ImageLoaderHelper.displayImage(mContext, "", (ImageView) helper.getView(R.id.img_pro_1));
                }

                if (info.getList().get(1).getImg() != null) {
                    ImageLoaderHelper.displayImage(mContext, info.getList().get(1).getImg().getOrigin(), (ImageView) helper.getView(R.id.img_pro_2));
                } else {
                    ImageLoaderHelper.displayImage(mContext, "", (ImageView) helper.getView(R.id.img_pro_2));
                }

                if (info.getList().get(2).getImg() != null) {
                    ImageLoaderHelper.displayImage(mContext, info.getList().get(2).getImg().getOrigin(), (ImageView) helper.getView(R.id.img_pro_3));
                } else {
                    ImageLoaderHelper.displayImage(mContext, "", (ImageView) helper.getView(R.id.img_pro_3));
                }
            }
        } else {
            helper.getView(R.id.in_pro).setVisibility(View.GONE);
        }
    }
}
