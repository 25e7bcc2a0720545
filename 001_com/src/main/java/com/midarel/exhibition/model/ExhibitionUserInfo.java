package com.midarel.exhibition.model;

import java.io.Serializable;

/**
 * The signed-in user as the exhibition api knows them (member/myInfo). ExhibitionInfoManager keeps
 * the last one fetched for the current exhibition.
 */
public class ExhibitionUserInfo implements Serializable {

    /**
     * 是否推广员 "1"是 ，其它否：推广员可以发起群聊、拉人进群
     */
    private String is_promoter;

    public String getIs_promoter() {
        return is_promoter;
    }

    public void setIs_promoter(String is_promoter) {
        this.is_promoter = is_promoter;
    }
}
