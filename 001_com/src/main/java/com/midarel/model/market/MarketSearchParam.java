package com.midarel.model.market;

public class MarketSearchParam {
}
