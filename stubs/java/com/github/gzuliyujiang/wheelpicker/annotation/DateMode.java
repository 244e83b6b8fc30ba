// Stand-in for the wheel picker library's date modes (com.github.gzuliyujiang.wheelpicker), written from its callers.
package com.github.gzuliyujiang.wheelpicker.annotation;

public @interface DateMode {
    int YEAR_MONTH_DAY = 0;
}
