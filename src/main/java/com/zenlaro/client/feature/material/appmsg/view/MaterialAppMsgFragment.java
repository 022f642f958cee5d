/*
 * Shows appmsg materials in two tables, one for items of type 0 and one for type 1, and forwards
 * row actions to the presenter. Once the view is created it sets up both adapters and requests
 * data with mtype set to appmsg. The presenter then calls setData, which splits the result into
 * tempMaterials and savedMaterials and rebuilds both tables. Cell listeners read those same lists
 * by row number, so each list must keep the order of its table's rows.
 */
package com.zenlaro.client.feature.material.appmsg.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BaseLoadView;
import com.zenlaro.client.common.table.TableAdapter;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.main.content.ContentTableBuilder;
import com.zenlaro.client.feature.material.appmsg.presenter.MaterialAppMsgPresenter;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.bean.material.MaterialData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaterialAppMsgFragment extends BaseLoadView<View, Material, MaterialAppMsgView, MaterialAppMsgPresenter>
        implements TableAdapter.OnItemActionListener, MaterialAppMsgView {
    @Bind(R.id.app_msg_list_temp)
    RecyclerView mAppMsgTempTable;
    @Bind(R.id.app_msg_list_saved)
    RecyclerView mAppMsgSavedTable;
    @Bind(R.id.app_msg_list_temp_refresh)
    TextView mRefresh;

    /**
     * Filled by setData. Table row n (n >= 1) maps to index n-1 of these lists, as the click
     * handlers assume.
     */
    List<MaterialData> tempMaterials = new ArrayList<>();
    List<MaterialData> savedMaterials = new ArrayList<>();

    private TableAdapter tempAdapter;
    private TableAdapter savedAdapter;

    /**
     * Created with the fragment before any view exists. They read the material lists at click
     * time, so they see the latest setData.
     */
    private TableAdapter.OnCellClickListener tempListener = new TempItemClickListener(this);
    private TableAdapter.OnCellClickListener savedListener = new SavedItemClickListener(this);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.material_app_msg_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The refresh icon is given square bounds of the x24 dimension first, because
        // setCompoundDrawables draws each drawable with the bounds it already has.
        int size = ResourceHelper.getDimensionPixelSize(R.dimen.x24);
        Drawable drawable = ResourceHelper.getDrawable(R.drawable.refresh_blue);
        drawable.setBounds(0, 0, size, size);
        mRefresh.setCompoundDrawables(drawable, null, null, null);

        // Only the temp table gets the item action listener, which is why onItemAction indexes
        // tempMaterials.
        tempAdapter = new TableAdapter(getActivity());
        tempAdapter.setOnCellClickListener(tempListener);
        tempAdapter.setOnItemActionListener(this);
        mAppMsgTempTable.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        mAppMsgTempTable.setAdapter(tempAdapter);

        savedAdapter = new TableAdapter(getActivity());
        savedAdapter.setOnCellClickListener(savedListener);
        mAppMsgSavedTable.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        mAppMsgSavedTable.setAdapter(savedAdapter);

        // The first load passes requestNew as false. The refresh click and a successful collect or
        // delete pass true.
        loadData(false);
    }

    @Override
    public MaterialAppMsgPresenter createPresenter() {
        return new MaterialAppMsgPresenter();
    }

    @Override
    public void loadData(boolean requestNew) {
        // A new map on each call carries the fixed mtype filter, and the requestNew flag goes to
        // presenter.loadData unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("mtype", "appmsg");
        presenter.loadData(requestNew, params);
    }

    @Override
    public void setData(Material material) {
        tempMaterials.clear();
        savedMaterials.clear();
        // Both lists are cleared first, so a reload replaces them instead of appending. Example:
        // types [0, 1, 0, 2] give two temp items and one saved item, and the type 2 item is
        // dropped.
        for (MaterialData data : material.data) {
            if (data.type == 0) {
                tempMaterials.add(data);
            } else if (data.type == 1) {
                savedMaterials.add(data);
            }
        }

        // The temp table is built with materialTable and the saved table with materialTitleTable.
        // Each adapter is then notified so its RecyclerView redraws.
        tempAdapter.setData(ContentTableBuilder.materialTable(tempMaterials));
        tempAdapter.notifyDataSetChanged();

        savedAdapter.setData(ContentTableBuilder.materialTitleTable(savedMaterials));
        savedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after the superclass; it clears the bound view fields through the ViewBinder's
        // unbind.
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemAction(int position, int weightType, int imageResId) {
        // An action runs only for weightType 2 with the collection or delete_blue icon. position
        // is a table row, so position 1 maps to tempMaterials index 0.
        if (weightType == 2
                && imageResId == R.drawable.collection) {
            presenter.collect(tempMaterials.get(position - 1));
        }
        if (weightType == 2
                && imageResId == R.drawable.delete_blue) {
            presenter.delete(getContext(), tempMaterials.get(position - 1));
        }
    }

    /**
     * Reached through RefreshClickListener, which the ViewBinder attaches to R.id.refresh.
     */
    @OnClick(R.id.refresh)
    public void onClick() {
        loadData(true);
    }
}
