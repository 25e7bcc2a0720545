// Stand-in for the Getui push SDK (com.igexin): the queue of vendor-channel messages waiting for the Getui service (AssistUtils takes them).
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

    /** The next message waiting, or null. */
    public MessageBean poll() {
        return messages.poll();
    }
}
