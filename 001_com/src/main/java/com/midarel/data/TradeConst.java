/*
 * Intent keys for refund details: status, refundable amount, logistics method, rejection index,
 * order id and application info.
 */
package com.midarel.data;

public class TradeConst {
    /**
     * 退款搜索
     */
    public static final String  CARGOSATUS             = "cargostatus"; //退款状态
    /**
     * The key string is refundAmount, so receivers must read that name.
     */
    public static final String  AVAILREFUNDMONEY  = "refundAmount"; //可退金额
    public static final String  LOGISTIC               = "logistic"; //物流方式
    public static final String  REJECTEDID              = "rejectedId";//拒绝方法下标
    public static final String ORDERNUM = "orderId";  //订单编号
    public static final String REFUNDDETAILINFO = "refundDetailInfo"; //退款申请信息


}
