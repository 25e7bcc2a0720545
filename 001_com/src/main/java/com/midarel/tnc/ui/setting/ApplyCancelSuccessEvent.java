/*
 * Empty marker event posted on the EventBus when a cancellation application is submitted
 * successfully.
 */
package com.midarel.tnc.ui.setting;

public class ApplyCancelSuccessEvent {
    public ApplyCancelSuccessEvent() {
    }
}
