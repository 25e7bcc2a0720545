/*
 * Callback contract with a single no-argument method that signals a cancellation.
 */
package com.midarel.lib.ui.inter;

public interface CancelListener {
    public void cancel();
}
