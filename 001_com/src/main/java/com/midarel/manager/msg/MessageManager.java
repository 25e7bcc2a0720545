package com.midarel.manager.msg;

public class MessageManager {
}
