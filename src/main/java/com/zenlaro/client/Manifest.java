package com.zenlaro.client;

public final class Manifest {
    public static final class Permission {
        /**
         * Prefixed with the application id, matching BuildConfig.APPLICATION_ID.
         */
        public static final String MIPUSH_RECEIVE = "com.example.ucreator.permission.MIPUSH_RECEIVE";
    }
}
