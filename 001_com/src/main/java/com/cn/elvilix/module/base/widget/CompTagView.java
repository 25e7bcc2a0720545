/*
 * Shows one company badge as a horizontal row made of a small icon and a single line of text at
 * the same height. A caller picks the badge kind through initData, which turns a
 * CompanyInfo.CompFlag value into label text, sets the icon, and picks colors by whether the
 * network constants report the "TNC" app type. When no label can be derived the whole view is
 * hidden, and a later call with a usable value shows it again, so one instance can be rebound.
 */
package com.cn.elvilix.module.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.lib.data.NetConstManager;
import com.midarel.model.company.CompanyInfo;
import com.midarel.module.base.R;
import com.midarel.uilib.util.UIUtil;
import com.midarel.util.common.StringUtil;

/**
 * 公司标签
 *
 */
public class CompTagView extends LinearLayout {

  /**
   * Values passed as the type to initData; any other value leaves the view unchanged.
   */
  public static final int TYPE_CERT = 1;//认证标签
  public static final int TYPE_SHOP_YEAR = 2;//入驻年份
  public static final int TYPE_QUAL = 3;//资质标签

  private Context context;
  private ImageView imageView;
  private TextView textView;

  public CompTagView(Context context) {
    this(context, null);
  }

  public CompTagView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CompTagView(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  /**
   * Every shorter constructor chains here, so the child views exist however the view is created.
   */
  public CompTagView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    this.context = context;
    initView();
  }

  /**
   * Builds the two children once: an icon fixed at the 27×14 px-dimen size, then a text cell of
   * wrap-content width whose height matches the icon so the badge reads as one strip.
   */
  public void initView() {

    setOrientation(HORIZONTAL);

    imageView = new ImageView(context);
    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    int imageWidth = UIUtil.getPxSize(context, R.dimen.qb_px_27);
    int imageHeight = UIUtil.getPxSize(context, R.dimen.qb_px_14);
    LinearLayout.LayoutParams layoutParams =
        new LayoutParams(imageWidth, imageHeight);
    addView(imageView, layoutParams);

    textView = new TextView(context);
    textView.setMaxLines(1);
    textView.setIncludeFontPadding(false);
    textView.setGravity(Gravity.CENTER);
    textView.setTextSize(UIUtil.getDpSize(context, R.dimen.qb_px_10));
    int padding = UIUtil.getPxSize(context, R.dimen.qb_px_2);
    textView.setPadding(padding, 0, padding, 0);
    LayoutParams textParams =
        new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, imageHeight);
    addView(textView, textParams);
  }

  public void initData(int type, CompanyInfo.CompFlag compFlag) {
    switch (type) {
      case TYPE_CERT:
        initCert(compFlag);
        break;
      case TYPE_QUAL:
        initQual(compFlag);
        break;
      case TYPE_SHOP_YEAR:
        initShopYear(compFlag);
        break;
    }
  }

  private void initCert(CompanyInfo.CompFlag compFlag) {
    String certStr = getCertificationStr(compFlag);
    // A null flag or an unmapped certification code yields null, so the badge hides instead of
    // showing an empty label.
    if (TextUtils.isEmpty(certStr)) {
      setVisibility(GONE);
      return;
    }
    imageView.setImageResource(R.drawable.comp_ic_flag_cert);
    // Both branches keep the same layout and differ only in colors: the "TNC" app type uses the
    // theme-colored border and text, any other app type a fixed green.
    if ("TNC".equals(NetConstManager.getNetConst().getAppType())) {
      textView.setBackgroundResource(R.drawable.comp_shape_bg_ffffff_bd_theme_view_bd_cn_right_1);
      textView.setTextColor(UIUtil.getColor(context, R.color.theme_color_tv_text));
    } else {
      textView.setBackgroundResource(R.drawable.shape_bg_ffffff_bd_0dc472);
      textView.setTextColor(Color.parseColor("#0dc472"));
    }
    textView.setText(certStr);
    // Shows a view again after an earlier binding hid it, which matters when the same instance is
    // reused for a company that does have a label.
    if (getVisibility() == GONE) {
      setVisibility(VISIBLE);
    }
  }

  private void initShopYear(CompanyInfo.CompFlag compFlag) {
    String yearStr = getCompYearStr(compFlag);
    if (TextUtils.isEmpty(yearStr)) {
      setVisibility(GONE);
      return;
    }
    imageView.setImageResource(R.drawable.comp_ic_flag_comp);
    if ("TNC".equals(NetConstManager.getNetConst().getAppType())) {
      textView.setBackgroundResource(R.drawable.comp_shape_bg_ffffff_bd_ff6600_cn_right_1);
      textView.setTextColor(Color.parseColor("#FF6600"));
    } else {
      textView.setBackgroundResource(R.drawable.shape_bg_ffffff_bd_theme_view_bd);
      textView.setTextColor(UIUtil.getColor(context,R.color.theme_color_tv_text));
    }
    textView.setText(yearStr);
    if (getVisibility() == GONE) {
      setVisibility(VISIBLE);
    }

  }

  private void initQual(CompanyInfo.CompFlag compFlag) {
    String qualStr = getQualificationStr(compFlag);
    if (TextUtils.isEmpty(qualStr)) {
      setVisibility(GONE);
      return;
    }
    imageView.setImageResource(R.drawable.comp_ic_flag_qualification);
    if ("TNC".equals(NetConstManager.getNetConst().getAppType())) {
      textView.setBackgroundResource(R.drawable.comp_shape_bg_ffffff_bd_d5ae81_cn_right_1);
      textView.setTextColor(Color.parseColor("#D5AE81"));
    } else {
      textView.setBackgroundResource(R.drawable.shape_bg_ffffff_bd_ff4e00);
      textView.setTextColor(Color.parseColor("#ff4e00"));
    }
    textView.setText(qualStr);
    if (getVisibility() == GONE) {
      setVisibility(VISIBLE);
    }
  }

  /**
   * Maps the certification code to a label: "1" gives 企业, "2" gives 个人 and "3" gives 个体工商户. A null
   * code is switched on as an empty string, which avoids the NullPointerException of switching on
   * null and falls to the default, returning null.
   */
  public String getCertificationStr(CompanyInfo.CompFlag compFlag) {
    if (compFlag == null) {
      return null;
    }
    String cert = compFlag.getCertification();
    String fl;
    switch (cert == null ? "" : cert) {
      case "1":
        fl = "企业";
        break;
      case "2":
        fl = "个人";
        break;
      case "3":
        fl = "个体工商户";
        break;
      default:
        fl = null;
        break;
    }
    return fl;
  }

  /**
   * Appends 级 to a non-blank trust grade, so "A" becomes "A级"; a null or blank grade is returned
   * unchanged.
   */
  public String getQualificationStr(CompanyInfo.CompFlag compFlag) {
    if (compFlag == null) {
      return null;
    }
    String trustGrade = compFlag.getTrustGrade();
    if (StringUtil.isNotBlank(trustGrade)) {
      trustGrade += "级";
    }
    return trustGrade;
  }

  /**
   * Formats a non-blank opening year with 年, so "2015" becomes "2015年"; null or blank is returned
   * unchanged, and a null or empty result hides the badge.
   */
  public String getCompYearStr(CompanyInfo.CompFlag compFlag) {
    if (compFlag == null) {
      return null;
    }
    String openYear = compFlag.getOpenYear();
    if (StringUtil.isNotBlank(openYear)) {
      openYear = String.format("%s年", openYear);
    }
    return openYear;
  }
}
