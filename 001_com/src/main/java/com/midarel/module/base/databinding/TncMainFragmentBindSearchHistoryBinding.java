/*
 * Holds typed references to every view of one screen layout: a toolbar, a tab bar with a
 * ViewPager, a hot word list, a status view, and a recording panel with its logo, hint, close and
 * re-record icons and a wave view. inflate builds the layout and passes its root to bind. bind
 * looks up twelve children in a fixed order, treats the root itself as llMain, and fails with a
 * NullPointerException naming the first id it cannot find. Views from the ui and speech libraries
 * are only located and cast here.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cn.elvilix.speech.anim.VoiceWaveView;
import com.midarel.module.base.R;
import com.midarel.uilib.view.TabBarViewPage;
import com.midarel.uilib.view.TncToolBar2;

public final class TncMainFragmentBindSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 重新录制
   */
  @NonNull
  public final ImageView imgReRecord;

  /**
   * 关闭录音界面
   */
  @NonNull
  public final ImageView imgRecordClose;

  /**
   * Same object as rootView: bind assigns it by casting the root rather than by searching, so both
   * references always point at one view.
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final TncToolBar2 myToolbar;

  /**
   * A classic androidx ViewPager, not ViewPager2, so code that drives it uses the PagerAdapter
   * API.
   */
  @NonNull
  public final ViewPager pager;

  /**
   * 录制时候需要显示的
   */
  @NonNull
  public final RelativeLayout rlRecord;

  /**
   * 录制时候需要显示的logo界面
   */
  @NonNull
  public final RelativeLayout rlRecordLogo;

  /**
   * 热门词汇
   */
  @NonNull
  public final RecyclerView rvHotWord;

  @NonNull
  public final TabBarViewPage tabs;

  /**
   * 语音
   */
  @NonNull
  public final TextView tvAsr;

  /**
   * 按住录制
   */
  @NonNull
  public final TextView tvRecordHint;

  /**
   * 状态栏
   */
  @NonNull
  public final View vStatus;

  /**
   * 录制界面波形
   */
  @NonNull
  public final VoiceWaveView waveV;

  /**
   * Every argument is stored as is; the constructor is private, so instances come only from bind,
   * which has checked that none of them is null.
   */
  private TncMainFragmentBindSearchHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgReRecord, @NonNull ImageView imgRecordClose,
      @NonNull RelativeLayout llMain, @NonNull TncToolBar2 myToolbar, @NonNull ViewPager pager,
      @NonNull RelativeLayout rlRecord, @NonNull RelativeLayout rlRecordLogo,
      @NonNull RecyclerView rvHotWord, @NonNull TabBarViewPage tabs, @NonNull TextView tvAsr,
      @NonNull TextView tvRecordHint, @NonNull View vStatus, @NonNull VoiceWaveView waveV) {
    this.rootView = rootView;
    this.imgReRecord = imgReRecord;
    this.imgRecordClose = imgRecordClose;
    this.llMain = llMain;
    this.myToolbar = myToolbar;
    this.pager = pager;
    this.rlRecord = rlRecord;
    this.rlRecordLogo = rlRecordLogo;
    this.rvHotWord = rvHotWord;
    this.tabs = tabs;
    this.tvAsr = tvAsr;
    this.tvRecordHint = tvRecordHint;
    this.vStatus = vStatus;
    this.waveV = waveV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TncMainFragmentBindSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TncMainFragmentBindSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind requires; had the inflater
    // attached it, the parent would be returned instead of the root.
    View root = inflater.inflate(R.layout.tnc_main_fragment_bind_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TncMainFragmentBindSearchHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Twelve searches run in field order, with id updated before each. The first null breaks out,
    // so a layout missing both tabs and wave_v reports only tabs.
    missingId: {
      id = R.id.img_re_record;
      ImageView imgReRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgReRecord == null) {
        break missingId;
      }

      id = R.id.img_record_close;
      ImageView imgRecordClose = ViewBindings.findChildViewById(rootView, id);
      if (imgRecordClose == null) {
        break missingId;
      }

      // The root is not searched because findChildViewById only inspects descendants. The cast
      // throws ClassCastException if the layout root is not a RelativeLayout, and the final cast
      // to rootView would fail the same way.
      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout rlRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.rl_record_logo;
      RelativeLayout rlRecordLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordLogo == null) {
        break missingId;
      }

      id = R.id.rv_hot_word;
      RecyclerView rvHotWord = ViewBindings.findChildViewById(rootView, id);
      if (rvHotWord == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabBarViewPage tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_asr;
      TextView tvAsr = ViewBindings.findChildViewById(rootView, id);
      if (tvAsr == null) {
        break missingId;
      }

      id = R.id.tv_record_hint;
      TextView tvRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordHint == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.wave_v;
      // This view class comes from the speech library; a view with this id but of another class
      // fails at this assignment with ClassCastException.
      VoiceWaveView waveV = ViewBindings.findChildViewById(rootView, id);
      if (waveV == null) {
        break missingId;
      }

      return new TncMainFragmentBindSearchHistoryBinding((RelativeLayout) rootView, imgReRecord,
          imgRecordClose, llMain, myToolbar, pager, rlRecord, rlRecordLogo, rvHotWord, tabs, tvAsr,
          tvRecordHint, vStatus, waveV);
    }
    // Reached only through a break, so id is always the last failed lookup. getResourceName
    // renders it as package:id/entry; for example, the message ends in id/wave_v when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
