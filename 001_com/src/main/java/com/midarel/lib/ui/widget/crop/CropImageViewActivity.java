/*
 * Shows a swipeable pager of the image paths passed in the intent, lets the user crop the image on
 * the current page, and returns the edited list. initData reads the extras and builds the adapter
 * over the very list object the activity later changes, so crops written by onActivityResult and
 * lists restored by onRestoreInstanceState reach the pager once notifyDataSetChanged runs.
 * pagerPosition is kept current by the page listener and is the index that both the crop button
 * and the crop result use. Pressing complete sets isComplete and returns the list; otherwise
 * onDestroy deletes the files the list points to when the activity finishes.
 */
package com.midarel.lib.ui.widget.crop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.R;
import com.midarel.lib.databinding.LibActivityBindCropImgViewBinding;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.widget.photoview.ImageDetailFragment;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.uilib.view.OnMultiClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public class CropImageViewActivity extends BaseTitleViewBindingActivity<LibActivityBindCropImgViewBinding> {
    /**
     * Sizes the status bar spacer to the real status bar height and titles the toolbar as 1-based
     * page over total, e.g. index 0 of 3 paths gives "1/3". It reads pagerPosition and
     * imgPathList, so initData must have set them first. The text color -1 is opaque white as an
     * ARGB int.
     */
    public void initBaseTitle() {
        RelativeLayout.LayoutParams statusBarView = (RelativeLayout.LayoutParams)this.binding.vStatus.getLayoutParams();
        statusBarView.height = StatusBarUtil.getStatusBarHeight(this.context);
        this.binding.vStatus.setLayoutParams(statusBarView);
        this.binding.myToolbar.setTitle(this.pagerPosition + 1 + "/" + this.imgPathList.size());
        this.binding.myToolbar.setBgTransparent(true);
        this.binding.myToolbar.getTtbTvTitle().setTextColor(-1);
        this.binding.myToolbar.setIvNavigationIcon(R.drawable.vector_ic_toolbar_back);
    }
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    private static final String STATE_POSITION = "STATE_POSITION";
    /**
     * Shared by reference with the adapter's fileList, so change it in place rather than
     * reassigning it, or the pager keeps showing the old list.
     */
    private ArrayList<String> imgPathList;
    /**
     * Index of the page on screen, which the crop button and the crop result both use to pick the
     * path to replace.
     */
    private int pagerPosition;
    private ImagePagerAdapter mAdapter;
    /**
     * isShowCurtain, width, height and change come from the intent and go unchanged to
     * ChooseImageHelper.goCrop; absent extras give false and 0.
     */
    private boolean isShowCurtain = false;
    private int width;
    private int height;
    private boolean change = false;
    /**
     * Set only by the complete button, before finish(), so that deleteFile leaves the returned
     * files in place.
     */
    private boolean isComplete = false;

    public CropImageViewActivity() {
    }

    public void initData() {
        // A missing index opens the first page.
        this.pagerPosition = this.getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        this.imgPathList = this.getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        this.mAdapter = new CropImageViewActivity.ImagePagerAdapter(this.getSupportFragmentManager(), this.imgPathList);
        this.isShowCurtain = this.getIntent().getBooleanExtra("showCurtain", false);
        this.width = this.getIntent().getIntExtra("width", 0);
        this.height = this.getIntent().getIntExtra("height", 0);
        this.change = this.getIntent().getBooleanExtra("change", false);
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the page shown at save time, so a rebuilt screen reopens on the same image.
        outState.putInt(STATE_POSITION, this.binding.pager.getCurrentItem());
        outState.putStringArrayList(EXTRA_IMAGE_URLS, this.imgPathList);
    }

    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The intent holds the paths as first given; the saved list also holds the crops made since.
        ArrayList<String> savedList = savedInstanceState.getStringArrayList(EXTRA_IMAGE_URLS);
        if(savedList != null) {
            // Cleared and refilled rather than replaced, so the adapter, which holds this same
            // list object, sees the saved paths.
            this.imgPathList.clear();
            this.imgPathList.addAll(savedList);
            this.mAdapter.notifyDataSetChanged();
        }
    }

    public void initUI() {
        this.binding.pager.setAdapter(this.mAdapter);
        this.binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                CropImageViewActivity.this.pagerPosition = position;
                CropImageViewActivity.this.binding.myToolbar.setTitle(CropImageViewActivity.this.pagerPosition + 1 + "/" + CropImageViewActivity.this.imgPathList.size());
            }
        });
        // The count is set only here; crops replace entries in place, so the list size and this
        // label stay in step.
        this.binding.tvComplate.setText("完成(" + this.imgPathList.size() + ")");
        this.binding.tvComplate.setOnClickListener(new OnMultiClickListener() {
            public void onMultiClick(View view) {
                CropImageViewActivity.this.isComplete = true;
                Intent intent = new Intent();
                intent.putStringArrayListExtra("imgPath", CropImageViewActivity.this.imgPathList);
                intent.putExtra("isCrop", true);
                // -1 is Activity.RESULT_OK; the caller gets the current paths under "imgPath" with
                // "isCrop" set to true.
                CropImageViewActivity.this.setResult(-1, intent);
                CropImageViewActivity.this.finish();
            }
        });
        this.binding.llCrop.setOnClickListener(new OnMultiClickListener() {
            public void onMultiClick(View v) {
                // Guards against an index past the end, e.g. an empty list with pagerPosition 0
                // returns at once.
                if(CropImageViewActivity.this.imgPathList.size() <= CropImageViewActivity.this.pagerPosition) {
                    return;
                }

                ChooseImageHelper.goCrop(CropImageViewActivity.this.context, CropImageViewActivity.this.imgPathList.get(CropImageViewActivity.this.pagerPosition), CropImageViewActivity.this.isShowCurtain, CropImageViewActivity.this.width, CropImageViewActivity.this.height, CropImageViewActivity.this.change);
            }
        });
        // Moves to the requested page only after the adapter is attached, so the pager has pages
        // to move to.
        this.binding.pager.setCurrentItem(this.pagerPosition);
    }

    protected void onDestroy() {
        super.onDestroy();
        // Only when the screen is left for good, so cancelling or backing out removes the files
        // while a rotation or other rebuild keeps them for the new screen.
        if(this.isFinishing()) {
            this.deleteFile();
        }
    }

    // Removes the temporary images when the activity is left without completing
    private void deleteFile() {
        // Deletes every file the list points to at this moment, including crop results written by
        // onActivityResult; a failure on one path is logged and the loop goes on to the next.
        if(!this.isComplete && CommonUtils.isListNotEmpty(this.imgPathList)) {
            Iterator<String> iterator = this.imgPathList.iterator();

            while(iterator.hasNext()) {
                String imgPath = iterator.next();

                try {
                    File file = new File(imgPath);
                    if(file.exists()) {
                        file.delete();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an OK result for request code 69; a blank path from the crop result leaves
        // the list unchanged.
        if(resultCode == -1 && requestCode == 69) {
            String path = ChooseImageHelper.onCropActivityResult(data);
            if(CommonUtils.isNotBlank(path)) {
                // Replaces the path of the page on screen, so with pagerPosition 2 the third entry
                // becomes the cropped file.
                this.imgPathList.set(this.pagerPosition, path);
                this.mAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Builds one ImageDetailFragment per path; getCount treats a null list as empty.
     */
    private class ImagePagerAdapter extends FragmentStatePagerAdapter {
        public ArrayList<String> fileList;

        public ImagePagerAdapter(FragmentManager fm, ArrayList<String> fileList) {
            super(fm);
            this.fileList = fileList;
        }

        public int getCount() {
            return this.fileList == null?0:this.fileList.size();
        }

        public Fragment getItem(int position) {
            String url = this.fileList.get(position);
            return ImageDetailFragment.newInstance(url, false);
        }

        public int getItemPosition(Object object) {
            // -2 is PagerAdapter.POSITION_NONE, so each notifyDataSetChanged drops and rebuilds
            // the page fragments and a replaced path is shown instead of the cached image.
            return -2;
        }
    }
}
