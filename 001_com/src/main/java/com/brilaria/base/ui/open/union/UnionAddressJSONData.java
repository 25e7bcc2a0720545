/*
 * Loads a three-level region tree from the asset union_address.txt, caches it in a static list,
 * and turns region codes into a joined label string. parseUnionAddress reads the whole asset,
 * parses it as a JSON array of UnionAddressInfo, and appends the result to unionAddressList. While
 * that list is non-empty, later calls return it without reading the asset again. getAddressStrById
 * triggers this load itself when the cache is empty, then walks the tree from province to city to
 * district.
 */
package com.brilaria.base.ui.open.union;

import android.content.res.AssetManager;

import com.alibaba.fastjson.JSON;
import com.midarel.lib.application.MyApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class UnionAddressJSONData {
    /**
     * A non-empty list marks the data as loaded. It is filled only by parseUnionAddress.
     */
    public static final List<UnionAddressInfo> unionAddressList = new ArrayList<>();

    /**
     * The first load returns the freshly parsed list temps, while later calls return
     * unionAddressList itself, so callers receive different list objects with the same entries.
     */
    public static List<UnionAddressInfo> parseUnionAddress() {
        if(!unionAddressList.isEmpty()) {
            return unionAddressList;
        }
        AssetManager assetManager = MyApplication.app().getAssets();
        StringBuilder sb = new StringBuilder();
        BufferedReader br = null;
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open("union_address.txt");
            br = new BufferedReader(new InputStreamReader(inputStream));
            String str;
            // readLine drops line breaks, so the lines are joined with no separator. JSON parsing
            // still works because line breaks are only whitespace between tokens.
            while (null != (str = br.readLine())) {
                sb.append(str);
            }
        } catch (IOException e) {
            // If reading fails partway, whatever text was collected is still passed to the parser
            // below.
            e.printStackTrace();
        } finally {
            try {
                if (null != inputStream) {
                    inputStream.close();
                }
                if (null != br) {
                    br.close();
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        // fastjson builds each node with the no-argument constructor and the setters of
        // UnionAddressInfo, nesting the children arrays.
        List<UnionAddressInfo> temps = JSON.parseArray(sb.toString(), UnionAddressInfo.class);
        unionAddressList.addAll(temps);
        return temps;
    }

    /**
     * Builds "label-label-label" from the codes for three nested levels. If a level has no match,
     * output stops there. For example, an unknown cityId gives only the first label, and an
     * unknown provinceId gives "". Arguments must be non-null whenever the list has entries.
     */
    public static String getAddressStrById(String provinceId, String cityId, String districtId) {
        // Lets callers look up labels without loading the data first.
        if (unionAddressList.isEmpty()) { parseUnionAddress();}
        String addressStr = "";
        for (UnionAddressInfo unionAddressInfo : unionAddressList) {
            if (provinceId.equals(unionAddressInfo.getValue())) {
                addressStr = unionAddressInfo.getLabel();
                if (null != unionAddressInfo.getChildren() && !unionAddressInfo.getChildren().isEmpty()) {
                    for (UnionAddressInfo info : unionAddressInfo.getChildren()) {
                        if (cityId.equals(info.getValue())) {
                            addressStr += "-" + info.getLabel();
                            if (null != info.getChildren() && !info.getChildren().isEmpty()) {
                                for (UnionAddressInfo districtInfo : info.getChildren()) {
                                    if (districtId.equals(districtInfo.getValue())) {
                                        addressStr += "-" + districtInfo.getLabel();
                                        break;
                                    }
                                }
                            }
                            // Only the first city with a matching code is used, even if a later
                            // one also matches.
                            break;
                        }
                    }
                }
                // The first matching province ends the search. If no province matches, the result
                // stays "".
                break;
            }
        }
        return addressStr;
    }


    /**
     * One node of the region tree: value is the code that lookups compare against, label is the
     * display text, and children is the next level down, which may be null or empty.
     */
    public static class UnionAddressInfo {
        private String value;
        private String label;
        private ArrayList<UnionAddressInfo> children;

        public UnionAddressInfo() {
        }

        public UnionAddressInfo(String value, String label) {
            this.value = value;
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public ArrayList<UnionAddressInfo> getChildren() {
            return children;
        }

        public void setChildren(ArrayList<UnionAddressInfo> children) {
            this.children = children;
        }
    }
}
