/*
 * Provides one shared instance that locates a umeng_cache folder, creates uniquely named .jpg
 * files in it and reads files back as bytes. c() resolves the folder, b() calls c() and d() to
 * build a fresh empty file, and a(File) returns a file's full contents or the
 * DefaultClass.getBytes() fallback.
 */
package com.umeng.socialize.c.b;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.umeng.socialize.utils.ContextUtil;
import com.umeng.socialize.utils.DefaultClass;
import com.umeng.socialize.utils.SLog;
import com.umeng.socialize.utils.SocializeUtils;
import com.umeng.socialize.utils.UmengText;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class b_2 {

  private static b_2 b = new b_2();

  /**
   * The field a, though declared at the end of the class, is initialised to an empty string before
   * this body runs, so a failed lookup leaves it empty rather than null.
   */
  private b_2() {
    // SD卡没有获取到的时候用它
    try {
      a = ContextUtil.getContext().getCacheDir().getCanonicalPath();
    } catch (IOException e) {
      SLog.error(e);
    }
  }

  public static b_2 a() {
    if (b == null) {
      return new b_2();
    } else {
      return b;
    }
  }

  /** 创建一个新的缓存文件 */
  public File b() throws IOException {
    File cacheDir = c();
    String fileName = d();
    File file = new File(cacheDir, fileName);
    if (file.exists()) {
      // Deleting first means a name clash with an earlier file from the same millisecond yields an
      // emptied file, not reuse of the old content.
      file.delete();
    }
    file.createNewFile();
    return file;
  }

  /**
   * 获取缓存目录
   */
  public File c() throws IOException {
    String path;
    // From Android Q on, only the app-specific external files directory is used; the older
    // fallbacks apply below Q.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      path = ContextUtil.getContext().getExternalFilesDir(null).getPath();
    } else {
      if (Environment.getExternalStorageDirectory() != null
          && !TextUtils.isEmpty(Environment.getExternalStorageDirectory().getCanonicalPath())) {
        // 优先创建sd卡
        path = Environment.getExternalStorageDirectory().getCanonicalPath();
      } else if (!TextUtils.isEmpty(a)) {
        // 没有sd卡使用内置存储
        path = a;
        SLog.E(UmengText.CACHE.SD_NOT_FOUNT);
      } else {
        path = DefaultClass.getString();
        SLog.E(UmengText.CACHE.SD_NOT_FOUNT);
      }
    }

    File cacheDir = new File(path + "/umeng_cache/");

    if (!cacheDir.exists()) {
      cacheDir.mkdirs();
    }
    return cacheDir;
  }

  /** 读取文件内容，读取失败时返回默认字节数组 */
  public byte[] a(File file) {
    InputStream in = null;
    ByteArrayOutputStream out = null;
    try {
      in = new FileInputStream(file);
      out = new ByteArrayOutputStream();
      int len;
      byte[] temp = new byte[4096];
      while ((len = in.read(temp)) != -1) {
        out.write(temp, 0, len);
      }
      byte[] bs = out.toByteArray();
      return bs;
    } catch (Throwable e) {
      SLog.error(UmengText.IMAGE.READ_IMAGE_ERROR, e);
    } finally {
      try {
        if (in != null) {
          in.close();
        }
        if (out != null) {
          out.close();
        }
      } catch (IOException e) {
        SLog.error(UmengText.IMAGE.CLOSE, e);
      }
    }
    // Reached only after a Throwable, once both streams have been closed.
    return DefaultClass.getBytes();
  }

  public String d() {
    return SocializeUtils.hexdigest(String.valueOf(System.currentTimeMillis())) + ".jpg";
  }

  private String a = "";
}
