/*
 * Maps a two-level reply: a list of categories, each with a name and its own list of documents,
 * and each document with an id, a title and an image string.
 */
package com.galtatec.lib_common.DataModel.Music;

import java.util.List;

/**
 * Music knowledge categories, each with its articles.
 */
public class knowledgeCategoryData {

    public int code;
    public String message;
    public List<DataDTO> data;

    public static class DataDTO {
        public String categoryName;
        public List<DocListDTO> docList;

        public String getCategoryName() {
            return categoryName;
        }

        public List<DocListDTO> getDocList() {
            return docList;
        }

        /**
         * Has the same three fields as KnowledgeArticData.DataDTO but is a separate type, so code
         * cannot pass one where the other is expected.
         */
        public static class DocListDTO {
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
}
