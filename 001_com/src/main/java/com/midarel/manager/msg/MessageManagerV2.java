package com.midarel.manager.msg;

public class MessageManagerV2 {
}
