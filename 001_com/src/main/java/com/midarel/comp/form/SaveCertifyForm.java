/*
 * Holds six string fields as a plain mutable holder; each getter returns exactly what its setter
 * stored, with no checks, trimming or defaults. Every field is null until its setter is called, so
 * readers must handle null for values never set. Nothing here ties the fields together; any
 * consistency between them is left to the callers that fill and read the form.
 */
package com.midarel.comp.form;

public class SaveCertifyForm {

    private String compNature;
    private String cardIdStr;
    private String nameStr;
    private String compNameStr;
    private String idCardsStr;
    private String licenseStr;

    public String getCompNature() {
        return compNature;
    }

    public void setCompNature(String compNature) {
        this.compNature = compNature;
    }

    public String getCardIdStr() {
        return cardIdStr;
    }

    public void setCardIdStr(String cardIdStr) {
        this.cardIdStr = cardIdStr;
    }

    public String getNameStr() {
        return nameStr;
    }

    public void setNameStr(String nameStr) {
        this.nameStr = nameStr;
    }

    public String getCompNameStr() {
        return compNameStr;
    }

    public void setCompNameStr(String compNameStr) {
        this.compNameStr = compNameStr;
    }

    public String getIdCardsStr() {
        return idCardsStr;
    }

    public void setIdCardsStr(String idCardsStr) {
        this.idCardsStr = idCardsStr;
    }

    public String getLicenseStr() {
        return licenseStr;
    }

    public void setLicenseStr(String licenseStr) {
        this.licenseStr = licenseStr;
    }
}
