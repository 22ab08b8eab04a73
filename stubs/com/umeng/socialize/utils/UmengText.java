// Stand-in for the umeng share SDK's UmengText: the log texts the cache helpers use.
package com.umeng.socialize.utils;

public class UmengText {
    public static class CACHE {
        public static final String SD_NOT_FOUNT = "No SD card found, the internal cache folder is used";
    }

    public static class IMAGE {
        public static final String READ_IMAGE_ERROR = "Reading the image file failed";
        public static final String CLOSE = "Closing the image file failed";
    }
}
