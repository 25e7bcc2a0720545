package com.cn.elvilix.module.base.event.findcloth;

public class FlOrderEventData {
}
