/*
 * Describes one file to attach to a post, built up field by field through setters before it is
 * sent.
 */
package com.dorsanor.common.bean;

/**
 * One file of a new post, sent with it: type 0 picture, 1 video cover, 2 video; fileType the
 * extension ("png", "mp4"); fileSize in bytes as text with two decimals ("2048.00"); the pixel size;
 * filePath the local file, replaced by its address once uploaded.
 */
public class PublishAttachmentBean {

    private int type;
    private String fileType;
    /**
     * Text rather than a number, so it is sent as it stands; whoever sets it must already write
     * the two-decimal form.
     */
    private String fileSize;
    /**
     * Pixel width and height, 0 until set.
     */
    private int fileWidth;
    private int fileHeight;
    /**
     * Overwritten in place once the upload ends, so after that the local path is no longer held
     * here.
     */
    private String filePath;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public int getFileWidth() {
        return fileWidth;
    }

    public void setFileWidth(int fileWidth) {
        this.fileWidth = fileWidth;
    }

    public int getFileHeight() {
        return fileHeight;
    }

    public void setFileHeight(int fileHeight) {
        this.fileHeight = fileHeight;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
