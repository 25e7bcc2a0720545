package com.midarel.model.push;

public class PushUnReadInfo {
}
