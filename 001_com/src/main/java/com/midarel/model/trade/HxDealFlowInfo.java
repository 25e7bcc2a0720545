package com.midarel.model.trade;

import java.io.Serializable;

/**
 * 交易流水
 */
public class HxDealFlowInfo implements Serializable {


}
