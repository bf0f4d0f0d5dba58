package com.galtatec.lib_base.MyView.SDCardImageSelect;

/**
 * 相册图片: its file path, when it was added (ms) and its file name. An empty path marks the camera
 * cell of the picker.
 */
public class Image {
    private String path;
    private long time;
    private String name;

    public Image(String path, long time, String name) {
        this.path = path;
        this.time = time;
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public long getTime() {
        return time;
    }

    public String getName() {
        return name;
    }
}
