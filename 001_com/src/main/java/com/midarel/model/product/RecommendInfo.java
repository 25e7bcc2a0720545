package com.midarel.model.product;

import java.io.Serializable;

/**
 * 首页精选推荐位
 */
public class RecommendInfo implements Serializable {


}
