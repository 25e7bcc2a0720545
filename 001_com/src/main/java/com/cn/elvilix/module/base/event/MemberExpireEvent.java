package com.cn.elvilix.module.base.event;

public class MemberExpireEvent {
}
