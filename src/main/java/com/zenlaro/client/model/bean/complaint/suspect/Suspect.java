/*
 * Record holding a nickname, a total, and five int counts named ad, cheat, other, sexy and abuse.
 */
package com.zenlaro.client.model.bean.complaint.suspect;

public class Suspect {

    public String nickname;
    public int total;
    public int ad;
    public int cheat;
    public int other;
    public int sexy;
    public int abuse;
}
