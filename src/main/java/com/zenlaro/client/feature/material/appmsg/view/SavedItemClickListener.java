/*
 * Handles taps on the saved-materials table. Tag 0 opens the item's page through
 * Navigator.openWebPage with its title and url. Tag 1 starts the presenter's delete flow for that
 * item.
 */
package com.zenlaro.client.feature.material.appmsg.view;

import com.zenlaro.client.common.table.TableAdapter;
import com.zenlaro.client.common.util.Navigator;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.model.bean.material.Mate;

class SavedItemClickListener implements TableAdapter.OnCellClickListener {
    final MaterialAppMsgFragment fragment;

    SavedItemClickListener(MaterialAppMsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCellClick(int row, int tag) {
        // Row 0 holds no material, so row n maps to index n-1. The bounds check ignores rows past
        // the list, for example row 3 when there are two saved items.
        if (tag == 0
                && row > 0 && row - 1 < ResourceHelper.getListSize(fragment.savedMaterials)) {
            Mate mate = fragment.savedMaterials.get(row - 1).mate;
            Navigator.openWebPage(fragment.getContext(), mate.title, mate.url);
        }
        if (tag == 1
                && row > 0 && row - 1 < ResourceHelper.getListSize(fragment.savedMaterials)) {
            fragment.getPresenter().delete(fragment.getContext(), fragment.savedMaterials.get(row - 1));
        }
    }
}
