/*
 * Holds a reply to a pushed message: the number of the message being answered plus the reply topic
 * and content, as three strings with plain accessors and no checks.
 */
package com.midarel.form.push.leave;

public class LeaveMsgReplyForm {

	/** 消息编号 */
	private String messageId;
	/** 推送消息回复题目 */
	private String replyTopic;
	/** 推送消息回复内容 */
	private String replyContent;

	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	public String getReplyTopic() {
		return replyTopic;
	}

	public void setReplyTopic(String replyTopic) {
		this.replyTopic = replyTopic;
	}

	public String getReplyContent() {
		return replyContent;
	}

	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}

}
