/*
 * Turns screen actions into knowledge-base requests for one robot id. Load passes its answer to
 * KnowledgeLoadCallback, while add and delete go through KnowledgeChangeCallback, which loads the
 * list again on success.
 */
package com.zenlaro.client.feature.configrobot;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.zenlaro.client.model.api.RequestParams;
import com.zenlaro.client.model.api.WyzsApi;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads and edits a private robot's knowledge base: question and answer pairs the robot replies
 * with.
 */
public class ConfigRobotPresenter extends MvpBasePresenter<ConfigRobotView> {

    public void loadKnowledge(String rid) {
        Map<String, Object> options = new HashMap<>();
        options.put(RequestParams.rid, rid);
        WyzsApi.getKnowledgeBase(options, new KnowledgeLoadCallback(this));
    }

    public void addKnowledge(String rid, String question, String answer) {
        // The entry is sent as a list of pairs, each pair a two-item list in question-then-answer
        // order; here the list holds one pair.
        List<String> pair = new ArrayList<>();
        pair.add(question);
        pair.add(answer);
        List<List<String>> data = new ArrayList<>();
        data.add(pair);
        try {
            WyzsApi.saveKnowledgeBase(rid, data, new KnowledgeChangeCallback(this, rid));
        } catch (JSONException e) {
            // A JSONException while building the request is only printed, so the view gets no
            // error and the list stays as it is.
            e.printStackTrace();
        }
    }

    public void deleteKnowledge(String rid, String wid) {
        List<String> wids = new ArrayList<>();
        wids.add(wid);
        try {
            WyzsApi.deleteKnowledgeBase(rid, wids, new KnowledgeChangeCallback(this, rid));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
