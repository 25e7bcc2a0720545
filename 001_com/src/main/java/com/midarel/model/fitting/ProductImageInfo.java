package com.midarel.model.fitting;

public class ProductImageInfo {
}
