/*
 * Maps a reply's type string to a plain-text check and to an integer code from 0 to 5.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit;

import android.text.TextUtils;

import com.zenlaro.client.model.bean.reply.Resp;

public class RespTypeUtils {

    public static boolean isTextType(Resp resp) {
        return TextUtils.equals(resp.type, "text");
    }

    /**
     * A type outside the six cases leaves code at 0, the same as "text". A null type makes the
     * string switch throw NullPointerException.
     */
    public static int getTypeCode(Resp resp) {
        int code = 0;
        switch (resp.type) {
            case "text":
                code = 0;
                break;
            case "pic":
                code = 1;
                break;
            case "voice":
                code = 2;
                break;
            case "appmsg":
                code = 3;
                break;
            case "attach":
                code = 4;
                break;
            case "card":
                code = 5;
                break;

        }
        return code;
    }

}
