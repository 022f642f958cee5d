/*
 * Four bind callbacks, one for each row kind in the auto-reply list: header, empty placeholder,
 * reply rule and footer. Each one receives the holder to fill and its adapter position.
 */
package com.zenlaro.client.feature.robotprivate.adapter;

/**
 * Bind callbacks that RobotPrivate2ViewBinder dispatches to, one per holder type.
 */
public interface RobotPrivate2ReplyAdapterBinder {

    void bindHeader(RobotPrivate2Holders.RobotPrivate2HeaderHolder holder, int position);

    void bindEmpty(RobotPrivate2Holders.RobotPrivate2EmptyHolder holder, int position);

    void bindReplyItem(RobotPrivate2Holders.RobotPrivate2ReplyHolder holder, int position);

    void bindFooter(RobotPrivate2Holders.RobotPrivate2FooterHolder holder, int position);
}
