// Stand-in for the wheel picker library's date dialog (com.github.gzuliyujiang.wheelpicker): a dialog over Android's own DatePicker.
package com.github.gzuliyujiang.wheelpicker;

import android.app.AlertDialog;
import android.content.Context;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

/**
 * 确定 reports the shown date with a 1-based month; 取消 and back just close.
 */
public class DatePicker extends AlertDialog {
    private final DateWheelLayout wheelLayout;
    private OnDatePickedListener onDatePickedListener;

    public DatePicker(Context context) {
        super(context);
        wheelLayout = new DateWheelLayout(context);
        setView(wheelLayout);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> onDatePickedListener.onDatePicked(
                wheelLayout.getYear(), wheelLayout.getMonth() + 1, wheelLayout.getDayOfMonth()));
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> {
        });
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        onDatePickedListener = listener;
    }
}
