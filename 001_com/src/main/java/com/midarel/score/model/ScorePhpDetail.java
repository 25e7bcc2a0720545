/*
 * One line of the score detail list: a remark, the change in points and the time as text.
 */
package com.midarel.score.model;

/**
 * 积分明细(php)model类
 */
public class ScorePhpDetail {

    //描述
    private String remark;

    //积分变化
    private int integral;

    //时间
    private String changeTime;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * An int, unlike the String scores of the other models, so it holds 0 until set.
     */
    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }
}
