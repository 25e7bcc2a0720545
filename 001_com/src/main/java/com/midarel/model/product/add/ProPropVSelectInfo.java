/*
 * Adds a selected flag to a property value for use in pick lists; the flag is not part of the
 * inherited parcel data.
 */
package com.midarel.model.product.add;

import android.os.Parcelable;

public class ProPropVSelectInfo extends ProPropVInfo implements Parcelable {

    private boolean selected;


    public ProPropVSelectInfo(String value){
        super(value);
    }

    public ProPropVSelectInfo() {
        super();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
