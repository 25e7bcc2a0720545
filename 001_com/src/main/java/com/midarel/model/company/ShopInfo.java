/*
 * Carries a shop's company profile as a mutable bean: text and status fields, lists of products,
 * categories and models, two OldImageInfo images and a list of AdvertiseInfo entries. Most members
 * are plain getters and setters that store and return the given references without copying them.
 * The one piece of logic is the fax number. It is kept as a list of segments in compFaxDto and
 * also exposed as a single dash-joined string through getFax and setFax, so both views reflect the
 * same list.
 */
package com.midarel.model.company;

import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.model.img.OldImageInfo;
import com.midarel.model.product.CategoryInfo;

import java.util.ArrayList;
import java.util.List;

public class ShopInfo {
    private String shopName;
    private String compNature;
    private String compName;
    private String compContacter;
    private String compMobile;
    private String compTelphone;
    private String compIntro;
    private String compAddress;
    private String compProv;
    private String compCity;
    private String compCounty;
    private String certStatus;
    private String authenticateStatus;
    private String idCertAuditStatus;
    private String businessCertAuditStatus;
    private String rejectReason;
    private String compId;
    private ArrayList<String> compMainProductDto;
    private ArrayList<CategoryInfo> compCategoryDto;
    private ArrayList<String> compModelDto;
    /**
     * Fax number segments. getFax/setFax and getCompFaxDto/setCompFaxDto all read and write this
     * one field, so whichever setter runs last wins.
     */
    private ArrayList<String> compFaxDto;
    private OldImageInfo compLogoImgDto;
    private OldImageInfo compXxiangImgDto;
    private List<AdvertiseInfo> advs;

    /**
     * Returns the stored reference, which stays null until setAdvs is called.
     */
    public List<AdvertiseInfo> getAdvs() {
        return advs;
    }

    public void setAdvs(List<AdvertiseInfo> advs) {
        this.advs = advs;
    }

    /**
     * Builds the dash-joined fax string by appending each segment, with a '-' after every segment
     * except the last. For example, ["010", "12345678"] gives "010-12345678". A null or empty list
     * gives an empty string, never null.
     */
    public String getFax() {

        StringBuffer faxstr = new StringBuffer();
        if (compFaxDto != null) {
            for (int i = 0; i < compFaxDto.size(); i++) {
                if (i == compFaxDto.size() - 1) {
                    faxstr.append(compFaxDto.get(i));
                } else {
                    faxstr.append(compFaxDto.get(i));
                    faxstr.append("-");
                }
            }
        }
        return faxstr.toString();
    }

    /**
     * Replaces compFaxDto with a new list of the dash-separated parts of fax, so getFax returns
     * the same text for input like "010-12345678". A null fax leaves an empty list rather than
     * null. String.split drops trailing empty parts, so "010-" becomes ["010"] and reads back as
     * "010", while "" yields one empty segment.
     */
    public void setFax(String fax) {
        compFaxDto = new ArrayList<String>();
        if (fax != null) {
            String[] faxstr = fax.split("-");
            for (int i = 0; i < faxstr.length; i++) {
                compFaxDto.add(faxstr[i]);
            }
        }
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getIdCertAuditStatus() {
        return idCertAuditStatus;
    }

    public void setIdCertAuditStatus(String idCertAuditStatus) {
        this.idCertAuditStatus = idCertAuditStatus;
    }

    public String getBusinessCertAuditStatus() {
        return businessCertAuditStatus;
    }

    public void setBusinessCertAuditStatus(String businessCertAuditStatus) {
        this.businessCertAuditStatus = businessCertAuditStatus;
    }

    /**
     * Returns the live list, so adding or removing segments through it changes what getFax
     * returns.
     */
    public ArrayList<String> getCompFaxDto() {
        return compFaxDto;
    }

    /**
     * Stores the caller's list itself, so later changes made through either reference show up in
     * getFax.
     */
    public void setCompFaxDto(ArrayList<String> compFaxDto) {
        this.compFaxDto = compFaxDto;
    }

    public OldImageInfo getCompLogoImgDto() {
        return compLogoImgDto;
    }

    public void setCompLogoImgDto(OldImageInfo compLogoImgDto) {
        this.compLogoImgDto = compLogoImgDto;
    }

    public OldImageInfo getCompXxiangImgDto() {
        return compXxiangImgDto;
    }

    public void setCompXxiangImgDto(OldImageInfo compXxiangImgDto) {
        this.compXxiangImgDto = compXxiangImgDto;
    }

    public String getCompNature() {
        return compNature;
    }

    public void setCompNature(String compNature) {
        this.compNature = compNature;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getCompContacter() {
        return compContacter;
    }

    public void setCompContacter(String compContacter) {
        this.compContacter = compContacter;
    }

    public String getCompMobile() {
        return compMobile;
    }

    public void setCompMobile(String compMobile) {
        this.compMobile = compMobile;
    }

    public String getCompTelphone() {
        return compTelphone;
    }

    public void setCompTelphone(String compTelphone) {
        this.compTelphone = compTelphone;
    }

    public String getCompIntro() {
        return compIntro;
    }

    public void setCompIntro(String compIntro) {
        this.compIntro = compIntro;
    }

    public String getCompAddress() {
        return compAddress;
    }

    public void setCompAddress(String compAddress) {
        this.compAddress = compAddress;
    }

    public String getCompProv() {
        return compProv;
    }

    public void setCompProv(String compProv) {
        this.compProv = compProv;
    }

    public String getCompCity() {
        return compCity;
    }

    public void setCompCity(String compCity) {
        this.compCity = compCity;
    }

    public String getCompCounty() {
        return compCounty;
    }

    public void setCompCounty(String compCounty) {
        this.compCounty = compCounty;
    }

    public String getCertStatus() {
        return certStatus;
    }

    public void setCertStatus(String certStatus) {
        this.certStatus = certStatus;
    }

    public String getAuthenticateStatus() {
        return authenticateStatus;
    }

    public void setAuthenticateStatus(String authenticateStatus) {
        this.authenticateStatus = authenticateStatus;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public ArrayList<String> getCompMainProductDto() {
        return compMainProductDto;
    }

    public void setCompMainProductDto(ArrayList<String> compMainProductDto) {
        this.compMainProductDto = compMainProductDto;
    }

    public ArrayList<CategoryInfo> getCompCategoryDto() {
        return compCategoryDto;
    }

    public void setCompCategoryDto(ArrayList<CategoryInfo> compCategoryDto) {
        this.compCategoryDto = compCategoryDto;
    }

    public ArrayList<String> getCompModelDto() {
        return compModelDto;
    }

    public void setCompModelDto(ArrayList<String> compModelDto) {
        this.compModelDto = compModelDto;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

}
