package com.midarel.lib.ui.widget.address;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holder of the region tree node used by the region pickers.
 */
public class AddressNewSheetDialog {

    /**
     * One region (province, city or district): {"id": "330000", "name": "浙江省", "list": [...]},
     * with its sub-regions in list.
     */
    public static class AddressInfo implements Serializable {
        private String id;
        private String name;
        private ArrayList<AddressInfo> list;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ArrayList<AddressInfo> getList() {
            return list;
        }

        public void setList(ArrayList<AddressInfo> list) {
            this.list = list;
        }
    }
}
