/*
 * Loading, content and error view contract for Material, plus a call that clears all playing
 * flags.
 */
package com.zenlaro.client.feature.material.voice.view;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.zenlaro.client.model.bean.material.Material;

public interface MaterialVoiceView extends MvpLceView<Material> {
    void clearSelection();
}
