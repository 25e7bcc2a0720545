package com.midarel.util.common;

public class ListUtil {
}
