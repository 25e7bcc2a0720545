package com.midarel.model.company;

import java.io.Serializable;

/**
 * 店铺顶部信息
 */
public class CompTopInfo implements Serializable {


}
