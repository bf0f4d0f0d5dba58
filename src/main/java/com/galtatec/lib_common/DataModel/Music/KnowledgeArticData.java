/*
 * Holds an int code, a message and a list of articles, each with an id, a title and an image
 * string; the outer fields have no getters and are read directly.
 */
package com.galtatec.lib_common.DataModel.Music;

import java.util.List;

/**
 * Music knowledge articles of a category.
 */
public class KnowledgeArticData {

    public int code;
    public String message;
    public List<DataDTO> data;

    public static class DataDTO {
        public int id;
        public String docTitle;
        public String docImg;

        public int getId() {
            return id;
        }

        public String getDocTitle() {
            return docTitle;
        }

        public String getDocImg() {
            return docImg;
        }
    }
}
