// Stand-in for MPAndroidChart: the chart's description text (this stand-in draws none; it keeps whether it is shown).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
