package com.midarel.model.fitting;

import java.io.Serializable;

/**
 * 商品 3D 试衣图片
 */
public class ProductImageInfo implements Serializable {


}
