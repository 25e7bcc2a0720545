package com.midarel.lib.util.validate;

public class Result {
}
