// Stand-in for Curtain: runs guide steps in the order of their ids; each step is handed to the callback, and the flow goes on when push() is called (e.g. from a click on the step's top view). Nothing is shown on screen.
package com.qw.curtain.lib;

import android.view.View;

import com.qw.curtain.lib.flow.CurtainFlowInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class CurtainFlow implements CurtainFlowInterface {

    public interface CallBack {
        void onProcess(int currentId, CurtainFlowInterface curtainFlow);

        void onFinish();
    }

    private final List<Integer> ids;
    private final List<Curtain> curtains;
    private CallBack callBack;
    private int current = -1;

    private CurtainFlow(Builder builder) {
        ids = new ArrayList<>(builder.steps.keySet());
        curtains = new ArrayList<>(builder.steps.values());
    }

    public void start(CallBack callBack) {
        this.callBack = callBack;
        current = -1;
        push();
    }

    @Override
    public void push() {
        if (callBack == null || current >= curtains.size()) {
            return;
        }
        current++;
        if (current < curtains.size()) {
            callBack.onProcess(ids.get(current), this);
        } else {
            callBack.onFinish();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewInCurrentCurtain(int id) {
        if (current < 0 || current >= curtains.size()) {
            return null;
        }
        View topView = curtains.get(current).getTopView();
        return topView == null ? null : (T) topView.findViewById(id);
    }

    public static class Builder {

        private final TreeMap<Integer, Curtain> steps = new TreeMap<>();

        /** Adds a step; steps run in ascending id order. */
        public Builder with(int id, Curtain curtain) {
            steps.put(id, curtain);
            return this;
        }

        public CurtainFlow create() {
            return new CurtainFlow(this);
        }
    }
}
