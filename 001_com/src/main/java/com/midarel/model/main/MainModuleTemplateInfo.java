/*
 * Describes one home-page module slot: its module code, the user roles it applies to, its template
 * id, a sub-code, the business codes of its data, and a list of guide entries. The code constants
 * name each module kind, and the role constants match entries in moduleRoles. GuideInfo pairs five
 * string fields with fields commented as a view id, a Y coordinate, a drawable resource id and a
 * View reference. toString renders the whole object as JSON through fastjson.
 */
package com.midarel.model.main;

import android.view.View;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class MainModuleTemplateInfo {

    private String moduleCode;
    private List<String> moduleRoles;
    private String moduleTemplateId;
    private String subModuleCode;
    private List<String> templateDataBusinessCodes;


    /**
     * GuideInfo.isBuyer and isSeller compare against their own literals with the same text rather
     * than these constants, so changing a role string means changing both places.
     */
    public static final String MODULE_ROLES_BUYER = "buyer";
    public static final String MODULE_ROLES_SELLER = "seller";

    /**
     * Compare by string value, not by constant name. MODULE_CODE_TWO_IMG holds "diy-twoTab" and
     * MODULE_CODE_FIVE_IMG holds "diy-fiveTab".
     */
    public static final String MODULE_CODE_TWO_IMG = "diy-twoTab";//2块功能区
    public static final String MODULE_CODE_THREE_IMG = "diy-threeImg";//3图功能区
    public static final String MODULE_CODE_THREE_TAB = "diy-threeTab";//3块功能区
    public static final String MODULE_CODE_FOUR_IMG = "diy-fourImg";//4图功能区
    public static final String MODULE_CODE_FOUR_TAB = "diy-fourTab";//4块功能区
    public static final String MODULE_CODE_FIVE_IMG = "diy-fiveTab";//五图功能区

    public static final String MODULE_CODE_KING_KONG = "kingKong";//金刚区
    public static final String MODULE_CODE_PRODUCT_RD = "productRd";//日销推荐
    public static final String MODULE_CODE_PURCHASE_RdThree = "purchaseRdThree";//推荐采购
    public static final String MODULE_CODE_GOOD_RD = "goodRd";//好货推荐
    public static final String MODULE_CODE_LIKE_RD = "likeRd";//猜你喜欢
    public static final String MODULE_CODE_NOTICE = "notice";//通知公告
    public static final String MODULE_CODE_SAMPLE = "productSample";//商卡区
    public static final String MODULE_CODE_PAGE_DATA = "pageData";//推荐商品


    /**
     * The banner and ad codes come in pairs: one with the "diy-" prefix and one without.
     */
    public static final String MODULE_CODE_DIY_BANNER_AD = "diy-bannerAd";
    public static final String MODULE_CODE_BANNER_AD = "bannerAd";

    public static final String MODULE_CODE_DIY_TWO_AD = "diy-twoAd";
    public static final String MODULE_CODE_TWO_AD = "twoAd";

    public static final String MODULE_CODE_DIY_THREE_AD = "diy-threeAd";
    public static final String MODULE_CODE_THREE_AD = "threeAd";


    /**
     * The accessors for guideViewList sit above its field, and the list is returned as stored, so
     * it may be null.
     */
    public List<GuideInfo> getGuideViewList() {
        return guideViewList;
    }

    public void setGuideViewList(List<GuideInfo> guideViewList) {
        this.guideViewList = guideViewList;
    }

    private List<GuideInfo> guideViewList;

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public List<String> getModuleRoles() {
        return moduleRoles;
    }

    public void setModuleRoles(List<String> moduleRoles) {
        this.moduleRoles = moduleRoles;
    }

    public String getModuleTemplateId() {
        return moduleTemplateId;
    }

    public void setModuleTemplateId(String moduleTemplateId) {
        this.moduleTemplateId = moduleTemplateId;
    }

    public String getSubModuleCode() {
        return subModuleCode;
    }

    public void setSubModuleCode(String subModuleCode) {
        this.subModuleCode = subModuleCode;
    }

    public List<String> getTemplateDataBusinessCodes() {
        return templateDataBusinessCodes;
    }

    public void setTemplateDataBusinessCodes(List<String> templateDataBusinessCodes) {
        this.templateDataBusinessCodes = templateDataBusinessCodes;
    }


    @Override
    public String toString() {
        // fastjson serializes the bean through its getters, so the role list, the business codes
        // and the nested GuideInfo entries all appear in the output.
        return JSONObject.toJSONString(this);
    }


    /**
     * One guide entry. The five string fields describe the guide, and module, yPx, res and view
     * carry the placement data their comments name.
     */
    public static class GuideInfo {

        private String guideAlert;
        private String guideImage;
        private String guidePosition;
        private String guideRole;
        private String guideVersion;

        /**
         * view id
         */
        private String module;
        /**
         * Y轴坐标
         */
        private int yPx;
        /**
         * drawable 资源文件id
         */
        private int res;
        /**
         * view 位置
         */
        private View view;

        public View getView() {
            return view;
        }

        public void setView(View view) {
            this.view = view;
        }

        public int getyPx() {
            return yPx;
        }

        public void setyPx(int yPx) {
            this.yPx = yPx;
        }

        public String getModule() {
            return module;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public int getRes() {
            return res;
        }

        public void setRes(int res) {
            this.res = res;
        }

        public String getGuideAlert() {
            return guideAlert;
        }

        public void setGuideAlert(String guideAlert) {
            this.guideAlert = guideAlert;
        }

        public String getGuideImage() {
            return guideImage;
        }

        public void setGuideImage(String guideImage) {
            this.guideImage = guideImage;
        }

        public String getGuidePosition() {
            return guidePosition;
        }

        public void setGuidePosition(String guidePosition) {
            this.guidePosition = guidePosition;
        }

        public String getGuideRole() {
            return guideRole;
        }

        public void setGuideRole(String guideRole) {
            this.guideRole = guideRole;
        }

        /**
         * This calls equals on the literal, so a null role gives false rather than throwing. Only
         * the exact "buyer" or "seller" text matches.
         */
        public boolean isBuyer() {
            return "buyer".equals(guideRole);
        }

        public boolean isSeller() {
            return "seller".equals(guideRole);
        }

        public String getGuideVersion() {
            return guideVersion;
        }

        public void setGuideVersion(String guideVersion) {
            this.guideVersion = guideVersion;
        }
    }
}
