/*
 * Turns complaint screen actions into ComplaintApi calls. Each call is paired with a small
 * callback object that holds this presenter and any item being changed, so the reply can update
 * ComplaintView only while the view is attached. Between attachView and detachView it also listens
 * on the default EventBus for SwitchEvent and forwards the complaint switch item's state to the
 * view.
 */
package com.zenlaro.client.feature.main.content.complaint.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.zenlaro.client.R;
import com.zenlaro.client.common.view.SwitchEvent;
import com.zenlaro.client.feature.main.content.complaint.api.ComplaintApi;
import com.zenlaro.client.feature.main.content.complaint.view.ComplaintView;
import com.zenlaro.client.model.bean.complaint.exit.Exit;
import com.zenlaro.client.model.bean.complaint.latest.Latest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ComplaintPresenter extends MvpBasePresenter<ComplaintView> {

    public void loadSuspect(String robotWxid) {
        ComplaintApi.loadSuspect(robotWxid, new SuspectCallback(this));
    }

    public void loadExit(String robotWxid, int auto) {
        ComplaintApi.loadExit(robotWxid, auto, new ExitCallback(this));
    }

    public void loadLatest(String robotWxid) {
        ComplaintApi.loadLatest(robotWxid, new LatestCallback(this));
    }

    public void submitExit(String robotWxid, Exit exit) {
        ComplaintApi.submitExit(robotWxid, exit, new ExitSubmitCallback(this, exit));
    }

    public void repealExit(String robotWxid, Exit exit) {
        ComplaintApi.repealExit(robotWxid, exit, new ExitRepealCallback(this, exit));
    }

    public void submitLatest(String robotWxid, Latest latest) {
        ComplaintApi.submitLatest(robotWxid, latest, new LatestSubmitCallback(this, latest));
    }

    public void repealLatest(String robotWxid, Latest latest) {
        ComplaintApi.repealLatest(robotWxid, latest, new LatestRepealCallback(this, latest));
    }

    public void setSwitch(String robotWxid, boolean on) {
        // The boolean becomes 1 or 0 for the API. The original on is kept in SwitchCallback so
        // that a failure can put the switch back.
        ComplaintApi.setSwitch(robotWxid, on ? 1 : 0, new SwitchCallback(this, on));
    }

    public String getReasonText(int which) {
        return ComplaintApi.getReasonText(which);
    }

    @Override
    public void attachView(ComplaintView view) {
        super.attachView(view);
        // Registering after super.attachView means an event delivered at once already sees an
        // attached view. EventBus throws on a second registration, so attachView must not run
        // again without a detachView in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(SwitchEvent event) {
        if (isViewAttached()) {
            // Events from other switch ids fall through with no action.
            switch (event.id) {
                case R.id.complaint_switch_item_view:
                    getView().onSwitchChanged(event.checked);
                    break;
            }
        }
    }
}
