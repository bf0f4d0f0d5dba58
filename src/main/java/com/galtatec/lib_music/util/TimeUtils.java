/*
 * Static helpers that convert between epoch timestamps and formatted text in the device's default
 * time zone.
 */
package com.galtatec.lib_music.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    public static String getStrTime(String timeStamp){
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        // Input is seconds written as a decimal string and is scaled to milliseconds. Non-numeric
        // text throws NumberFormatException.
        long lcc = Long.valueOf(timeStamp);
        return sdf.format(new Date(lcc*1000L));
    }

    public static String getStrdatetime(String timeStamp){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lcc = Long.valueOf(timeStamp);
        return sdf.format(new Date(lcc*1000L));
    }

    public static long getTimeStamp(String strTime,String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date d;
        // Returns milliseconds, not seconds, and 0 when the text does not match the format.
        long time = 0;
        try {
            d = sdf.parse(strTime);
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public static String formatTime(long ms) {
        // Shows minutes and seconds past the hour in the default zone, so 125000 ms gives 02:05
        // wherever the offset is a whole number of hours.
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        Date date = new Date(ms);
        return sdf.format(date);
    }
}
