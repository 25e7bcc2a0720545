package com.midarel.model.company;

import java.io.Serializable;

/**
 * 公司装修模板
 */
public class CompanyDecoration implements Serializable {


}
