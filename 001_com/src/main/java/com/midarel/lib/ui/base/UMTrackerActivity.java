/*
 * Keeps a floating info window and Umeng statistics in step with the activity lifecycle: resuming
 * shows the window again if live play is running without it, and pausing removes it. Umeng session
 * calls run only once MyApplication reports the tracker ready, and page timing plus a page-view
 * event run only in subclasses whose isTracker returns true.
 */
package com.midarel.lib.ui.base;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.ui.info.floatwindow.InfoFloatServiceManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class UMTrackerActivity extends RxAppCompatActivity {

	@Override
	protected void onResume() {
		super.onResume();
		// 小窗展示
		if (InfoFloatServiceManager.get().isPlayLive() && !InfoFloatServiceManager.get().isWindowAdd()) {
			InfoFloatServiceManager.get().popWindowAgain(this);
		}
		//友盟统计代码
		if (MyApplication.isUmTrackerInit) {
			MobclickAgent.onResume(this);
			if (isTracker()) {
			    MobclickAgent.onPageStart(getTrackerName());
				// Called right after onPageStart, so each tracked resume sends one page-view
				// event.
				addPv(this);
			}
		}
	}

	/**
	 * Builds a JSON page-view event from the tracker name, the cached user id (an empty string
	 * when there is none) and the current time in milliseconds. Nothing is sent while the name is
	 * empty, which is the default.
	 */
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

	@Override
	protected void onPause() {
		super.onPause();
		// 小窗关闭
		if (InfoFloatServiceManager.get().isWindowAdd()) {
			InfoFloatServiceManager.get().removeWindow();
		}
		//友盟统计代码
		if (MyApplication.isUmTrackerInit) {
			MobclickAgent.onPause(this);
			if (isTracker()) {
			MobclickAgent.onPageEnd(getTrackerName());
		    }
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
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

}
