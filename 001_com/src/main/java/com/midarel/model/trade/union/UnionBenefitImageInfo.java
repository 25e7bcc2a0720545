package com.midarel.model.trade.union;

public class UnionBenefitImageInfo {
}
