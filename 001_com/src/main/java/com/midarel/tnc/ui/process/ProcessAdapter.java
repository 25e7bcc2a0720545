/*
 * Binds the category grid cells on the process screen, loading each item's image from its URL and
 * showing its name. It applies no selection styling, and item clicks are handled by the listener
 * FindProcessActivity sets on it.
 */
package com.midarel.tnc.ui.process;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.R;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.process.CateListInfo;

import java.util.List;

public class ProcessAdapter extends BaseQuickAdapter<CateListInfo, BaseViewHolder> {
    private Context mContext;
    public ProcessAdapter(Context context, List<CateListInfo> cateListInfo) {
        super(R.layout.item_process, cateListInfo);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CateListInfo item) {
        ImageView process_image = holder.getView(R.id.process_image);
        TextView process_name = holder.getView(R.id.process_name);
        ImageLoaderHelper.displayImageFromURL(item.getImage(), process_image);
        process_name.setText(item.getCateName());
    }
}
