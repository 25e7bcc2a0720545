package com.midarel.model.market;

public class MarketInfo {
}
