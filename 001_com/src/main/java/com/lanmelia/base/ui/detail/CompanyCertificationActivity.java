/*
 * Shows certificate images from the "certList" string-list extra in a grid and opens a pager
 * viewer at the tapped image. initData creates the adapter only when the list exists, and initUI
 * attaches it only if it was created.
 */
package com.lanmelia.base.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.lanmelia.base.ui.adapter.CompanyCertificationAdapter;
import com.midarel.comp.R;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.ui.widget.photoview.ImagePagerActivity;

import java.util.ArrayList;

public class CompanyCertificationActivity extends SimpleTitleActivity {

	private GridView gridView;
	private ArrayList<String> certList;
	private CompanyCertificationAdapter adapter;

	@Override
	public int getActivityLayout() {
		return R.layout.comp_activity_metal_list;
	}

	@Override
	public void initData() {
		Bundle bundle = getIntent().getExtras();
		// The grid and the pager both use this one list, so a grid position maps directly onto an
		// image index.
		certList = bundle.getStringArrayList("certList");

		if(certList != null){
			adapter = new CompanyCertificationAdapter(certList, context);
		}
	}

	@Override
	public void initUI() {
		gridView = (GridView) findViewById(R.id.gridview);
		if(adapter != null) {
			// Without a list the grid gets no adapter, so there are no items to tap.
			gridView.setAdapter(adapter);
		}
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				Intent intent = new Intent(getApplicationContext(), ImagePagerActivity.class);
				// Sends the whole list plus the tapped position; tapping the third cell, for
				// example, opens the pager at index 2.
				intent.putExtra("image_urls", certList);
				intent.putExtra("image_index", position);
				startActivity(intent);
			}});
	}
	
	@Override
	public void initTitle() {
		setLeftBackView(true);
		setMiddleView(true, "企业资质证书");
	}

	@Override
	public String getTrackerName() {
		return "企业资质证书页";
	}
	
	@Override
	public boolean isTracker() {
		// Turns on tracking under the fixed page name above.
		return true;
	}
}
