/*
 * Carries a text message together with an optional music id, so both can be passed along as one
 * object.
 */
package com.galtatec.lib_common.DataModel;

public class EventBusMessage {
    private  String message;
    private  int MusicId;

    public EventBusMessage(String message, int musicId) {
        this.message = message;
        MusicId = musicId;
    }

    /**
     * This constructor leaves MusicId at its int default of 0, so a receiver cannot tell an unset
     * id from a real id 0.
     */
    public EventBusMessage(String message) {
        this.message = message;
    }

    public String getmessage() {
        return message;
    }

    public void setmessage(String message) {
        this.message = message;
    }

    public int getMusicId() {
        return MusicId;
    }

    public void setMusicId(int musicId) {
        MusicId = musicId;
    }
}
