/*
 * Holds a weather response: status, info and count fields as strings, plus a list of live entries,
 * each giving city, province, temperature, humidity, wind and report time as strings.
 */
package com.galtatec.lib_common.DataModel.YangShengInfo;

import java.util.List;

public class WeatherData {
    public String count;
    public String info;
    public String infocode;
    public List<LivesDTO> lives;
    public String status;

    public static class LivesDTO {
        public String adcode;
        public String city;
        public String humidity;
        public String province;
        public String reporttime;
        public String temperature;
        public String weather;
        public String winddirection;
        public String windpower;
    }
}
