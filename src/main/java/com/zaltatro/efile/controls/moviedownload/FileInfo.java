package com.zaltatro.efile.controls.moviedownload;

/**
 * 文件信息实体类
 */
public class FileInfo {
    String filename;
    String path;
    /**
     * Both sizes are int bytes, so they top out near 2 GB. The formatters widen them to long.
     * formatFileSize prints 0 as "0B", and a negative value as plain bytes.
     */
    int length;
    int downloadProgress;

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public String getFilename() {
        return filename;
    }

    public int getLength() {
        return length;
    }

    public String getPath() {
        return path;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setLength(int length) {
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
