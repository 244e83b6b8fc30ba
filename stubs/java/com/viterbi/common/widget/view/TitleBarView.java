// Stand-in part of the base library (com.viterbi.common): the title bar its pages build in code.
package com.viterbi.common.widget.view;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * A bar with a left image that finishes the activity, a centred title and a spacer of the image's
 * width on the right.
 */
public class TitleBarView extends LinearLayout {
    private final ImageView imageViewLeft;
    private final TextView titleView;

    public TitleBarView(Activity activity) {
        super(activity);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        imageViewLeft = new ImageView(activity);
        imageViewLeft.setPadding(size / 4, size / 4, size / 4, size / 4);
        imageViewLeft.setImageDrawable(new BackArrow(size / 16f));
        imageViewLeft.setOnClickListener(v -> activity.finish());
        addView(imageViewLeft, new LayoutParams(size, size));
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(18);
        titleView.setTextColor(Color.BLACK);
        titleView.setSingleLine(true);
        addView(titleView, new LayoutParams(0, size, 1));
        addView(new View(activity), new LayoutParams(size, size));
    }

    public ImageView getImageViewLeft() {
        return imageViewLeft;
    }

    public TextView getTitleView() {
        return titleView;
    }

    /** A "<" chevron drawn over the bounds. */
    private static class BackArrow extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        BackArrow(float strokeWidth) {
            paint.setColor(0xFF333333);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect b = getBounds();
            Path path = new Path();
            path.moveTo(b.left + b.width() * 0.65f, b.top + b.height() * 0.2f);
            path.lineTo(b.left + b.width() * 0.3f, b.exactCenterY());
            path.lineTo(b.left + b.width() * 0.65f, b.top + b.height() * 0.8f);
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
