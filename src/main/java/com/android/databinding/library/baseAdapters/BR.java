package com.android.databinding.library.baseAdapters;

/**
 * Data-binding property ids, where _all, 0, stands for every property. Values match
 * com.fentalio.cinema.BR one for one, so keep both in step.
 */
public class BR {

    public static final int _all = 0;
    public static final int bellFlag = 1;
    public static final int chime_appointment = 2;
    public static final int chime_location_status = 3;
    public static final int chime_offduty_status = 4;
    public static final int chime_time_status = 5;
    public static final int empInfo = 6;
    public static final int msg = 7;
    public static final int overFlag = 8;
    public static final int r_name = 9;
    public static final int roomInfo = 10;
    public static final int showBell = 11;
    public static final int showBottom = 12;
    public static final int showTimes = 13;
    public static final int statusText = 14;
    public static final int timeFlag = 15;
    public static final int timeText = 16;
    public static final int timeTitle = 17;
}
