/*
 * Bundles a list of promoted products with one page of company results, so a single object carries
 * both parts of a company list screen.
 */
package com.midarel.subject.pro.hyhg;

import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.model.adv.ProAdvertiseInfo;
import com.midarel.model.company.CompanyInfo;

import java.util.ArrayList;

public class CompListWithDiamondSubject {

    private ArrayList<ProAdvertiseInfo> diamondProductList;//花样推荐
    /**
     * Paging state lives in PageData, not here; this class only keeps the reference it was given.
     */
    private PageData<CompanyInfo> companyPage;//公司信息列表

    public ArrayList<ProAdvertiseInfo> getDiamondProductList() {
        return diamondProductList;
    }

    public void setDiamondProductList(ArrayList<ProAdvertiseInfo> diamondProductList) {
        this.diamondProductList = diamondProductList;
    }

    public PageData<CompanyInfo> getCompanyPage() {
        return companyPage;
    }

    public void setCompanyPage(PageData<CompanyInfo> companyPage) {
        this.companyPage = companyPage;
    }




}
