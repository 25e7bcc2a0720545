/*
 * Binds a grid of bro entries, where an entry without a broId acts as a trailing "more" cell.
 * Entries with a broId show a name, region, logo and a find-cloth image. The look and click
 * handler of that image depend on the receive flag, and tapping the active image records an event
 * and routes to step one with that broId. Both branches set each view they toggle, since rows are
 * recycled between the two kinds.
 */
package com.cn.elvilix.findcloth.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.findcloth.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.model.findcloth.FlBroInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FlBroRvAdapter extends BaseQuickAdapter<FlBroInfo, BaseViewHolder> {

    public FlBroRvAdapter(Context mContext, ArrayList<FlBroInfo> data) {
        super(R.layout.fl_item_rv_bro, data);
        // mContext is the field inherited from the base adapter. It is set here so convert can
        // load images and send tracking events with it.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, FlBroInfo item) {

        // A blank broId hides the logo, name and find-cloth image and shows the "more" icon and
        // text in their place. The bro branch below reverses each of these.
        if (StringUtil.isBlank(item.getBroId())) {
            helper.setGone(R.id.fl_logo, false);
            helper.setGone(R.id.tv_bro_name, false);
            helper.setGone(R.id.iv_find_cloth, false);
            helper.setGone(R.id.img_more, true);
            helper.setGone(R.id.tv_more, true);
        } else {
            helper.setGone(R.id.fl_logo, true);
            helper.setGone(R.id.tv_bro_name, true);
            helper.setGone(R.id.iv_find_cloth, true);
            ImageView ivFindCloth = helper.getView(R.id.iv_find_cloth);
            // Only a receive flag of "1" gets the active image and a click handler. The handler
            // sends the add_offer event and opens step one with this broId. Any other value shows
            // the dark image, and any earlier handler is cleared.
            if ("1".equals(item.getBroReceiveFlag())) {
                ivFindCloth.setImageResource(R.drawable.fl_ic_bro_bg);
                ivFindCloth.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        //我要找布
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("object", "小哥找布订单");
                        params.put("screen_name", "小哥找布模块首页");
                        UMTracker.sendEvent(mContext, "add_offer", params);

                        Bundle bundle = new Bundle();
                        // broId is known to be non-blank here, so the step-one screen always
                        // receives a real id.
                        bundle.putString("broId", String.valueOf(item.getBroId()));
                        ARouterHelper.build("/findcloth/step_one").with(bundle).navigation();
                    }
                });
            } else {
                ivFindCloth.setImageResource(R.drawable.fl_ic_bro_bg_black);
                // Passing a null listener does not undo the clickable state set by the earlier
                // setOnClickListener on a recycled view, so clickable is also reset here. This
                // keeps a dark image from reacting to taps.
                ivFindCloth.setOnClickListener(null);
                ivFindCloth.setClickable(false);
            }
            // The region and the more views are set in this branch as well, so a holder that last
            // showed a "more" cell switches back fully.
            helper.setGone(R.id.tv_bro_region, true);
            helper.setGone(R.id.img_more, false);
            helper.setGone(R.id.tv_more, false);

            helper.setText(R.id.tv_bro_name, item.getNickName());

            ShapeableImageView imgBroLogo = helper.getView(R.id.img_bro_logo);
            // Without a logo view, the logo shows the default image.
            if (item.getLogoImageView() != null) {
                // Only the middle size of the logo view is loaded into the shaped image.
                ImageLoaderHelper.displayImage(mContext, item.getLogoImageView().getMiddle(), imgBroLogo);
            } else {
                imgBroLogo.setImageResource(R.drawable.default_img);
            }
            helper.setText(R.id.tv_bro_region, item.getWorkAreaBrief());
        }
    }
}
