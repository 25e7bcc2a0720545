// Stand-in for MPAndroidChart: the chart's legend (this stand-in draws none; it keeps whether it is shown).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
