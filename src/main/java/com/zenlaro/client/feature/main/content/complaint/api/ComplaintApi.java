/*
 * Static entry points for the complaint screen that pass a robot wxid and a ResultCallback to
 * WyzsApi, so each request's outcome reaches the caller only through that callback. Load methods
 * forward directly. Write methods wrap the WyzsApi call and swallow its JSONException after
 * printing it. getReasonText stands apart: it maps a chosen reason view id to its localized
 * string.
 */
package com.zenlaro.client.feature.main.content.complaint.api;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.model.api.WyzsApi;
import com.zenlaro.client.model.bean.complaint.exit.Exit;
import com.zenlaro.client.model.bean.complaint.latest.Latest;
import com.zenlaro.client.model.callback.ResultCallback;

import org.json.JSONException;

public class ComplaintApi {

    public static void loadSuspect(String robotWxid, ResultCallback callback) {
        WyzsApi.getComplaintSuspect(robotWxid, callback);
    }

    public static void loadExit(String robotWxid, int auto, ResultCallback callback) {
        // auto goes to WyzsApi.getComplaintExitList unchanged; this class gives it no meaning.
        WyzsApi.getComplaintExitList(robotWxid, auto, callback);
    }

    public static void loadLatest(String robotWxid, ResultCallback callback) {
        WyzsApi.getComplaintLatest(robotWxid, callback);
    }

    /**
     * A JSONException from WyzsApi is printed and not rethrown. Callers get no error from this
     * method and must rely on the callback.
     */
    public static void submitExit(String robotWxid, Exit exit, ResultCallback callback) {
        try {
            WyzsApi.exitComplaint(robotWxid, exit, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void repealExit(String robotWxid, Exit exit, ResultCallback callback) {
        try {
            WyzsApi.exitRepeal(robotWxid, exit, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Submitting a Latest goes through WyzsApi.reRepeal, while repealLatest below goes through
     * WyzsApi.repeal; keep that pairing in mind when editing either method.
     */
    public static void submitLatest(String robotWxid, Latest latest, ResultCallback callback) {
        try {
            WyzsApi.reRepeal(robotWxid, latest, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void repealLatest(String robotWxid, Latest latest, ResultCallback callback) {
        try {
            WyzsApi.repeal(robotWxid, latest, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * status arrives from ComplaintPresenter.setSwitch as 1 for on and 0 for off.
     */
    public static void setSwitch(String robotWxid, int status, ResultCallback callback) {
        try {
            WyzsApi.toggleComplaint(robotWxid, status, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * which should be one of the five complaint reason view ids. For any other id no case matches
     * and the initial empty string is returned, so unknown ids never throw.
     */
    public static String getReasonText(int which) {
        String reason = "";
        switch (which) {
            case R.id.complaint_ad:
                reason = ResourceHelper.getString(R.string.complaint_ad);
                break;
            case R.id.complaint_abuse:
                reason = ResourceHelper.getString(R.string.complaint_abuse);
                break;
            case R.id.complaint_cheat:
                reason = ResourceHelper.getString(R.string.complaint_cheat);
                break;
            case R.id.complaint_sexy:
                reason = ResourceHelper.getString(R.string.complaint_sexy);
                break;
            case R.id.complaint_other:
                reason = ResourceHelper.getString(R.string.complaint_other);
                break;
        }
        return reason;
    }
}
