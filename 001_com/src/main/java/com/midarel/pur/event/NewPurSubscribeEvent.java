/*
 * Holds no data; an instance stands for a signal by type alone.
 */
package com.midarel.pur.event;

public class NewPurSubscribeEvent {
}
