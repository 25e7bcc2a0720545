/*
 * Holds one selectable generic product name (id, name, JSON property map, custom flag, weave code
 * and property-value list) and carries it across Android parcels. The weave helpers translate
 * among three weave codes, their Chinese labels and the vids 1011–1013 in both directions, and
 * getBzPropVInfo packs the current weave into a property value under prop id 12.
 * initPnamePropVList builds the value list once from the JSON map, matching it against the
 * property tree that ProductManager returns for the weave. initPnameByPropList instead fills the
 * name, id, weave and list from properties already chosen. getItemType shows custom entries as
 * item type 2 in a multi-type list adapter.
 */
package com.midarel.model.product.add;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.product.ProductManager;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.Set;

public class PbPNameInfo implements Parcelable, MultiItemEntity {

    private String pnameId;//通用名id

    private String pnameChina;//通用名

    /**
     * JSON object text keyed by prop id; initPnamePropVList compares each value's text with the
     * prop value names in the weave's property tree.
     */
    private String pnamePropertyMap;//属性map

    private boolean isDiy;//是否自定义
    /**
     * Stays null until one of the init methods creates it, and initPnamePropVList treats any
     * non-null list as already built.
     */
    private ArrayList<ProPropVInfo> pnamePropVList;//属性list

    /**
     * Expected to hold "knitting", "woven" or "nonwoven"; any other value gives an empty label and
     * vid from the getters below.
     */
    private String pnameWeave;//宝租的编织方式，无纺布、针织、梭织


    public PbPNameInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing one order without
     * the other shifts every later field.
     */
    protected PbPNameInfo(Parcel in) {
        pnameId = in.readString();
        pnameChina = in.readString();
        pnamePropertyMap = in.readString();
        // The boolean travels as a single byte, 1 for true and 0 for false, matching
        // writeToParcel.
        isDiy = in.readByte() != 0;
        pnamePropVList = in.createTypedArrayList(ProPropVInfo.CREATOR);
        pnameWeave = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pnameId);
        dest.writeString(pnameChina);
        dest.writeString(pnamePropertyMap);
        dest.writeByte((byte) (isDiy ? 1 : 0));
        dest.writeTypedList(pnamePropVList);
        dest.writeString(pnameWeave);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PbPNameInfo> CREATOR = new Creator<PbPNameInfo>() {
        @Override
        public PbPNameInfo createFromParcel(Parcel in) {
            return new PbPNameInfo(in);
        }

        @Override
        public PbPNameInfo[] newArray(int size) {
            return new PbPNameInfo[size];
        }
    };

    public boolean isDiy() {
        return isDiy;
    }

    public void setDiy(boolean diy) {
        isDiy = diy;
    }

    public ArrayList<ProPropVInfo> getPnamePropVList() {
        return pnamePropVList;
    }

    public void setPnamePropVList(ArrayList<ProPropVInfo> pnamePropVList) {
        this.pnamePropVList = pnamePropVList;
    }

    public String getPnameId() {
        return pnameId;
    }

    public void setPnameId(String pnameId) {
        this.pnameId = pnameId;
    }

    public String getPnameChina() {
        return pnameChina;
    }

    public void setPnameChina(String pnameChina) {
        this.pnameChina = pnameChina;
    }

    public String getPnamePropertyMap() {
        return pnamePropertyMap;
    }

    public void setPnamePropertyMap(String pnamePropertyMap) {
        this.pnamePropertyMap = pnamePropertyMap;
    }

    //宝租相关
    public String getPnameWeave() {
        return pnameWeave;
    }

    public void setPnameWeave(String weave) {
        this.pnameWeave = weave;
    }

    /**
     * Returns the Chinese label for the weave code, or "" when the code is blank or unknown;
     * setWeaveByBzVName is its inverse.
     */
    public String getBzVNameByWeave(){
        String vName = "";
        if(CommonUtils.isBlank(pnameWeave)){
            return vName;
        }
        switch (pnameWeave){
            case "knitting":
                vName = "针织";
                break;
            case "woven":
                vName = "梭织";
                break;
            case "nonwoven":
                vName = "无纺布";
                break;
        }
        return vName;
    }

    /**
     * Returns the vid for the weave code, or "" when blank or unknown; for example "woven" gives
     * "1012", and getBzWeaveByVId("1012") gives "woven" back.
     */
    public String getBzVIdByWeave(){
        String vid = "";
        if(CommonUtils.isBlank(pnameWeave)){
            return vid;
        }
        switch (pnameWeave){
            case "knitting":
                vid = "1011";
                break;
            case "woven":
                vid = "1012";
                break;
            case "nonwoven":
                vid = "1013";
                break;
        }
        return vid;
    }
    /**
     * Builds a new value object on each call, so callers can change it freely; with a blank weave
     * both its vid and its value are "".
     */
    public  ProPropVInfo getBzPropVInfo(){
        ProPropVInfo propVInfo=new ProPropVInfo();
        propVInfo.setPropId("12");
        propVInfo.setPropName("编织方式");
        propVInfo.setPropVid(getBzVIdByWeave());
        propVInfo.setPropValue(getBzVNameByWeave());
        return propVInfo;
    }
    public String getBzWeaveByVId(String vid){
        String weave = "";
        if(CommonUtils.isBlank(vid)){
            return weave;
        }
        switch (vid){
            case "1011":
                weave = "knitting";
                break;
            case "1012":
                weave = "woven";
                break;
            case "1013":
                weave = "nonwoven";
                break;
        }
        return weave;
    }
    /**
     * Unlike the getters, a blank or unknown label leaves pnameWeave unchanged instead of clearing
     * it.
     */
    public void setWeaveByBzVName(String vName){
        if(CommonUtils.isBlank(vName)){
            return ;
        }
        switch (vName){
            case "针织":
                pnameWeave = "knitting";
                break;
            case "梭织":
                pnameWeave = "woven";
                break;
            case "无纺布":
                pnameWeave = "nonwoven";
                break;
        }
    }

    public void initPnamePropVList(){
        // Without a property tree for the weave the method returns before the list is created, so
        // a later call can still build it.
        ProPropVInfo rootNameInfo = ProductManager.getInstance().getBzPropVByWeave(pnameWeave);
        if(rootNameInfo == null){
            return;
        }
        // A non-null list counts as built, so repeated calls do not append duplicates; the list is
        // created before the blank-map check, so a blank map leaves an empty list that also counts
        // as built.
        if(pnamePropVList == null){
            pnamePropVList = new ArrayList<>();
        }else {
            //已经初始化过了
            return;
        }
        if(CommonUtils.isBlank(pnamePropertyMap)){
            return;
        }
        JSONObject pnamePropObject = JSONObject.parseObject(pnamePropertyMap);
        Set<String> keySet = pnamePropObject.keySet();
        // For each map key, finds the property with the same id in the tree; keys that match no
        // property are dropped.
        for (String pid : keySet) {
            for (ProductPropInfo productPropInfo : rootNameInfo.getChildrenPropList()) {
                if(pid.equals(productPropInfo.getPropId())){
                    boolean isNotFindShowVName = true;
                    for (ProPropVInfo showVName : productPropInfo.getPropList()) {
                        // Matches by value text; for example, map {"5":"棉"} adds the tree's own
                        // "棉" object when property 5 lists it, and otherwise a new object is built
                        // below.
                        if(pnamePropObject.getString(pid).equals(showVName.getPropValue())){
                            pnamePropVList.add(showVName);
                            isNotFindShowVName = false;
                            break;
                        }
                    }
                    //没有匹配的属性值时，作为自定义值加入
                    if(CommonUtils.isNotBlank(pnamePropObject.getString(pid)) && isNotFindShowVName){
                        ProPropVInfo propVInfo = new ProPropVInfo();
                        propVInfo.setPropId(productPropInfo.getPropId());
                        propVInfo.setPropName(productPropInfo.getPropName());
                        propVInfo.setPropValue(pnamePropObject.getString(pid));
                        // Vid "0" is how values with no matching entry in the tree are recorded.
                        propVInfo.setPropVid("0");
                        pnamePropVList.add(propVInfo);
                    }
                    // Only the first property with a matching id is used for each key.
                    break;
                }
            }
        }
    }

    //根据属性，初始化通用名
    public void initPnameByPropList(ArrayList<ProductPropInfo>  selectPropList){
        // Appends to any existing list rather than rebuilding it, so each call adds the selected
        // values again.
        if(pnamePropVList == null){
            pnamePropVList = new ArrayList<>();
        }
        for (ProductPropInfo productPropInfo : selectPropList) {
            if(productPropInfo.getPropList() != null && !productPropInfo.getPropList().isEmpty()){
                // Only the first value of prop 85 is read; it supplies both the display name and
                // the name id.
                if("85".equals(productPropInfo.getPropId())){
                    pnameChina = productPropInfo.getPropList().get(0).getPropValue();
                    pnameId = productPropInfo.getPropList().get(0).getPropVid();
                }else if("12".equals(productPropInfo.getPropId())){
                    //宝租的编织方式
                    if(productPropInfo.getPropList()!=null && !productPropInfo.getPropList().isEmpty()){
                        // Converts the first vid to a weave code; an unknown vid sets the weave to
                        // "".
                        pnameWeave = getBzWeaveByVId(productPropInfo.getPropList().get(0).getPropVid());
                    }
                }else {
                    // Adds the selected value objects themselves, so this list and the selection
                    // share them.
                    pnamePropVList.addAll(productPropInfo.getPropList());
                }
            }
        }
    }

    @Override
    public int getItemType() {
        // Custom entries map to type 2 and all others to type 1, which lets the adapter lay them
        // out differently.
        if(this.isDiyVInfo()){
            return 2;
        }else {
            return 1;
        }
    }

    public boolean isDiyVInfo(){
        // Custom means no name id and a name other than the literal "自定义"; for example an empty id
        // with name "棉" is true, while an empty id with name "自定义" is false.
        return (StringUtil.isBlank(pnameId) && !"自定义".equals(pnameChina));
    }

}
