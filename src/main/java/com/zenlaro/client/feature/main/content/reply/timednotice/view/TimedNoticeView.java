/*
 * Contract for the timed-notice screen. Mosby's MvpLceView supplies the loading, content and error
 * states for a TimedNotice. The extra methods let the presenter set the on/off switch, show, add,
 * update or remove single items, and toggle an empty state.
 */
package com.zenlaro.client.feature.main.content.reply.timednotice.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.zenlaro.client.feature.main.content.reply.timednotice.model.TimedNoticeItem;
import com.zenlaro.client.model.bean.reply.timednotice.TimedNotice;

public interface TimedNoticeView extends MvpLceView<TimedNotice> {

    void setSwitchChecked(boolean checked);

    void showNoticeItem(TimedNoticeItem timedNoticeItem);

    void addNoticeItem(TimedNoticeItem timedNoticeItem);

    void updateNoticeItem(TimedNoticeItem timedNoticeItem);

    void removeNoticeItem(TimedNoticeItem timedNoticeItem);

    void showEmptyState();

    void hideEmptyState();

}
