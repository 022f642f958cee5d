/*
 * Paged list of mass messages with pull-to-refresh and load-more. onViewCreated sets up the
 * refresh layout and adapter and requests the first page. loadData asks the presenter for ten
 * items after lastMmid, and setData appends each page to one cached MassMessage, moving lastMmid
 * to the last id received. Clearing lastMmid in onRefresh makes the next non-empty page replace
 * the cache instead of extending it. Adapter callbacks open the edit activity or send toggle and
 * delete requests to the presenter, while onDeleteClick and onItemClick patch the cache by mmid
 * before redrawing.
 */
package com.zenlaro.client.feature.massmessage.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenlaro.client.R;
import com.zenlaro.client.base.fragment.BaseLoadView;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.view.CommonRefreshHeader;
import com.zenlaro.client.feature.massmessage.adapter.MassMessageListAdapter;
import com.zenlaro.client.feature.massmessage.presenter.MassMessageListPresenter;
import com.zenlaro.client.model.bean.massmessage.MassMessage;
import com.zenlaro.client.model.bean.massmessage.MassMessageData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MassMessageListFragment extends BaseLoadView<View, MassMessage, MassMessageListView, MassMessageListPresenter> implements MassMessageListAdapter.Listener, MassMessageListView {
    @Bind(R.id.mass_message_list)
    RecyclerView mMassMessageList;

    /**
     * Root of the layout. The code casts it to SmartRefreshLayout throughout, so the layout's root
     * must be one.
     */
    View rootView;
    private MassMessageListAdapter listAdapter;
    private MassMessage massMessageList;

    // 最后的mmid
    String lastMmid;

    /**
     * 初始化布局
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.mass_message_list_fragment, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    /**
     * 配置视图
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 配置Refresh
        ((SmartRefreshLayout) rootView).setRefreshHeader(new CommonRefreshHeader(getContext()));
        com.scwang.smartrefresh.layout.footer.ClassicsFooter footer = new com.scwang.smartrefresh.layout.footer.ClassicsFooter(getContext());
        footer.setAccentColor(ResourceHelper.getColor(R.color.common_blue_color));
        ((SmartRefreshLayout) rootView).setRefreshFooter(footer);
        ((SmartRefreshLayout) rootView).setOnRefreshListener(new MassMessageListRefreshListener(this));
        ((SmartRefreshLayout) rootView).setOnLoadMoreListener(new MassMessageListLoadMoreListener(this));

        listAdapter = new MassMessageListAdapter(getContext(), this);
        mMassMessageList.setLayoutManager(new LinearLayoutManager(getContext()));
        mMassMessageList.setAdapter(listAdapter);

        // The first load starts with lastMmid null, so no mmid parameter is sent.
        loadData(false); // 需要加载数据
    }

    @NonNull
    @Override
    public MassMessageListPresenter createPresenter() {
        return new MassMessageListPresenter();
    }

    @Override
    public void setData(MassMessage data) {
        ((SmartRefreshLayout) rootView).finishRefresh();
        ((SmartRefreshLayout) rootView).finishLoadMore();

        // Size of the page received; zero turns load-more off.
        int count = data.data.size();
        // 初始化MassMessageList
        if (massMessageList == null) {
            // The cache is created once, on the first page, and then kept and extended.
            massMessageList = new MassMessage();
            massMessageList.data = new ArrayList<>();
        }

        if (count > 0) {
            // A null lastMmid marks a first page or a refresh, so the old items are dropped before
            // this page is added. An empty page never clears anything.
            if (lastMmid == null) {
                // 清除以前的Mass Message
                if (massMessageList.data != null) {
                    massMessageList.data.clear();
                }
            }

            // The last item's mmid becomes the cursor for the next loadData; for example, a page
            // ending in item "m10" makes the next request send mmid "m10".
            lastMmid = data.data.get(count - 1).mmid;
            ((SmartRefreshLayout) rootView).setEnableLoadMore(true);
        } else {
            ((SmartRefreshLayout) rootView).setEnableLoadMore(false);
        }
        // Also runs for empty pages, where it adds nothing.
        massMessageList.data.addAll(data.data);

        listAdapter.setModel(massMessageList);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        Map<String, Object> params = new HashMap<>();
        // Ten items per request. mmid is added only once a page has set lastMmid, so a first or
        // refreshed request carries count alone.
        params.put("count", 10);
        if (lastMmid != null) params.put("mmid", lastMmid);

        presenter.loadData(pullToRefresh, params);
    }

    /**
     * 添加新的群发
     */
    @Override
    public void onAdd() {
        Intent intent = new Intent(getContext(), MassMessageRecordEditActivity.class);
        startActivity(intent);
    }

    /**
     * 切换群发信息的发送状态
     */
    @Override
    public void onToggle(MassMessageData data) {
        // Status 0 becomes 1 and any other value becomes 0; for example, 2 turns to 0.
        int newStatus = data.status == 0 ? 1 : 0;
        presenter.changeStatus(data, newStatus);
    }

    /**
     * 编辑群发
     */
    @Override
    public void onEdit(MassMessageData data) {
        Intent intent = new Intent(getContext(), MassMessageRecordEditActivity.class);
        intent.putExtra("mmid", data.mmid);
        startActivity(intent);
    }

    /**
     * 删除群发
     */
    @Override
    public void onDelete(MassMessageData data) {
        presenter.delete(data);
    }

    /**
     * 删除群发回调
     */
    @Override
    public void onDeleteClick(MassMessageData data) {
        // Builds a new list without any item whose mmid equals the deleted one, then swaps it into
        // the cache, so duplicates of that id are removed too.
        List<MassMessageData> cleaned = new ArrayList<>();
        for (MassMessageData itemData : massMessageList.data) {
            if (!TextUtils.equals(itemData.mmid, data.mmid)) {
                cleaned.add(itemData);
            }
        }

        massMessageList.data = cleaned;
        listAdapter.setModel(massMessageList);
        listAdapter.notifyDataSetChanged();
    }

    /**
     * 更新群发状态
     */
    @Override
    public void onItemClick(MassMessageData data, int status) {
        // Every item with a matching mmid takes the new status, and the adapter is redrawn whether
        // or not one matched.
        for (MassMessageData itemData : massMessageList.data) {
            if (TextUtils.equals(itemData.mmid, data.mmid)) {
                itemData.status = status;
            }
        }
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Only resets the cursor; the next setData with items replaces the cache.
        lastMmid = null;
    }
}
