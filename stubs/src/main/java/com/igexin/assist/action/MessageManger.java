// Stand-in for the Getui push SDK (com.igexin): the queue of vendor-channel messages waiting for the Getui service; the stand-in service never takes them, so nothing is delivered.
package com.igexin.assist.action;

import com.igexin.assist.MessageBean;

import java.util.concurrent.ConcurrentLinkedQueue;

public class MessageManger {

    private static final MessageManger instance = new MessageManger();

    private final ConcurrentLinkedQueue<MessageBean> messages = new ConcurrentLinkedQueue<>();

    private MessageManger() {
    }

    public static MessageManger getInstance() {
        return instance;
    }

    public void addMessage(MessageBean messageBean) {
        if (messageBean != null) {
            messages.add(messageBean);
        }
    }
}
