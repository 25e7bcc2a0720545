/*
 * Holds one entry of the score task history as text fields with getters and setters; every value,
 * including counts, points and the time, is a String.
 */
package com.midarel.score.model;

/**
 * 历史任务model类
 */
public class ScoreHistoryTaskInfo {

    //任务图标
    private String appimgUrl;

    //任务名称
    private String scoreDesc;

    //规则描述
    private String ruleDesc;

    //积分
    private String score;

    //状态: 1 已完成, 0 未完成, 其他 审核中
    private String status;

    //时间(毫秒)
    private String scoreTime;

    //每日上限次数
    private String dayLimitTimes;

    //今日已完成次数
    private String completedDailyTimes;

    public String getAppimgUrl() {
        return appimgUrl;
    }

    public void setAppimgUrl(String appimgUrl) {
        this.appimgUrl = appimgUrl;
    }

    public String getScoreDesc() {
        return scoreDesc;
    }

    public void setScoreDesc(String scoreDesc) {
        this.scoreDesc = scoreDesc;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * A null status matches neither "1" nor "0", so callers comparing it as text should put the
     * literal first, as in "1".equals(status).
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Must go through Long.parseLong before it can become a date, and that call throws on null or
     * non-digit text.
     */
    public String getScoreTime() {
        return scoreTime;
    }

    public void setScoreTime(String scoreTime) {
        this.scoreTime = scoreTime;
    }

    /**
     * Paired with completedDailyTimes to show progress: "2" done against a limit of "5" reads 2/5,
     * once both are parsed to numbers.
     */
    public String getDayLimitTimes() {
        return dayLimitTimes;
    }

    public void setDayLimitTimes(String dayLimitTimes) {
        this.dayLimitTimes = dayLimitTimes;
    }

    public String getCompletedDailyTimes() {
        return completedDailyTimes;
    }

    public void setCompletedDailyTimes(String completedDailyTimes) {
        this.completedDailyTimes = completedDailyTimes;
    }
}
