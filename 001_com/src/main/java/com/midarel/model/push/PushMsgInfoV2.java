package com.midarel.model.push;

public class PushMsgInfoV2 {
}
