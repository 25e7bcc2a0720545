package com.midarel.model.product.list;

public class ProductListInfo {
}
