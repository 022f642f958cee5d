/*
 * Shows the mass message send records in a vertical RecyclerView and routes the adapter's row
 * actions to the presenter or to the editor. Every load goes through loadData with an empty
 * parameter map, and setData replaces the adapter model as a whole and redraws all rows. Both
 * refresh paths, the presenter's and a row's, reload the full list as a pull-to-refresh load.
 */
package com.zenlaro.client.feature.massmessage.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BaseLoadView;
import com.zenlaro.client.feature.massmessage.adapter.MassMessageRecordAdapter;
import com.zenlaro.client.feature.massmessage.presenter.MassMessageSendPresenter;
import com.zenlaro.client.model.bean.massmessage.MassMessage;
import com.zenlaro.client.model.bean.massmessage.MassMessageData;

import java.util.HashMap;

/**
 * Send records of the mass messages: resend a failed send, refresh a sending one, edit one not
 * sent yet, remove a record.
 */
public class MassMessageRecordFragment extends BaseLoadView<RecyclerView, MassMessage, MassMessageRecordView, MassMessageSendPresenter>
        implements MassMessageRecordView, MassMessageRecordAdapter.OnActionListener {

    private MassMessageRecordAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lce_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment passes itself as the adapter's OnActionListener, so the onRefresh,
        // onResend, onEdit and onDelete overrides below are its row callbacks.
        adapter = new MassMessageRecordAdapter(getContext(), this);
        contentView.setLayoutManager(new LinearLayoutManager(getContext()));
        contentView.setAdapter(adapter);
        // The first load passes false, while every reload below passes true.
        loadData(false);
    }

    @Override
    public MassMessageSendPresenter createPresenter() {
        return new MassMessageSendPresenter();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        presenter.loadData(pullToRefresh, new HashMap<String, Object>());
    }

    @Override
    public void setData(MassMessage data) {
        adapter.setModel(data);
        // A full notify, because the whole model was replaced rather than single rows.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public void removeItem(MassMessageData data) {
        MassMessage records = adapter.getModel();
        // Both levels are null-checked before removal; List.remove matches by equals, so the same
        // record object, or one equal to it, has to be passed.
        if (records != null && records.data != null) {
            records.data.remove(data);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(MassMessageData massMessageData) {
        loadData(true);
    }

    @Override
    public void onResend(MassMessageData massMessageData) {
        presenter.loadById(massMessageData.mmid, massMessageData.time);
    }

    @Override
    public void onEdit(MassMessageData massMessageData) {
        Intent intent = new Intent(getContext(), MassMessageRecordEditActivity.class);
        // MassMessageRecordEditActivity copies its extras into the editor's arguments, so this key
        // has to stay "mmid" for the editor to open an existing message.
        intent.putExtra("mmid", massMessageData.mmid);
        startActivity(intent);
    }

    @Override
    public void onDelete(MassMessageData massMessageData) {
        presenter.sendAt(massMessageData, massMessageData.time, massMessageData.status);
    }
}
