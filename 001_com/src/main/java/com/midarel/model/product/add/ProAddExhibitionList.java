/*
 * Carries a binding status number and the list of cloud exhibitions a product can be added to.
 * Each exhibition holds an id and a name, and the name getter never returns null.
 */
package com.midarel.model.product.add;

import java.util.List;

public class ProAddExhibitionList {

    private int goldBabyBindingStatus;
    private List<RegisteredCloudExhibitionsBean> registeredCloudExhibitions;

    public int getGoldBabyBindingStatus() {
        return goldBabyBindingStatus;
    }

    public void setGoldBabyBindingStatus(int goldBabyBindingStatus) {
        this.goldBabyBindingStatus = goldBabyBindingStatus;
    }

    public List<RegisteredCloudExhibitionsBean> getRegisteredCloudExhibitions() {
        return registeredCloudExhibitions;
    }

    public void setRegisteredCloudExhibitions(List<RegisteredCloudExhibitionsBean> registeredCloudExhibitions) {
        this.registeredCloudExhibitions = registeredCloudExhibitions;
    }

    public static class RegisteredCloudExhibitionsBean {

        /**
         * Boxed Integer, so a missing id stays null rather than becoming 0.
         */
        private Integer exhibitionId;
        private String exhibitionName;

        public Integer getExhibitionId() {
            return exhibitionId;
        }

        public void setExhibitionId(Integer exhibitionId) {
            this.exhibitionId = exhibitionId;
        }

        public String getExhibitionName() {
            // Returns "" for a null name, so callers can display the name without checking for
            // null.
            return exhibitionName == null ? "" : exhibitionName;
        }

        public void setExhibitionName(String exhibitionName) {
            this.exhibitionName = exhibitionName;
        }
    }
}
