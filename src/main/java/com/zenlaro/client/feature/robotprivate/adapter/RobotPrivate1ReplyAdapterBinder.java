package com.zenlaro.client.feature.robotprivate.adapter;

/**
 * The {@link RobotPrivate1ReplyAdapter}
 * must implement this interface.
 */
public interface RobotPrivate1ReplyAdapterBinder {

    /**
     * Bind an instance of the <code>RobotPrivate1HeaderHolder</code> class.
     */
    void bindHeader(RobotPrivate1Holders.RobotPrivate1HeaderHolder holder, int position);

    /**
     * Bind an instance of the <code>RobotPrivate1EmptyHolder</code> class.
     */
    void bindEmpty(RobotPrivate1Holders.RobotPrivate1EmptyHolder holder, int position);

    /**
     * Bind an instance of the <code>RobotPrivate1ReplyHolder</code> class.
     */
    void bindReply(RobotPrivate1Holders.RobotPrivate1ReplyHolder holder, int position);

}
