/*
 * Shows the device's images as a three-column grid headed by a camera tile, and sends the picked
 * or newly taken photo through a uCrop crop screen before reporting the cropped file path.
 * initData reads the crop settings from the arguments and seeds picList with the camera tile.
 * initFragmentUI then binds GfgAdapter to that same list and appends the MediaStore results. Taps
 * go to onItemClick, which either asks for camera permission or calls startClipActivity.
 * onActivityResult picks up the camera photo or the crop result and passes the output path to the
 * OnImagesSelectListener given to setListener.
 */
package com.midarel.lib.ui.gallery;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.midarel.lib.R;
import com.midarel.lib.model.base.AlbumPic;
import com.midarel.lib.ui.base.SimpleTitleFragment;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.util.common.PackageInfoUtil;
import com.midarel.util.permission.RxPermissionUtil;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumGridClipFragment extends SimpleTitleFragment implements AdapterView.OnItemClickListener {
	/**
	 * Argument key for a boolean that turns uCrop free-style cropping on or off; it defaults to
	 * true when absent.
	 */
	public final static String IS_FREE_STYLE = "isFreeStyle";

	private GridView mGridView;
	private GfgAdapter gAdapter;
	/**
	 * Shared with GfgAdapter as its contentList: index 0 is always the camera tile and later
	 * indices are MediaStore images, so grid positions map straight onto it.
	 */
	private ArrayList<AlbumPic> picList;
	/**
	 * Keyed by grid position; GfgAdapter shows the overlay on image cells only while this map
	 * holds an entry.
	 */
	private Map<Integer, String> selectedUrl;
	private OnImagesSelectListener listener;

	private boolean isFreeStyle = true;

	/**
	 * Aspect ratio parts passed to withAspectRatio; with the defaults 1 and 1 the crop box is
	 * square.
	 */
	private int ratioWidth = 1;
	private int ratioHeight = 1;
	/**
	 * Compared in onItemClick to decide whether tracking events are sent; an empty value matches
	 * nothing and sends none.
	 */
	private String trackerName = "";

	@Override
	public int getFragmentLayout() {
		return R.layout.fragment_album_grid_clip;
	}

	@Override
	public void initFragmentUI() {
		// picList must already exist, so initData has to run first; the adapter keeps this same
		// list object, which is why adding to picList and notifying is enough to fill the grid.
		mGridView = rootView.findViewById(R.id.album_gv);
		gAdapter = new GfgAdapter(picList);
		mGridView.setAdapter(gAdapter);
		mGridView.setOnItemClickListener(this);
		// Appended after the camera tile, so photos take positions 1 onward.
		List<AlbumPic> list = getPhotos();
		picList.addAll(list);
		gAdapter.notifyDataSetChanged();
	}

	@Override
	public void initTitle() {
		setMiddleView(true, "图片");
		setLeftBackView(true);
	}

	@Override
	public void initData() {
		// With no arguments (newInstance() or a null bundle) the field defaults stay: free-style
		// on, a 1:1 ratio and an empty trackerName.
		Bundle bundle = getArguments();
		if (null != bundle) {
			isFreeStyle = bundle.getBoolean(IS_FREE_STYLE, true);
			ratioWidth = bundle.getInt("width", 1);
			ratioHeight = bundle.getInt("height", 1);
			trackerName = bundle.getString("trackerName","");
		}

		selectedUrl = new HashMap<>();
		picList = new ArrayList<>();
		// The camera tile is an asset URI rather than a file path, which is why GfgAdapter loads
		// position 0 with displayImage instead of displayImageFromFile.
		AlbumPic item = new AlbumPic();
		item.setPicOriginNameCode("file:///android_asset/take_pic.png");
		picList.add(0, item);
	}

	/**
	 * A null bundle leaves the fragment without arguments, which initData handles by keeping its
	 * defaults.
	 */
	public static Fragment newInstance(Bundle bundle) {
		Fragment fragment = new AlbumGridClipFragment();
		if (null != bundle) {
			fragment.setArguments(bundle);
		}
		return fragment;
	}

	public static Fragment newInstance() {
		return new AlbumGridClipFragment ();
	}

	/**
	 * Adds this fragment over the caller in the activity's R.id.main container with slide
	 * animations and pushes it on the back stack under the class's simple name, so Back returns to
	 * the caller; startFragment's context must be a FragmentActivity for the cast to succeed.
	 */
	public void start(Fragment startFragment) {
		FragmentManager fm = ((FragmentActivity) startFragment.getContext()).getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fm.beginTransaction();
		fragmentTransaction.setCustomAnimations(R.anim.move_right_in, 0, 0, R.anim.move_left_out);
		fragmentTransaction.add(R.id.main, this);
		fragmentTransaction.addToBackStack(AlbumGridClipFragment.class.getSimpleName());
		fragmentTransaction.commit();
	}


	/**
	 * 获取相册
	 *
	 * @return
	 */
	public ArrayList<AlbumPic> getPhotos() {
		// Queries only the file-path column of external images of at least 30 * 1024 = 30720
		// bytes, newest id first, and wraps each path in an AlbumPic; a 20 KB image is left out.
		ArrayList<AlbumPic> list = new ArrayList<>();
		ContentResolver cr = getActivity().getContentResolver();
		String[] projection = {MediaStore.Images.Media.DATA};
		String selection = MediaStore.Images.Media.SIZE + ">=" + 30 * 1024;
		Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, null, MediaStore.Images.Media._ID + " DESC");
		// Rows are read by counting up to getCount, so the loop runs once per returned row and not
		// at all for an empty result.
		cursor.moveToFirst();
		int counter = cursor.getCount();
		for (int i = 0; i < counter; i++) {
			String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
			AlbumPic albumPic = new AlbumPic();
			albumPic.setPicOriginNameCode(path);
			list.add(albumPic);
			cursor.moveToNext();
		}
		cursor.close();
		return list;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// Position 0 is the camera tile added in initData.
		if (position == 0) {
			//拍照
			if ("图片搜索列表页".equals(trackerName)){
				UMTracker.sendEvent(context,"image_search_taking_pictures");
			}
			// The camera opens only after CAMERA permission is granted; on denial a dialog names
			// the app and asks the user to allow camera access. Request code 16 is the one
			// onActivityResult matches.
			RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
				@Override
				public void onGrant() {
					CommonUtils.goCamera(context, 16);
				}

				@Override
				public void onDeny() {
					new com.midarel.uilib.view.widget.AlertDialog(context).builder()
							.setMsg(String.format("请在手机的相机权限设置中，允许%s访问您的相机。", PackageInfoUtil.getAppName(context)))
							.setPositiveButton("好的", null).show();
				}
			}, Manifest.permission.CAMERA);


		} else {

			if ("图片搜索列表页".equals(trackerName)) {
				UMTracker.sendEvent(context, "image_search_photo");
			}
			// position indexes contentList directly, which holds because the adapter list and
			// picList are the same object.
			startClipActivity(gAdapter.contentList.get(position).getPicOriginNameCode(), ratioWidth, ratioHeight, isFreeStyle);
		}
	}

	/**
	 * With no listener set, a finished crop's path is not passed on.
	 */
	public void setListener(OnImagesSelectListener listener) {
		this.listener = listener;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Camera result: the photo path comes from the host activity's intent extra "path", not
		// from data.
		if (requestCode == 16) {
			if (resultCode == Activity.RESULT_OK) {
				ContentResolver cr = context.getContentResolver();
				String path = getActivity().getIntent().getStringExtra("path");
				try {
					// A FileNotFoundException here is only logged; the media scan and the crop
					// still go ahead, and startClipActivity shows a toast if the file does not
					// exist.
					MediaStore.Images.Media.insertImage(cr, path, null, null);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
				context.sendBroadcast(new Intent(
						Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));

				startClipActivity(path, ratioWidth, ratioHeight, isFreeStyle);
			}
		}else if(requestCode == UCrop.REQUEST_CROP){
			if (resultCode == Activity.RESULT_OK) {
				final Uri resultUri = UCrop.getOutput(data);
				String path = resultUri.getPath();
				if (listener != null) {
					listener.onSelect(new String[]{path});
				}
			} else if (resultCode == UCrop.RESULT_ERROR) {
				final Throwable cropError = UCrop.getError(data);
				if (cropError != null) {
					cropError.printStackTrace();
				}
				ToastUtil.showToast("图片裁剪出错！");
			}
		}
	}


	/**
	 * The source must exist as a local file, otherwise a crop-error toast is shown and nothing
	 * starts. Toolbar and status bar take the theme color, and isFreeStyle decides whether the
	 * user may resize the crop box freely.
	 */
	public void startClipActivity(String path,int ratioWidth,int ratioHeight,boolean isFreeStyle) {
		File file = new File(path);
		if(file.exists()) {
			Uri sourceUri = Uri.fromFile(file);
			UCrop.Options options = new UCrop.Options();
			options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
			options.setToolbarColor(ActivityCompat.getColor(context, R.color.theme_color));
			options.setStatusBarColor(ActivityCompat.getColor(context, R.color.theme_color));
			options.setFreeStyleCropEnabled(isFreeStyle);
			startCrop(sourceUri, options,ratioWidth,ratioHeight);
		}else{
			ToastUtil.showToast("图片裁剪出错！");
		}
	}
	/**
	 * Writes the crop output into a crop folder under the app cache, created on first use, named
	 * by the current time in milliseconds plus _IMG.jpg so successive crops get separate files.
	 */
	private void startCrop(@NonNull Uri uri, @Nullable UCrop.Options options,int widthRatio,int heightRatio) {
		File outputDir = new File(context.getCacheDir(), "crop");
		if(!outputDir.exists()){
			outputDir.mkdirs();
		}
		String destinationFileName =System.currentTimeMillis()+ "_IMG.jpg";
		UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(outputDir, destinationFileName)));
		uCrop = uCrop.withAspectRatio(widthRatio,heightRatio);
		uCrop.withOptions(options);
		uCrop.start(context);
	}

	/**
	 * 选择图片回调
	 */
	public interface OnImagesSelectListener {
		/**
		 * 选择回调
		 *
		 * @param images
		 */
		void onSelect(String[] images);
	}

	/**
	 * Feeds the grid from picList; each cell is a square sized to a third of the screen width.
	 */
	class GfgAdapter extends BaseAdapter {

		List<AlbumPic> contentList;

		SparseArray<View> viewMap;

		public GfgAdapter(List<AlbumPic> data) {
			contentList = (null == data ? new ArrayList<AlbumPic>() : data);
			viewMap = new SparseArray<>();
		}

		@Override
		public int getCount() {
			return contentList.size();
		}

		@Override
		public AlbumPic getItem(int position) {
			return contentList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Cells are cached per position in viewMap and the cached view is returned for that
			// same position later; convertView is not used.
			View view = viewMap.get(position);
			GfgViewHolder holder;
			if (view == null) {
				view = LayoutInflater.from(getActivity()).inflate(R.layout.item_gf_grids, null);
				holder = new GfgViewHolder();
				holder.img = view.findViewById(R.id.img_item_grids);
				view.setTag(holder);
				viewMap.put(position, view);
			} else {
				holder = (GfgViewHolder) view.getTag();
			}

			//显示图片
			if (position == 0) {
				ImageLoaderHelper.displayImage(getContext(), contentList.get(position).getPicOriginNameCode(), holder.img);
			} else {
				ImageLoaderHelper.displayImageFromFile(contentList.get(position).getPicOriginNameCode(), holder.img);
			}

			// Example: on a 1080 px wide screen where dip2px gives 15 for 5 dp, each cell is 1080
			// / 3 - 15 = 345 px square.
			int scaleSize = CommonUtils.getScreenWidth() / 3 - CommonUtils.dip2px(context, 5);
			view.setLayoutParams(new AbsListView.LayoutParams(scaleSize, scaleSize));
			// The camera tile keeps its layout as is; image cells show the overlay only while
			// selectedUrl is non-empty.
			if (position != 0) {
				view.findViewById(R.id.layout_item_grids).setVisibility(selectedUrl.size() > 0 ? View.VISIBLE : View.INVISIBLE);
			}

			return view;
		}

		class GfgViewHolder {
			ImageView img;
		}
	}

}
