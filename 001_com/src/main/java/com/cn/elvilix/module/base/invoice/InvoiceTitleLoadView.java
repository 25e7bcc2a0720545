/*
 * Supplies the loading and empty layouts to the LoadView base, returns 0 as the error layout, and
 * lets a caller wire a click listener to the empty view's set button.
 */
package com.cn.elvilix.module.base.invoice;

import android.view.View;

import com.midarel.lib.ui.common.LoadView;
import com.midarel.module.base.R;

public class InvoiceTitleLoadView extends LoadView {
    public InvoiceTitleLoadView(View rootView) {
        super(rootView);
    }

    @Override
    public int getErrorLayout() {
        return 0;
    }

    @Override
    public int getLoadingLayout() {
        return R.layout.fragment_loading;
    }

    @Override
    public int getEmptyLayout() {
        return R.layout.base_view_invoice_title_empty;
    }

    /**
     * Does nothing while emptyView is still null, so the listener only attaches if the empty view
     * exists when this is called.
     */
    public void setListener(View.OnClickListener listener) {
        if (emptyView != null) {
            View btnSet = emptyView.findViewById(R.id.tv_set);
            btnSet.setOnClickListener(listener);
        }
    }
}
