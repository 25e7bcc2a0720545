/*
 * Holds one value of a product property together with how it is shown: its ids, name, value and
 * unit, a style string, an image path and an ImageInfo, plus a list of child properties. The
 * fields go through a Parcel in a fixed order. The ProductPropInfo entries in childrenPropList are
 * parcelled the same way, so the two types nest inside each other. Display helpers choose between
 * the style string and the images to produce a color, an image address or a loaded ImageView.
 * getItemType lets a multi-item list adapter pick a layout for each value.
 */
package com.midarel.model.product.add;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.img.ImageInfo;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;

public class ProPropVInfo implements Parcelable , Cloneable , MultiItemEntity{

    private String propVid,propId;
    private String propName;
    private String propValue;
    private String propUnit;
    private String propIdVid;

    private String propPvid,propStyle;

    private String propImg;
    /**
     * Image variants for this value; hasPropVImg checks its origin entry, and getPropVDisplayImg
     * prefers it over propImg and the style string.
     */
    private ImageInfo propImageView;


    /**
     * Nested properties under this value, parcelled as a typed list through
     * ProductPropInfo.CREATOR.
     */
    private ArrayList<ProductPropInfo> childrenPropList;


    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding or reordering a
     * field on one side only shifts every later read.
     */
    protected ProPropVInfo(Parcel in) {
        propId = in.readString();
        propName = in.readString();
        propVid = in.readString();
        propValue = in.readString();
        propUnit = in.readString();
        propImg = in.readString();
        propPvid = in.readString();
        propStyle = in.readString();
        propImageView = in.readParcelable(ImageInfo.class.getClassLoader());
        propIdVid = in.readString();
        childrenPropList = in.createTypedArrayList(ProductPropInfo.CREATOR);
    }

    public static final Creator<ProPropVInfo> CREATOR = new Creator<ProPropVInfo>() {
        @Override
        public ProPropVInfo createFromParcel(Parcel in) {
            return new ProPropVInfo(in);
        }

        @Override
        public ProPropVInfo[] newArray(int size) {
            return new ProPropVInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(propId);
        dest.writeString(propName);
        dest.writeString(propVid);
        dest.writeString(propValue);
        dest.writeString(propUnit);
        dest.writeString(propImg);
        dest.writeString(propPvid);
        dest.writeString(propStyle);
        dest.writeParcelable(propImageView, flags);
        dest.writeString(propIdVid);
        dest.writeTypedList(childrenPropList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ImageInfo getPropImageView() {
        return propImageView;
    }

    public void setPropImageView(ImageInfo propImageView) {
        this.propImageView = propImageView;
    }

    public String getPropImg() {
        return propImg;
    }

    public void setPropImg(String propImg) {
        this.propImg = propImg;
    }

    public String getPropIdVid() {
        return propIdVid;
    }

    public void setPropIdVid(String propIdVid) {
        this.propIdVid = propIdVid;
    }

    public ProPropVInfo(){

    }


    public ProPropVInfo(String propName, String propValue, String propId, String propVid){
        this.propName = propName;
        this.propValue = propValue;
        this.propId = propId;
        this.propVid = propVid;
    }

    public ProPropVInfo(String value){
        this.propValue = value;
    }


    public String getPropVid() {
        return propVid;
    }

    public void setPropVid(String propVid) {
        this.propVid = propVid;
    }

    public String getPropName() {
        return propName;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    public String getPropValue() {
        return propValue;
    }

    public void setPropValue(String propValue) {
        this.propValue = propValue;
    }

    public String getPropId() {
        return propId;
    }

    public void setPropId(String propId) {
        this.propId = propId;
    }

    public ArrayList<ProductPropInfo> getChildrenPropList() {
        return childrenPropList;
    }

    public void setChildrenPropList(ArrayList<ProductPropInfo> childrenPropList) {
        this.childrenPropList = childrenPropList;
    }

    public String getPropUnit() {
        return propUnit;
    }

    public void setPropUnit(String propUnit) {
        this.propUnit = propUnit;
    }

    /**
     * Joins id, value id, name and value with ':' and adds the unit only when it is not blank,
     * e.g. "1", "2", "Color", "Red" gives "1:2:Color:Red", or "1:2:Color:Red:cm" with unit "cm"; a
     * null field is appended as the text "null".
     */
    public String getPropVStr(){
        if(CommonUtils.isNotBlank(propUnit)){
            StringBuilder sb = new StringBuilder();
            sb.append(propId).append(":").append(propVid).append(":")
                    .append(propName).append(":").append(propValue).append(":").append(propUnit);
            return sb.toString();
        }
        else{
            StringBuilder sb = new StringBuilder();
            sb.append(propId).append(":").append(propVid).append(":").append(propName).append(":").append(propValue);
            return sb.toString();
        }
    }

    /**
     * Object.clone gives a shallow copy, so the copy shares propImageView and childrenPropList
     * with this object.
     */
    @Override
    public ProPropVInfo clone(){
        try {
            return (ProPropVInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }

    }

    public String getPropPvid() {
        return propPvid;
    }

    public void setPropPvid(String propPvid) {
        this.propPvid = propPvid;
    }

    public String getPropStyle() {
        return propStyle;
    }

    public void setPropStyle(String propStyle) {
        this.propStyle = propStyle;
    }

    /**
     * Handles two style forms: a "background:#" color is set as the view's background, and a
     * "background:url(...)" address is loaded into the view; any other style, or a blank one,
     * leaves the view untouched.
     */
    public void initImageView(ImageView iv){
        if(StringUtil.isNotBlank(propStyle)){
            if(propStyle.contains("background:#")){
                // Takes the text from the first '#' up to the first ';', so the style must have a
                // ';' after the color or substring throws; Color.parseColor then throws if that
                // text is not a valid color.
                String color = propStyle.substring(propStyle.indexOf('#'),propStyle.indexOf(';'));
                iv.setBackgroundColor(Color.parseColor(color));
            }
            else if(propStyle.contains("background:url")){
                String url = propStyle.substring(propStyle.indexOf('(')+ 1,propStyle.indexOf(')'));
                ImageLoaderHelper.displayImage(iv.getContext(),"http://"+url,iv);
            }
        }
    }

    /**
     * True when any of the three image sources is present; a plain color style also counts,
     * because only the style's presence is checked.
     */
    public boolean hasPropVImg(){
        if(StringUtil.isNotBlank(propStyle) || StringUtil.isNotBlank(propImg) || (propImageView != null && StringUtil.isNotBlank(propImageView.getOrigin()))){
            return true;
        }
        else{
            return false;
        }
    }

    /**
     * Returns the "#..." color text, cut the same way as in initImageView, or "" when the style is
     * blank or is not a color style.
     */
    public String getPropVDisplayColor(){

        if(StringUtil.isNotBlank(propStyle)){
            if(propStyle.contains("background:#")){
                return propStyle.substring(propStyle.indexOf('#'),propStyle.indexOf(';'));
            }
        }

        return "";
    }

    /**
     * Checks sources in priority order: ImageInfo when its middle entry is set, then propImg, then
     * a url style. Type 1 returns middle; any other type returns origin, even when origin is
     * blank. When no source applies, it returns "".
     */
    public String getPropVDisplayImg(int type){

        if(propImageView != null && StringUtil.isNotBlank(propImageView.getMiddle())){
            if(type == 1) {
                return propImageView.getMiddle();
            }
            else{
                return propImageView.getOrigin();

            }
        }
        else if(StringUtil.isNotBlank(propImg)){
            return propImg;
        }
        else if(StringUtil.isNotBlank(propStyle)){
            if(propStyle.contains("background:url")){
                String url = propStyle.substring(propStyle.indexOf('(')+ 1,propStyle.indexOf(')'));
                return "http://" + url;
            }
        }
        return "";
    }

    /**
     * Returns TYPE_DIY_PROP_V (2) for values that isDiyVInfo accepts, otherwise TYPE_NORMAL_PROP_V
     * (1).
     */
    @Override
    public int getItemType() {
        return isDiyVInfo() ? TYPE_DIY_PROP_V : TYPE_NORMAL_PROP_V;
    }


    public final static int TYPE_NORMAL_PROP_V = 1;
    public final static int TYPE_DIY_PROP_V = 2;

    public boolean isDiyVInfo(){
        // True only when there is no value id and the value is not the literal 自定义, so a value
        // with a blank id still counts as normal if its text is that literal.
        if(StringUtil.isBlank(propVid) && !"自定义".equals(propValue)){
            return true;
        }
        return false;
    }
}
