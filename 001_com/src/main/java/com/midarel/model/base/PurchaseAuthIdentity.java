package com.midarel.model.base;

public class PurchaseAuthIdentity {
}
