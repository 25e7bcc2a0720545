/*
 * Supplies the search page's state layouts to LoadView: a no-results layout for empty, the loading
 * fragment layout for loading, and 0 for error.
 */
package com.midarel.tnc.ui.month;

import android.view.View;

import com.cn.elvilix.R;
import com.midarel.lib.ui.common.LoadView;

public class MonthSearchLoadView extends LoadView {

    public MonthSearchLoadView(View mainView) {
        super(mainView);
    }

    @Override
    public int getEmptyLayout() {
        return R.layout.view_month_no_search_pro;
    }

    @Override
    public int getErrorLayout() {
        return 0;
    }

    @Override
    public int getLoadingLayout() {
        return R.layout.fragment_loading;
    }
}
