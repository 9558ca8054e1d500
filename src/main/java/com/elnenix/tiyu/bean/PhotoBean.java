/*
 * Holds four Strings about one file, fileAbsolutePath, filePath, fileUrl and originalFileName,
 * with getters and setters that neither check nor transform them.
 */
package com.elnenix.tiyu.bean;

public class PhotoBean {

    /**
     * The three location fields are independent: setting filePath does not update fileAbsolutePath
     * or fileUrl, so callers must keep them consistent.
     */
    public String fileAbsolutePath;
    public String filePath;
    public String fileUrl;
    public String originalFileName;

    public String getFileAbsolutePath() {
        return fileAbsolutePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getOriginalFileName() {
        return originalFileName;
    }

    public void setFileAbsolutePath(String fileAbsolutePath) {
        this.fileAbsolutePath = fileAbsolutePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setOriginalFileName(String originalFileName) {
        this.originalFileName = originalFileName;
    }
}
