package com.midarel.model.product.add;

public class ProDescInfo {
}
