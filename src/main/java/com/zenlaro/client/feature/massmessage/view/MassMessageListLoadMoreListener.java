package com.zenlaro.client.feature.massmessage.view;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load more: the next page is requested after the mmid of the last loaded item.
 */
class MassMessageListLoadMoreListener implements OnLoadMoreListener {

    final MassMessageListFragment fragment;

    MassMessageListLoadMoreListener(MassMessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fragment.loadData(true);
    }
}
