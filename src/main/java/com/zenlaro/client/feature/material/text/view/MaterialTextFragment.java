/*
 * Shows text material as a list and passes item edits to the presenter. onViewCreated builds the
 * adapter, sets up the RecyclerView and starts a load with the type parameter "text". The
 * presenter's result arrives in setData, which keeps the Material and hands it to the adapter.
 * Adapter create, update and delete calls go straight to the presenter, and its onItemUpdated and
 * onItemRemoved notices redraw the list from the held Material.
 */
package com.zenlaro.client.feature.material.text.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BaseLoadView;
import com.zenlaro.client.common.view.decoration.DividerItemDecoration;
import com.zenlaro.client.feature.material.text.adapter.MaterialTextAdapter;
import com.zenlaro.client.feature.material.text.model.MaterialTextItem;
import com.zenlaro.client.feature.material.text.presenter.MaterialTextPresenter;
import com.zenlaro.client.model.bean.material.Material;

import java.util.HashMap;
import java.util.Map;

/**
 * Text-material tab. Adapter edits are passed to the presenter; the view callbacks redraw from
 * the Material held here.
 */
public class MaterialTextFragment extends BaseLoadView<RecyclerView, Material, MaterialTextView, MaterialTextPresenter> implements
        MaterialTextAdapter.Callback, MaterialTextView {

    /**
     * Created in onViewCreated. setData and the item callbacks use it, so they depend on the view
     * having been built first.
     */
    private MaterialTextAdapter adapter;
    /**
     * Stays null until the first setData. onItemRemoved dereferences it, so a load must have
     * finished before that call.
     */
    private Material material;

    @Override
    public MaterialTextPresenter createPresenter() {
        return newTextPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lce_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is built before loadData runs below, because setData writes into it.
        adapter = new MaterialTextAdapter(getActivity(), this);

        contentView.setLayoutManager(new LinearLayoutManager(getActivity()));
        contentView.addItemDecoration(new DividerItemDecoration());

        contentView.setAdapter(adapter);
        loadData(false);
    }

    public MaterialTextPresenter newTextPresenter() {
        return new MaterialTextPresenter();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        Map<String, Object> params = new HashMap<>();
        // Selects the text material type, so the request map is {mtype=text}.
        params.put("mtype", "text");
        presenter.loadData(pullToRefresh, params);
    }

    @Override
    public void setData(Material material) {
        this.material = material;
        adapter.setModel(this.material);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void create(MaterialTextItem item) {
        presenter.createItem(item);
    }

    @Override
    public void update(MaterialTextItem item) {
        presenter.updateItem(item);
    }

    @Override
    public void delete(MaterialTextItem item) {
        presenter.deleteItem(getActivity(), item);
    }

    @Override
    public void onItemUpdated(MaterialTextItem item) {
        // The held Material is passed back unchanged, and the whole list is redrawn rather than
        // one row.
        adapter.setModel(this.material);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRemoved(MaterialTextItem item) {
        // Drops the item's data from the held list before the redraw, so the row goes away without
        // a reload.
        material.data.remove(item.data);
        adapter.setModel(this.material);
        adapter.notifyDataSetChanged();
    }
}
