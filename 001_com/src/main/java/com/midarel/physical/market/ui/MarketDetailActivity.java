/*
 * Shows the detail page of one market. initData reads the market code and map resource name from
 * the intent extras and creates the shared lists; initUI wires the two search entries and the
 * floor grid, shows a skeleton placeholder and calls getData. When the market-detail request
 * succeeds, getData fills the header, contact, address and description views and copies floors
 * into the list the grid adapter already holds. Only then does it attach the call, navigation,
 * voice and VR handlers through initClickListener, because those handlers read the stored
 * response. One MediaPlayer plays the market's voice introduction; a single button toggles it, and
 * the activity lifecycle pauses or releases it.
 */
package com.midarel.physical.market.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.elvilix.module.base.webview.QfcWebViewActivity;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.common.SkeletonView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.LongClickAlertDialog;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.manager.market.QfcMarketManager;
import com.midarel.model.market.MarketDetailInfo;
import com.midarel.physical.market.R;
import com.midarel.physical.market.databinding.PhysicalMarketActivityMarketDetailBinding;
import com.midarel.physical.market.ui.adapter.MarketDetailGridAdapter;
import com.midarel.physical.market.ui.search.MarketSearchActivity;
import com.midarel.util.common.PackageInfoUtil;

import java.io.IOException;
import java.util.ArrayList;

public class MarketDetailActivity extends BaseTitleViewBindingActivity<PhysicalMarketActivityMarketDetailBinding> {

	private String marketCode;
	private MarketDetailInfo info;
	private ArrayList<MarketDetailInfo.LinkMan> linkInfos;
	private String location;
	private String marketName;
	private MarketDetailGridAdapter floorAdapter;
	private String mapResName;
	private ArrayList<String> floorInfos;
	private SkeletonView skeletonView;
	private MediaPlayer mediaPlayer;
	/**
	 * Stays empty unless the intent carries extras; initData then sets it to the market name plus
	 * a fixed page suffix, and getTrackerName reports it.
	 */
	private String trackerName = "";
	
	@Override
	public void initUI() {
		binding.flProSearch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putString("marketCode", marketCode);
				bundle.putString("marketName", marketName);
				// Type 0 here and type 1 below open the same search screen in two modes, while the
				// right-hand toolbar search sends no type at all.
				bundle.putInt("type", 0);


				CommonUtils.jumpTo(context, MarketSearchActivity.class, bundle);
			}
		});
		binding.flShopSearch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putString("marketCode", marketCode);
				bundle.putString("marketName", marketName);
				bundle.putInt("type", 1);


				CommonUtils.jumpTo(context, MarketSearchActivity.class, bundle);
			}
		});

		// The adapter keeps this same list object, so floorInfos must already exist from initData,
		// and getData updates it in place with clear and addAll instead of replacing it.
		floorAdapter = new MarketDetailGridAdapter(context, floorInfos);
		binding.gd.setAdapter(floorAdapter);
		binding.gd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Bundle bundle = new Bundle();
				bundle.putString("marketCode", marketCode);
				bundle.putString("mapResName", mapResName);
				bundle.putString("marketName", marketName);
				String floorCode = floorInfos.get(position);
				String floorNo = "";
				// Turns a floor code into the map's floor key: two or more characters become first
				// + "_" + second + "f", one character becomes code + "f", and the result is
				// lowercased, so "B2" gives "b_2f" and "3" gives "3f".
				if (floorCode.length() > 1) {
					floorNo = floorCode.charAt(0) + "_" + floorCode.charAt(1) + "f";
				} else {
					floorNo = floorCode + "f";
				}
				bundle.putString("floorCode", floorNo.toLowerCase());
				CommonUtils.jumpTo(context, MarketFloorMapActivity.class, bundle);
			}
		});

		// The skeleton stays visible until getData's callback hides it on success, failure or
		// error.
		skeletonView = new SkeletonView(binding.llSkeleton, R.layout.physical_market_skeleton_market_detail);
		skeletonView.show();

		getData();
	}

	@Override
	public void initBaseTitle() {
		TextView mid_content = toolbar.findViewById(R.id.toolbar_mid_tv);

		mid_content.setText(marketName);

		context.getWindow().setStatusBarColor(getResources().getColor(R.color.page_bg_color_normal));
		StatusBarUtil.setStatusBarLightMode(getWindow());
		
		toolbar.findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		toolbar.findViewById(R.id.right_search).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putString("marketCode", marketCode);
				CommonUtils.jumpTo(context, MarketSearchActivity.class, bundle);
			}
		});
	}

	@Override
	public void initData() {
		
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			marketCode = bundle.getString("marketCode");
			// The displayed name is looked up from the market code, not read from the extras.
			marketName = MarketDetailInfo.getMarketNameByCode(marketCode);
			mapResName = bundle.getString("mapResName");
			trackerName = marketName + "介绍页";
		}
		linkInfos = new ArrayList<>();
		floorInfos = new ArrayList<>();
	}

	private void getData() {
		QfcMarketManager.getInstance().getMarketDetail(context, marketCode, new ServerResponseListener<MarketDetailInfo>() {
			@Override
			public void onSuccess(MarketDetailInfo response) {
				// A null response leaves the views unchanged and skips initClickListener, so the
				// call, navigation, voice and VR buttons keep no handlers; the skeleton is still
				// hidden below.
				if (response != null) {
					info = response;
					ImageLoaderHelper.displayImage(context, response.getMarketLogoUrl(), binding.imgMarket);
					// The phone row is hidden when there are no contacts; otherwise only the first
					// contact's number is shown.
					if (response.getLinkMan() == null || response.getLinkMan().isEmpty()) {
						binding.rlMarketPhone.setVisibility(View.GONE);
					} else {
						binding.tvPhoneNo.setText(response.getLinkMan().get(0).getMarketLinkTel());
						binding.rlMarketPhone.setVisibility(View.VISIBLE);

					}
					binding.tvAddress.setText(response.getMarketAddress());
					binding.tvTitleMarketDesc.setText("中国轻纺城" + response.getOptText() + "简介");
					binding.tvDesc.setText(response.getMarketPropagandaText());

					initClickListener();

					location = response.getMarketCoor();
					
					// The VR entry is shown only when the response carries a non-blank scene URL.
					if (CommonUtils.isNotBlank(response.getVrSceneUrl())) {
						binding.imgVr.setVisibility(View.VISIBLE);
					} else {
						binding.imgVr.setVisibility(View.GONE);
					}
					
					if (response.getLinkMan() != null) {
						linkInfos.clear();
						linkInfos.addAll(response.getLinkMan());
					}
					// The grid is refreshed only when the response has floor data; otherwise it
					// keeps its previous items.
					if (response.getMarketZoneFloor() != null) {
						floorInfos.clear();
						floorInfos.addAll(response.getMarketZoneFloor());

						floorAdapter.notifyDataSetChanged();
					}
				}
				
				skeletonView.hide();
				
			}

			@Override
			public void onFailed(String errorCode, String errorMsg) {
				skeletonView.hide();
			}

			@Override
			public void onError() {
				skeletonView.hide();
			}
		});

	}

	private void initClickListener() {
		binding.imgGoCall.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Checks the stored response at click time and opens the dialer with the first
				// contact's number filled in, without placing the call.
				if (info.getLinkMan() != null && !info.getLinkMan().isEmpty()) {
					Intent intentCall = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + info.getLinkMan().get(0).getMarketLinkTel()));
					intentCall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intentCall);
				}
			}
		});
		binding.imgGoThere.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Builds a chooser with one entry per navigation app; each entry checks whether
				// that app is installed and shows a toast if it is not, and does nothing when the
				// coordinate string is blank.
				LongClickAlertDialog dialog = new LongClickAlertDialog(context).builder()
						.setInitViewGone();
				dialog.addView("百度地图", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (PackageInfoUtil.isAppExist(context, "com.baidu.BaiduMap")) {//传入指定应用包名
							if (CommonUtils.isNotBlank(info.getMarketCoor())) {

								// The coordinate string is read as "longitude,latitude": index 1
								// goes into the latitude position and index 0 into the longitude
								// position, so "120.5,30.0" gives latitude 30.0 and longitude
								// 120.5.
								String coorStr[] = info.getMarketCoor().split(",");

								Intent intent = new Intent();

								intent.setData(Uri.parse("baidumap://map/direction?"//协议
												+ "destination=latlng:" +  coorStr[1] + "," + coorStr[0]

												+ "|name:" + MarketDetailInfo.getMarketNameByCode(marketCode)//名称

												+ "&mode=driving"//导航方式

								));
								context.startActivity(intent); //启动调用

							}
						} else {//未安装
							Toast.makeText(context, "您未安装百度地图~", Toast.LENGTH_SHORT).show();
						}
					}
				});

				dialog.addView("高德地图", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (PackageInfoUtil.isAppExist(context, "com.autonavi.minimap")) {//传入指定应用包名
							if (CommonUtils.isNotBlank(info.getMarketCoor())) {

								String coorStr[] = info.getMarketCoor().split(",");

								Intent intent = new Intent(Intent.ACTION_VIEW,
										Uri.parse("androidamap://navi?sourceApplication=网上轻纺城&poiname=" + marketName + "&lat=" + coorStr[1] + "&lon=" + coorStr[0] + "&dev=0"));
								// Pinning the package makes this intent resolve only to that one
								// navigation app.
								intent.setPackage("com.autonavi.minimap");
								context.startActivity(intent); //启动调用

							}
						} else {//未安装
							Toast.makeText(context, "您未安装高德地图~", Toast.LENGTH_SHORT).show();
						}
					}
				});

				dialog.show();
			}
		});

		binding.imgVoice.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Three-way toggle: with no player yet it starts a fresh playback, a playing
				// player is paused, and a paused one resumes; the animated indicator is shown
				// whenever sound should be playing.
				if (mediaPlayer == null) {
					binding.gifVoice.setVisibility(View.VISIBLE);
					playVoice();
				} else if (mediaPlayer.isPlaying()) {
					binding.gifVoice.setVisibility(View.GONE);
					pauseVoice();
				} else {
					binding.gifVoice.setVisibility(View.VISIBLE);
					restartVoice();
				}
			}
		});
		
		binding.imgVr.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putString("url", info.getVrSceneUrl());
				bundle.putString("title", "VR看纺城");
				bundle.putBoolean("isTracker", true);
				bundle.putString("trackerName", "VR看纺城");
				
				
				CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
			}
		});
	}

	/**
	 * Creates the player on first use, points it at the voice URL from the response and prepares
	 * it asynchronously, starting playback in the prepared callback; an IOException from
	 * setDataSource is only printed.
	 */
	private void playVoice() {
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			return;
		}

		if (mediaPlayer == null) {
			mediaPlayer = new MediaPlayer();
		}

		try {
			mediaPlayer.setDataSource(info.getMarketPropagandaVoice());
			mediaPlayer.prepareAsync();
			mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mediaPlayer) {
					mediaPlayer.start();
				}
			});
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void pauseVoice() {
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
		}
	}

	/**
	 * Resumes from the position where pauseVoice or onPause stopped.
	 */
	private void restartVoice() {
		if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
			mediaPlayer.start();
		}
	}


	@Override
	protected void onPause() {
		super.onPause();

		// Pausing rather than releasing when the activity leaves the foreground keeps the player,
		// so the voice button later resumes instead of restarting.
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the player and frees its resources; setting the field to null means a later toggle
		// would create a new player.
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	@Override
	public String getTrackerName() {
		return trackerName;
	}

	@Override
	public boolean isTracker() {
		// Always reports this page as tracked, under the name that getTrackerName returns.
		return true;
	}
}
