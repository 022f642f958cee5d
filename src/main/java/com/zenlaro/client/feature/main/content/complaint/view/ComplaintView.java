/*
 * Contract between the complaint presenter and its screen: the show methods push loaded data and
 * switch state, onSwitchChanged carries a user toggle, and the repeal and restore methods report
 * the outcome for a single exit or latest row.
 */
package com.zenlaro.client.feature.main.content.complaint.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.zenlaro.client.model.bean.complaint.exit.ComplaintExit;
import com.zenlaro.client.model.bean.complaint.exit.Exit;
import com.zenlaro.client.model.bean.complaint.latest.ComplaintLatest;
import com.zenlaro.client.model.bean.complaint.latest.Latest;
import com.zenlaro.client.model.bean.complaint.suspect.ComplaintSuspect;

public interface ComplaintView extends MvpView {

    void showSuspect(ComplaintSuspect suspect);
    void showExit(ComplaintExit exit);
    void showLatest(ComplaintLatest latest);
    void showSwitch(boolean isOn);

    void onSwitchChanged(boolean isOn);
    void repealExit(Exit exit);
    void restoreExit(Exit exit);
    void repealLatest(Latest latest);
    void restoreLatest(Latest latest);
}
