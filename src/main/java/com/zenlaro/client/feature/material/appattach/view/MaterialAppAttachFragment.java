/*
 * Screen that lists attachment materials in two tables. Rows with type 0 go to the temporary table
 * and type 1 to the saved table, and storage use is shown as a bar plus text. The view is inflated
 * and bound, then onViewCreated builds both adapters and calls loadData; the presenter's result
 * comes back through setData. Temporary rows raise icon actions (mark default or delete), while
 * saved rows raise cell clicks (delete). Table row numbers sit one above list indexes because row
 * 0 holds no item.
 */
package com.zenlaro.client.feature.material.appattach.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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
import com.zenlaro.client.feature.material.appattach.presenter.AppAttachPresenter;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.bean.material.MaterialData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaterialAppAttachFragment extends BaseLoadView<View, Material, MaterialAppAttachView, AppAttachPresenter> implements MaterialAppAttachView,
        TableAdapter.OnCellClickListener, TableAdapter.OnCellActionListener {

    @Bind(R.id.app_attach_list_temp)
    RecyclerView mFileTempTable;

    @Bind(R.id.app_attach_list_saved)
    RecyclerView mFileSavedTable;

    @Bind(R.id.app_attach_list_temp_refresh)
    TextView mRefresh;

    @Bind(R.id.progress_bar)
    ProgressBar mProgressBar;

    @Bind(R.id.storage)
    TextView mStorage;

    /**
     * Filled only by showMaterial. The cell callbacks index into these lists, so they must match
     * what the adapters are showing.
     */
    private List<MaterialData> tempData = new ArrayList<>();
    private List<MaterialData> savedData = new ArrayList<>();

    private TableAdapter tempAdapter;
    private TableAdapter savedAdapter;

    @Override
    public void setData(Material data) {
        showMaterial(data);
    }

    @Override
    public AppAttachPresenter createPresenter() {
        return newPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.material_app_attach_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The refresh icon is scaled to a square of the x24 dimension; setCompoundDrawables draws
        // using the bounds set here, so they must be set first.
        int size = ResourceHelper.getDimensionPixelSize(R.dimen.x24);
        Drawable top = ResourceHelper.getDrawable(R.drawable.refresh_blue);
        top.setBounds(0, 0, size, size);
        mRefresh.setCompoundDrawables(top, null, null, null);

        // The temporary table registers only an action listener and the saved table only a click
        // listener, which decides which callback each table can fire.
        tempAdapter = new TableAdapter(getContext());
        tempAdapter.setOnCellActionListener(this);
        mFileTempTable.setLayoutManager(new FullyLinearLayoutManager(getContext()));
        mFileTempTable.setAdapter(tempAdapter);

        savedAdapter = new TableAdapter(getContext());
        savedAdapter.setOnCellClickListener(this);
        mFileSavedTable.setLayoutManager(new FullyLinearLayoutManager(getContext()));
        mFileSavedTable.setAdapter(savedAdapter);

        // The first load is not a pull-to-refresh.
        loadData(false);
    }

    public AppAttachPresenter newPresenter() {
        return new AppAttachPresenter();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // A fresh map on each call, with mtype sent as attach for this screen.
        Map<String, Object> params = new HashMap<>();
        params.put("mtype", "attach");
        presenter.loadData(pullToRefresh, params);
    }

    public void showMaterial(Material material) {
        // Both lists are cleared before refilling, so a reload replaces rather than appends; items
        // whose type is neither 0 nor 1 are dropped.
        tempData.clear();
        savedData.clear();

        for (MaterialData data : material.data) {
            if (data.type == 0) {
                tempData.add(data);
            } else if (data.type == 1) {
                savedData.add(data);
            }
        }

        tempAdapter.setData(ContentTableBuilder.materialSizeTable(tempData));
        tempAdapter.notifyDataSetChanged();

        savedAdapter.setData(ContentTableBuilder.materialSizeCompactTable(savedData));
        savedAdapter.notifyDataSetChanged();

        // Skipped when total_size is 0 or less, which keeps the division below away from zero; the
        // bar and text then keep their earlier values.
        if (material.total_size > 0) {
            mProgressBar.setProgress((int) (material.used_size / material.total_size * 100));
            mStorage.setText(ResourceHelper.formatFileSize(material.used_size) + "/" + ResourceHelper.formatFileSize(material.total_size));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the superclass has torn down the view.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.refresh)
    public void onClick() {
        loadData(true);
    }

    @Override
    public void onCellAction(int rowIndex, int columnIndex, int resourceId) {
        // Column 2 holds the action icons, and the drawable id tells which one was tapped.
        // rowIndex - 1 maps a table row to tempData, so row 3 is tempData[2].
        if (columnIndex == 2 && resourceId == R.drawable.collection) {
            presenter.markAsDefault(tempData.get(rowIndex - 1));
        }

        if (columnIndex == 2 && resourceId == R.drawable.delete_blue) {
            MaterialData data = tempData.get(rowIndex - 1);
            // needAlert 1 picks the HTML warning dialog; any other value gets the plain
            // confirmation.
            if (data.needAlert == 1) {
                presenter.confirmDeleteUsed(getActivity(), data);
            } else {
                presenter.confirmDelete(getActivity(), data);
            }
        }
    }

    @Override
    public void onCellClick(int rowIndex, int columnIndex) {
        // Row 0 and rows past the end of savedData are ignored. For example, with two saved items
        // a click on row 1 asks to delete savedData[0], and a click on row 3 does nothing.
        if (columnIndex == 2 && rowIndex > 0 && rowIndex - 1 < ResourceHelper.getListSize(savedData)) {
            MaterialData data = savedData.get(rowIndex - 1);
            if (data.needAlert == 1) {
                presenter.confirmDeleteUsed(getActivity(), data);
            } else {
                presenter.confirmDelete(getActivity(), data);
            }
        }
    }

}
