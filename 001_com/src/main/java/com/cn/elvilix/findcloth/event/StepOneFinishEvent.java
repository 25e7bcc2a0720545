package com.cn.elvilix.findcloth.event;

/**
 * 完成步骤1的通知
 */
public class StepOneFinishEvent {
}
