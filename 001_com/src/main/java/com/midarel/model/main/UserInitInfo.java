/*
 * Carries the user's start-up data: a chat account (IMInfo), a list of liked words, and score and
 * sign-in flags, with helpers that turn the string flags into booleans.
 */
package com.midarel.model.main;

import android.text.TextUtils;

import com.midarel.model.im.IMInfo;

import java.util.List;

public class UserInitInfo {
    private IMInfo im;
    private List<String> likewords;
    private String memberScoreFlag;
    //新版本签到积分
    private String newVersionSignInPoints;
    //signFlag 用户当天签到状态(1 已签到)
    private String signFlag;

    /**
     * Leaves im null; only the two-argument constructor or setIm fills it.
     */
    public UserInitInfo() {
    }

    /**
     * Builds an IMInfo from the given account id and chat token, leaving the word list and all
     * flags null.
     */
    public UserInitInfo(String accid, String chatToken) {
        im = new IMInfo();
        im.setAccid(accid);
        im.setToken(chatToken);
    }

    public List<String> getLikewords() {
        return likewords;
    }

    public void setLikewords(List<String> likewords) {
        this.likewords = likewords;
    }

    public String getMemberScoreFlag() {
        return memberScoreFlag;
    }

    public void setMemberScoreFlag(String memberScoreFlag) {
        this.memberScoreFlag = memberScoreFlag;
    }

    /**
     * Treats a null list and an empty list the same, so callers need not check for null first.
     */
    public boolean isLikeWordEmpty() {
        return likewords == null || likewords.size() == 0;
    }

    public IMInfo getIm() {
        return im;
    }

    public void setIm(IMInfo im) {
        this.im = im;
    }


    /**
     * True only when the flag is exactly "1"; a null or empty flag returns false at the first
     * check.
     */
    public boolean isScoreOpen() {
        if (TextUtils.isEmpty(memberScoreFlag)) {
            return false;
        }
        return "1".equals(memberScoreFlag);
    }

    public String getNewVersionSignInPoints() {
        return newVersionSignInPoints == null ? "" : newVersionSignInPoints;
    }

    public void setNewVersionSignInPoints(String newVersionSignInPoints) {
        this.newVersionSignInPoints = newVersionSignInPoints;
    }

    public String getSignFlag() {
        return signFlag == null ? "" : signFlag;
    }

    public void setSignFlag(String signFlag) {
        this.signFlag = signFlag;
    }

    public boolean isTodaySignIn() {
        return "1".equals(getSignFlag());
    }

}
