/*
 * Callback with two methods: onResult receives a result object, and onStatus reports whether a
 * call succeeded along with an error code and a message.
 */
package com.zenlaro.client.model.callback;

public interface ResultCallback {

    void onResult(final Object line);

    void onStatus(final boolean successful, final int error_code, final String message);

}
