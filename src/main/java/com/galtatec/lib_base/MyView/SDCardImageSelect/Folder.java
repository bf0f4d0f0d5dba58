package com.galtatec.lib_base.MyView.SDCardImageSelect;

import java.util.ArrayList;

/**
 * 图片文件夹: a name and its images, newest first.
 */
public class Folder {
    private String name;
    private ArrayList<Image> images;

    public Folder(String name) {
        this.name = name;
        this.images = new ArrayList<>();
    }

    public String getName() {
        return name;
    }

    public ArrayList<Image> getImages() {
        return images;
    }

    public void addImage(Image image) {
        images.add(image);
    }
}
