// Stand-in for the ChinaUMS unified pay SDK (com.chinaums.pppay): one pay request, the channel and the order's pay data from the server.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {

    /** the pay channel, e.g. "04" for Alipay */
    public String payChannel;
    /** the pay data (credential) that the server made for the order */
    public String payData;
}
