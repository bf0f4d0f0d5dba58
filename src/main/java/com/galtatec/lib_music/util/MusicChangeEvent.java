/*
 * Immutable event that carries the id of a changed music item.
 */
package com.galtatec.lib_music.util;

public class MusicChangeEvent {
    public final int musicId;//music id

    public MusicChangeEvent(int musicId) {
        this.musicId = musicId;
    }
}
