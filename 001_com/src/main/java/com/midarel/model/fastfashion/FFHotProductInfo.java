package com.midarel.model.fastfashion;

import java.io.Serializable;

/**
 * 快时尚搜索结果中的商品
 */
public class FFHotProductInfo implements Serializable {


}
