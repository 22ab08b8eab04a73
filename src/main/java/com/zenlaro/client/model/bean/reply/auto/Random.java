/*
 * Random-reply settings: a status, a title, and arrays of text and picture entries.
 */
package com.zenlaro.client.model.bean.reply.auto;

public class Random implements Cloneable {

    public int status;
    public String title;

    public String[] text;

    public String[] piclist;

    @Override
    public Random clone() {

        // Shallow copy: the text and piclist arrays are shared with the original, so element edits
        // show in both.
        try {
            return (Random) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return null;
    }
}
