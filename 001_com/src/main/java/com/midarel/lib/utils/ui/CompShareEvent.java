package com.midarel.lib.utils.ui;

public class CompShareEvent {
}
