/*
 * Models the score home page returned by ScoreService.getScoreIndex: links to the mall, exchange
 * orders and help, the member's current points, the points granted for invitations, the daily
 * sign-in state and the advert list. Sign-in data lives in the inner DaySignInfo, whose RuleInfo
 * entries describe the sign-in days, and adverts live in ScoreAdInfo. Every nested class here is a
 * non-static inner class, so each instance is bound to an object of the class around it.
 */
package com.midarel.score.model;

import java.util.List;

/**
 * 积分首页数据
 */
public class ScoreIndexInfo {


    /**
     * commodityOrderUrl : 积分商品兑换订单
     * scoreMallUrl : 积分商城
     * score : 积分
     * daySign : 签到信息
     * scoreAdvs : 广告列表
     */

    private String commodityOrderUrl;
    private String scoreMallUrl;
    private String userHelpUrl;
    /**
     * Current points are text, whereas the three invitation rewards below are int, so those
     * default to 0 when never set and need no parsing.
     */
    private String score;
    private int inviteUserScore;
    private int inviteUserTradeScore;
    private int inviteUserProductScore;
    /**
     * Null until set, so check it before reading any sign-in state.
     */
    private DaySignInfo daySign;
    /**
     * The getter returns this same list, not a copy, so changes made through it show up here; it
     * is null until set.
     */
    private List<ScoreAdInfo> scoreAdvs;

    public int getInviteUserScore() {
        return inviteUserScore;
    }

    public void setInviteUserScore(int inviteUserScore) {
        this.inviteUserScore = inviteUserScore;
    }

    public int getInviteUserTradeScore() {
        return inviteUserTradeScore;
    }

    public void setInviteUserTradeScore(int inviteUserTradeScore) {
        this.inviteUserTradeScore = inviteUserTradeScore;
    }

    public int getInviteUserProductScore() {
        return inviteUserProductScore;
    }

    public void setInviteUserProductScore(int inviteUserProductScore) {
        this.inviteUserProductScore = inviteUserProductScore;
    }


    public String getCommodityOrderUrl() {
        return commodityOrderUrl;
    }

    public void setCommodityOrderUrl(String commodityOrderUrl) {
        this.commodityOrderUrl = commodityOrderUrl;
    }

    public String getScoreMallUrl() {
        return scoreMallUrl;
    }

    public void setScoreMallUrl(String scoreMallUrl) {
        this.scoreMallUrl = scoreMallUrl;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public DaySignInfo getDaySign() {
        return daySign;
    }

    public void setDaySign(DaySignInfo daySign) {
        this.daySign = daySign;
    }


    public List<ScoreAdInfo> getScoreAdvs() {
        return scoreAdvs;
    }

    public void setScoreAdvs(List<ScoreAdInfo> scoreAdvs) {
        this.scoreAdvs = scoreAdvs;
    }


    public String getUserHelpUrl() {
        return userHelpUrl;
    }

    public void setUserHelpUrl(String userHelpUrl) {
        this.userHelpUrl = userHelpUrl;
    }

    /**
     * A non-static inner class, so building one outside ScoreIndexInfo needs an enclosing
     * instance, written as index.new DaySignInfo().
     */
    public class DaySignInfo {
        public String getDrawUrl() {
            return drawUrl;
        }

        public void setDrawUrl(String drawUrl) {
            this.drawUrl = drawUrl;
        }

        /**
         * drawUrl : 积分抽奖url
         * lastSignDay : 最后签到日期
         * prizeDraw : 抽奖标志
         * signDays : 累计签到天数
         * rule : 签到规则列表
         */

        private String drawUrl;
        private String lastSignDay;
        /**
         * Prize draw flag, false when never set; drawUrl holds the draw page link.
         */
        private boolean prizeDraw;
        /**
         * Total sign-in days as a string; if it is compared with a RuleInfo order, parse both
         * first, since as text "10" sorts before "9".
         */
        private String signDays;
        /**
         * Sign-in rules, one per sign-in day; null until set and returned without copying.
         */
        private List<RuleInfo> rule;

        public String getLastSignDay() {
            return lastSignDay;
        }

        public void setLastSignDay(String lastSignDay) {
            this.lastSignDay = lastSignDay;
        }

        public boolean isPrizeDraw() {
            return prizeDraw;
        }

        public void setPrizeDraw(boolean prizeDraw) {
            this.prizeDraw = prizeDraw;
        }

        public String getSignDays() {
            return signDays;
        }

        public void setSignDays(String signDays) {
            this.signDays = signDays;
        }

        public List<RuleInfo> getRule() {
            return rule;
        }

        public void setRule(List<RuleInfo> rule) {
            this.rule = rule;
        }

        /**
         * Nested two levels deep as inner classes, so an instance needs a DaySignInfo, which in
         * turn needs a ScoreIndexInfo.
         */
        public class RuleInfo {
            /**
             * extraScore : 签到额外加分
             * extraTime : 额外天数
             * order : 签到日
             * score : 签到加分
             */

            private String extraScore;
            /**
             * The extra points, extra days, day order and base points are all strings, and none of
             * them is parsed here.
             */
            private String extraTime;
            private String order;
            private String score;

            public String getExtraScore() {
                return extraScore;
            }

            public void setExtraScore(String extraScore) {
                this.extraScore = extraScore;
            }

            public String getExtraTime() {
                return extraTime;
            }

            public void setExtraTime(String extraTime) {
                this.extraTime = extraTime;
            }

            public String getOrder() {
                return order;
            }

            public void setOrder(String order) {
                this.order = order;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }

    }

    /**
     * Also a non-static inner class, so each advert is tied to a ScoreIndexInfo instance.
     */
    public class ScoreAdInfo {
        /**
         * advertiseAppLinkAddress : 广告跳转地址
         * advertiseLinkAddress : 广告链接地址
         * id : 广告id
         * img : 广告图像
         * title : 广告标题
         * url : 广告url
         */

        private String advertiseAppLinkAddress;
        /**
         * The app jump address and the plain link address sit side by side with url, and nothing
         * in this class chooses between them.
         */
        private String advertiseLinkAddress;
        private String id;
        private String img;
        private String title;
        private String url;

        public String getAdvertiseAppLinkAddress() {
            return advertiseAppLinkAddress;
        }

        public void setAdvertiseAppLinkAddress(String advertiseAppLinkAddress) {
            this.advertiseAppLinkAddress = advertiseAppLinkAddress;
        }

        public String getAdvertiseLinkAddress() {
            return advertiseLinkAddress;
        }

        public void setAdvertiseLinkAddress(String advertiseLinkAddress) {
            this.advertiseLinkAddress = advertiseLinkAddress;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
