/*
 * Gives the LoadView base its layouts for the input-order screen: the shared loading layout, an
 * order-specific empty layout, and 0 for the error layout.
 */
package com.cn.elvilix.findcloth;

import android.view.View;

import com.midarel.lib.ui.common.LoadView;

public class InputOrderLoadView extends LoadView {
    public InputOrderLoadView(View rootView) {
        super(rootView);
    }

    @Override
    public int getLoadingLayout() {
        return R.layout.fragment_loading;
    }

    @Override
    public int getEmptyLayout() {
        return R.layout.fl_view_input_order_empty;
    }

    @Override
    public int getErrorLayout() {
        return 0;
    }
}
