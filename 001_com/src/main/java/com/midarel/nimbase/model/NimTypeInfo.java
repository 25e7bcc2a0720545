/*
 * Holds the conversation type, sub type and business id that tag an IM message, using the same
 * names as the "nim_type" and "nim_sub_id" payload keys.
 */
package com.midarel.nimbase.model;

public class NimTypeInfo {

    public static final String NIM_TYPE_APP = "app"; //普通会话
    /**
     * Compared with the "nim_type" value of a push payload to decide whether the opened session
     * carries business extension data.
     */
    public static final String NIM_TYPE_EXHIBITION = "exhibition";

    public static final String NIM_SUB_TYPE_FL = "findcloth";

    // 记录 云信 消息的 类型，及子类型  及 业务相关 id
    private String nim_type;

    private String nim_sub_type;

    private String nim_sub_id;



    public String getNim_sub_type() {
        return nim_sub_type;
    }

    public void setNim_sub_type(String nim_sub_type) {
        this.nim_sub_type = nim_sub_type;
    }

    public String getNim_type() {
        return nim_type;
    }

    public void setNim_type(String nim_type) {
        this.nim_type = nim_type;
    }

    public String getNim_sub_id() {
        return nim_sub_id;
    }

    public void setNim_sub_id(String nim_sub_id) {
        this.nim_sub_id = nim_sub_id;
    }
}
