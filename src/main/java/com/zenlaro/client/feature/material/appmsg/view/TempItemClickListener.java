/*
 * Handles taps on the temp table's cells. Only tag 0 is acted on: it opens the item's page by its
 * title and url.
 */
package com.zenlaro.client.feature.material.appmsg.view;

import com.zenlaro.client.common.table.TableAdapter;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.model.bean.material.Mate;

class TempItemClickListener implements TableAdapter.OnCellClickListener {
    final MaterialAppMsgFragment fragment;

    TempItemClickListener(MaterialAppMsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCellClick(int row, int tag) {
        // Row n maps to tempMaterials index n-1, and row 0 and rows past the end are ignored.
        // Collect and delete on this table go through the fragment's onItemAction.
        if (tag == 0
                && row > 0 && row - 1 < ResourceHelper.getListSize(fragment.tempMaterials)) {
            Mate mate = fragment.tempMaterials.get(row - 1).mate;
            Navigator.openWebPage(fragment.getContext(), mate.title, mate.url);
        }
    }
}
