/*
 * Holds a response whose data payload is a single int, alongside code and message.
 */
package com.galtatec.lib_common.DataModel.Music;

public class MusicDaysData {

    public int code;
    public String message;
    public int data;
}
