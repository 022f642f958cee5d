package com.zenlaro.client.feature.robotprivate.adapter;

/**
 * Bind callbacks that RobotPrivate0ViewBinder dispatches to, one per holder type.
 */
public interface RobotPrivate0ReplyAdapterBinder {

    void bindHeader(RobotPrivate0Holders.RobotPrivate0HeaderHolder holder, int position);

    void bindGroupItem(RobotPrivate0Holders.RobotPrivate0GroupHolder holder, int position);
}
