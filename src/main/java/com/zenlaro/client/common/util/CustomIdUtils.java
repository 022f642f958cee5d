package com.zenlaro.client.common.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Ids and digests the app sends in place of plain values.
 */
public class CustomIdUtils {

    /**
     * The customer-service id of a user: the MD5 of the uid, so it stays the same between
     * sessions.
     */
    public static String buildCustomId(String uid) {
        return md5(uid == null ? "" : uid);
    }

    /**
     * The password is sent and stored only as its lower-case MD5 hex digest.
     */
    public static String encryptPassword(String password) {
        return md5(password);
    }

    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
