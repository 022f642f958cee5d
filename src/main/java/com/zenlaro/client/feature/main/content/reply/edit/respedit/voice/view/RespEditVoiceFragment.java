/*
 * Shows the user's voice materials, lets them play one clip at a time, pick one with a radio
 * button and confirm it. The fragment inflates and binds its layout, attaches RespVoiceItemAdapter
 * and asks MaterialVoicePresenter to load "voice" materials. The presenter returns them through
 * setData, which orders them and hands the list to the adapter. Row callbacks change the checked
 * and playing flags on that shared VoiceItem list, and each change is followed by
 * notifyDataSetChanged. Confirm passes the selected MaterialData to the VoiceConfirmListener.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.voice.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BaseLoadView;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.material.voice.presenter.MaterialVoicePresenter;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.voice.adapter.RespVoiceItemAdapter;
import com.zenlaro.client.feature.material.voice.VoiceItem;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.bean.material.MaterialData;
import com.zenlaro.client.feature.material.voice.view.MaterialVoiceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RespEditVoiceFragment extends BaseLoadView<View, Material, MaterialVoiceView, MaterialVoicePresenter>
        implements RespVoiceItemAdapter.VoiceItemListener, RespEditVoiceView {

    @Bind(R.id.resp_voice_list)
    RecyclerView mVoiceList;
    @Bind(R.id.empty)
    TextView mEmpty;
    @Bind(R.id.resp_voice_tips)
    TextView mTips;

    /**
     * Created in onViewCreated; clearChecked and refreshTips use it, so they must not run before
     * the view exists.
     */
    private RespVoiceItemAdapter voiceAdapter;
    /**
     * Same list instance for the fragment's lifetime; setData refills it and never replaces it.
     */
    private List<VoiceItem> voices = new ArrayList<>();

    /**
     * Set by onMaterialSelected and reset to null by loadData; confirm refuses to proceed while it
     * is null.
     */
    private MaterialData selectedMaterial;
    private VoiceConfirmListener listener;

    public void setListener(VoiceConfirmListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MaterialVoicePresenter createPresenter() {
        return newPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.resp_edit_voice_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment itself serves as the row callback, so row clicks come back to
        // onVoiceItemClick and onMaterialSelected.
        voiceAdapter = new RespVoiceItemAdapter(getContext(), this);
        mVoiceList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mVoiceList.setAdapter(voiceAdapter);
        // 加载数据
        loadData(false);
    }

    @NonNull
    public MaterialVoicePresenter newPresenter() {
        return new MaterialVoicePresenter();
    }

    @Override
    public void setData(Material materials) {
        voices.clear();
        // Type 0 items are kept ahead of type 1 items, and any other type is dropped. Types [1, 0,
        // 2, 0] become [0, 0, 1].
        List<VoiceItem> zeros = new ArrayList<>();
        List<VoiceItem> ones = new ArrayList<>();

        // 先排序
        for (MaterialData data : materials.data) {
            VoiceItem item = new VoiceItem(data);
            if (data.type == 0) {
                zeros.add(item);
            } else if (data.type == 1) {
                ones.add(item);
            }
        }
        voices.addAll(zeros);
        voices.addAll(ones);

        voiceAdapter.setModel(voices);
        // Sets the tip text for the new list and resets every playing flag.
        refreshTips();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("mtype", "voice");
        presenter.loadData(pullToRefresh, params);
        // Stops any clip and clears checks on the current list before new data arrives, so a
        // reload never leaves an old selection behind.
        presenter.stopPlayback();
        clearChecked();
        selectedMaterial = null;
    }

    @OnClick({R.id.refresh, R.id.confirm})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.refresh:
                loadData(true);
                break;
            case R.id.confirm:
                // Without a selection only a toast is shown; with one, the listener is called only
                // if it has been set.
                if (selectedMaterial == null) {
                    UiUtils.showToastRes(R.string.reply_resp_edit_no_voice_select);
                } else {
                    if (listener != null) {
                        listener.onMaterialConfirmed(selectedMaterial);
                    }
                }
                break;
        }
    }

    @Override
    public void onVoiceItemClick(VoiceItem item) {
        // Only the clicked item can change its playing state, and every other item is set to not
        // playing, so at most one row animates. Clicking a playing row stops it, and clicking
        // another row starts that one.
        for (VoiceItem voice : voices) {
            if (voice.material.mid == item.material.mid) {
                if (voice.playing) {
                    presenter.stopPlayback();
                    voice.playing = false;
                } else {
                    presenter.playVoice(voice.material);
                    voice.playing = true;
                }
            } else {
                voice.playing = false;
            }
        }
        voiceAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshTips() {
        // Both branches hide mEmpty; only the tip text differs, and only the non-empty branch
        // resets the playing flags.
        if (ResourceHelper.getListSize(voices) == 0) {
            mEmpty.setVisibility(View.GONE);
            mTips.setText(Html.fromHtml(ResourceHelper.getString(R.string.reply_resp_edit_no_voice_list_tips)));
        } else {
            mEmpty.setVisibility(View.GONE);
            mTips.setText(Html.fromHtml(ResourceHelper.getString(R.string.reply_resp_edit_voice_tips)));
            for (VoiceItem voice : voices) {
                voice.playing = false;
            }
            voiceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void clearSelection() {
        // Called by MaterialVoicePresenter when a clip ends: the playing flags are reset.
        refreshTips();
    }

    /**
     * Clears only the checks; selectedMaterial stays as it was, and loadData resets it.
     */
    public void clearChecked() {
        for (VoiceItem voice : voices) {
            voice.checked = false;
        }
        voiceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMaterialSelected(MaterialData material) {
        // Works like a radio group, so only the item whose mid matches stays checked.
        for (VoiceItem voice : voices) {
            if (voice.material.mid == material.mid) {
                selectedMaterial = material;
                voice.checked = true;
            } else {
                voice.checked = false;
            }
        }
        voiceAdapter.notifyDataSetChanged();
    }

    /**
     * Receives the material the user confirmed with the confirm button.
     */
    public interface VoiceConfirmListener {
        void onMaterialConfirmed(MaterialData materialData);
    }
}
