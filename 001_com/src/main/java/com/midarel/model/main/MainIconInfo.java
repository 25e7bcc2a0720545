package com.midarel.model.main;

import java.io.Serializable;

/**
 * 首页图标入口
 */
public class MainIconInfo implements Serializable {


}
