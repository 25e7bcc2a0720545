/*
 * Supplies the layouts for the add-sample list's loading and empty states to the shared LoadView,
 * and can underline the hint text inside the empty view.
 */
package com.midarel.pro.ui.load;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.midarel.lib.ui.common.LoadView;
import com.midarel.pro.R;

public class AddSampleLoadView extends LoadView {
    public AddSampleLoadView(View listView) {
        super(listView);
    }

    @Override
    public int getLoadingLayout() {
        return R.layout.fragment_loading;
    }

    @Override
    public int getEmptyLayout() {
        return R.layout.pro_view_add_sample_list_empty;
    }

    @Override
    public int getErrorLayout() {
        return 0;
    }

    /**
     * Call only once the empty layout holding tv_underline exists in emptyView; setFlags replaces
     * all of the paint's other flags with the underline flag.
     */
    public void setUnderline(){
        TextView textView = emptyView.findViewById(R.id.tv_underline);
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

}
