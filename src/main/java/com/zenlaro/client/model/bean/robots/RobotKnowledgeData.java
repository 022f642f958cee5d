/*
 * One entry holding a wid, a question string and an answer string.
 */
package com.zenlaro.client.model.bean.robots;

public class RobotKnowledgeData {

    public String wid;
    public String question;
    public String answer;
}
