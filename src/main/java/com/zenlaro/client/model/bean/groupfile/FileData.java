/*
 * Holds a File list plus status, file_num, note_url and a float total_size.
 */
package com.zenlaro.client.model.bean.groupfile;

import java.util.List;

public class FileData {
    public int status;
    public int file_num;
    public String note_url;
    public float total_size;
    public List<File> files;
}
