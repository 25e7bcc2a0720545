/*
 * Gives the shared LoadView base the layouts to show for a coupon view: fragment_loading while
 * loading, pro_view_coupon_empty when empty, and 0 as the error layout id.
 */
package com.cn.elvilix.module.base.coupon.view;

import android.view.View;

import com.midarel.lib.ui.common.LoadView;
import com.midarel.module.base.R;

public class CouponLoadView extends LoadView {

    public CouponLoadView(View view) {
        super(view);
    }

    @Override
    public int getLoadingLayout() {
        return R.layout.fragment_loading;
    }

    @Override
    public int getEmptyLayout() {
        return R.layout.pro_view_coupon_empty;
    }

    @Override
    public int getErrorLayout() {
        return 0;
    }
}
