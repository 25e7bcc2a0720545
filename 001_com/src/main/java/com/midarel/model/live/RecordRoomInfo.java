/*
 * Extends LiveRoomBean with a list of playback items and an int liveStatus, inheriting
 * Serializable and every room field.
 */
package com.midarel.model.live;

import java.util.ArrayList;

public class RecordRoomInfo extends LiveRoomBean {

    //直播回放
    private ArrayList<PlaybackBean> recordVideoList;
    /**
     * Separate from the inherited status; setting one never changes the other.
     */
    private int liveStatus;

    public ArrayList<PlaybackBean> getRecordVideoList() {
        return recordVideoList;
    }

    public void setRecordVideoList(ArrayList<PlaybackBean> recordVideoList) {
        this.recordVideoList = recordVideoList;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }
}
