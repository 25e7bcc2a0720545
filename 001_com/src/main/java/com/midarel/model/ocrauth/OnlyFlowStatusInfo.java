/*
 * Carries only the flowStatus string, with a bare getter and setter.
 */
package com.midarel.model.ocrauth;

public class OnlyFlowStatusInfo {
    private String flowStatus;

    public String getFlowStatus() {
        return flowStatus;
    }

    public void setFlowStatus(String flowStatus) {
        this.flowStatus = flowStatus;
    }
}
