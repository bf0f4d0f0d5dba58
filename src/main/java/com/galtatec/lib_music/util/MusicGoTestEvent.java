/*
 * Empty event type with no data; its class alone identifies it.
 */
package com.galtatec.lib_music.util;

public class MusicGoTestEvent {
    public MusicGoTestEvent() {
    }
}
