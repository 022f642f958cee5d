/*
 * Loads the all-statistics data through WyzsApi and issues the complaint and diagnostic-send
 * requests. Each request gets a new callback holding this presenter, and that callback updates the
 * view only if one is still attached. While attached, the presenter is also registered on the
 * default EventBus and turns diagnostic-send switch events into reloadExitMembers calls.
 */
package com.zenlaro.client.feature.main.content.statistics.all.presenter;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.common.view.SwitchEvent;
import com.zenlaro.client.feature.main.content.complaint.api.ComplaintApi;
import com.zenlaro.client.feature.main.content.statistics.all.view.StatisticsAllView;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.complaint.exit.Exit;
import com.zenlaro.client.model.bean.statistics.all.StatisticsAll;
import com.zenlaro.client.model.callback.ResultCallback;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public class StatisticsAllPresenter extends BasePresenter<StatisticsAll, StatisticsAllView> {
    @Override
    protected void doLoad(boolean refresh, Map<String, Object> params, ResultCallback callback) {
        WyzsApi.getStatisticsAll(params, callback);
    }

    public void reportComplaint(String groupId, int reason) {
        ComplaintApi.loadExit(groupId, reason, new ComplaintCallback(this));
    }

    public void submitComplaint(String groupId, Exit exit) {
        ComplaintApi.submitExit(groupId, exit, new ComplaintExitCallback(this, exit));
    }

    public void repealComplaint(String groupId, Exit exit) {
        ComplaintApi.repealExit(groupId, exit, new ComplaintRepealCallback(this, exit));
    }

    public String getComplaintTypeName(int typeValue) {
        return ComplaintApi.getReasonText(typeValue);
    }

    public void sendDiagnostic(String groupId) {
        // Reads the group's current morning status; DiagnosticSendCallback maps it to the view's
        // editable state.
        WyzsApi.getMorningStatus(groupId, new DiagnosticSendCallback(this));
    }

    public void updateDiagnosticSend(String groupId, boolean sendDiagnostic) {
        try {
            // The boolean is sent as 1 or 0, and SwitchCallback keeps the requested value so it
            // can apply or revert it.
            WyzsApi.setMorningStatus(groupId, sendDiagnostic ? 1 : 0, new SwitchCallback(this, sendDiagnostic));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachView(StatisticsAllView view) {
        super.attachView(view);
        // Registration follows super.attachView so the view is in place before any event arrives;
        // detachView unregisters, so events reach the presenter only between the two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView(boolean force) {
        super.detachView(force);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(SwitchEvent event) {
        if (isViewAttached()) {
            switch (event.id) {
                // Only the diagnostic-send switch is handled; events from other switch ids are
                // ignored.
                case R.id.diagnostic_send_switch_item_view:
                    getView().reloadExitMembers(event.checked);
                    break;
                default:
                    break;
            }
        }
    }
}
