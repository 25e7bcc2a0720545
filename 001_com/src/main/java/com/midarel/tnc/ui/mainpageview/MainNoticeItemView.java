/*
 * Shows announcements as a marquee, building one text item per AnnounceInfo in list order and
 * passing all of them to marqueeV at once. Items with a non-blank URL open it with the title "公告".
 * Both no-data hooks are overridden as empty, so this module never shows or removes a placeholder.
 */
package com.midarel.tnc.ui.mainpageview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cn.elvilix.R;
import com.cn.elvilix.databinding.ItemModuleNoticeBinding;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.main.AnnounceInfo;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class MainNoticeItemView extends BaseMainView<ArrayList<AnnounceInfo>, ItemModuleNoticeBinding> {
    public MainNoticeItemView(RxAppCompatActivity activity) {
        super(activity);
        binding = ItemModuleNoticeBinding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public int getViewDataType() {
        return TYPE_NORMAL;
    }

    @Override
    protected Class<ArrayList<AnnounceInfo>> getDataClazz() {
        return null;
    }

    @Override
    protected int getLayout() {
        return 0;
    }
    //公告模块无数据时不做处理
    @Override
    public void initNoDataUI() {
    }
    //公告模块无数据时不做处理
    @Override
    public void removeNoDataUI() {
    }
    @Override
    protected int getNoDataLayout() {
        return 0;
    }

    @Override
    protected void initViewData() {
        // An empty data list produces an empty view list, which is still passed to the marquee.
        List<View> views = new ArrayList<>();
        for (AnnounceInfo annoucement : data) {
            // The item is inflated with a null parent, so layout attributes on its root are not
            // applied.
            View root = LayoutInflater.from(context).inflate(R.layout.main_item_announce, null);
            TextView tvNotice = (TextView) root.findViewById(R.id.tv_notice);
            tvNotice.setText(annoucement.showTitle());
            // A blank URL leaves the item without a click listener.
            if(CommonUtils.isNotBlank(annoucement.getUrl())){
                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "公告");
                        bundle.putString("url", annoucement.getUrl());
                        TncUrlParseUtil.parseUrlAndJump(context,  bundle);
                    }
                });
            }
            views.add(tvNotice);
        }
        // The marquee receives the views in the same order as the announcements.
        binding.marqueeV.setViewsOnlyOne(views);
    }

}
