package com.galtatec.lib_base.mainUtils;

/**
 * 字体
 */
public class TypeFaceUtil {
    /**
     * 可选字体: the name shown to the user and the font's asset path ("" for the system font).
     */
    public static class TypeFaceData {
        private String chineseName;
        private String filePath;

        public TypeFaceData(String chineseName, String filePath) {
            this.chineseName = chineseName;
            this.filePath = filePath;
        }

        public String getChineseName() {
            return chineseName;
        }

        public String getFilePath() {
            return filePath;
        }
    }
}
