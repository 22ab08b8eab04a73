/*
 * Sets the cache directory path in c_2.d and may then empty that directory. a() picks external
 * storage when its path is non-empty, otherwise the data directory, appends umeng_cache and
 * creates the folder. It then calls a(String), which deletes every entry when the files hold any
 * bytes or free external space is below 40 MB; b() simply reruns a().
 */
package com.umeng.socialize.c.b;

import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.umeng.socialize.utils.SLog;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/** 缓存管理类 */
public class a_2 {

  /** 初始化缓存路径 */
  public static void a() {
    /** 把缓存文件放到sdcard中 */
    boolean storageExist =
        Environment.getExternalStorageDirectory() != null
            && !TextUtils.isEmpty(Environment.getExternalStorageDirectory().getPath());
    if (storageExist) {
      c_2.d =
          Environment.getExternalStorageDirectory().getPath()
              + File.separator
              + "umeng_cache"
              + File.separator;
    } else {
      c_2.d =
          Environment.getDataDirectory().getPath()
              + File.separator
              + "umeng_cache"
              + File.separator;
    }
    File file = new File(c_2.d);
    if (!file.exists()) {
      file.mkdir();
    }
    /** 清除缓存内容 */
    try {
      a(c_2.d);
    } catch (Exception e) {
      SLog.error(e);
    }
  }

  /** 清除缓存中的文件 */
  private static void a(String dirPath) {
    File dir = new File(dirPath);
    File[] files = dir.listFiles();
    if (files == null || files.length == 0) {
      // An empty or unlistable directory returns here, so the free-space check below is never
      // reached in that case.
      return;
    }

    int size = 0;
    for (int i = 0; i < files.length; i++) {
      size += files[i].length();
    }

    /**
     * 如果缓存中有文件 或者 SD卡的空间少于40M，则删除全部缓存文件
     */
    if (size > 0 || 40 > c()) {
      // Because of short-circuit evaluation, c() is queried only when the files total zero bytes.
      Arrays.sort(files, new a_3());
      for (int i = 0; i < files.length; i++) {
        files[i].delete();
      }
    }
  }

  private static class a_3 implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
      return a((File) o1, (File) o2);
    }

    public int a(File f1, File f2) {
      if (f1.lastModified() > f2.lastModified()) {
        return 1;
      } else if (f1.lastModified() == f2.lastModified()) {
        return 0;
      } else {
        return -1;
      }
    }
  }

  /** 判断sdcard的剩余空间 */
  private static int c() {
    StatFs tool = new StatFs(Environment.getExternalStorageDirectory().getPath());
    double available = tool.getAvailableBlocks();
    double blockSize = tool.getBlockSize();
    // Converts blocks to whole megabytes: 10240 free blocks of 4096 bytes give 41943040 bytes, and
    // dividing by 1048576 gives 40.
    return (int) ((available * blockSize) / 1048576.0);
  }

  /** 刷新缓存 */
  public static void b() {
    a();
  }
}
