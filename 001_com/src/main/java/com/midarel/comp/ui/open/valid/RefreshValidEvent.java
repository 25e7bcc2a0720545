/*
 * Empty marker event posted through EventBus after a successful business certification.
 */
package com.midarel.comp.ui.open.valid;

public class RefreshValidEvent {
}
