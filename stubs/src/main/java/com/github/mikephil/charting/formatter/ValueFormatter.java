// Stand-in for MPAndroidChart: turns chart values into label text.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return formatDefault(value);
    }

    /** One decimal place, e.g. 12.5 or 3.0. */
    public static String formatDefault(float value) {
        return new DecimalFormat("0.0").format(value);
    }
}
