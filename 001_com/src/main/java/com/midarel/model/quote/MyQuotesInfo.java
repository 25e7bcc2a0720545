package com.midarel.model.quote;

public class MyQuotesInfo {
}
