/*
 * Backs one entry of a company list: id, title, logo, a follow flag and a CompanyInfo.CompFlag,
 * plus derived display strings. The three *Str methods read flagMap and turn its codes into
 * Chinese labels, returning null when flagMap is absent; subclasses override them to change the
 * wording.
 */
package com.midarel.model.company.list;

import com.midarel.model.company.CompanyInfo;
import com.midarel.util.common.StringUtil;

public class CompListBaseInfo {

    private String id;
    /**
     * 名称
     */
    private String shopTitle;
    /**
     * logo
     */
    private String logo;

    private String follow;

    private CompanyInfo.CompFlag flagMap;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public void setShopTitle(String shopTitle) {
        this.shopTitle = shopTitle;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getFollow() {
        return follow;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public CompanyInfo.CompFlag getFlagMap() {
        return flagMap;
    }

    public void setFlagMap(CompanyInfo.CompFlag flagMap) {
        this.flagMap = flagMap;
    }

    /**
     * Only the exact string "1" counts as followed; null or any other value gives false.
     */
    public boolean isCompFav() {
        return "1".equals(follow);
    }

    public String getCertificationStr() {
        if (flagMap == null) {
            return null;
        }
        // Codes "1", "2" and "3" map to the three labels, and any other code returns null. The
        // certification value must be non-null, since a String switch on null throws.
        switch (flagMap.getCertification()) {
            case "1":
                return "认证企业";
            case "2":
                return "认证个人";
            case "3":
                return "认证个体工商户";
        }
        return null;
    }

    public String getQualificationStr() {
        if (flagMap == null) {
            return null;
        }
        // A non-blank grade gets a suffix, so "3" becomes "3级资质"; otherwise the raw value is
        // returned.
        String qualification = flagMap.getTrustGrade();
        if (StringUtil.isNotBlank(qualification)) {
            qualification = qualification + "级资质";
        }
        return qualification;
    }

    public String getCompYearStr() {
        if (flagMap == null) {
            return null;
        }
        // For example, "5" becomes "第5年商铺"; a value that StringUtil.isNotBlank rejects is returned
        // unchanged.
        String openYear = flagMap.getOpenYear();
        if (StringUtil.isNotBlank(openYear)) {
            openYear = String.format("第%s年商铺",openYear);
        }
        return openYear;
    }
}
