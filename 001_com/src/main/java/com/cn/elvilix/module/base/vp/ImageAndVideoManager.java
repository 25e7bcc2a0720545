package com.cn.elvilix.module.base.vp;

public class ImageAndVideoManager {
}
