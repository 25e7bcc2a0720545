package com.midarel.model.month;

public class MonthTopic {
}
