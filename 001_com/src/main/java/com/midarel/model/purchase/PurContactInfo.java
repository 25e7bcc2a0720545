package com.midarel.model.purchase;

import java.io.Serializable;

/**
 * 采购单联系方式
 */
public class PurContactInfo implements Serializable {


}
