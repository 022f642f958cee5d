/*
 * Lets the user pick one app message from the account's material and passes it to a listener. Once
 * the view is created it requests material with mtype "appmsg". setData receives the result,
 * orders the entries into materialList and calls renderList to build one radio button per entry.
 * Each button's id equals its index in materialList, and confirm relies on that shared index to
 * map the checked button back to a MaterialData. The views bound in onCreateView must exist before
 * setData or renderList run.
 */
package com.zenlaro.client.feature.main.content.reply.edit.respedit.appmsg.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BaseLoadView;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.UiUtils;
import com.zenlaro.client.feature.main.content.reply.edit.respedit.appmsg.presenter.AppMsgPresenter;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.bean.material.MaterialData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RespEditAppMsgFragment extends BaseLoadView<View, Material, AppMsgView, AppMsgPresenter> implements AppMsgView {

    @Bind(R.id.resp_app_msg_radio_group)
    RadioGroup mAppMsgListGroup;
    @Bind(R.id.empty)
    TextView mEmpty;
    @Bind(R.id.resp_app_msg_tips)
    TextView mTips;

    /**
     * Backing list for the radio buttons. Index i is the entry shown by the button with id i, so
     * the list and the buttons must always be rebuilt together.
     */
    private List<MaterialData> materialList;
    /**
     * Receives the confirmed app message. It may stay null, and then confirm does nothing after a
     * valid selection.
     */
    private AppMsgSelectListener listener;

    public RespEditAppMsgFragment() {
        // Created once here, so setData and renderList can clear and read it without null checks.
        materialList = new ArrayList<>();
    }

    public void setListener(AppMsgSelectListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.resp_edit_app_msg_fragment, container, false);
        // Fills the @Bind fields through RespEditAppMsgFragment$$ViewBinder and attaches the
        // button listeners. Those fields are null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the first load with pullToRefresh false, after the base class's onViewCreated has
        // run.
        loadData(false);
    }

    @NonNull
    public AppMsgPresenter createAppMsgPresenter() {
        return new AppMsgPresenter();
    }

    @NonNull
    @Override
    public AppMsgPresenter createPresenter() {
        // Mosby calls createPresenter to get the presenter. This one delegates to
        // createAppMsgPresenter, which builds a new instance on each call.
        return createAppMsgPresenter();
    }

    @Override
    public void setData(Material material) {
        // Clearing first means a refresh replaces the previous entries rather than adding to them.
        materialList.clear();
        // material.data must not be null, because the for-each loop below would throw
        // NullPointerException on it.
        List<MaterialData> customList = new ArrayList<>();
        List<MaterialData> standardList = new ArrayList<>();
        // Entries of type 0 are listed before entries of type 1; other types are skipped
        for (MaterialData materialData : material.data) {
            int type = materialData.type;
            if (type == 0) {
                customList.add(materialData);
                continue;
            }
            if (type == 1) {
                standardList.add(materialData);
            }
        }
        // With entries a, b, c, d of types 0, 3, 1, 0, customList is [a, d] and standardList is
        // [c]. materialList becomes [a, d, c], and b is dropped.
        materialList.addAll(customList);
        materialList.addAll(standardList);
        // The redraw runs only after materialList is complete, so the button ids follow the final
        // order.
        renderList();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        Map<String, Object> requestParams = new HashMap<>();
        // The "mtype" value selects the kind of material requested. The attachment picker sends
        // "attach" here instead.
        requestParams.put("mtype", "appmsg");
        // pullToRefresh is true only when the refresh button triggers the load.
        presenter.loadData(pullToRefresh, requestParams);
    }

    @Override
    public void renderList() {
        int listSize = ResourceHelper.getListSize(materialList);
        // An empty list removes the old buttons and any check so a stale choice cannot be
        // confirmed. It then shows the empty view and the no-list tip in place of the group.
        if (listSize == 0) {
            mAppMsgListGroup.removeAllViews();
            mAppMsgListGroup.clearCheck();
            mEmpty.setVisibility(View.VISIBLE);
            mAppMsgListGroup.setVisibility(View.GONE);
            String tips = ResourceHelper.getString(R.string.reply_resp_edit_no_app_msg_list_tips);
            mTips.setText(Html.fromHtml(tips));
            return;
        }
        mEmpty.setVisibility(View.GONE);
        mAppMsgListGroup.setVisibility(View.VISIBLE);
        // Old buttons are dropped on each redraw, or a refresh would duplicate every entry.
        // clearCheck removes a selection whose id may now point at another entry.
        mAppMsgListGroup.removeAllViews();
        mAppMsgListGroup.clearCheck();
        String tips = ResourceHelper.getString(R.string.reply_resp_edit_app_msg_tips);
        // Html.fromHtml lets the tip string resource carry HTML markup.
        mTips.setText(Html.fromHtml(tips));
        for (int i = 0; i < listSize; i++) {
            RadioButton singleLineRadio = new RadioButton(getContext());
            String title = materialList.get(i).mate.title;
            // Ids run from 0 to listSize - 1, matching materialList positions. onClick uses the
            // checked id directly as a list index.
            singleLineRadio.setId(i);
            singleLineRadio.setText(title);
            singleLineRadio.setSingleLine();
            // An end ellipsis keeps the start of a long title and cuts off its tail.
            singleLineRadio.setEllipsize(TextUtils.TruncateAt.END);
            // Each button fills the width and uses the fixed single-line height from
            // R.dimen.radio_single_line_height.
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ResourceHelper.getDimensionPixelSize(R.dimen.radio_single_line_height)
            );
            mAppMsgListGroup.addView(singleLineRadio, layoutParams);
        }
    }

    @OnClick({R.id.refresh, R.id.confirm})
    void onClick(View view) {
        // Refresh and confirm share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.refresh:
                // Reloads with pullToRefresh true. The shown list stays until setData replaces it.
                loadData(true);
                break;
            case R.id.confirm:
                int selectedId = mAppMsgListGroup.getCheckedRadioButtonId();
                // RadioGroup returns -1 when nothing is checked, so the user gets a toast and
                // nothing is passed on.
                if (selectedId == -1) {
                    UiUtils.showToastRes(R.string.reply_resp_edit_no_app_msg_select);
                    return;
                }
                if (listener != null) {
                    // selectedId works as a materialList index because renderList set each
                    // button's id to its position.
                    MaterialData materialData = materialList.get(selectedId);
                    listener.onAppMsgSelected(materialData);
                }
                break;
        }
    }

    /**
     * Callback through which the host receives the confirmed app message entry.
     */
    public interface AppMsgSelectListener {

        void onAppMsgSelected(MaterialData materialData);

    }

}
