package com.midarel.model.company;

import java.io.Serializable;

/**
 * 公司店铺的自定义模块
 */
public class DiyModuleList implements Serializable {


}
