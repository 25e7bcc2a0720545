/*
 * Gives LoadView the shared loading layout, a no-order empty layout and 0 for the error layout. It
 * adds helpers that act on the inflated empty view's tv_fl button and tv_hint text.
 */
package com.cn.elvilix.findcloth;

import android.view.View;
import android.widget.TextView;

import com.midarel.lib.ui.common.LoadView;

public class NoOrderLoadView extends LoadView {
    public NoOrderLoadView(View rootView) {
        super(rootView);
    }

    @Override
    public int getLoadingLayout() {
        return R.layout.fragment_loading;
    }

    @Override
    public int getErrorLayout() {
        return 0;
    }

    @Override
    public int getEmptyLayout() {
        return R.layout.fl_view_no_order;
    }

    /**
     * Attaches the listener only once the base class has created emptyView; before that the call
     * does nothing.
     */
    public void setFlListener(View.OnClickListener listener) {
        if (emptyView != null){
            View tv_fl = emptyView.findViewById(R.id.tv_fl);
            tv_fl.setOnClickListener(listener);
        }
    }
    /**
     * Expects emptyView to exist already. It hides the tv_fl button and replaces the hint text
     * with a fixed "no orders" message.
     */
    public void hideLoadView(){
        View tv_fl = emptyView.findViewById(R.id.tv_fl);
        tv_fl.setVisibility(View.GONE);
        TextView tv_hint = emptyView.findViewById(R.id.tv_hint);
        tv_hint.setText("暂无订单～");
    }
}
