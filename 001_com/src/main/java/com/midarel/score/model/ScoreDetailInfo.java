/*
 * Holds one entry of a score history: the amount, time, description and member total, all kept as
 * strings, plus an integer type, each read and written through a plain getter and setter pair.
 */
package com.midarel.score.model;

/**
 * 积分明细model类
 */
public class ScoreDetailInfo {

    //积分
    private String score;

    //时间
    private String scoreTime;

    //描述
    private String scoreDesc;

    //总积分
    private String memberScore;

    //积分类型
    private int scoreType;

    /**
     * Returned as stored; no parsing happens here, so callers doing arithmetic must convert the
     * string themselves.
     */
    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getScoreDesc() {
        return scoreDesc;
    }

    public void setScoreDesc(String scoreDesc) {
        this.scoreDesc = scoreDesc;
    }

    public String getScoreTime() {
        return scoreTime;
    }

    public void setScoreTime(String scoreTime) {
        this.scoreTime = scoreTime;
    }

    public String getMemberScore() {
        return memberScore;
    }

    public void setMemberScore(String memberScore) {
        this.memberScore = memberScore;
    }

    public int getScoreType() {
        return scoreType;
    }

    public void setScoreType(int scoreType) {
        this.scoreType = scoreType;
    }
}
