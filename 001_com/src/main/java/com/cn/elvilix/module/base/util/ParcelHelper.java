package com.cn.elvilix.module.base.util;

public class ParcelHelper {
}
