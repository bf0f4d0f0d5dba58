/*
 * Map of notification callbacks keyed by tag. set replaces any callback already under the same
 * key, and get returns null for an unknown key. getMap hands out the live map itself, so changes
 * made through it show up here.
 */
package com.galtatec.lib_music.util.Ble.request;

import com.galtatec.lib_music.util.Ble.callback.OnReceiverCallback;

import java.util.HashMap;

/**
 * 数据接收回调队列: the receivers of the device's notifications, by tag.
 */
public class ReceiverRequestQueue implements IRequestQueue<OnReceiverCallback> {
    private final HashMap<String, OnReceiverCallback> map = new HashMap<>();

    @Override
    public OnReceiverCallback get(String key) {
        return map.get(key);
    }

    @Override
    public void set(String key, OnReceiverCallback value) {
        map.put(key, value);
    }

    public void removeRequest(String key) {
        map.remove(key);
    }

    public HashMap<String, OnReceiverCallback> getMap() {
        return map;
    }
}
