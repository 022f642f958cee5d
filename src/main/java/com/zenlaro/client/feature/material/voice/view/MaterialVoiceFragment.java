/*
 * Shows voice materials in two tables, temporary items (type 0) and saved items (type 1), each
 * driven by its own MaterialVoiceTableAdapter with this fragment as the action listener. Loading
 * goes through the presenter with a voice filter. setData, the content callback of MvpLceView,
 * splits the result into the two item lists and refreshes both adapters. Taps on cells come back
 * through the listener methods and are turned into presenter calls. Play state lives in each
 * VoiceItem's playing flag and is redrawn by notifying both adapters. Views are bound in
 * onCreateView, configured in onViewCreated and unbound in onDestroyView.
 */
package com.zenlaro.client.feature.material.voice.view;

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
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.recyclerviewmanager.FullyLinearLayoutManager;
import com.zenlaro.client.feature.material.voice.VoiceItem;
import com.zenlaro.client.feature.material.voice.adapter.MaterialVoiceTableAdapter;
import com.zenlaro.client.feature.material.voice.presenter.MaterialVoicePresenter;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.bean.material.MaterialData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaterialVoiceFragment extends BaseLoadView<View, Material, MaterialVoiceView, MaterialVoicePresenter>
        implements MaterialVoiceTableAdapter.VoiceActionListener,MaterialVoiceView {
    @Bind(R.id.voice_list_temp)
    RecyclerView mFileTempTable;
    @Bind(R.id.voice_list_saved)
    RecyclerView mFileSavedTable;
    @Bind(R.id.voice_list_temp_refresh)
    TextView mRefresh;

    private MaterialVoiceTableAdapter tempAdapter;
    private MaterialVoiceTableAdapter savedAdapter;

    /**
     * setData clears and refills these same list objects, and togglePlay and clearSelection change
     * the items inside them.
     */
    private List<VoiceItem> tempItems = new ArrayList<>();
    private List<VoiceItem> savedItems = new ArrayList<>();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.material_voice_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setCompoundDrawables draws with the drawable's current bounds, so the bounds are first
        // set to a square of the x24 size.
        int drawableSize = ResourceHelper.getDimensionPixelSize(R.dimen.x24);
        Drawable drawable = ResourceHelper.getDrawable(R.drawable.refresh_blue);
        drawable.setBounds(0, 0, drawableSize, drawableSize);
        mRefresh.setCompoundDrawables(drawable, null, null, null);

        // temp list
        tempAdapter = new MaterialVoiceTableAdapter(getContext(), this, true);
        mFileTempTable.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        mFileTempTable.setAdapter(tempAdapter);

        // saved list
        savedAdapter = new MaterialVoiceTableAdapter(getContext(), this, false);
        mFileSavedTable.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        mFileSavedTable.setAdapter(savedAdapter);

        // The first load is not a pull-to-refresh.
        loadData(false);
    }

    @Override
    public MaterialVoicePresenter createPresenter() {
        return newPresenter();
    }

    public MaterialVoicePresenter newPresenter(){
        return new MaterialVoicePresenter();
    }

    @Override
    public void loadData(boolean isPullToRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("mtype", "voice");
        presenter.loadData(isPullToRefresh, params);
        // Any current playback is stopped on every load, as setData rebuilds the items and their
        // playing flags.
        presenter.stopPlayback();
    }

    @Override
    public void setData(Material data) {
        tempItems.clear();
        savedItems.clear();

        // Items whose type is neither 0 nor 1 are dropped.
        for (MaterialData materialData : data.data) {
            VoiceItem voiceItem = new VoiceItem(materialData);
            if (materialData.type == 0) {
                tempItems.add(voiceItem);
            } else if (materialData.type == 1) {
                savedItems.add(voiceItem);
            }
        }
        tempAdapter.setModel(tempItems);
        tempAdapter.notifyDataSetChanged();
        savedAdapter.setModel(savedItems);
        savedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.refresh)
    public void onClick() {
        loadData(true);
    }

    @Override
    public void favorite(MaterialData data) {
        // The favorite action opens a rename dialog rather than saving directly.
        presenter.showRenameDialog(getContext(), data);
    }

    @Override
    public void delete(MaterialData data) {
        // Materials flagged with needAlert 1 go through removeMaterialAttach instead of a direct
        // delete.
        if (data.needAlert == 1) {
            presenter.removeMaterialAttach(getContext(), data);
        } else {
            presenter.deleteMaterial(getContext(), data);
        }
    }

    @Override
    public void togglePlay(VoiceItem voiceItem) {
        // The tapped item, matched by mid, flips between playing and stopped, and every other item
        // in both lists is marked not playing. For example, tapping B while A plays starts B and
        // clears A's flag.
        for (VoiceItem item : tempItems) {
            if (item.material.mid == voiceItem.material.mid) {
                if (item.playing) {
                    presenter.stopPlayback();
                    item.playing = false;
                } else {
                    presenter.playVoice(item.material);
                    item.playing = true;
                }
            } else {
                item.playing = false;
            }
        }

        for (VoiceItem item : savedItems) {
            if (item.material.mid == voiceItem.material.mid) {
                if (item.playing) {
                    presenter.stopPlayback();
                    item.playing = false;
                } else {
                    presenter.playVoice(item.material);
                    item.playing = true;
                }
            } else {
                item.playing = false;
            }
        }

        // Both tables are rebound because flags may have changed in either, and rebinding rebuilds
        // each voice cell's animation state.
        tempAdapter.notifyDataSetChanged();
        savedAdapter.notifyDataSetChanged();
    }

    @Override
    public void openMaterial(MaterialData data) {
        presenter.showRenameOptionDialog(getContext(), data);
    }

    @Override
    public void clearSelection() {
        // Resets every playing flag so all voice icons return to their first frame on the next
        // bind.
        for (VoiceItem item : tempItems) {
            item.playing = false;
        }

        for (VoiceItem item : savedItems) {
            item.playing = false;
        }

        tempAdapter.notifyDataSetChanged();
        savedAdapter.notifyDataSetChanged();
    }
}
