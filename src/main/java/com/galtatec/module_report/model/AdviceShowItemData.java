/*
 * Value object filled once through the constructor; with no setters, name and imageUrl stay as
 * given.
 */
package com.galtatec.module_report.model;

/**
 * 养生建议列表中的一项：名称和图片地址
 */
public class AdviceShowItemData {
    private String name;
    private String imageUrl;

    public AdviceShowItemData(String name, String imageUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
