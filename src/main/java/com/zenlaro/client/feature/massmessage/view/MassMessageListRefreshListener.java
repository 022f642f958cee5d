package com.zenlaro.client.feature.massmessage.view;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull to refresh: the cursor is reset, then the first page is loaded again.
 */
class MassMessageListRefreshListener implements OnRefreshListener {

    final MassMessageListFragment fragment;

    MassMessageListRefreshListener(MassMessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.onRefresh();
        fragment.loadData(true);
    }
}
