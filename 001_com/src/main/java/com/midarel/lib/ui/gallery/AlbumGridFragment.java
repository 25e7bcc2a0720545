/*
 * Shows the device's images as a grid headed by a camera tile and lets the user pick up to a set
 * number of them. In single mode a tap returns at once; otherwise the choices are confirmed with
 * the bottom button. initData reads the mode, the limit and the camera request code from the
 * arguments, which must be non-null, and seeds picList with the camera tile. initFragmentUI then
 * binds GfgAdapter to that list and appends the MediaStore results. onItemClick toggles entries in
 * selectedUrl within remain_upload_count, and back hands the chosen paths to whichever of the two
 * listeners are set.
 */
package com.midarel.lib.ui.gallery;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.midarel.lib.R;
import com.midarel.lib.model.base.AlbumPic;
import com.midarel.lib.ui.base.SimpleTitleFragment;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ui.DialogLoaderHelper;
import com.midarel.util.common.PackageInfoUtil;
import com.midarel.util.permission.RxPermissionUtil;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumGridFragment extends SimpleTitleFragment implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Argument keys: PARAM_SINGLE switches single mode, PARAM_MAX sets the limit and
     * CAMERA_REQUEST_KEY sets the request code passed to the camera.
     */
    public static final String PARAM_SINGLE = "single";
    public static final String PARAM_MAX = "max";
    public static final String CAMERA_REQUEST_KEY = "cameraRequestCode";

    private GridView mGridView;
    private GfgAdapter gAdapter;
    private LinearLayout btnConfirm;
    private TextView tvCounter;
    private ArrayList<AlbumPic> picList;
    /**
     * Chosen paths keyed by AlbumPic id, or by grid position when the id is 0; its size is what
     * the limit and the counter text are checked against.
     */
    private Map<Integer, String> selectedUrl;
    private OnImagesSelectListener listener;
    private OnSingleImageSelectListener singleImageSelectListener;

    private int screenWidth;
    /**
     * Holds only the check overlay of the most recently tapped cell.
     */
    private View checkCover;

    /**
     * Overwritten from the arguments in initData, as is remain_upload_count.
     */
    private int maxUploadCount = 4;
    private boolean isSingle = false;
    private int requestCode;

    private int remain_upload_count = maxUploadCount;
    /**
     * Static, so the count is shared by every instance and outlives this fragment; it is only read
     * when initData computes the limit and is set back to 0 by resetSelected.
     */
    public static int alreadySelectCount = 0;//已经上传了的图片

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_gf_grids;
    }

    @Override
    public void initFragmentUI() {
        mGridView = rootView.findViewById(R.id.album_gridview);
        tvCounter = rootView.findViewById(R.id.tv_gf_grid_count);
        gAdapter = new GfgAdapter(picList);
        mGridView.setAdapter(gAdapter);
        mGridView.setOnItemClickListener(this);
        btnConfirm = rootView.findViewById(R.id.layout_gf_grid_bottom);
        btnConfirm.setOnClickListener(this);
        // Single mode returns on the first tap, so it has no confirm button.
        btnConfirm.setVisibility(isSingle ? View.GONE : View.VISIBLE);
        // Photos are appended after the camera tile, so they take positions 1 onward.
        List<AlbumPic> list = getPhotos(getArguments().getString("albumName"));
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
        Bundle bundle = getArguments();
        // Defaults differ by mode: single mode without PARAM_MAX gets Integer.MAX_VALUE, while
        // multi mode gets 1.
        isSingle = bundle.getBoolean(PARAM_SINGLE, false);
        if (isSingle) {
            maxUploadCount = bundle.getInt(PARAM_MAX, Integer.MAX_VALUE);
        } else {
            maxUploadCount = bundle.getInt(PARAM_MAX, 1);
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;  //屏幕宽（像素，如：480px）

        // Computed once: with a limit of 4 and alreadySelectCount 1, three more can be chosen;
        // later changes to alreadySelectCount do not change this instance's limit.
        remain_upload_count = maxUploadCount - alreadySelectCount;

        selectedUrl = new HashMap<>();
        // Defaults to 16, the only code onActivityResult handles.
        requestCode = bundle.getInt(CAMERA_REQUEST_KEY, 16);
        picList = new ArrayList<>();
        AlbumPic item = new AlbumPic();
        item.setPicOriginNameCode("file:///android_asset/take_pic.png");
        picList.add(0, item);
    }

    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new AlbumGridFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void start(Fragment startFragment) {
        FragmentManager fm = ((FragmentActivity) startFragment.getContext()).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.move_right_in, 0, 0, R.anim.move_left_out);
        fragmentTransaction.add(R.id.main, this);
        fragmentTransaction.addToBackStack(AlbumGridFragment.class.getSimpleName());
        fragmentTransaction.commit();
    }


    /**
     * 获取相册
     *
     * @return
     */
    public ArrayList<AlbumPic> getPhotos(String path) {
        // Lists the file paths of external images of at least 30 * 1024 = 30720 bytes, newest id
        // first, one AlbumPic per row.
        ArrayList<AlbumPic> list = new ArrayList<>();
        ContentResolver cr = getActivity().getContentResolver();
        String[] projection = {MediaStore.Images.Media.DATA};
        String selection = MediaStore.Images.Media.SIZE + ">=" + 30 * 1024;
        Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, null, MediaStore.Images.Media._ID + " DESC");
        cursor.moveToFirst();
        int counter = cursor.getCount();
        for (int i = 0; i < counter; i++) {
            String pathD = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            AlbumPic albumPic = new AlbumPic();
            albumPic.setPicOriginNameCode(pathD);
            list.add(albumPic);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Position 0 is the camera tile; the camera opens only once CAMERA permission is granted,
        // using requestCode from the arguments.
        if (position == 0) {
            //拍照
            RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                @Override
                public void onGrant() {
                    CommonUtils.goCamera(context, requestCode);
                }

                @Override
                public void onDeny() {
                    new com.midarel.uilib.view.widget.AlertDialog(context).builder()
                            .setMsg(String.format("请在手机的相机权限设置中，允许%s访问您的相机。", PackageInfoUtil.getAppName(context)))
                            .setPositiveButton("好的", null).show();
                }
            }, Manifest.permission.CAMERA);
        } else {

            AlbumPic albumPic = gAdapter.contentList.get(position);
            // When the id is 0 the grid position becomes the key, so each image still gets its own
            // entry.
            int pid = albumPic.getPicId();
            if (pid == 0) {
                pid = position;
            }
            // True means this tap adds the image; false means it was already chosen and will be
            // removed.
            boolean isSelected = selectedUrl.get(pid) == null;
            // Only additions are blocked at the limit: with remain_upload_count 3 and three
            // chosen, tapping a new image shows the toast and changes nothing, while tapping a
            // chosen one still removes it. The toast names maxUploadCount, not the remaining
            // count.
            if (selectedUrl.size() >= remain_upload_count && isSelected) {
                DialogLoaderHelper.showToast(getActivity(), "最多能上传" + maxUploadCount + "张图片");
                return;
            }
            // The tapped cell's check overlay is made visible, and its selected state marks
            // whether the image is now chosen.
            checkCover = view.findViewById(R.id.img_item_grids_check);
            checkCover.setVisibility(View.VISIBLE);
            checkCover.setSelected(isSelected);
            if (null != gAdapter) {
                gAdapter.notifyDataSetChanged();
            }
            if (isSelected) {
                selectedUrl.put(pid, albumPic.getPicOriginNameCode());
            } else {
                selectedUrl.remove(pid);
            }

            // Example: two chosen with remain_upload_count 3 shows 2/3; the counter is hidden when
            // nothing is chosen.
            int counter = selectedUrl.size();
            tvCounter.setText(String.format("%d/%d", counter, remain_upload_count));
            tvCounter.setVisibility(counter == 0 ? View.INVISIBLE : View.VISIBLE);

            // Single mode calls back after every tap; a deselecting tap that empties the map makes
            // back show the please-select toast instead.
            if (isSingle) {
                back();
            }
        }
    }

    /**
     * Nothing is sent while the map is empty; otherwise each set listener receives the same paths,
     * in HashMap iteration order rather than tap order.
     */
    private void back() {
        if (selectedUrl.isEmpty()){
            Toast.makeText(getActivity(), "请选择图片", Toast.LENGTH_SHORT).show();
        }else {
            if (listener != null) {
                listener.onSelect(selectedUrl.values().toArray(new String[]{}));
            }
            if (null != singleImageSelectListener) {
                singleImageSelectListener.onSelect(selectedUrl.values().toArray(new String[]{}), requestCode);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_gf_grid_bottom) {
            //上传
            back();
        }
    }

    public void setListener(OnImagesSelectListener listener) {
        this.listener = listener;
    }

    public void setSingleImageSelectListener(OnSingleImageSelectListener singleImageSelectListener) {
        this.singleImageSelectListener = singleImageSelectListener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with request code 16 is handled; the photo path is read from
        // the host activity's intent extra "path" and passed to listener as a one-element array,
        // bypassing selectedUrl and the limit.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 16) {
                ContentResolver cr = context.getContentResolver();
                String path = getActivity().getIntent().getStringExtra("path");
                try {
                    // A FileNotFoundException is only logged; the listener is still called with
                    // the path.
                    MediaStore.Images.Media.insertImage(cr, path, null, null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                if (listener != null) {
                    listener.onSelect(new String[]{path});
                }
            }
        }
    }

    /**
     * 单选图片回调
     */
    public interface OnSingleImageSelectListener {
        /**
         * 选择回调
         * @param images
         * @param requestCode
         */
        void onSelect(String[] images, int requestCode);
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
     * Clears both the static count and this instance's choices; remain_upload_count keeps the
     * value set in initData.
     */
    public void resetSelected() {
        alreadySelectCount = 0;
        if(selectedUrl != null){
            selectedUrl.clear();
        }
    }

    /**
     * Grid adapter backed by picList, with the camera tile at position 0.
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
            // Views are cached per position and returned for that same position again; convertView
            // is not used.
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

            // Cell size needs a context for the dp conversion, so if neither getActivity nor
            // getContext is available the layout params are left unset. Example: screenWidth 720
            // with 5 dp converting to 10 px gives 720 / 3 - 10 = 230 px squares.
            if (getActivity()!=null){
                int scaleSize = screenWidth / 3 - CommonUtils.dip2px(getActivity(), 5);
                view.setLayoutParams(new AbsListView.LayoutParams(scaleSize, scaleSize));
            }else if(getContext()!=null){
                int scaleSize = screenWidth / 3 - CommonUtils.dip2px(getContext(), 5);
                view.setLayoutParams(new AbsListView.LayoutParams(scaleSize, scaleSize));
            }


            // Image cells show the overlay only while at least one image is chosen; the camera
            // tile is left as is.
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
