/*
 * Static helpers that read a Resp's type string: one tests for "text", the other turns each known
 * type string into an int code.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit;

import android.text.TextUtils;

import com.zenlaro.client.model.bean.reply.Resp;

public class RespTypes {
    /**
     * TextUtils.equals accepts a null type and returns false for it.
     */
    public static boolean isTextResp(Resp resp) {
        return TextUtils.equals(resp.type, "text");
    }

    /**
     * The codes do not follow case order ("weapp" is 3, "video" is 4). An unlisted type returns 0,
     * the same as "text", and a null type throws NullPointerException from the String switch.
     */
    public static int toTypeCode(Resp resp) {
        switch (resp.type) {
            case "text": return 0;
            case "pic": return 1;
            case "voice": return 2;
            case "appmsg": return 5;
            case "attach": return 6;
            case "card": return 7;
            case "video": return 4;
            case "weapp": return 3;
        }
        return 0;
    }
}
