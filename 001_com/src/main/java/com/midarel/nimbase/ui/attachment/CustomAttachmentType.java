/*
 * Integer type codes written to the "type" field of custom attachment JSON and switched on by the
 * parser.
 */
package com.midarel.nimbase.ui.attachment;

/**
 * 类型常量
 */

public interface CustomAttachmentType {
    /**
     * 供应
     */
    int TYPE_PRO = 10001;

    /**
     * 采购
     */
    int TYPE_PUR = 10002;

    /**
     * FL订单
     */
    int TYPE_FL_ORDER = 10003;

    int TYPE_LXJ_ORDER = 10004;//LXJ订单
    int TYPE_LXJ_PRO = 10005;//LXJ供应

}
