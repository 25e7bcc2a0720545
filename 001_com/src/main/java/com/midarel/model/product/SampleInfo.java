package com.midarel.model.product;

public class SampleInfo {
}
