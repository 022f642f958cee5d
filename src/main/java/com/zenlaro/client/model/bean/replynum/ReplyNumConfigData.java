/*
 * Two ints, keywordNum and newMemberNum, held in ReplyNumConfig.data.
 */
package com.zenlaro.client.model.bean.replynum;

public class ReplyNumConfigData {

    public int keywordNum;
    public int newMemberNum;
}
