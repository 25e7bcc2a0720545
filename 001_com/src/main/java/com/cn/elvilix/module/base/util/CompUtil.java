/*
 * Shows or hides small shop tags for years in business and trust grade, adding the unit suffix to
 * the text.
 */
package com.cn.elvilix.module.base.util;

import android.view.View;
import android.widget.TextView;

import com.midarel.lib.utils.CommonUtils;

/**
 * 公共组件
 *
 */
public class CompUtil {

    /**
     * 设置经营年标签
     * @param foundedYears
     * @param tagView
     * @param tagTv
     */
    public static void setYearTag(String foundedYears, View tagView, TextView tagTv) {
        // The tag shows only for a positive integer: "5" gives "5年", while "0", "-2", "abc" or a
        // blank value hide it.
        if (CommonUtils.isNotBlank(foundedYears)) {
            try {
                if (Integer.parseInt(foundedYears) > 0) {
                    tagView.setVisibility(View.VISIBLE);
                    tagTv.setText(String.format("%s年", foundedYears));
                } else {
                    tagView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                tagView.setVisibility(View.GONE);
            }
        } else {
            tagView.setVisibility(View.GONE);
        }
    }


    /**
     * 设置诚商等级标签
     *
     * @param sincerityGrade
     * @param tagView
     * @param tagTv
     */
    public static void setTrustGrade(String sincerityGrade, View tagView, TextView tagTv){
        if (CommonUtils.isNotBlank(sincerityGrade)) {
            tagView.setVisibility(View.VISIBLE);
            // Any non-blank text is shown without a number check, so "A" becomes "A级".
            tagTv.setText(sincerityGrade + "级");
        } else {
            tagView.setVisibility(View.GONE);
        }

    }

    /**
     * 设置诚商等级标签
     *
     * @param sincerityGrade
     * @param tagView
     * @param gradeTv
     */
    public static void setTrustGradeV2(String sincerityGrade, View tagView, TextView gradeTv){
        // Unlike setTrustGrade, tagView is never touched; a blank grade shows "-".
        if (CommonUtils.isNotBlank(sincerityGrade)) {
            gradeTv.setText(sincerityGrade + "级");
        } else {
            gradeTv.setText("-");
        }
    }
}
