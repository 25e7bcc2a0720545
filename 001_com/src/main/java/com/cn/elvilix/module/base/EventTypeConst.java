/*
 * Integer codes for event types, such as the type field that BaseEvent carries. The vendor
 * registration codes sit at 256 to 260 and the other events at 1 to 9 and 16, so every value is
 * distinct.
 */
package com.cn.elvilix.module.base;

public interface EventTypeConst {

    /**
     * 小米厂商注册成功
     */
    int XIAOMI_REGISTE_REVENT = 258;
    /**
     * vivo厂商注册成功
     */
    int VIVO_REGISTE_REVENT = 259;
    /**
     * 荣耀厂商注册成功
     */
    int HONOR_REGISTE_REVENT = 260;

    /**
     * oppo厂商注册成功
     */
    int OPPO_REGISTE_REVENT = 256;

    /**
     * 华为厂商注册成功
     */
    int HUAWEI_REGISTE_REVENT = 257;

    int FACE_END_EVENT = 1;

    int H5_END_EVENT = 2;

    int APLIY_OCR_AUTH_END_EVENT = 3;

    int WX_OCR_AUTH_END_EVENT = 4;

    int JUMP_TOMS_INDEX_PAGE_EVENT = 5;

    int PASSPORT_AUTH_SUC_EVENT = 6;
    /**
     * 去店铺租赁列表
     */
    int JUMP_TO_SUBLET_LIST_EVENT = 7;
    int OCR_AUTH_EVENT = 8;

    int START_LIVE_FINISH_EVENT = 9;

    /**
     * 启动第三方推送服务
     */
    int START_THIRD_PUSH_SERVICE_EVENT = 16;
}
