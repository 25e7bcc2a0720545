package com.cn.elvilix.module.base.bt;

public class Utility {
}
