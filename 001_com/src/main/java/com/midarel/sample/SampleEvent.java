/*
 * Carries a map from string keys to SampleType values, which its two accessors set and read.
 */
package com.midarel.sample;

import com.midarel.model.product.SampleType;

import java.util.Map;

public class SampleEvent {
    private Map<String, SampleType> samples;

    public Map<String, SampleType> getSamples() {
        return samples;
    }

    public void setSamples(Map<String, SampleType> samples) {
        this.samples = samples;
    }
}
