// Stand-in for the wheel picker library's date wheels (com.github.gzuliyujiang.wheelpicker): Android's own DatePicker does the work.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

public class DateWheelLayout extends android.widget.DatePicker {

    public DateWheelLayout(Context context) {
        super(context);
    }

    /**
     * Only DateMode.YEAR_MONTH_DAY is used, which is what this picker always shows.
     */
    public void setDateMode(int dateMode) {
    }

    public void setRange(DateEntity start, DateEntity end) {
        setMinDate(start.toTimeInMillis());
        setMaxDate(end.toTimeInMillis());
    }

    public void setDefaultValue(DateEntity value) {
        updateDate(value.getYear(), value.getMonth() - 1, value.getDay());
    }
}
