/*
 * Binds second-level category chips. Each chip shows the category name, and the item's choose flag
 * picks the text color and rounded background.
 */
package com.midarel.tnc.ui.process;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.R;
import com.midarel.model.process.CateListInfo;

import java.util.List;

public class CateSecondAdapter extends BaseQuickAdapter<CateListInfo, BaseViewHolder> {
    private Context mContext;
    public CateSecondAdapter(Context context, List<CateListInfo> cateListInfo) {
        super(R.layout.item_scroll_process_second, cateListInfo);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CateListInfo item) {
        TextView process_name = holder.getView(R.id.process_name);
        process_name.setText(item.getCateName());
        // A selected chip gets white text on the filled background, and the others get accent text
        // on the light background. Both branches set both properties because holders are reused
        // between items.
        if (item.isChoose()) {
            process_name.setTextColor(Color.parseColor("#ffffffff"));
            process_name.setBackground(mContext.getDrawable(R.drawable.shape_corner_ffff961e_cn_17));
        } else {
            process_name.setTextColor(Color.parseColor("#ffff961e"));
            process_name.setBackground(mContext.getDrawable(R.drawable.shape_corner_fff8f5f2_cn_17));
        }
    }
}
