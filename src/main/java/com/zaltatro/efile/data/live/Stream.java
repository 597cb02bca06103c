/*
 * Holds one stream's properties: audio and video codec names, an alive flag, bitrate, frame rate,
 * width, height, speed, id and name. The class has no Parcel support and no data-binding
 * notifications. It does not override equals or hashCode, so instances compare by identity, and
 * Live carries its list of them only in memory, not through a Parcel.
 */
package com.zaltatro.efile.data.live;

public class Stream {
    private String acodec;
    private boolean alive;
    private float bitrate;
    private float fps;
    private int height;
    private String id;
    private String name;
    private float speed;
    private String vcodec;
    private int width;

    public String getAcodec() {
        return acodec;
    }

    public void setAcodec(String acodec) {
        this.acodec = acodec;
    }

    public boolean isAlive() {
        return alive;
    }

    public void setAlive(boolean alive) {
        this.alive = alive;
    }

    public float getBitrate() {
        return bitrate;
    }

    public void setBitrate(float bitrate) {
        this.bitrate = bitrate;
    }

    public float getFps() {
        return fps;
    }

    /**
     * Accepts only whole numbers, which are widened into the float field: 30 is stored as 30.0f. A
     * fractional rate such as 29.97 cannot be set through this method.
     */
    public void setFps(int fps) {
        this.fps = fps;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public String getVcodec() {
        return vcodec;
    }

    public void setVcodec(String vcodec) {
        this.vcodec = vcodec;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Prints every field, with the string fields wrapped in single quotes.
     */
    @Override
    public String toString() {
        return "Stream{" +
                "acodec='" + acodec + '\'' +
                ", alive=" + alive +
                ", bitrate=" + bitrate +
                ", fps=" + fps +
                ", height=" + height +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", speed=" + speed +
                ", vcodec='" + vcodec + '\'' +
                ", width=" + width +
                '}';
    }
}
