package com.midarel.model.purchase;

public class PurDetailPropInfo {
}
