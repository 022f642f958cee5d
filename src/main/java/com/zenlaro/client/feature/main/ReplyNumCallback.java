/*
 * Stores the reply-count configuration from WyzsApi in AccountManager, so getKeywordNum and
 * getNewMemberNum stop using their fallback of 2; status reports are ignored.
 */
package com.zenlaro.client.feature.main;

import com.zenlaro.client.model.bean.replynum.ReplyNumConfig;
import com.zenlaro.client.model.callback.ResultCallback;

final class ReplyNumCallback implements ResultCallback {

    @Override
    public void onResult(Object result) {
        AccountManager.replyNumConfig = (ReplyNumConfig) result;
    }

    @Override
    public void onStatus(boolean isSuccess, int errorCode, String errorMsg) {

    }
}
