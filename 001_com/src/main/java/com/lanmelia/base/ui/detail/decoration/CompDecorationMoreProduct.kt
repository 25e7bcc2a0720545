package com.lanmelia.base.ui.detail.decoration

/**
 * Description: 广告位 -- 更多商品推荐
 */
class CompDecorationMoreProduct {
}
