/*
 * View contract for the text tab: an LCE view of a Material plus two per-item notices that
 * MaterialTextFragment uses to redraw after an edit or a removal.
 */
package com.zenlaro.client.feature.material.text.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.zenlaro.client.feature.material.text.model.MaterialTextItem;
import com.zenlaro.client.model.bean.material.Material;

public interface MaterialTextView extends MvpLceView<Material> {

    void onItemUpdated(MaterialTextItem item);

    void onItemRemoved(MaterialTextItem item);
}
