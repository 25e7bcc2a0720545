// Stand-in for the Douyin open SDK (com.bytedance.sdk.open): a request handed to Douyin.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {
}
