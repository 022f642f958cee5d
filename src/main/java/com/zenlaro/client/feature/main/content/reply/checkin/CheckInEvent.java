package com.zenlaro.client.feature.main.content.reply.checkin;

import com.zenlaro.client.feature.main.content.reply.checkin.model.CheckInItem;

/**
 * Handled by CheckInPresenter: type 0 save, 1 delete, 2 refresh, 3 sync, 4 open the detail.
 * filterFlag tells the ongoing and the ended list apart.
 */
public class CheckInEvent {
    public int type;
    public boolean filterFlag;
    public CheckInItem item;

    public CheckInEvent(int type, boolean filterFlag, CheckInItem item) {
        this.type = type;
        this.filterFlag = filterFlag;
        this.item = item;
    }
}
