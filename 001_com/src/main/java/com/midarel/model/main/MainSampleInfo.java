package com.midarel.model.main;

import java.io.Serializable;

/**
 * 首页样品模块的一项
 */
public class MainSampleInfo implements Serializable {


}
