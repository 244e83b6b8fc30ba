// Stand-in for the wheel picker library's date listener (com.github.gzuliyujiang.wheelpicker), written from its callers.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    /**
     * month is 1-based.
     */
    void onDatePicked(int year, int month, int day);
}
