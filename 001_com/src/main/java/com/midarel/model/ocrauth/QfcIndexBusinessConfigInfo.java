package com.midarel.model.ocrauth;

import java.io.Serializable;

/**
 * 市场首页的功能按钮
 */
public class QfcIndexBusinessConfigInfo implements Serializable {


}
