/*
 * Binds LoadView to the plain empty layout plus the common loading and error layouts, and adds
 * setters that reach into the inflated placeholders by id. A placeholder that was never inflated
 * turns its setters into no-ops. A missing child id inside an inflated placeholder makes
 * findViewById return null and the call throw.
 */
package com.midarel.lib.ui.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.lib.R;

/**
 * <pre>
 * 页面加载显示效果，loading、empty、error  效果切换类
 * </pre>
 */
public class QfcLoadView extends LoadView {

    public QfcLoadView(View viewGroup) {
        super(viewGroup);
    }

    @Override
    public int getLoadingLayout() {
        return R.layout.fragment_loading;
    }

    @Override
    public int getEmptyLayout() {
        return R.layout.view_load_empty;
    }

    @Override
    public int getErrorLayout() {
        return R.layout.view_load_error;
    }

    /**
     * 自定义 empty去文字
     * 例如  “这里什么都没有”
     */
    public void setEmptyHint(String emptyHint) {
        if (emptyView != null) {
            TextView tv = (TextView) emptyView.findViewById(R.id.empty_tv);
            // Replaces only the empty-state message; the image and button are left as they are.
            tv.setText(emptyHint);
        }
    }

    public void setEmptyBtnText(String btnText){
        if (emptyView != null) {
            TextView tv = (TextView) emptyView.findViewById(R.id.empty_btn);
            tv.setText(btnText);
            // Giving the button a label also makes a GONE button visible. Other visibility states
            // are not changed.
            if (tv.getVisibility() == View.GONE){
                tv.setVisibility(View.VISIBLE);
            }

        }

    }
    public void setEmptyBtnOnClick(OnMultiClickListener onClick){
        if (emptyView != null) {
            TextView tv = (TextView) emptyView.findViewById(R.id.empty_btn);
            tv.setOnClickListener(onClick);
            // Setting a click handler alone is enough to show the button. The OnMultiClickListener
            // type brings its shared 1.5 s throttle.
            if (tv.getVisibility() == View.GONE){
                tv.setVisibility(View.VISIBLE);
            }

        }

    }

    public void setLoaddingHint(String hint){
        if (loadingView != null){
            // Needs tv_loadding_hint inside the loading layout.
            TextView tv = (TextView) loadingView.findViewById(R.id.tv_loadding_hint);
            tv.setText(hint);
        }

    }
    /**
     * 刷新点击事件
     */
    public void setRefreshListener(OnMultiClickListener listener) {

        if (errorView != null) {
            // The listener is set on refresh_tv only, not on the whole error view.
            errorView.findViewById(R.id.refresh_tv).setOnClickListener(listener);

        }

    }

    public void setTextAndNoImage(String emptyStr){
        if (emptyView != null) {
            TextView tv = emptyView.findViewById(R.id.empty_tv);
            tv.setText(emptyStr);
            ImageView iv =  emptyView.findViewById(R.id.iv);
            // The text update and the image hiding always happen together here.
            iv.setVisibility(View.GONE);
        }
    }


}
