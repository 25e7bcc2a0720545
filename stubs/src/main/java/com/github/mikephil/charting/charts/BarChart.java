// Stand-in for MPAndroidChart: a view that keeps its bar data and axes and draws plain bars, value texts, x labels and left-axis labels (no touch, zoom or animation).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Extends plain View rather than the library's ViewGroup-based chart; the description, legend and
 * right axis are kept only for their getters and are never drawn.
 */
public class BarChart extends View {

    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private BarData mData;
    /** Extra offsets in dp: left, top, right, bottom. */
    private final float[] mExtraOffsets = new float[4];
    /**
     * These gesture switches are stored but never read here, while the library's chart uses them
     * for drag and zoom.
     */
    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoomEnabled;

    /** Data range, worked out by notifyDataSetChanged. */
    private float mXMin;
    private float mXMax;
    private float mYMin;
    private float mYMax;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setColor(0xFFDDDDDD);
        mLinePaint.setStrokeWidth(dp(1));
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** Room in dp kept free around the chart. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setData(BarData data) {
        mData = data;
        notifyDataSetChanged();
    }

    /** Works the data range out again after the data changed. */
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        float halfBar = mData.getBarWidth() / 2f;
        mXMin = mData.getXMin() - halfBar;
        mXMax = mData.getXMax() + halfBar;
        mYMin = mData.getYMin();
        mYMax = mData.getYMax();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data the library draws its no-data text, while this view stays blank.
        if (mData == null || mData.getDataSets().isEmpty()) {
            return;
        }
        float left = getPaddingLeft() + dp(mExtraOffsets[0]);
        float top = getPaddingTop() + dp(mExtraOffsets[1]);
        float right = getWidth() - getPaddingRight() - dp(mExtraOffsets[2]);
        float bottom = getHeight() - getPaddingBottom() - dp(mExtraOffsets[3]);

        // The data range is used as it is, with none of the padding above and below that the
        // library's y axis adds by default.
        float yMin = mAxisLeft.getAxisMinimum(mYMin);
        float yMax = mAxisLeft.getAxisMaximum(mYMax);
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }

        // Room for the left axis labels and the x labels.
        if (mAxisLeft.isEnabled()) {
            mTextPaint.setTextSize(dp(mAxisLeft.getTextSize()));
            left += Math.max(mTextPaint.measureText(mAxisLeft.getFormattedLabel(yMax)),
                    mTextPaint.measureText(mAxisLeft.getFormattedLabel(yMin))) + dp(4);
        }
        float xLabelHeight = 0f;
        if (mXAxis.isEnabled()) {
            mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
            xLabelHeight = mTextPaint.getFontSpacing() + dp(mXAxis.getYOffset());
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom -= xLabelHeight;
            } else {
                top += xLabelHeight;
            }
        }
        if (right <= left || bottom <= top) {
            return;
        }
        float xRange = mXMax - mXMin <= 0 ? 1f : mXMax - mXMin;
        float xScale = (right - left) / xRange;
        float yScale = (bottom - top) / (yMax - yMin);

        // Left axis: labels and grid lines at even steps, and the axis line.
        if (mAxisLeft.isEnabled()) {
            mTextPaint.setTextSize(dp(mAxisLeft.getTextSize()));
            mTextPaint.setColor(mAxisLeft.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            int count = mAxisLeft.getLabelCount();
            for (int i = 0; i < count; i++) {
                // Labels sit at count evenly spaced values from yMin to yMax, while the library
                // picks rounded steps.
                float value = yMin + (yMax - yMin) * i / (count - 1);
                float y = bottom - (value - yMin) * yScale;
                canvas.drawText(mAxisLeft.getFormattedLabel(value), left - dp(4), y + mTextPaint.getTextSize() / 3f, mTextPaint);
                if (mAxisLeft.isDrawGridLinesEnabled()) {
                    canvas.drawLine(left, y, right, y, mLinePaint);
                }
            }
            if (mAxisLeft.isDrawAxisLineEnabled()) {
                canvas.drawLine(left, top, left, bottom, mLinePaint);
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? bottom : top;
            canvas.drawLine(left, y, right, y, mLinePaint);
        }

        // Bars, their value texts and their x labels.
        float barHalf = mData.getBarWidth() / 2f * xScale;
        float zeroY = bottom - (Math.max(yMin, Math.min(0f, yMax)) - yMin) * yScale;
        for (IBarDataSet set : mData.getDataSets()) {
            mBarPaint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float cx = left + (entry.getX() - mXMin) * xScale;
                float y = bottom - (Math.max(yMin, Math.min(entry.getY(), yMax)) - yMin) * yScale;
                canvas.drawRect(cx - barHalf, Math.min(y, zeroY), cx + barHalf, Math.max(y, zeroY), mBarPaint);

                mTextPaint.setTextAlign(Paint.Align.CENTER);
                mTextPaint.setTextSize(dp(set.getValueTextSize()));
                mTextPaint.setColor(set.getValueTextColor());
                String valueText = mData.getFormattedValue(entry.getY());
                if (valueText != null) {
                    canvas.drawText(valueText, cx, Math.min(y, zeroY) - dp(4), mTextPaint);
                }

                if (mXAxis.isEnabled()) {
                    mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
                    mTextPaint.setColor(mXAxis.getTextColor());
                    // One x label is drawn under each bar of each set, while the library places x
                    // labels at steps it works out itself.
                    String label = mXAxis.getFormattedLabel(entry.getX());
                    if (label != null) {
                        float labelY = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                                ? bottom + xLabelHeight - mTextPaint.descent()
                                : top - dp(mXAxis.getYOffset()) - mTextPaint.descent();
                        canvas.drawText(label, cx, labelY, mTextPaint);
                    }
                }
            }
        }
    }
}
