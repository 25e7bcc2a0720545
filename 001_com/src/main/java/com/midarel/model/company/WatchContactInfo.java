/*
 * Groups contact strings (contacter, compQq, compWx, mobile and tel) plus a list of further
 * CompContactInfo entries behind plain getters and setters with no checks.
 */
package com.midarel.model.company;

import java.io.Serializable;
import java.util.ArrayList;

public class WatchContactInfo implements Serializable {

    private String compContacter;
    private String compQq;
    private String compWx;
    private String mobile;
    private String tel;
    /**
     * Because the class is Serializable, serializing an instance with a non-null list only
     * succeeds if each CompContactInfo in it is serializable too. The list reference is stored and
     * returned without copying.
     */
    private ArrayList<CompContactInfo> otherContactList;


    public String getCompContacter() {
        return compContacter;
    }

    public void setCompContacter(String compContacter) {
        this.compContacter = compContacter;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCompQq() {
        return compQq;
    }

    public void setCompQq(String compQq) {
        this.compQq = compQq;
    }


    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getCompWx() {
        return compWx;
    }

    public void setCompWx(String compWx) {
        this.compWx = compWx;
    }

	public ArrayList<CompContactInfo> getOtherContactList() {
		return otherContactList;
	}

	public void setOtherContactList(ArrayList<CompContactInfo> otherContactList) {
		this.otherContactList = otherContactList;
	}

}
