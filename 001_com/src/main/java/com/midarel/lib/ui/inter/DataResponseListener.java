package com.midarel.lib.ui.inter;

/**
 * Single callback that receives the data; it has no failure path.
 */
public interface DataResponseListener<T> {
    /**
     * @ClassName: DataResponseListener
     * 服务器响应接口 ,T 服务返回的数据类型
     */
    public abstract void response(T t);
}
