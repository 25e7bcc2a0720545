package com.cn.elvilix.module.base.category.data;

public class CateGory {
}
