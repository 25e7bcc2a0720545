/*
 * Provides a scanner screen shell built on view binding. initBaseUI sizes the top spacer view vTop
 * to the notch height reported by NotchScreenManager, or to the status bar height when there is no
 * notch, and wires the close button to finish. The lifecycle overrides only call super, and
 * vibrate gives a short buzz.
 */
package com.midarel.tnc.ui.scan;

import android.graphics.Rect;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cn.elvilix.databinding.ActivityBindScanBinding;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.utils.StatusBarUtil;
import com.smarx.notchlib.INotchScreen;
import com.smarx.notchlib.NotchScreenManager;

/**
 * 新的二维码扫描
 * */

public class NewScanActivity extends BaseViewBindingActivity<ActivityBindScanBinding> {


	@Override
	public void initData() {
	}

	@Override
	public void initBaseUI() {
		NotchScreenManager.getInstance().getNotchInfo(context, new INotchScreen.NotchScreenCallback() {
			@Override
			public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
				if (notchScreenInfo.hasNotch) {
					// Each notch rect overwrites the spacer's layout params, so with several rects
					// the height of the last one wins.
					for (Rect rect : notchScreenInfo.notchRects) {
						RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
								ViewGroup.LayoutParams.MATCH_PARENT, rect.height());
						binding.vTop.setLayoutParams(param);
					}
				} else { // 无刘海屏
					// Without a notch, the spacer takes the status bar height so the content
					// starts below it.
					RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
					binding.vTop.setLayoutParams(param);
				}
			}
		});

		binding.cross.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Vibrates for VIBRATE_DURATION milliseconds.
	 */
	private void vibrate() {
		Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		vibrator.vibrate(VIBRATE_DURATION);
	}

	private static final long VIBRATE_DURATION = 200L;
}
