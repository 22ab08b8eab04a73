/*
 * Plain holder of four file-related strings and a float size.
 */
package com.zenlaro.client.model.bean.groupfile;

public class File {
    public String filename;
    public String file_url;
    public float size;
    public String path;
    public String create_time;
}
