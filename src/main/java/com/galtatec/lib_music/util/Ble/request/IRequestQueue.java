package com.galtatec.lib_music.util.Ble.request;

/**
 * 队列请求
 *
 * @param <T> 返回值类型
 */
public interface IRequestQueue<T> {
     /**
      * Values are stored and looked up by string key. What an absent key returns is up to the
      * implementation.
      */
     T get(String key);

     void set(String key, T value);
}
