/*
 * Holds a document record: id, title, subtitle, content text and an int category.
 */
package com.galtatec.lib_common.DataModel.Music;

public class MusicDocData {

    public int id;
    public String docTitle;
    public String docSubTitle;
    public String docContent;
    public int docCategory;
}
