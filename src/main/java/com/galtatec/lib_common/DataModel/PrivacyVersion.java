/*
 * Holds a response whose data carries a single systemVersion string, next to code and message.
 */
package com.galtatec.lib_common.DataModel;

public class PrivacyVersion {

    public int code;
    public String message;
    public DataDTO data;

    public static class DataDTO {

        public String systemVersion;
    }
}
