package com.cn.elvilix.module.base.event.score;

import com.midarel.model.push.data.ScorePushDataInfo;

/**
 * Posted when a score push arrived whose data should be shown in a dialog; carries that data.
 */
public class ScoreDialogEvent {

    private ScorePushDataInfo info;

    public ScoreDialogEvent(ScorePushDataInfo info) {
        this.info = info;
    }

    public ScorePushDataInfo getInfo() {
        return info;
    }
}
