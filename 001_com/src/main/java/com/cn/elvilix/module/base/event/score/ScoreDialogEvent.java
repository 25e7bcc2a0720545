package com.cn.elvilix.module.base.event.score;

public class ScoreDialogEvent {
}
