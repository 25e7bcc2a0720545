/*
 * Extends the company list entry with good-company, main-product and advert flags, and swaps in
 * shorter labels. The three overrides keep the base logic but drop the certification prefix and
 * the longer suffixes. Both boolean helpers treat only the string "1" as true.
 */
package com.midarel.model.company.list;

import com.midarel.model.company.CompanyInfo;
import com.midarel.util.common.StringUtil;

public class ExcellentCompListInfo extends CompListBaseInfo {

    private String isGoodCompany;
    private String mainProduct;
    private String isAdv;

    public String getIsGoodCompany() {
        return isGoodCompany;
    }

    public void setIsGoodCompany(String isGoodCompany) {
        this.isGoodCompany = isGoodCompany;
    }

    public String getMainProduct() {
        return mainProduct;
    }

    public void setMainProduct(String mainProduct) {
        this.mainProduct = mainProduct;
    }

    public boolean isGoodComp(){
        return "1".equals(isGoodCompany);
    }

    @Override
    public String getCertificationStr() {
        CompanyInfo.CompFlag flag = getFlagMap();
        if (flag == null) {
            return null;
        }
        // Uses the same code mapping as the base class, yielding "企业", "个人" or "个体工商户"; unknown
        // codes give null.
        switch (flag.getCertification()) {
            case "1":
                return "企业";
            case "2":
                return "个人";
            case "3":
                return "个体工商户";
        }
        return null;
    }

    @Override
    public String getQualificationStr() {
        CompanyInfo.CompFlag flag = getFlagMap();
        if (flag == null) {
            return null;
        }
        String qualification = flag.getTrustGrade();
        if (StringUtil.isNotBlank(qualification)) {
            // For example, "3" becomes "3级" here instead of "3级资质".
            qualification = qualification + "级";
        }
        return qualification;
    }

    @Override
    public String getCompYearStr() {
        CompanyInfo.CompFlag flag = getFlagMap();
        if (flag == null) {
            return null;
        }
        String openYear = flag.getOpenYear();
        if (StringUtil.isNotBlank(openYear)) {
            // For example, "5" becomes "5年" instead of "第5年商铺".
            openYear = String.format("%s年",openYear);
        }
        return openYear;
    }

    public boolean isAdv(){
        return "1".equals(getIsAdv());
    }

    /**
     * Turns a null field into "", so callers never see null; isAdv() builds on this and is true
     * only for "1".
     */
    public String getIsAdv() {
        return isAdv == null ? "" : isAdv;
    }

    public void setIsAdv(String isAdv) {
        this.isAdv = isAdv;
    }
}
