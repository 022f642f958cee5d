/*
 * Pair of an old and a new gid; ChangeGroupResultData lists these.
 */
package com.zenlaro.client.model.bean.account.params;

public class ChangeGroup {

    public String oldGid;
    public String newGid;
}
