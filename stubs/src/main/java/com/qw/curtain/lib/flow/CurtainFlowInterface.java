// Stand-in for Curtain: what a step of a guide flow may do (find a view of its top view, go to the next step).
package com.qw.curtain.lib.flow;

import android.view.View;

public interface CurtainFlowInterface {

    <T extends View> T findViewInCurrentCurtain(int id);

    /** Ends the current step and goes to the next one, or finishes the flow after the last. */
    void push();
}
