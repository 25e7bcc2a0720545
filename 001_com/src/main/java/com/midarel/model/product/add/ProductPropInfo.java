/*
 * Describes one product property: its id, name, type, units, a list of ProPropVInfo values and
 * optional child properties. The Parcel nests values and child properties recursively through the
 * two CREATORs. getPropVStr serialises all values into a single ';'-separated string. clone makes
 * a shallow copy, while deepCopy also copies the values and, for parent properties, the child
 * tree.
 */
package com.midarel.model.product.add;

import android.os.Parcel;
import android.os.Parcelable;

import com.midarel.lib.utils.CommonUtils;

import java.util.ArrayList;

public class ProductPropInfo implements Parcelable , Cloneable {


    private String propId,propName;
    private String propType;


    private String unitStr;     // units separated by '|'
    private String selectUnit;



    private ArrayList<ProPropVInfo> propList;


    private String isSaleProp;


    /**
     * Gates deepCopy's recursion: children are copied only when this is true.
     */
    private boolean isParent;
    private String required;


    private String expression;
    private ArrayList<ProductPropInfo> childPropList;




    /**
     * Reads fields in the same order writeToParcel writes them. Child properties use this class's
     * own CREATOR, so a nested tree is rebuilt level by level.
     */
    protected ProductPropInfo(Parcel in) {
        propId = in.readString();
        propName = in.readString();
        propType = in.readString();
        unitStr = in.readString();
        selectUnit = in.readString();
        propList = in.createTypedArrayList(ProPropVInfo.CREATOR);
        isSaleProp = in.readString();
        isParent = in.readByte() != 0;
        required = in.readString();
        expression = in.readString();
        childPropList = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<ProductPropInfo> CREATOR = new Creator<ProductPropInfo>() {
        @Override
        public ProductPropInfo createFromParcel(Parcel in) {
            return new ProductPropInfo(in);
        }

        @Override
        public ProductPropInfo[] newArray(int size) {
            return new ProductPropInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(propId);
        dest.writeString(propName);
        dest.writeString(propType);
        dest.writeString(unitStr);
        dest.writeString(selectUnit);
        dest.writeTypedList(propList);
        dest.writeString(isSaleProp);
        dest.writeByte((byte) (isParent ? 1 : 0));
        dest.writeString(required);
        dest.writeString(expression);
        dest.writeTypedList(childPropList);
    }


    public String getUnitStr() {
        return unitStr;
    }

    public void setUnitStr(String unitStr) {
        this.unitStr = unitStr;
    }

    public String getSelectUnit() {
        return selectUnit;
    }

    public void setSelectUnit(String selectUnit) {
        this.selectUnit = selectUnit;
    }

    public ProductPropInfo(){

    }

    public String getIsSaleProp() {
        return isSaleProp;
    }

    public void setIsSaleProp(String isSaleProp) {
        this.isSaleProp = isSaleProp;
    }

    public String getPropId() {
        return propId;
    }

    public void setPropId(String propId) {
        this.propId = propId;
    }

    public String getPropName() {
        return propName;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    public String getPropType() {
        return propType;
    }

    public void setPropType(String propType) {
        this.propType = propType;
    }

    /**
     * Creates and stores an empty list on first access, so callers never get null here;
     * getPropVStr reads the field directly and does not trigger this.
     */
    public ArrayList<ProPropVInfo> getPropList() {

        if(propList == null)
            propList = new ArrayList<>();

        return propList;
    }

    public void setPropList(ArrayList<ProPropVInfo> propList) {
        this.propList = propList;
    }

    public ArrayList<ProductPropInfo> getChildPropList() {
        return childPropList;
    }

    public void setChildPropList(ArrayList<ProductPropInfo> childPropList) {
        this.childPropList = childPropList;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public boolean isParent() {
        return isParent;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }

    public String getRequired() {
        return required;
    }

    public void setRequired(String required) {
        this.required = required;
    }

    /**
     * Joins each value's getPropVStr with ';' and puts none after the last one, e.g. two values
     * give "1:2:Color:Red;1:3:Color:Blue"; a null or empty list gives "".
     */
    public String getPropVStr(){
        String propStr = "";
        if(propList != null && !propList.isEmpty()){
            for(int i=0; i< propList.size() ; i++){
                if(i == propList.size()-1){
                    propStr += propList.get(i).getPropVStr();
                }
                else{
                    propStr += propList.get(i).getPropVStr() + ";";
                }
            }
        }
        return propStr;
    }


    /**
     * Returns null, not an empty array, when unitStr is blank. The '|' is escaped because split
     * takes a regex. "cm|mm" gives ["cm","mm"], and trailing empty parts are dropped, so "cm|"
     * gives ["cm"].
     */
    public String[] getUnitList(){
        if(CommonUtils.isBlank(unitStr)){
            return null;
        }
        return unitStr.split("\\|");
    }


    /**
     * Shallow copy: propList and childPropList are the same list objects as in the original until
     * deepCopy replaces them.
     */
    @Override
    public ProductPropInfo clone(){
        try {
            return (ProductPropInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Starts from clone and then swaps in fresh lists. When isParent is false, the copy keeps
     * sharing the original's childPropList.
     */
    public ProductPropInfo deepCopy(){

        ProductPropInfo cloneInfo = this.clone();

        if(isParent() && getChildPropList() != null){

            ArrayList<ProductPropInfo> childList = new ArrayList<>();
            for(ProductPropInfo childInfo : getChildPropList()){
                childList.add(childInfo.deepCopy());
            }
            cloneInfo.setChildPropList(childList);
        }

        if(getPropList() != null){
            ArrayList<ProPropVInfo> vInfoList = new ArrayList();
            // Each value is copied with ProPropVInfo.clone, which is shallow, so every value's
            // ImageInfo and childrenPropList stay shared with the original.
            for(ProPropVInfo propVInfo : cloneInfo.getPropList()){
                vInfoList.add(propVInfo.clone());
            }
            cloneInfo.setPropList(vInfoList);
        }

        return cloneInfo;
    }

}
