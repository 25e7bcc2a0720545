/*
 * Company detail screen: it makes the status bar transparent, places CompanyDetailFragment in the
 * main container with the launching extras, and sends a count event carrying the company id. The
 * tracker name depends on whether a logged-in user is viewing their own company. Activity results
 * that arrive here are passed on to the fragment.
 */
package com.lanmelia.base.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.midarel.comp.R;
import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.manager.login.LoginManager;

/**
 * 
 * 企业详情Activity
 *
 */
public class CompanyDetailActivity extends BaseActivity{
	
	private FragmentManager fm;
	private CompanyDetailFragment comFragment;
	/**
	 * Stays empty unless a user is logged in and extras exist, so tracking reports an empty name
	 * in those cases.
	 */
	private String trackerName = "";
	
	@Override
	public int getActivityLayout() {
		return R.layout.activity_fragment_common;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A window feature request only works before a content view is set, so this runs ahead of
		// super.onCreate.
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
		StatusBarUtil.setTransparentAndTextBlack(this);
		StatusBarUtil.setStatusBarTransparency(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void initData() {
		if (getIntent() != null && getIntent().getExtras() != null) {
			String compId = getIntent().getExtras().getString("id", "");
		
			if(LoginManager.getInstance().isLogin()){
				// The user's own company gets the shop promotion page name; any other id gets the
				// general detail page name.
				if(compId.equals(LoginManager.getInstance().getMyCompId())){
					trackerName = "商铺推广页";
				} else {
					trackerName = "企业详情页";
				}
			}
		}
	}

	@Override
	public void initBaseUI() {
		fm = getSupportFragmentManager();
		Bundle bundle = getIntent().getExtras();
		comFragment = (CompanyDetailFragment) CompanyDetailFragment.newInstance(bundle);
		FragmentMangerHelper.addFragment(fm, R.id.main, comFragment, "CompanyDetailFragment");
		// The company id fills both id parameters of the count event.
		CountManager.getInstance().sendCountEvent(context, "006001001", bundle.getString("id"), bundle.getString("id"));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(comFragment != null) {
			// Passed on by hand so the fragment also sees results that are delivered to this
			// activity.
			comFragment.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public String getTrackerName() {
		return trackerName;
	}
	
	@Override
	public boolean isTracker() {
		return true;
	}
}
