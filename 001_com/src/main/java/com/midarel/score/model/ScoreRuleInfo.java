/*
 * Describes one score rule from ScoreService.getScoreRule: its codes, names, type, points and
 * limits, plus a list of share URLs. Three constants name the rule codes for register, share and
 * live, and the static nested ShareRuleInfo wraps a single URL.
 */
package com.midarel.score.model;

import java.util.List;

public class ScoreRuleInfo {

    /**
     * Codes are three-digit strings with leading zeros, so match them against ruleCode with
     * equals; parsing them as numbers would turn "001" into 1.
     */
    public static final String RULE_CODE_REGISTER = "001"; //注册
    public static final String RULE_CODE_SHARE = "013"; //分享
    public static final String RULE_CODE_LIVE = "012"; //直播

    private String businessCode;
    private String memberRole;
    /**
     * Code of the parent rule, kept as plain text with no link to another ScoreRuleInfo object.
     */
    private String parentRuleCode;
    private String ruleCode;
    private String ruleDesc;
    private String ruleName;
    private String ruleShowName;
    /**
     * ruleType, score and scoreMax are boxed Integers and may be null; unboxing a null one into an
     * int throws NullPointerException.
     */
    private Integer ruleType;
    private Integer score;
    private String scoreConfig;
    /**
     * The daily cap is a string while the overall cap scoreMax is an Integer, so the two need
     * different handling when compared.
     */
    private String scoreDayMax;
    private Integer scoreMax;
    /**
     * Share URL list, returned by the getter without copying and null until set.
     */
    private List<ShareRuleInfo> urlList;

    public List<ShareRuleInfo> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<ShareRuleInfo> urlList) {
        this.urlList = urlList;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getMemberRole() {
        return memberRole;
    }

    public void setMemberRole(String memberRole) {
        this.memberRole = memberRole;
    }

    public String getParentRuleCode() {
        return parentRuleCode;
    }

    public void setParentRuleCode(String parentRuleCode) {
        this.parentRuleCode = parentRuleCode;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getRuleShowName() {
        return ruleShowName;
    }

    public void setRuleShowName(String ruleShowName) {
        this.ruleShowName = ruleShowName;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public String getScoreConfig() {
        return scoreConfig;
    }

    public void setScoreConfig(String scoreConfig) {
        this.scoreConfig = scoreConfig;
    }

    public String getScoreDayMax() {
        return scoreDayMax;
    }

    public void setScoreDayMax(String scoreDayMax) {
        this.scoreDayMax = scoreDayMax;
    }

    public Integer getScoreMax() {
        return scoreMax;
    }

    public void setScoreMax(Integer scoreMax) {
        this.scoreMax = scoreMax;
    }

    /**
     * Static nested, so unlike the inner classes of ScoreIndexInfo it can be created without an
     * enclosing instance.
     */
    public static class ShareRuleInfo {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
