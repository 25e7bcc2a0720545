package com.midarel.lib.utils.ui;

/**
 * Posted when a company page was shared.
 */
public class CompShareEvent {
}
