package com.elderix.schedule.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Temperature chart of the coming days: the daily highs and the daily lows as two lines, each
 * point marked with its value, over a row of day labels.
 */
public class WeatherDayView extends View {
    private List<Integer> maxList = new ArrayList<>();
    private List<Integer> minList = new ArrayList<>();
    private List<String> dayList = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WeatherDayView(Context context) {
        this(context, null);
    }

    public WeatherDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Takes the highs, lows and day labels in the same day order; the chart shows as many days as
     * the shortest list holds.
     */
    public void setData(List<Integer> max, List<Integer> min, List<String> days) {
        maxList = max;
        minList = min;
        dayList = days;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = Math.min(maxList.size(), Math.min(minList.size(), dayList.size()));
        if (count == 0) {
            return;
        }
        int high = Integer.MIN_VALUE;
        int low = Integer.MAX_VALUE;
        for (int i = 0; i < count; i++) {
            high = Math.max(high, Math.max(maxList.get(i), minList.get(i)));
            low = Math.min(low, Math.min(maxList.get(i), minList.get(i)));
        }
        float textHeight = textPaint.getTextSize();
        float cellWidth = (float) getWidth() / count;
        float chartTop = textHeight * 2;
        float chartBottom = getHeight() - textHeight * 4;
        float range = Math.max(1, high - low);
        float[] xs = new float[count];
        float[] highYs = new float[count];
        float[] lowYs = new float[count];
        for (int i = 0; i < count; i++) {
            xs[i] = cellWidth * i + cellWidth / 2;
            highYs[i] = chartBottom - (maxList.get(i) - low) / range * (chartBottom - chartTop);
            lowYs[i] = chartBottom - (minList.get(i) - low) / range * (chartBottom - chartTop);
            canvas.drawText(dayList.get(i), xs[i], getHeight() - textHeight / 2, textPaint);
        }
        drawLine(canvas, xs, highYs, maxList, Color.parseColor("#FFB74D"), -textHeight / 2);
        drawLine(canvas, xs, lowYs, minList, Color.parseColor("#81D4FA"), textHeight * 3 / 2);
    }

    /**
     * Joins the points with one colour, marks each with a dot and writes its value above (a
     * negative offset) or below it.
     */
    private void drawLine(Canvas canvas, float[] xs, float[] ys, List<Integer> values, int color,
            float textOffset) {
        linePaint.setColor(color);
        for (int i = 0; i < xs.length; i++) {
            if (i > 0) {
                canvas.drawLine(xs[i - 1], ys[i - 1], xs[i], ys[i], linePaint);
            }
            canvas.drawCircle(xs[i], ys[i], linePaint.getStrokeWidth() * 2, linePaint);
            canvas.drawText(values.get(i) + "°", xs[i], ys[i] + textOffset, textPaint);
        }
    }
}
