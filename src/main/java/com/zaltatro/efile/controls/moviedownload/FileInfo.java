package com.zaltatro.efile.controls.moviedownload;

/**
 * 文件信息实体类
 */
public class FileInfo {
    String filename;
    String path;
    /**
     * Both sizes are long bytes, so a file over 2 GB keeps its size.
     * formatFileSize prints 0 as "0B", and a negative value as plain bytes.
     */
    long length;
    long downloadProgress;

    public long getDownloadProgress() {
        return downloadProgress;
    }

    public String getFilename() {
        return filename;
    }

    public long getLength() {
        return length;
    }

    public String getPath() {
        return path;
    }

    public void setDownloadProgress(long downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return "FileInfo{" +
                "filename='" + filename + '\'' +
                ", path='" + path + '\'' +
                ", length=" + length +
                ", downloadProgress=" + downloadProgress +
                '}';
    }
}
