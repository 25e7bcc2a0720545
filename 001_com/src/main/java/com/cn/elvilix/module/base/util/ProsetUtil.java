/*
 * Maps a package type code to a drawable resource id, and when the code is unknown the result
 * depends on whether the current user's shop is open.
 */
package com.cn.elvilix.module.base.util;

import com.midarel.manager.login.LoginManager;
import com.midarel.module.base.R;

public class ProsetUtil {
    /**
     * 根据产品套餐类型编号获取资源id
     * 14873 : 基础
     * 14940 : 流量
     * 14941 : 出海
     * 14942 : 爆款
     * 14943 / 14944 : 至尊
     * 其他 : 已开店时为普通版，否则返回 -1
     */
    public static int getProsetResId(String code){
        // Codes are matched as exact strings, and a null code throws NullPointerException from the
        // switch.
        switch (code){
            case "14873":
                //基础
                return R.drawable.base_ic_proset_jichu;
            case "14940":
                //流量
                return R.drawable.base_ic_proset_liuliang;
            case "14941":
                //出海
                return R.drawable.base_ic_proset_chuhai;
            case "14942":
                //爆款
                return R.drawable.base_ic_proset_baokuan;
            case "14943":
            case "14944":
                //至尊
                return R.drawable.base_ic_proset_zhizun;
            default:
                // The shop-open state is read on every call, so the same unknown code can yield a
                // drawable or -1; callers must check for -1 before using the result as a resource.
                if(LoginManager.getInstance().isShopOpen()){
                    //普通版
                    return R.drawable.base_ic_proset_putong;
                }else{
                    return -1;
                }
        }
    }
}
