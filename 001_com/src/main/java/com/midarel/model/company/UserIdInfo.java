/*
 * Mutable bean of person and company details: name, registration and ID strings, start and end
 * times kept as strings, a list of ID images and one business image as OldImageInfo, and three
 * separate reject reasons. Every method is a plain getter or setter with no checks, so null and
 * empty values pass through as given.
 */
package com.midarel.model.company;

import com.midarel.model.img.OldImageInfo;

import java.util.ArrayList;

public class UserIdInfo {
    private String realName;
    private String registrationNo;
    private String representative;

    private String compName;
    private String ID;
    private String operator;
    /**
     * The image list is stored and returned as the same reference, not copied, and is kept apart
     * from the single BusinessImage.
     */
    private ArrayList<OldImageInfo> IDImages;
    private OldImageInfo BusinessImage;
    /**
     * rejectReason, businessRejectReason and idRejectReason are independent fields; setting one
     * never fills or clears the others.
     */
    private String rejectReason;
    /**
     * Times are kept as raw strings, so no format, and no order between startTime and endTime, is
     * checked here.
     */
    private String startTime;
    private String endTime;
    private String visaAuthorities;
    private String  businessRejectReason;
    private String  idRejectReason;

    public String getRepresentative() {
        return representative;
    }

    public void setRepresentative(String representative) {
        this.representative = representative;
    }

    public String getRegistrationNo() {
        return registrationNo;
    }

    public void setRegistrationNo(String registrationNo) {
        this.registrationNo = registrationNo;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getVisaAuthorities() {
        return visaAuthorities;
    }

    public void setVisaAuthorities(String visaAuthorities) {
        this.visaAuthorities = visaAuthorities;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public ArrayList<OldImageInfo> getIDImages() {
        return IDImages;
    }

    /**
     * The field starts with a capital letter and the parameter does not, which is why the
     * assignment needs no this prefix.
     */
    public void setIDImages(ArrayList<OldImageInfo> iDImages) {
        IDImages = iDImages;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public OldImageInfo getBusinessImage() {
        return BusinessImage;
    }

    public void setBusinessImage(OldImageInfo businessImage) {
        BusinessImage = businessImage;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

	public String getIdRejectReason() {
		return idRejectReason;
	}

	public void setIdRejectReason(String idRejectReason) {
		this.idRejectReason = idRejectReason;
	}

	public String getBusinessRejectReason() {
		return businessRejectReason;
	}

	public void setBusinessRejectReason(String businessRejectReason) {
		this.businessRejectReason = businessRejectReason;
	}
}
