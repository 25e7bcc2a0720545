/*
 * Carries the result of a score get or collect call for one rule: the rule's name, the base and
 * extra points, and a boolean flag. ScoreService returns it as the payload of getScore,
 * collectScore and collectScoreByOpenNotice.
 */
package com.midarel.score.model;

/**
 * 获取积分和领取积分
 */
public class ScoreCollectInfo {

    /**
     * ruleName : 规则名
     * extraScore : 额外积分
     * score : 积分值
     * flag : 标志
     */

    private String ruleName;
    /**
     * Both point amounts are strings as received, so parse them before adding or comparing.
     */
    private String extraScore;
    private String score;
    private boolean flag;

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getExtraScore() {
        return extraScore;
    }

    public void setExtraScore(String extraScore) {
        this.extraScore = extraScore;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
