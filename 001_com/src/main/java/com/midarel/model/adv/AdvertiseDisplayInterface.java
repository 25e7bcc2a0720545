/*
 * Adds a typed accessor for the entity an ad points to.
 */
package com.midarel.model.adv;

public interface AdvertiseDisplayInterface<T> extends AdvertiseBaseInterface {

    /**
     * 获取对应的广告详细实体
     */
    public T getAdvertiseRefObj();

}
