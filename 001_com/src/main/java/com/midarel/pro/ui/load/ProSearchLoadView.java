/*
 * Supplies the loading and empty-search layouts to the shared LoadView and lets callers fill the
 * empty view's keyword and status labels; both setters do nothing while emptyView is null.
 */
package com.midarel.pro.ui.load;

import android.view.View;
import android.widget.TextView;

import com.midarel.lib.ui.common.LoadView;
import com.midarel.pro.R;

public class ProSearchLoadView extends LoadView {

	public ProSearchLoadView(View listView) {
		super(listView);
	}

	@Override
	public int getLoadingLayout() {
		return R.layout.fragment_loading;
	}

	@Override
	public int getEmptyLayout() {
		return R.layout.pro_view_empty_search;
	}

	@Override
	public int getErrorLayout() {
		return 0;
	}
	
	public void setText(String keyWord){
		if(null != emptyView){
			((TextView)emptyView.findViewById(R.id.tv)).setText(keyWord);
		}
	}

	public void setStatusText(String statusTxt){
		if(null != emptyView){
			((TextView)emptyView.findViewById(R.id.tv_status)).setText(statusTxt);
		}
	}
}
