/*
 * Message statistics: a float average and a list of Type entries.
 */
package com.zenlaro.client.model.bean.statistics.all;

import java.util.List;

/**
 * 消息
 */
public class Message {
    public float average;
    public List<Type> types;
}
