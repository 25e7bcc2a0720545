/*
 * Carries one score task as plain text fields, with the points and counts also kept as Strings,
 * for a task list to show and link from.
 */
package com.midarel.score.model;

/**
 * 积分任务model类
 */
public class TaskInfo {

    //任务名称
    private String name;

    //任务描述
    private String description;

    //任务积分
    private String score;

    //任务图标
    private String appimgUrl;

    //状态: 2 审核中
    private String status;

    //每日上限次数
    private String dayLimitTimes;

    //今日已完成次数
    private String completedDailyTimes;

    //去完成的链接
    private String taskUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getAppimgUrl() {
        return appimgUrl;
    }

    public void setAppimgUrl(String appimgUrl) {
        this.appimgUrl = appimgUrl;
    }

    /**
     * Only "2" has a documented meaning; any other value, null included, does not mean under
     * review by that rule.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Remaining tries today come from both counts after parsing: a limit of "3" with "1" completed
     * leaves 2.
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

    /**
     * The page to open to do the task, kept as received; it is null when not set.
     */
    public String getTaskUrl() {
        return taskUrl;
    }

    public void setTaskUrl(String taskUrl) {
        this.taskUrl = taskUrl;
    }
}
