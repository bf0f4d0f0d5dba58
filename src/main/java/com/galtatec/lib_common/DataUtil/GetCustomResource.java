/*
 * Maps display inputs to Android resource ids: a 0-based index to one of twelve clock images,
 * Chinese weather and season text to icons, one of 24 solar-term names to its image, and the
 * current hour or a rotating index to a StyleResourceData of four style resources. Every method is
 * static and keeps no state. getStyleResouce reads the device clock through Calendar and hands the
 * hour to getStyleResouceByHour.
 */
package com.galtatec.lib_common.DataUtil;

import com.galtatec.lib_common.DataModel.style.StyleResourceData;
import com.galtatec.lib_common.R;

import java.util.Calendar;

public class GetCustomResource {

    public static int getTime12Image(int position) {
        // The array is rebuilt on every call.
        int[] images = new int[]{R.mipmap.time12_01_ic, R.mipmap.time12_02_ic, R.mipmap.time12_03_ic, R.mipmap.time12_04_ic, R.mipmap.time12_05_ic,
                R.mipmap.time12_06_ic, R.mipmap.time12_07_ic, R.mipmap.time12_08_ic, R.mipmap.time12_09_ic, R.mipmap.time12_10_ic,
                R.mipmap.time12_11_ic, R.mipmap.time12_12_ic};

        // position is 0-based, so 0 gives time12_01_ic and 11 gives time12_12_ic; anything outside
        // 0 to 11 throws ArrayIndexOutOfBoundsException.
        return images[position];
    }

    public static int getWeatherImage(String weather) {
        // Falls back to the same icon as the 晴 branch when no keyword matches.
        int weatherImageId = R.mipmap.weather_ic_qing;
        // Checks run top to bottom and the first match wins, so "多云转小雨" gets the 云 icon, not a
        // rain icon. A null weather throws NullPointerException.
        if (weather.contains("晴")) {
            weatherImageId = R.mipmap.weather_ic_qing;
        } else if (weather.contains("云")) {
            weatherImageId = R.mipmap.weather_ic_duoyun;
        } else if (weather.contains("大雨")) {
            weatherImageId = R.mipmap.weather_ic_dayu;
        } else if (weather.contains("雷阵雨")) {
            weatherImageId = R.mipmap.weather_ic_leizhenyu;
        } else if (weather.contains("雨")) {
            weatherImageId = R.mipmap.weather_ic_xiaoyu;
        } else if (weather.contains("大雪")) {
            weatherImageId = R.mipmap.weather_ic_daxue;
        } else if (weather.contains("雪")) {
            weatherImageId = R.mipmap.weather_ic_xiaoxue;
        }
        return weatherImageId;
    }

    public static int getSeasonImage(String weather) {
        // Falls back to the 春 image when the text names no season, and the first season found in
        // the text wins.
        int seasonResourceId = R.mipmap.season_01_ic;
        if (weather.contains("春")) {
            seasonResourceId = R.mipmap.season_01_ic;
        } else if (weather.contains("夏")) {
            seasonResourceId = R.mipmap.season_02_ic;
        } else if (weather.contains("秋")) {
            seasonResourceId = R.mipmap.season_03_ic;
        } else if (weather.contains("冬")) {
            seasonResourceId = R.mipmap.season_04_ic;
        }
        return seasonResourceId;
    }

    public static int getSolarTermsImageId(String key) {
        // Any key that is not one of the 24 exact names returns 0 rather than a resource id, so
        // callers must check for 0 before using the result.
        int seasonResourceId = 0;
        // A switch on a String compares with equals, so the key must match exactly, with no extra
        // spaces; a null key throws NullPointerException.
        switch (key) {
            case "立春":
                seasonResourceId = R.mipmap.lichun_ic;
                break;
            case "雨水":
                seasonResourceId = R.mipmap.yushui_ic;
                break;
            case "惊蛰":
                seasonResourceId = R.mipmap.jingzhe_ic;
                break;
            case "春分":
                seasonResourceId = R.mipmap.chunfen_ic;
                break;
            case "清明":
                seasonResourceId = R.mipmap.qingming_ic;
                break;
            case "谷雨":
                seasonResourceId = R.mipmap.guyu_ic;
                break;
            case "立夏":
                seasonResourceId = R.mipmap.lixia_ic;
                break;
            case "小满":
                seasonResourceId = R.mipmap.xiaoman_ic;
                break;
            case "芒种":
                seasonResourceId = R.mipmap.mangzhong_ic;
                break;
            case "夏至":
                seasonResourceId = R.mipmap.xiazhi_ic;
                break;
            case "小暑":
                seasonResourceId = R.mipmap.xiaoshu_ic;
                break;
            case "大暑":
                seasonResourceId = R.mipmap.dashu_ic;
                break;
            case "立秋":
                seasonResourceId = R.mipmap.liqiu_ic;
                break;
            case "处暑":
                seasonResourceId = R.mipmap.chushu_ic;
                break;
            case "白露":
                seasonResourceId = R.mipmap.bailu_ic;
                break;
            case "秋分":
                seasonResourceId = R.mipmap.qiufen_ic;
                break;
            case "寒露":
                seasonResourceId = R.mipmap.hanlu_ic;
                break;
            case "霜降":
                seasonResourceId = R.mipmap.shuangjiang_ic;
                break;
            case "立冬":
                seasonResourceId = R.mipmap.lidong_ic;
                break;
            case "小雪":
                seasonResourceId = R.mipmap.xiaoxue_ic;
                break;
            case "大雪":
                seasonResourceId = R.mipmap.daxue_ic;
                break;
            case "冬至":
                seasonResourceId = R.mipmap.dongzhi_ic;
                break;
            case "小寒":
                seasonResourceId = R.mipmap.xiaohan_ic;
                break;
            case "大寒":
                seasonResourceId = R.mipmap.dahan_ic;
                break;
            default:
                break;
        }
        return seasonResourceId;
    }

    public static StyleResourceData getStyleResouce() {
        Calendar c = Calendar.getInstance();
        // HOUR_OF_DAY runs 0 to 23 in the device's default time zone, so from here hour 0 covers
        // midnight.
        return  getStyleResouceByHour(c.get(Calendar.HOUR_OF_DAY));
    }

    /**
     * Hours 1 to 6 give style 1, 7 to 12 style 2, 13 to 18 style 3, and 19 to 24 style 4, hour 0
     * (midnight, the 24 of this count) included. Values outside 0 to 24 fall through to the
     * default, style 2.
     */
    public static StyleResourceData getStyleResouceByHour(int hour) {
        StyleResourceData resourceData = new StyleResourceData(R.mipmap.time2_bg, R.mipmap.time2_top_ic, R.mipmap.time2_top_big,R.drawable.cor_gray_solid_style2, 2);
        if (hour < 7 && hour >= 1) {
            resourceData = new StyleResourceData(R.mipmap.time1_bg, R.mipmap.time1_top_ic, R.mipmap.time1_top_big,R.drawable.cor_gray_solid_style1, 1);
        } else if (hour< 13 && hour >= 7) {
            resourceData = new StyleResourceData(R.mipmap.time2_bg, R.mipmap.time2_top_ic, R.mipmap.time2_top_big,R.drawable.cor_gray_solid_style2,  2);
        } else if (hour < 19 && hour >= 13) {
            resourceData = new StyleResourceData(R.mipmap.time3_bg, R.mipmap.time3_top_ic, R.mipmap.time3_top_big,R.drawable.cor_gray_solid_style3,  3);
        } else if ((hour <= 24 && hour >= 19) || hour == 0) {
            resourceData = new StyleResourceData(R.mipmap.time4_bg, R.mipmap.time4_top_ic, R.mipmap.time4_top_big,R.drawable.cor_gray_solid_style4, 4);
        }
        return resourceData;
    }

    public static StyleResourceData getStyleResouceByIndex(int position) {
        StyleResourceData resourceData = new StyleResourceData(R.mipmap.time2_bg, R.mipmap.time2_top_ic, R.mipmap.time2_top_big,R.drawable.cor_gray_solid_style2,  2);
        // As position goes 1, 2, 3, 4 the style cycles 1, 2, 3, 4, and any multiple of 4, 0
        // included, gives style 4; for example 5 % 4 = 1 gives style 1. A negative position leaves
        // a negative remainder, such as -1 % 4 = -1, which matches no case, so the default style 2
        // from above is kept.
        int index = position % 4;
        switch (index) {
            case 0:
                resourceData = new StyleResourceData(R.mipmap.time4_bg, R.mipmap.time4_top_ic, R.mipmap.time4_top_big, R.drawable.cor_gray_solid_style4, 4);
                break;
            case 1:
                resourceData = new StyleResourceData(R.mipmap.time1_bg, R.mipmap.time1_top_ic, R.mipmap.time1_top_big, R.drawable.cor_gray_solid_style1, 1);
                break;
            case 2:
                resourceData = new StyleResourceData(R.mipmap.time2_bg, R.mipmap.time2_top_ic, R.mipmap.time2_top_big,R.drawable.cor_gray_solid_style2,  2);
                break;
            case 3:
                resourceData = new StyleResourceData(R.mipmap.time3_bg, R.mipmap.time3_top_ic, R.mipmap.time3_top_big, R.drawable.cor_gray_solid_style3, 3);
                break;
        }
        return resourceData;
    }
}
