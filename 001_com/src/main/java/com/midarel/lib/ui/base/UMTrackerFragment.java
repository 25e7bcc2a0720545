/*
 * Reports Umeng page start and end for a fragment from its actual visibility, which needs the
 * fragment to be resumed, visible by hint and not hidden, all at once. Each lifecycle or
 * visibility callback first updates its own flag and then calls tryToChangeVisibility. That method
 * uses isLastVisible so that one start and one end fire per change. A page name set through
 * setPreTrackerName is ended while this fragment shows and started again when it leaves.
 */
package com.midarel.lib.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class UMTrackerFragment extends Fragment {

	private boolean isResuming = false;
	/**
	 * True between a reported start and its end. It is reset in onCreate so that a re-created
	 * fragment begins unreported.
	 */
	private boolean isLastVisible = false;
	private boolean hidden = false;
	private String preTrackerName;

	/*=========================================  友盟统计代码 Begin  =========================================*/

	public void setPreTrackerName(String preTrackerName) {
		this.preTrackerName = preTrackerName;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.isLastVisible = false;
		this.hidden = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		this.isResuming = true;
		this.tryToChangeVisibility(true);
	}

	@Override
	public void onPause() {
		super.onPause();
		this.isResuming = false;
		this.tryToChangeVisibility(false);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Stored before the check because isFragmentVisible reads this flag.
		this.hidden = hidden;
		this.tryToChangeVisibility(!hidden);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// The super call comes first so that getUserVisibleHint already returns the new value
		// below. For example, a pager page that gets true before onResume does not start, because
		// isResuming is still false; onResume then starts it.
		super.setUserVisibleHint(isVisibleToUser);
		this.tryToChangeVisibility(isVisibleToUser);
	}

	private void tryToChangeVisibility(boolean fragmentVisibility) {
		if (!isTracker()) {
			return;
		}
		if (!MyApplication.isUmTrackerInit) {
			return;
		}
		// A change is reported only when the incoming value and the combined state agree. For
		// example, setUserVisibleHint(false) while resumed ends the page, but
		// onHiddenChanged(false) on a paused fragment starts nothing.
		if (this.isLastVisible) {
			if (!fragmentVisibility && !isFragmentVisible()) {
				umTrackEnd();
				this.isLastVisible = false;
			}
		} else {
			if (fragmentVisibility && isFragmentVisible()) {
				umTrackStart();
				this.isLastVisible = true;
			}
		}
	}

	public boolean isFragmentVisible() {
		return this.isResuming && this.getUserVisibleHint() && !this.hidden;
	}
	/**
	 * The outer page is ended first so that Umeng times only this fragment while it shows.
	 * umTrackEnd reverses this.
	 */
	private void umTrackStart() {
	    if (CommonUtils.isNotBlank(preTrackerName)) {
			MobclickAgent.onPageEnd(preTrackerName);
		}
		MobclickAgent.onPageStart(getTrackerName());
		addPv(getActivity());
	}

	private void addPv(Context context) {
		if (TextUtils.isEmpty(getTrackerName())) {
			return;
		}
		Map<String, String> map = new HashMap<String, String>();
		map.put("screen_name", getTrackerName());

		if (TextUtils.isEmpty(CacheDataManager.getInstance().getUserId())) {
			map.put("userId", "");
		} else {
			map.put("userId", CacheDataManager.getInstance().getUserId());
		}
		map.put("date", String.valueOf(System.currentTimeMillis()));
		UMTracker.sendEvent(context, "customer_PV", "PV_info", JSONObject.toJSONString(map));
	}

	private void umTrackEnd() {
		MobclickAgent.onPageEnd(getTrackerName());
		if (CommonUtils.isNotBlank(preTrackerName)) {
			MobclickAgent.onPageStart(preTrackerName);
		}
	}

	/**
	 * 需要重写该方法
	 */
	public String getTrackerName() {
		return "";
	}

	/**
	 * 需要进行页面时间统计的重写该方法
	 */
	public boolean isTracker() {
		return false;
	}

	/*=========================================  友盟统计代码 End  =========================================*/
}
