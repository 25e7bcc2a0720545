package com.midarel.model.product.my;

public class MyProDetailInfo {
}
