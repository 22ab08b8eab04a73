/*
 * Holds the contents of one material: title, name, url, thumb and text strings, a float size, and
 * long length and time values, each with plain accessors and no checks.
 */
package com.zenlaro.client.model.bean.material;

/**
 * What a material holds.
 */
public class Mate {
    public String title;
    public String name;
    public String url;
    public String thumb;
    public String text;
    /**
     * A float, unlike Resp.size, which is an int, so moving a value from here into a Resp needs a
     * cast that drops the fraction.
     */
    public float size;
    /**
     * length and time are raw longs, stored without any unit conversion.
     */
    public long length;
    public long time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
