/*
 * Floating main-page ad built on the general ad record. Its reference type comes from advType,
 * meant to be ADV_TYPE_IMAGE or ADV_TYPE_VIDEO, rather than the company or product constants. Its
 * referenced object is the play link string.
 */
package com.midarel.model.adv;

public class MainPageFloatAdvInfo extends AdvertiseInfo implements AdvertiseDisplayInterface<String> {

    public static final String ADV_TYPE_IMAGE = "image";

    public static final String ADV_TYPE_VIDEO = "video";

    private String advType;

    private boolean horizontal;

    /**
     * This shadows the parent's field of the same name. The overridden getter and setter use only
     * this one, so the parent's copy stays unset.
     */
    private String advertiseLinkPlay;

    public String getAdvType() {
        return advType;
    }

    public void setAdvType(String advType) {
        this.advType = advType;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    @Override
    public String getAdvertiseLinkPlay() {
        return advertiseLinkPlay;
    }

    @Override
    public void setAdvertiseLinkPlay(String advertiseLinkPlay) {
        this.advertiseLinkPlay = advertiseLinkPlay;
    }

    @Override
    public String getAdvertiseRefType() {
        // The inherited advertiseType field is ignored here, so setAdvertiseType has no effect on
        // this value.
        return advType;
    }

    @Override
    public String getAdvertiseRefObj() {
        return advertiseLinkPlay;
    }
}
