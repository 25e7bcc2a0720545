package com.midarel.model.purchase;

public class PurContactInfo {
}
