/*
 * Shell activity for the feedback screen: it adds an OpinionFragment built from the intent extras
 * into R.id.main and forwards activity results to it.
 */
package com.midarel.tnc.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.cn.elvilix.R;
import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;

/**
 * 意见反馈
 */
public class OpinionActivity extends BaseActivity {

	private static final String TAG = "OpinionActivity";

	private OpinionFragment opinionFragment;
	private FragmentManager fm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features have to be requested before any content is attached, so this comes ahead
		// of super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results reach the activity and are passed on to the fragment once initBaseUI has created
		// it; before that they are not forwarded.
		if (null != opinionFragment) {
			opinionFragment.onActivityResult(requestCode, resultCode, data);
		}
	}


	@Override
	public void initData() {
		fm = getSupportFragmentManager();
	}


	@Override
	public void initBaseUI() {
		// Uses the fm set in initData, so initData must run before this.
		opinionFragment = (OpinionFragment) OpinionFragment.newInstance(getIntent().getExtras());
		FragmentMangerHelper.addFragment(fm, R.id.main, opinionFragment, "OpinionFragment");
	}


	@Override
	public int getActivityLayout() {
		return R.layout.activity_opinion;
	}


	@Override
	public boolean isTracker() {
		return true;
	}

	@Override
	public String getTrackerName() {
		return "意见反馈页";
	}
}
